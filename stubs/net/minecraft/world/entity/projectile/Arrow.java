// Stand-in for Minecraft's Arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Arrow extends Entity {
    private Entity owner;
    private double baseDamage = 2.0D;
    private int knockback;
    private byte pierceLevel;

    public Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    /** Along the normalised vector at that speed; a Gaussian spread only when inaccuracy is above 0. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 direction = new Vec3(x, y, z).m_82541_();
        double spread = Math.max(0, 0.0075D * inaccuracy);
        RandomSource random = m_9236_().m_213780_();
        // Sets only the motion, where the game also turns the arrow to face it.
        m_20256_(new Vec3(direction.f_82479_ + random.m_188583_() * spread, direction.f_82480_ + random.m_188583_() * spread,
                direction.f_82481_ + random.m_188583_() * spread).m_82490_(velocity));
    }

    public void m_36781_(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double m_36789_() {
        return baseDamage;
    }

    public void m_36735_(int knockback) {
        this.knockback = knockback;
    }

    public int getKnockback() {
        return knockback;
    }

    public void m_36767_(byte pierceLevel) {
        this.pierceLevel = pierceLevel;
    }
}
