// Stand-in for Tetra's ItemModularHandheld.
package se.mickelus.tetra.items.modular;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Collection;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import se.mickelus.tetra.effect.ItemEffect;
import se.mickelus.tetra.module.ItemModule;

public abstract class ItemModularHandheld extends Item implements IModularItem {
    protected boolean canHone;
    protected String[] majorModuleKeys;
    protected String[] minorModuleKeys;
    protected String[] requiredModules;

    public ItemModularHandheld(Properties properties) {
        super(properties);
    }

    public abstract Collection<ItemModule> getAllModules(ItemStack stack);

    public String[] getMajorModuleKeys(ItemStack stack) {
        return majorModuleKeys;
    }

    public String[] getMinorModuleKeys(ItemStack stack) {
        return minorModuleKeys;
    }

    @Override
    public int getEffectLevel(ItemStack stack, ItemEffect effect) {
        return getAllModules(stack).stream().mapToInt(module -> module.getEffectLevel(stack, effect)).sum();
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        return getAllModules(stack).stream().mapToInt(module -> module.getDurability(stack)).sum();
    }

    @Override
    public void tickProgression(LivingEntity entity, ItemStack stack, int multiplier) {
        if (canHone) {
            stack.m_41784_().m_128405_("honing_progress", stack.m_41784_().m_128451_("honing_progress") + multiplier);
        }
    }

    /**
     * Always gives an empty immutable multimap and ignores the stack, whereas Tetra's modular
     * items build attack damage and speed modifiers from their modules.
     */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(ItemStack stack) {
        return ImmutableMultimap.of();
    }
}
