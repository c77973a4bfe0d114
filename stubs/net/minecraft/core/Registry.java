// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public class Registry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    private final ITagManager<T> tags = new ITagManager<>();

    public Registry(ResourceKey<Registry<T>> key) {
        this.key = key;
    }

    /**
     * A repeated id overwrites here, while Minecraft's registry throws.
     */
    public void register(ResourceLocation id, T value) {
        values.put(id, value);
        ids.put(value, id);
    }

    public ResourceLocation m_7981_(T value) {
        // Null when unregistered, while Minecraft's item registry gives air.
        return ids.get(value);
    }

    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        T value = values.get(key.location());
        if (value == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
        return new Holder.Reference<>(key, value);
    }

    public ITagManager<T> tags() {
        return tags;
    }

    public ResourceKey<Registry<T>> getRegistryKey() {
        return key;
    }
}
