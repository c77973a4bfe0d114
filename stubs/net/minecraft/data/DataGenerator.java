// Stand-in for Minecraft's DataGenerator.
package net.minecraft.data;

public record DataGenerator(PackOutput getPackOutput) {
}
