// Stand-in for Tetra's ItemEffect.
package se.mickelus.tetra.effect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ItemEffect {
    private static final Map<String, ItemEffect> effects = new ConcurrentHashMap<>();
    private final String key;

    private ItemEffect(String key) {
        this.key = key;
    }

    public static ItemEffect get(String key) {
        return effects.computeIfAbsent(key, ItemEffect::new);
    }
}
