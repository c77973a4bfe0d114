/*
 * Central lookup of the Tetra item effects and translation keys the musket code reads, plus small
 * entity-tag and percentage helpers. The ItemEffect handles are fetched once at class load through
 * ItemEffect.get, using mod-prefixed ids for the musket effects and bare ids for velocity and
 * punch. MusketEffect reads their levels in hurt and shows them through stat bars built from the
 * name and tooltip keys.
 */
package com.zaldator.tetra_musket.Effect;

import com.zaldator.tetra_musket.TetraMusket;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

import se.mickelus.tetra.effect.ItemEffect;

public class TMEffectGuiStats {

    public static final ItemEffect musketShortDamageEffect = ItemEffect.get(TetraMusket.MODID + ":musket_short_damage");
    public static final String musketShortDamageName = "tetra_musket.effect.musket_short_damage.name";
    public static final String musketShortDamageTooltip = "tetra_musket.effect.musket_short_damage.tooltip";

    public static final ItemEffect musketShortCooldownEffect = ItemEffect.get(TetraMusket.MODID + ":musket_short_cooldown");
    public static final String musketShortCooldownName = "tetra_musket.effect.musket_short_cooldown.name";
    public static final String musketShortCooldownTooltip = "tetra_musket.effect.musket_short_cooldown.tooltip";

    public static final ItemEffect musketBulletNumberEffect = ItemEffect.get(TetraMusket.MODID + ":musket_bullet_number");
    public static final String musketBulletNumberName = "tetra_musket.effect.musket_bullet_number.name";
    public static final String musketBulletNumberTooltip = "tetra_musket.effect.musket_bullet_number.tooltip";


    public static final ItemEffect musketBulletMeleeAttackEffect = ItemEffect.get(TetraMusket.MODID + ":musket_bullet_melee_attack");
    public static final String musketBulletMeleeAttackName = "tetra_musket.effect.musket_bullet_melee_attack.name";
    public static final String musketBulletMeleeAttackTooltip = "tetra_musket.effect.musket_bullet_melee_attack.tooltip";

    /**
     * This id is unprefixed, so it reads the effect registered as velocity rather than a
     * tetra_musket one; hurt uses it as a percentage bonus on extra-hit damage.
     */
    public static final ItemEffect velocityLevel = ItemEffect.get("velocity");
    public static final ItemEffect punchLevel = ItemEffect.get("punch");

    //-------EntityGetter-------//
    public static boolean isBossEntity(EntityType<?> entity) {
        // Tests membership in the entity-type tag more_mod_tetra:bosses; requireNonNull throws if
        // the registry offers no tag manager.
        return Objects.requireNonNull(ForgeRegistries.ENTITY_TYPES.tags())
                .getTag(TagKey.m_203882_(ForgeRegistries.ENTITY_TYPES.getRegistryKey(),
                        new ResourceLocation("more_mod_tetra", "bosses"))).contains(entity);
    }

    public static boolean isWaterEntity(EntityType<?> entity) {
        // Same lookup against the tag more_mod_tetra:water_entities.
        return Objects.requireNonNull(ForgeRegistries.ENTITY_TYPES.tags())
                .getTag(TagKey.m_203882_(ForgeRegistries.ENTITY_TYPES.getRegistryKey(),
                        new ResourceLocation("more_mod_tetra", "water_entities"))).contains(entity);
    }

    public static float getDecimalPercentage(float percentage, float base){
        // Returns that percentage of base: getDecimalPercentage(25, 80) is 20.
        return base * (percentage / 100f);
    }

    public static float getExactPercentage(float base, float percentage){
        // Adds the two values directly, without scaling: getExactPercentage(80, 25) is 105.
        return base + percentage;
    }
}
