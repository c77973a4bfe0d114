// Stand-in for Minecraft's SoundEvents: sound ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final ResourceLocation f_11705_ = new ResourceLocation("minecraft", "item.crossbow.shoot");
}
