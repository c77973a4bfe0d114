// Stand-in for Tetra's TooltipGetterDecimalSingle.
package se.mickelus.tetra.gui.stats.getter;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record TooltipGetterDecimalSingle(String key, IStatGetter statGetter) implements ITooltipGetter {
    public String getTooltipBase(Player player, ItemStack stack) {
        return Component.translate(key, String.format("%.1f", statGetter.getValue(player, stack)));
    }
}
