/*
 * Adds a melee bonus to modular items. When a player's hit reaches hurt on the side where
 * level.m_5776_() is false, cartridges are taken from the player, the target is struck again
 * several times with an arrow-type source, and the item then gets a cooldown. Hit count, damage,
 * cartridge cost and cooldown come from the effects declared in TMEffectGuiStats and are read
 * fresh on each hit. hasEnoughBullets and consumeBulletOnServer search the same places in the same
 * order; the first only checks, the second shrinks a stack. init is client-only and just adds stat
 * bars showing those levels.
 */
package com.zaldator.tetra_musket.Effect;

import com.zaldator.tetra_musket.Damage.TickZero;
import com.zaldator.tetra_musket.Register.TetraMusketItemRegister;
import com.zaldator.tetra_musket.Util.TMDamageSourceHelper;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import se.mickelus.tetra.blocks.workbench.gui.WorkbenchStatsGui;
import se.mickelus.tetra.gui.stats.bar.GuiStatBar;
import se.mickelus.tetra.gui.stats.getter.IStatGetter;
import se.mickelus.tetra.gui.stats.getter.LabelGetterBasic;
import se.mickelus.tetra.gui.stats.getter.StatGetterEffectLevel;
import se.mickelus.tetra.gui.stats.getter.StatGetterEnchantmentLevel;
import se.mickelus.tetra.gui.stats.getter.TooltipGetterDecimalSingle;
import se.mickelus.tetra.gui.stats.getter.TooltipGetterInteger;
import se.mickelus.tetra.items.modular.IModularItem;
import se.mickelus.tetra.items.modular.impl.holo.gui.craft.HoloStatsGui;

public class MusketEffect {
    /**
     * Builds four stat bars, one per musket effect, and adds each bar object to both the workbench
     * and holo stat GUIs. The fixed ranges 0..30, 0..3, 0..9 and 0..1 are display bounds passed to
     * GuiStatBar and do not limit the levels that hurt reads.
     */
    @OnlyIn(Dist.CLIENT)
    public static void init(){
        // The 0.1 factor mirrors the division by 10 in hurt, so a short-damage level of 50 shows
        // as 5.0, the per-hit damage before the velocity bonus.
        StatGetterEffectLevel musketShortDamageEffectLevelGetter = new StatGetterEffectLevel(TMEffectGuiStats.musketShortDamageEffect, 0.1);
        GuiStatBar musketShortDamageEffectBar = new GuiStatBar(0, 0, 59,
                TMEffectGuiStats.musketShortDamageName,
                0, 30, false,
                false, false, musketShortDamageEffectLevelGetter,
                LabelGetterBasic.integerLabel,
                new TooltipGetterDecimalSingle(TMEffectGuiStats.musketShortDamageTooltip,
                        musketShortDamageEffectLevelGetter));
        // The same bar instance goes into both GUIs, so the level getter and tooltip are shared
        // between them.
        WorkbenchStatsGui.addBar(musketShortDamageEffectBar);
        HoloStatsGui.addBar(musketShortDamageEffectBar);

        StatGetterEffectLevel musketShortCooldownEffectLevelGetter = new StatGetterEffectLevel(TMEffectGuiStats.musketShortCooldownEffect, 1);
        GuiStatBar musketShortCooldownEffectBar = new GuiStatBar(0, 0, 59,
                TMEffectGuiStats.musketShortCooldownName,
                0, 3, false,
                false, false, musketShortCooldownEffectLevelGetter,
                LabelGetterBasic.integerLabel,
                new TooltipGetterDecimalSingle(TMEffectGuiStats.musketShortCooldownTooltip,
                        musketShortCooldownEffectLevelGetter));
        WorkbenchStatsGui.addBar(musketShortCooldownEffectBar);
        HoloStatsGui.addBar(musketShortCooldownEffectBar);

        StatGetterEffectLevel musketBulletNumberEffectLevelGetter = new StatGetterEffectLevel(TMEffectGuiStats.musketBulletNumberEffect, 1);
        GuiStatBar musketBulletNumberEffectBar = new GuiStatBar(0, 0, 59,
                TMEffectGuiStats.musketBulletNumberName,
                0, 9, false,
                false, false, musketBulletNumberEffectLevelGetter,
                LabelGetterBasic.integerLabel,
                new TooltipGetterInteger(TMEffectGuiStats.musketBulletNumberTooltip,
                        musketBulletNumberEffectLevelGetter));
        WorkbenchStatsGui.addBar(musketBulletNumberEffectBar);
        HoloStatsGui.addBar(musketBulletNumberEffectBar);

        StatGetterEffectLevel musketBulletMeleeAttackEffectLevelGetter = new StatGetterEffectLevel(TMEffectGuiStats.musketBulletMeleeAttackEffect, 1);
        GuiStatBar musketBulletMeleeAttackEffectBar = new GuiStatBar(0, 0, 59,
                TMEffectGuiStats.musketBulletMeleeAttackName,
                0, 1, false,
                false, false, musketBulletMeleeAttackEffectLevelGetter,
                LabelGetterBasic.integerLabel,
                new TooltipGetterInteger(TMEffectGuiStats.musketBulletMeleeAttackTooltip,
                        musketBulletMeleeAttackEffectLevelGetter));
        WorkbenchStatsGui.addBar(musketBulletMeleeAttackEffectBar);
        HoloStatsGui.addBar(musketBulletMeleeAttackEffectBar);
    }

