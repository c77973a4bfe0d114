// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int OFFHAND_SLOT = 36;
    public int f_35977_;
    /**
     * There are no armour slots, so the offhand is slot 36 here and 40 in the game.
     */
    private final ItemStack[] items = new ItemStack[37];

    public Inventory() {
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public int m_6643_() {
        return items.length;
    }

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }
}
