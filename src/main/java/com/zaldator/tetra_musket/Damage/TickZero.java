package com.zaldator.tetra_musket.Damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

public class TickZero {
    /** A source of the given type with no attacker, so the musket's extra hits do not trigger more hits. */
    public static DamageSource source(Level level, ResourceKey<DamageType> type) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type));
    }
}
