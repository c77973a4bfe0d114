/*
 * Drives the mod through its own code after a single ModLoader.load. Each test builds a musket
 * whose one barrel module carries chosen effects and puts cartridges in chosen slots. It then
 * fires the musket or hits a mob, and checks ammo counts, arrows, cooldowns and health. Modules go
 * into the shared ItemUpgradeRegistry under keys made from a static counter, so no two musket()
 * calls clash. JUnit makes a new instance for each test, so the player, level and mob start fresh,
 * while the registries and stat bars persist.
 */
package com.zaldator.tetra_musket;

import static com.zaldator.tetra_musket.Effect.TMEffectGuiStats.*;
import static com.zaldator.tetra_musket.Register.TetraMusketItemRegister.Cartridge;
import static com.zaldator.tetra_musket.entity.ZeroingModEntities.MY_MUSKET_ARROW;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zaldator.tetra_musket.Modular.ModularMusket;
import com.zaldator.tetra_musket.Register.TetraMusketItemRegister;
import com.zaldator.tetra_musket.Register.TetraMusketTab;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import se.mickelus.tetra.blocks.workbench.gui.WorkbenchStatsGui;
import se.mickelus.tetra.effect.ItemEffect;
import se.mickelus.tetra.items.modular.impl.holo.gui.craft.HoloStatsGui;
import se.mickelus.tetra.module.ItemModule;
import se.mickelus.tetra.module.ItemUpgradeRegistry;

