// The host's part, for trying the mod: loads it through the loader stand-in, registers musket modules as
// Tetra's data would, and tries each of its uses through the mod's own code, printing what it gives.
package demo;

import static com.zaldator.tetra_musket.Effect.TMEffectGuiStats.*;
import static com.zaldator.tetra_musket.Register.TetraMusketItemRegister.Cartridge;
import static net.minecraft.core.registries.BuiltInRegistries.*;

import com.zaldator.tetra_musket.Modular.ModularMusket;
import com.zaldator.tetra_musket.Register.TetraMusketItemRegister;
import com.zaldator.tetra_musket.Register.TetraMusketTab;
import com.zaldator.tetra_musket.TetraMusket;
import com.zaldator.tetra_musket.entity.ZeroingModEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

import se.mickelus.tetra.blocks.workbench.gui.WorkbenchStatsGui;
import se.mickelus.tetra.items.modular.impl.holo.gui.craft.HoloStatsGui;
import se.mickelus.tetra.module.ItemModule;
import se.mickelus.tetra.module.ItemUpgradeRegistry;

public class MusketDemo {
    public static void main(String[] args) throws Exception {
        // This must come first, because the registry objects read below stay empty until the mod's
        // registers have run.
        ModLoader.load(TetraMusket.class);
        var musketItem = TetraMusketItemRegister.TetraMusket.get();
        var arrowType = ZeroingModEntities.MY_MUSKET_ARROW.get();
        var tab = TetraMusketTab.materials.get();
        // Prints the ids the registers gave: the musket under tetra and the rest under
        // tetra_musket, as the test checks.
        System.out.println("Registered: " + f_257033_.m_7981_(musketItem) + ", " + f_257033_.m_7981_(Cartridge.get())
                + ", entity " + f_256780_.m_7981_(arrowType) + ", tab " + f_279662_.m_7981_(tab));
        System.out.println("Creative tab '" + tab.m_40786_().getString() + "', icon " + f_257033_.m_7981_(tab.m_40787_().m_41720_())
                + ", items " + tab.getDisplayItems().stream().map(stack -> f_257033_.m_7981_(stack.m_41720_())).toList());

        Level level = new Level(false);
        Player player = new Player(level);
        ItemStack musket = new ItemStack(musketItem);
        ItemStack cartridges = new ItemStack(Cartridge.get(), 16);
        // Gives one module to each slot, named after the slot key plus /iron. Map.of has no fixed
        // order, which does not matter because each module goes under its own slot key.
        for (var module : Map.of(ModularMusket.modular_musket_barrel, Map.of(musketShortDamageEffect, 25, musketBulletNumberEffect, 2, velocityLevel, 20),
                ModularMusket.modular_musket_stock, Map.of(punchLevel, 1, musketBulletMeleeAttackEffect, 1),
                ModularMusket.modular_musket_trigger, Map.of(musketShortCooldownEffect, 5)).entrySet()) {
            ItemUpgradeRegistry.instance.registerModule(new ItemModule(module.getKey() + "/iron", 70, module.getValue()));
            // The musket finds its modules by the name written under each slot key in the stack's
            // tag.
            musket.m_41784_().m_128359_(module.getKey(), module.getKey() + "/iron");
        }
        // The test pairs this enchantment with arrows that burn for 1600 ticks.
        musket.m_41663_(Enchantments.f_44966_, 1);
        // The musket goes in slot 0 for the main-hand use below, and the cartridges go elsewhere
        // in the inventory.
        player.m_150109_().m_6836_(0, musket);
        player.m_150109_().m_6836_(5, cartridges);

        // The bars exist only because the mod's client setup ran during loading.
        System.out.println("Stat bars: " + WorkbenchStatsGui.bars.size() + " in the workbench, " + HoloStatsGui.bars.size() + " in the holosphere");
        WorkbenchStatsGui.bars.forEach(bar -> System.out.println("  " + bar.show(player, musket)));
        var renderer = EntityRenderers.PROVIDERS.get(arrowType).m_174009_(new EntityRendererProvider.Context());
        // null is enough, since the renderer returns one fixed texture for any entity.
        System.out.println("musket_arrow renderer: " + renderer.getClass().getSimpleName() + ", texture " + renderer.m_5478_(null));
        List<Component> tooltip = new ArrayList<>();
        Cartridge.get().m_7373_(cartridges, level, tooltip, null);
        // Prints the colour as six hex digits, which the test expects to be A0A0A0.
        System.out.printf("Cartridge tooltip: '%s' in #%06X%n", tooltip.get(0).getString(), tooltip.get(0).m_7383_().color().value());

        System.out.println("Fire, with 16 cartridges:");
        // On this server-side level the shot adds its arrows to level.entities, one per bullet,
        // which makes two here.
        musketItem.m_7203_(level, player, InteractionHand.MAIN_HAND);
        // At this point the level holds only arrows, so the cast holds.
        for (var entity : level.entities) {
            Arrow arrow = (Arrow) entity;
            System.out.printf("  arrow: base damage %.2f, speed %.2f, knockback %d, fire %d ticks%n", arrow.m_36789_(),
                    arrow.m_20184_().m_82553_(), arrow.getKnockback(), arrow.m_20094_());
        }
        // Trigger cooldown level 5 gives 60 - 2 × 5 = 50 ticks, and two bullets leave 14 of the 16
        // cartridges. honing_progress reads 0 when the tag lacks it.
        System.out.println("  cartridges left " + cartridges.m_41613_() + ", durability " + (musket.m_41776_() - musket.m_41773_())
                + "/" + musket.m_41776_() + ", cooldown " + player.m_36335_().getRemainingTicks(musketItem)
                + " ticks, honing progress " + musket.m_41783_().m_128451_("honing_progress"));
        // The musket is still cooling down, so the use fails and the arrow count stays at 2.
        boolean failed = musketItem.m_7203_(level, player, InteractionHand.MAIN_HAND).failed();
        System.out.println("Fire again on cooldown: " + (failed ? "refused" : "fired") + ", arrows " + level.entities.size());

        while (player.m_36335_().m_41519_(musketItem)) player.m_36335_().m_41518_();
        var mob = new LivingEntity(EntityType.Builder.m_20704_(LivingEntity::new, MobCategory.MONSTER).m_20712_("zombie"), level);
        // The player is the attacker and the type is one TMDamageSourceHelper counts as melee, so
        // the musket's melee effect can fire its bullets.
        mob.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), player), 5);
        // With these effects on a single barrel, the test gets 20 - 5 - 2 × (2.5 × 1.2) = 9 and
        // spends two cartridges.
        System.out.println("Melee hit for 5: mob health 20.0 -> " + mob.m_21223_() + ", cartridges left " + cartridges.m_41613_());
    }
}
