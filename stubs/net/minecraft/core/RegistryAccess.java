// Stand-in for Minecraft's RegistryAccess: the damage types alone.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageTypes;

public class RegistryAccess {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
        // Other keys throw, unlike Minecraft's full access.
        if (!key.equals(DamageTypes.REGISTRY.getRegistryKey())) throw new IllegalStateException("Missing registry: " + key);
        return (Registry<T>) DamageTypes.REGISTRY;
    }
}
