// Stand-in for Tetra's GuiStatBar: draws nothing, gives its text.
package se.mickelus.tetra.gui.stats.bar;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import se.mickelus.tetra.gui.stats.getter.IStatGetter;
import se.mickelus.tetra.gui.stats.getter.ITooltipGetter;
import se.mickelus.tetra.gui.stats.getter.LabelGetterBasic;

public class GuiStatBar {
    private final String label;
    private final IStatGetter statGetter;
    private final LabelGetterBasic labelGetter;
    private final ITooltipGetter tooltipGetter;

    /**
     * Ignores the position, size, range and bar flags, and keeps only the label and the getters.
     */
    public GuiStatBar(int x, int y, int barLength, String label, double min, double max, boolean segmented,
            boolean split, boolean inverted, IStatGetter statGetter, LabelGetterBasic labelGetter, ITooltipGetter tooltipGetter) {
        this.label = label;
        this.statGetter = statGetter;
        this.labelGetter = labelGetter;
        this.tooltipGetter = tooltipGetter;
    }

    public String show(Player player, ItemStack stack) {
        return Component.translate(label) + " " + labelGetter.getLabel(statGetter.getValue(player, stack))
                + " (" + tooltipGetter.getTooltipBase(player, stack) + ")";
    }
}
