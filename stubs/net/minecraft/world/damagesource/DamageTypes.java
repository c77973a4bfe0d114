// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    /**
     * The game keeps no static registry like this one: damage types load from data packs and are
     * reached only by these keys.
     */
    public static final Registry<DamageType> REGISTRY = new Registry<>(Registries.f_268580_);
    public static final ResourceKey<DamageType> f_268739_ = bind("arrow");
    public static final ResourceKey<DamageType> f_268464_ = bind("player_attack");
    public static final ResourceKey<DamageType> f_268566_ = bind("mob_attack");

    private static ResourceKey<DamageType> bind(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        REGISTRY.register(id, new DamageType(name));
        return new ResourceKey<>(Registries.f_268580_.location(), id);
    }
}
