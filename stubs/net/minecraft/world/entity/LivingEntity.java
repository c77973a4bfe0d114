// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    private float health = 20;
    private Player lastHurtByPlayer;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public float m_21223_() {
        return health;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // Drops any hit during the cooldown, where the game lets a harder hit deal the difference.
        if (f_19802_ > 10) return false;
        f_19802_ = 20;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        health = Math.max(0, health - event.getAmount());
        return true;
    }

    public void m_6598_(Player player) {
        lastHurtByPlayer = player;
    }
}
