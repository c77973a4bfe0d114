/*
 * Item base class that adds one grey translated tooltip line, keyed by the item's registry path,
 * ahead of the lines the superclass adds.
 */
package com.zaldator.tetra_musket.Register;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TooltipItem extends Item {

    public TooltipItem(Properties properties) {
        super(properties);
    }

    /**
     * Path of this item's id in the built-in item registry. A subclass can override it to reuse
     * another key.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // An item with path x uses key tooltip.tetra_musket.x.text, coloured 0xA0A0A0.
        pTooltipComponents.add(Component.m_237115_("tooltip.tetra_musket." + itemName + ".text")
                .m_130938_(style -> style.m_131148_(TextColor.m_131266_(0xA0A0A0))));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
