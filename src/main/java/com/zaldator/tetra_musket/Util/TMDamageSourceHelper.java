package com.zaldator.tetra_musket.Util;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;

public class TMDamageSourceHelper {
    /** A player's or a mob's melee hit; arrows, the musket's own extra hits and all else are not. */
    public static boolean isMeleeAttack(DamageSource source) {
        return source.m_276093_(DamageTypes.f_268464_) || source.m_276093_(DamageTypes.f_268566_);
    }
}