    /**
     * Level of the enchantment f_44959_ on the held stack, read through Tetra's getter with a
     * factor of 3. hurt only tests whether this value exceeds 1.0 and makes no other use of its
     * size.
     */
    private static final IStatGetter multishotLevel = new StatGetterEnchantmentLevel(Enchantments.f_44959_, 3);

    @SubscribeEvent
    public static void hurt(LivingHurtEvent event) {
        // Only damage whose m_7639_() entity is a Player is handled; every other hurt event passes
        // through untouched.
        if (event.getSource().m_7639_() instanceof Player player) {
            LivingEntity mob = event.getEntity();
            ItemStack mainHandItem = player.m_21205_();
            Level level = player.m_9236_();

            // On the m_5776_() side, for a player where m_7500_() is false and who holds a modular
            // item, a missing cartridge stack ends handling here. The branch below returns on that
            // side as well, so no extra hits are dealt there either way.
            if (level.m_5776_() && !player.m_7500_() && mainHandItem.m_41720_() instanceof IModularItem) {
                if (!hasEnoughBullets(player, mainHandItem)) {
                    return;
                }
            }

            if (mainHandItem.m_41720_() instanceof IModularItem item) {
                if (level.m_5776_()) {
                    return;
                } else {
                    // While the item is on the player's m_36335_() cooldown, the hit stays a plain
                    // hit with no cartridge cost.
                    if (player.m_36335_().m_41519_(mainHandItem.m_41720_())) {
                        return;
                    }
                    float mainEffectLevel = item.getEffectLevel(mainHandItem,
                            TMEffectGuiStats.musketBulletMeleeAttackEffect);
                    // A zero musket_bullet_melee_attack level turns the whole bonus off, and only
                    // sources that TMDamageSourceHelper.isMeleeAttack accepts qualify.
                    if (mainEffectLevel > 0 && TMDamageSourceHelper.isMeleeAttack(event.getSource())) {
                        // Effect levels come back as whole numbers, so damage is level/10: level
                        // 45 gives 4.5 per extra hit before the velocity bonus.
                        float effectDamage = item.getEffectLevel(mainHandItem,
                                TMEffectGuiStats.musketShortDamageEffect) / 10.0F;
                        int effectCooldown = item.getEffectLevel(mainHandItem,
                                TMEffectGuiStats.musketShortCooldownEffect);
                        float effectVelocity = item.getEffectLevel(mainHandItem, TMEffectGuiStats.velocityLevel);
                        float bulletCountMultiplier = (float) multishotLevel.getValue(player, mainHandItem);
                        float baseBulletCount = item.getEffectLevel(mainHandItem, TMEffectGuiStats.musketBulletNumberEffect);
                        float effectNumber;

                        // Multishot adds extra hits depending on the base bullet count
                        if (bulletCountMultiplier > 1.0F) {
                            // With the multishot value above 1, base counts map 1 to 2, 2 to 4,
                            // and anything else to base+4 (0 gives 4, 3 gives 7); without it the
                            // count is the base, at least 1.
                            if (baseBulletCount == 1.0F) {
                                effectNumber = baseBulletCount + 1.0F;
                            } else if (baseBulletCount == 2.0F) {
                                effectNumber = baseBulletCount + 2.0F;
                            } else {
                                effectNumber = baseBulletCount + 4.0F;
                            }
                        } else {
                            // The one cartridge charged below pays for one hit.
                            effectNumber = Math.max(1.0F, baseBulletCount);
                        }

                        // The cartridge cost is the unmodified bullet-number level, at least 1, so
                        // multishot extra hits cost nothing more: base 2 with multishot fires 4
                        // hits for 2 cartridges.
                        int baseNumber = item.getEffectLevel(mainHandItem,
                                TMEffectGuiStats.musketBulletNumberEffect);
                        if (baseNumber <= 0) {
                            baseNumber = 1;
                        }

                        // Players for whom m_7500_() is true skip the cost. For the others, when
                        // no single stack holds enough cartridges there are no bonus hits and no
                        // cooldown.
                        if (!player.m_7500_()) {
                            if (!consumeBulletOnServer(player, baseNumber)) {
                                return;
                            }
                        }

                        // Velocity adds a percentage: damage 4.5 with a velocity level of 20 gives
                        // 4.5 × 1.2 = 5.4 per hit.
                        float hitDamage = effectDamage * (1.0F + effectVelocity / 100.0F);
                        DamageSource arrowDamageSource = TickZero.source(player.m_9236_(), DamageTypes.f_268739_);

                        // The float count is compared directly, so 4.0 runs four times. Zeroing
                        // mob.f_19802_ before and after each m_6469_ call makes every iteration
                        // start from the same state, and m_6598_(player) is called on both sides
                        // of each hit.
                        for (int i = 0; i < effectNumber; i++) {
                            mob.f_19802_ = 0;
                            mob.m_6598_(player);
                            mob.m_6469_(arrowDamageSource, hitDamage);
                            mob.m_6598_(player);
                            mob.f_19802_ = 0;
                        }

                        // Cooldown is 60 minus twice the cooldown level: level 3 gives 54, and
                        // levels of 30 or more clamp to 0. It is set only after all hits, so the
                        // cooldown check at the top of this branch does not see it while the loop
                        // runs.
                        player.m_36335_().m_41524_(mainHandItem.m_41720_(), Math.max(0, 60 - effectCooldown * 2));
                    }
                }
            }
        }
    }

