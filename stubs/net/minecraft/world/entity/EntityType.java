// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final Builder<T> builder;
    private final String id;

    private EntityType(Builder<T> builder, String id) {
        this.builder = builder;
        this.id = id;
    }

    float height() {
        return builder.height;
    }

    @Override
    public String toString() {
        return id;
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private float height = 1.8F;

        /** Nothing here spawns an entity by its type, so the factory is not kept. */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>();
        }

        /** Only the height is kept: nothing here collides. */
        public Builder<T> m_20699_(float width, float height) {
            this.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(this, id);
        }
    }
}
