// Stand-in for Minecraft's ArrowRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.Arrow;

/**
 * Adds no arrow drawing, unlike Minecraft's.
 */
public abstract class ArrowRenderer<T extends Arrow> extends EntityRenderer<T> {
    public ArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
