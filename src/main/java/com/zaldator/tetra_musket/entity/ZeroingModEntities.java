/*
 * Registers the musket's projectile type as tetra_musket:musket_arrow through a DeferredRegister
 * that must be hooked to the mod's event bus. On registration the supplier builds the type in the
 * MISC category, with ZeroingMusketArrowEntity's (type, level) constructor as its factory.
 */
package com.zaldator.tetra_musket.entity;

import com.zaldator.tetra_musket.TetraMusket;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ZeroingModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.f_256939_, TetraMusket.MODID);

    // Sized as a vanilla arrow.
    public static final RegistryObject<EntityType<ZeroingMusketArrowEntity>> MY_MUSKET_ARROW = ENTITY_TYPES.register("musket_arrow",
            () -> EntityType.Builder.<ZeroingMusketArrowEntity>m_20704_(ZeroingMusketArrowEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20712_("musket_arrow"));
}
