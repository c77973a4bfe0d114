// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

/**
 * Keeps only the causing entity, where the game also keeps a direct one.
 */
public record DamageSource(Holder<DamageType> type, Entity m_7639_) {
    public DamageSource(Holder<DamageType> type) {
        this(type, null);
    }

    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type.m_203565_(key);
    }
}
