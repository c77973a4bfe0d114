// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class Registries {
    public static final ResourceKey<Registry<Item>> f_256913_ = key("item");
    public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = key("entity_type");
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = key("creative_mode_tab");
    public static final ResourceKey<Registry<DamageType>> f_268580_ = key("damage_type");

    /**
     * Not interned, unlike Minecraft's keys, so records compare by value.
     */
    private static <T> ResourceKey<Registry<T>> key(String name) {
        return new ResourceKey<>(new ResourceLocation("minecraft", "root"), new ResourceLocation("minecraft", name));
    }
}