class TetraMusketTest {
    static {
        // Static initializers run in textual order, so this block runs before MUSKET reads the
        // registered item. A checked exception cannot leave a static block, hence the wrapping.
        try {
            ModLoader.load(TetraMusket.class);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The cast gives access to getAllModules.
     */
    static final ModularMusket MUSKET = (ModularMusket) TetraMusketItemRegister.TetraMusket.get();
    /**
     * Never reset, so keys keep rising across tests in one JVM and each module name is new.
     */
    static int modules;
    Player player = new Player(new Level(false));
    /**
     * Bound to the first player's level. A test that replaces player must read the new level's
     * entities itself, as the client-refusal test does.
     */
    final List<?> arrows = player.m_9236_().entities;
    final EntityType<LivingEntity> zombie = EntityType.Builder.m_20704_(LivingEntity::new, MobCategory.MONSTER).m_20712_("zombie");
    /**
     * Made with a null level and kept for the whole test, so its health keeps falling across
     * successive hit() calls.
     */
    final LivingEntity mob = new LivingEntity(zombie, null);

    /** A musket in the main hand, with one barrel module giving these effects. */
    ItemStack musket(Map<ItemEffect, Integer> effects) {
        String key = "modular_musket/barrel_" + modules++;
        ItemUpgradeRegistry.instance.registerModule(new ItemModule(key, 10, effects));
        ItemStack musket = new ItemStack(MUSKET);
        // getAllModules finds the module only through this key written under the barrel slot.
        musket.m_41784_().m_128359_(ModularMusket.modular_musket_barrel, key);
        player.m_150109_().m_6836_(0, musket);
        return musket;
    }

    ItemStack cartridges(int slot, int count) {
        ItemStack stack = new ItemStack(Cartridge.get(), count);
        player.m_150109_().m_6836_(slot, stack);
        return stack;
    }

    boolean fire() {
        // True unless the result is marked failed. On the client side a success still spawns
        // nothing.
        return !MUSKET.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND).failed();
    }

    float hit(ResourceKey<DamageType> type) {
        // f_19802_ is set to 0 first, so every call starts from the same value there however soon
        // it follows the last hit.
        mob.f_19802_ = 0;
        // The player is the attacker and the amount is always 5, so a melee type can set off the
        // musket.
        mob.m_6469_(new DamageSource(player.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(type), player), 5);
        return mob.m_21223_();
    }

    @Test
    void loadingRegistersTheMusketCartridgeArrowAndTab() {
        // The musket sits in Tetra's namespace, while everything else uses tetra_musket.
        assertEquals("tetra:modular_modular_musket", f_257033_.m_7981_(MUSKET).toString());
        assertEquals("tetra_musket:cartridge", f_257033_.m_7981_(Cartridge.get()).toString());
        assertEquals("tetra_musket:musket_arrow", f_256780_.m_7981_(MY_MUSKET_ARROW.get()).toString());
        assertEquals("tetra_musket:item", f_279662_.m_7981_(TetraMusketTab.materials.get()).toString());
    }

    @Test
    void theCreativeTabListsTheCartridgeUnderTheMusketIcon() {
        var tab = TetraMusketTab.materials.get();
        // The icon is a musket stack, and the listed items are exactly CommonItem, which holds
        // only the cartridge.
        assertSame(MUSKET, tab.m_40787_().m_41720_());
        assertEquals(List.of(Cartridge.get()), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void clientSetupAddsTheStatBarsAndBindsTheArrowRenderer() {
        assertEquals(4, WorkbenchStatsGui.bars.size());
        assertEquals(WorkbenchStatsGui.bars, HoloStatsGui.bars);
        // Short-damage level 25 shows as 2.5, the same tenth the melee test uses per bullet.
        assertTrue(WorkbenchStatsGui.bars.get(0).show(player, musket(Map.of(musketShortDamageEffect, 25))).contains("2.5"));
        var renderer = EntityRenderers.PROVIDERS.get(MY_MUSKET_ARROW.get()).m_174009_(new EntityRendererProvider.Context());
        // null is enough, since the texture never depends on the entity.
        assertEquals("minecraft:textures/entity/projectiles/arrow.png", renderer.m_5478_(null).toString());
    }

    @Test
    void firingSpendsCartridgesAndSpawnsOneArrowPerBullet() {
        // Cooldown level 5 gives 60 - 2 × 5 = 50 ticks, and the same rule floors level 40 at 0
        // below. Two bullets take two of the five cartridges.
        ItemStack musket = musket(Map.of(musketBulletNumberEffect, 2, musketShortDamageEffect, 35, velocityLevel, 100,
                punchLevel, 2, musketShortCooldownEffect, 5));
        musket.m_41663_(Enchantments.f_44966_, 1);
        ItemStack ammo = cartridges(3, 5);
        assertTrue(fire());
        assertEquals(3, ammo.m_41613_());
        assertEquals(2, arrows.size());
        Arrow arrow = (Arrow) arrows.get(0);
        assertEquals(1.0, arrow.m_36789_(), 1e-6);
        assertEquals(7.0, arrow.m_20184_().m_82553_(), 1e-6);
        assertEquals(3, arrow.getKnockback());
        assertEquals(1600, arrow.m_20094_());
        // One shot of two bullets wears the musket by 1.
        assertEquals(1, musket.m_41773_());
        assertEquals(50, player.m_36335_().getRemainingTicks(MUSKET));
    }

    @Test
    void multishotRaisesTheBulletCountAndACreativePlayerPaysNone() {
        // Creative mode: the lone cartridge is never spent across the four shots below.
        player.creative = true;
        ItemStack ammo = cartridges(1, 1);
        // Each pair is the bullet-number level and the expected arrow count. The enchantment is
        // added only where the two differ, so {3, 3} checks three bullets without it.
        for (int[] bullets : new int[][] {{1, 2}, {2, 4}, {3, 7}, {3, 3}}) {
            arrows.clear();
            // Cooldown level 30 gives 60 - 60 = 0 ticks, so the shots need no waiting between
            // them.
            ItemStack musket = musket(Map.of(musketBulletNumberEffect, bullets[0], musketShortCooldownEffect, 30));
            if (bullets[0] != bullets[1]) musket.m_41663_(Enchantments.f_44959_, 1);
            assertTrue(fire());
            assertEquals(bullets[1], arrows.size());
        }
        assertEquals(1, ammo.m_41613_());
    }

    @Test
    void cartridgesComeFromOneStackThatHoldsThemAllOffhandFirst() {
        musket(Map.of(musketBulletNumberEffect, 3));
        ItemStack first = cartridges(1, 2), second = cartridges(2, 2);
        // Three bullets need three cartridges in one stack. Neither stack of 2 has them, so the
        // shot fails and takes nothing, even though 4 are held in all.
        assertFalse(fire());
        assertEquals(List.of(2, 2, 0), List.of(first.m_41613_(), second.m_41613_(), arrows.size()));
        ItemStack offhand = cartridges(Inventory.OFFHAND_SLOT, 3), inventory = cartridges(3, 3);
        // With the offhand and slot 3 each holding 3, the offhand pays.
        assertTrue(fire());
        assertEquals(List.of(0, 3), List.of(offhand.m_41613_(), inventory.m_41613_()));
        // No bullet-number effect: the one cartridge fires one bullet.
        arrows.clear();
        // The previous shot left a cooldown running, and setting it to 0 ticks lets this shot
        // through.
        player.m_36335_().m_41524_(MUSKET, 0);
        musket(Map.of());
        assertTrue(fire());
        // The single cartridge comes from slot 1, which still had 2, and not from slot 3.
        assertEquals(List.of(1, 1), List.of(first.m_41613_(), arrows.size()));
    }

    @Test
    void theClientRefusesWithoutCartridgesAndTakesNone() {
        // Level(true) is the client side here, and the arrows field still points at the old level.
        player = new Player(new Level(true));
        musket(Map.of());
        assertFalse(fire());
        ItemStack ammo = cartridges(1, 1);
        // The client refuses an empty inventory. Once a cartridge is held it reports success but
        // takes none and spawns nothing.
        assertTrue(fire());
        assertEquals(List.of(1, 0), List.of(ammo.m_41613_(), player.m_9236_().entities.size()));
    }

    @Test
    void noShotOnCooldownAndNoArrowWithoutDurability() {
        ItemStack musket = musket(Map.of(musketShortCooldownEffect, 40, musketBulletNumberEffect, 1));
        ItemStack ammo = cartridges(1, 5);
        // A single tick of cooldown is enough to refuse the shot and leave all five cartridges.
        player.m_36335_().m_41524_(MUSKET, 1);
        assertFalse(fire());
        assertEquals(5, ammo.m_41613_());
        player.m_36335_().m_41518_();
        // At full damage the shot spawns no arrow, and its result goes unchecked.
        musket.m_41721_(musket.m_41776_());
        fire();
        assertEquals(0, arrows.size());
        // Cooldown level 40 would give 60 - 80 ticks; it stops at 0.
        assertEquals(0, player.m_36335_().getRemainingTicks(MUSKET));
    }

    @Test
    void aMeleeHitFiresTheMusketsBullets() {
        musket(Map.of(musketBulletMeleeAttackEffect, 1, musketBulletNumberEffect, 2, musketShortDamageEffect, 25, velocityLevel, 20));
        ItemStack ammo = cartridges(1, 5);
        // Two extra hits of 2.5 * 1.2 each land beside the blow of 5.
        assertEquals(9, hit(DamageTypes.f_268464_), 1e-4);
        // Two bullets take two cartridges, and the melee shot puts the musket on cooldown as
        // firing does.
        assertEquals(3, ammo.m_41613_());
        assertTrue(player.m_36335_().m_41519_(MUSKET));
        // No bullet-number effect: the one cartridge fires one bullet.
        musket(Map.of(musketBulletMeleeAttackEffect, 1, musketShortDamageEffect, 10));
        // Clearing the cooldown lets this second melee hit fire.
        player.m_36335_().m_41524_(MUSKET, 0);
        // 9 - 5 - 1.0 leaves 3: damage level 10 gives 1.0, and with no velocity effect it stays at
        // 1.0.
        assertEquals(3, hit(DamageTypes.f_268464_), 1e-4);
        assertEquals(2, ammo.m_41613_());
    }

    @Test
    void noExtraHitsForAnArrowWithoutTheEffectOrOnCooldown() {
        musket(Map.of(musketBulletMeleeAttackEffect, 1, musketShortDamageEffect, 25));
        ItemStack ammo = cartridges(1, 5);
        // An arrow-type hit takes only its own 5 and spends nothing.
        assertEquals(15, hit(DamageTypes.f_268739_));
        player.m_36335_().m_41524_(MUSKET, 10);
        // A melee hit during cooldown is plain too: 15 - 5 = 10.
        assertEquals(10, hit(DamageTypes.f_268464_));
        musket(Map.of(musketShortDamageEffect, 25));
        player.m_36335_().m_41524_(MUSKET, 0);
        // Without the melee effect no bullets fire, so 10 - 5 = 5 and all five cartridges remain.
        assertEquals(5, hit(DamageTypes.f_268464_));
        assertEquals(5, ammo.m_41613_());
        player = new Player(new Level(true));
        cartridges(0, 1);
        // The new client-side player holds only a cartridge in slot 0 and no musket, so the bare 5
        // takes the mob to 0.
        assertEquals(0, hit(DamageTypes.f_268464_));
    }

    @Test
    void theCartridgeTooltipIsAGreyTranslatedLine() {
        List<Component> lines = new ArrayList<>();
        // The tooltip works with a null level and a null flag.
        Cartridge.get().m_7373_(new ItemStack(Cartridge.get()), null, lines, null);
        assertEquals(Component.LANGUAGE.get("tooltip.tetra_musket.cartridge.text"), lines.get(0).getString());
        // This is the grey that the demo prints as #A0A0A0.
        assertEquals(0xA0A0A0, lines.get(0).m_7383_().color().value());
    }

    @Test
    void getAllModulesReadsTheSlotTagsAndDropsUnknownNames() {
        ItemStack musket = musket(Map.of());
        // An unknown name under the stock slot is skipped rather than failing, and a bare musket
        // with no tag lists no modules.
        musket.m_41783_().m_128359_(ModularMusket.modular_musket_stock, "no_such_module");
        var barrel = ItemUpgradeRegistry.instance.getModule(musket.m_41783_().m_128461_(ModularMusket.modular_musket_barrel));
        assertEquals(List.of(barrel), MUSKET.getAllModules(musket));
        assertEquals(List.of(), MUSKET.getAllModules(new ItemStack(MUSKET)));
    }

    @Test
    void resourceIdsEntityTagsAndPercentages() {
        // prefix lower-cases the path, while getResource keeps it as given.
        assertEquals("tetra_musket:musket_arrow", TetraMusket.prefix("Musket_Arrow").toString());
        assertEquals("tetra_musket:Musket_Arrow", TetraMusket.getResource("Musket_Arrow").toString());
        assertFalse(isBossEntity(zombie));
        // Adding the zombie type to more_mod_tetra:bosses flips isBossEntity, so the check goes
        // through that tag.
        ForgeRegistries.ENTITY_TYPES.tags().getTag(TagKey.m_203882_(ForgeRegistries.ENTITY_TYPES.getRegistryKey(),
                new ResourceLocation("more_mod_tetra", "bosses"))).add(zombie);
        assertTrue(isBossEntity(zombie));
        assertFalse(isWaterEntity(zombie));
        assertEquals(10f, getDecimalPercentage(20, 50));
        assertEquals(70f, getExactPercentage(50, 20));
    }
}
