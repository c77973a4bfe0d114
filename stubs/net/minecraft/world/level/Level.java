// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    private final boolean clientSide;
    public final List<Entity> entities = new ArrayList<>();
    public final List<ResourceLocation> sounds = new ArrayList<>();
    private final RandomSource random = new RandomSource();
    private final RegistryAccess registryAccess = new RegistryAccess();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public void m_6263_(@Nullable Player except, double x, double y, double z, ResourceLocation sound, SoundSource source, float volume, float pitch) {
        // Records the sound's id instead of playing it, and drops the volume, pitch and position.
        sounds.add(sound);
    }

    public RandomSource m_213780_() {
        return random;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }
}
