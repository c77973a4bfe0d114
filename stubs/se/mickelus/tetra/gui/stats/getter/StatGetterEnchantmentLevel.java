// Stand-in for Tetra's StatGetterEnchantmentLevel.
package se.mickelus.tetra.gui.stats.getter;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public record StatGetterEnchantmentLevel(Enchantment enchantment, double multiplier) implements IStatGetter {
    public double getValue(Player player, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment) * multiplier;
    }
}
