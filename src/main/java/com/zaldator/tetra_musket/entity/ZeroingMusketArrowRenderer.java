package com.zaldator.tetra_musket.entity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ZeroingMusketArrowRenderer extends ArrowRenderer<ZeroingMusketArrowEntity> {
    // The musket ball has no art of its own and is drawn as a vanilla arrow.
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/projectiles/arrow.png");

    public ZeroingMusketArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(ZeroingMusketArrowEntity entity) {
        return TEXTURE;
    }
}