    /**
     * Takes amountToConsume cartridges from the first single stack holding at least that many,
     * checking the offhand, then the main hand, then every inventory slot from index 0. Returns
     * false and changes nothing if no stack qualifies.
     */
    private static boolean consumeBulletOnServer(Player player, int amountToConsume) {
        ItemStack offhandStack = player.m_21206_();
        if (offhandStack.m_41720_() == TetraMusketItemRegister.Cartridge.get() &&
                offhandStack.m_41613_() >= amountToConsume) {
            offhandStack.m_41774_(amountToConsume);
            return true;
        }

        ItemStack mainhandStack = player.m_21205_();
        if (mainhandStack.m_41720_() == TetraMusketItemRegister.Cartridge.get() &&
                mainhandStack.m_41613_() >= amountToConsume) {
            mainhandStack.m_41774_(amountToConsume);
            return true;
        }

        Inventory inventory = player.m_150109_();
        // Cartridges are never pooled across stacks: needing 3 with two stacks of 2 fails.
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stackInSlot = inventory.m_8020_(i);
            if (stackInSlot.m_41720_() == TetraMusketItemRegister.Cartridge.get() &&
                    stackInSlot.m_41613_() >= amountToConsume) {
                stackInSlot.m_41774_(amountToConsume);
                return true;
            }
        }
        return false;
    }

    /**
     * Read-only twin of consumeBulletOnServer with the same search order and single-stack rule. It
     * computes the cost itself from the given stack's bullet-number level (at least 1), and the
     * cast relies on the caller having checked that the stack's item is an IModularItem.
     */
    private static boolean hasEnoughBullets(Player player, ItemStack musketItemStack) {
        IModularItem item = (IModularItem) musketItemStack.m_41720_();
        int baseNumber = item.getEffectLevel(musketItemStack,
                TMEffectGuiStats.musketBulletNumberEffect);
        if (baseNumber <= 0) {
            baseNumber = 1;
        }

        ItemStack offhandStack = player.m_21206_();
        if (offhandStack.m_41720_() == TetraMusketItemRegister.Cartridge.get() &&
                offhandStack.m_41613_() >= baseNumber) {
            return true;
        }

        ItemStack mainhandStack = player.m_21205_();
        if (mainhandStack.m_41720_() == TetraMusketItemRegister.Cartridge.get() &&
                mainhandStack.m_41613_() >= baseNumber) {
            return true;
        }

        Inventory inventory = player.m_150109_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stackInSlot = inventory.m_8020_(i);
            if (stackInSlot.m_41720_() == TetraMusketItemRegister.Cartridge.get() &&
                    stackInSlot.m_41613_() >= baseNumber) {
                return true;
            }
        }
        return false;
    }
}
