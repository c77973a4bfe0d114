// Stand-in for Tetra's ItemModule.
package se.mickelus.tetra.module;

import java.util.Map;

import net.minecraft.world.item.ItemStack;

import se.mickelus.tetra.effect.ItemEffect;

public record ItemModule(String getKey, int durability, Map<ItemEffect, Integer> effects) {
    /**
     * Ignores the stack, while Tetra reads the installed variant's values from it.
     */
    public int getDurability(ItemStack stack) {
        return durability;
    }

    public int getEffectLevel(ItemStack stack, ItemEffect effect) {
        return effects.getOrDefault(effect, 0);
    }
}
