// Stand-in for Tetra's IModularItem.
package se.mickelus.tetra.items.modular;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import se.mickelus.tetra.effect.ItemEffect;

public interface IModularItem {
    int getEffectLevel(ItemStack stack, ItemEffect effect);

    void tickProgression(LivingEntity entity, ItemStack stack, int multiplier);
}
