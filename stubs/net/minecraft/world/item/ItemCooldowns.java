// Stand-in for Minecraft's ItemCooldowns; m_41518_ passes a tick.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> ends = new HashMap<>();
    private int tickCount;

    public boolean m_41519_(Item item) {
        return getRemainingTicks(item) > 0;
    }

    public void m_41524_(Item item, int ticks) {
        ends.put(item, tickCount + ticks);
    }

    /**
     * Unlike Minecraft's, this tick never removes ended cooldowns and runs no end callback.
     */
    public void m_41518_() {
        tickCount++;
    }

    public int getRemainingTicks(Item item) {
        return ends.getOrDefault(item, tickCount) - tickCount;
    }
}
