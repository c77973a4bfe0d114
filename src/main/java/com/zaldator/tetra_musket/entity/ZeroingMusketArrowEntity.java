/*
 * A musket ball that behaves as a vanilla Arrow. The shooter constructor takes its type from the
 * registry object, so it works only once ZeroingModEntities has registered. The entity type itself
 * spawns balls through the other constructor.
 */
package com.zaldator.tetra_musket.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class ZeroingMusketArrowEntity extends Arrow {
    public ZeroingMusketArrowEntity(EntityType<? extends ZeroingMusketArrowEntity> type, Level level) {
        super(type, level);
    }

    /** Fired by the shooter: starts just below its eyes. */
    public ZeroingMusketArrowEntity(Level level, LivingEntity shooter) {
        this(ZeroingModEntities.MY_MUSKET_ARROW.get(), level);
        m_5602_(shooter);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
    }
}
