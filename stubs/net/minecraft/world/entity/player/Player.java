// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE =
            EntityType.Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC).m_20712_("player");
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    public boolean creative;

    public Player(Level level) {
        super(TYPE, level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /**
     * Reads a plain field, where the game asks the player's game mode.
     */
    public boolean m_7500_() {
        return creative;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
    }

    public ItemStack m_21205_() {
        return inventory.m_8020_(inventory.f_35977_);
    }

    public ItemStack m_21206_() {
        return inventory.m_8020_(Inventory.OFFHAND_SLOT);
    }

    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }
}
