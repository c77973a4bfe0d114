// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

/**
 * A failed flag replaces Minecraft's InteractionResult.
 */
public record InteractionResultHolder<T>(boolean failed, T object) {
    public static <T> InteractionResultHolder<T> m_19100_(T object) {
        return new InteractionResultHolder<>(true, object);
    }

    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>(false, object);
    }
}
