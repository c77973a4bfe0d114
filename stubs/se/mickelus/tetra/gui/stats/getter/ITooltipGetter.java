// Stand-in for Tetra's ITooltipGetter.
package se.mickelus.tetra.gui.stats.getter;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface ITooltipGetter {
    String getTooltipBase(Player player, ItemStack stack);
}
