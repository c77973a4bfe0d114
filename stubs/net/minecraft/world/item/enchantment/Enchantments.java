// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

/**
 * Plain objects that are never registered, unlike Minecraft's enchantments.
 */
public class Enchantments {
    public static final Enchantment f_44959_ = new Enchantment();
    public static final Enchantment f_44966_ = new Enchantment();
}
