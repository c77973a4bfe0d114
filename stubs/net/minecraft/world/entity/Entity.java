// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public int f_19802_;
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    /** Where the entity looks; the game derives it from its rotation. */
    public Vec3 lookAngle = new Vec3(0, 0, 1);
    private int remainingFireTicks;
    private boolean noGravity;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    /** Eye height as the game's default: 85% of the type's height. */
    public double m_20188_() {
        return m_20186_() + type.height() * 0.85F;
    }

    public Vec3 m_20154_() {
        return lookAngle;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_20254_(int seconds) {
        // Keeps the longer burn time as the game does, but without the fire-protection cut the
        // game gives a living entity.
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }
}
