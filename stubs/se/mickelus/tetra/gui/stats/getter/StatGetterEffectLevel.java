// Stand-in for Tetra's StatGetterEffectLevel.
package se.mickelus.tetra.gui.stats.getter;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import se.mickelus.tetra.effect.ItemEffect;
import se.mickelus.tetra.items.modular.IModularItem;

public record StatGetterEffectLevel(ItemEffect effect, double multiplier) implements IStatGetter {
    public double getValue(Player player, ItemStack stack) {
        return stack.m_41720_() instanceof IModularItem item ? item.getEffectLevel(stack, effect) * multiplier : 0;
    }
}
