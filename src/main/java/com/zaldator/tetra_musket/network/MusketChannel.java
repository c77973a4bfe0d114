/*
 * Builds the mod's Forge network channel during common setup and registers its one musket packet,
 * which may only travel from client to server.
 */
package com.zaldator.tetra_musket.network;

import com.zaldator.tetra_musket.network.Packet.MusketPacket;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class MusketChannel {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Stays null until init runs, so nothing can send through it before common setup.
     */
    public static SimpleChannel CHANNEL;

    public static void init(final FMLCommonSetupEvent event) {
        // Client and server accept each other only when both report the same protocol string.
        CHANNEL = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("tetra_musket", "tetra_musket_a"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals);

        // IDs count up from zero in call order, so the registration order must match on both
        // sides.
        int packetID = 0;

        CHANNEL.registerMessage(packetID++, MusketPacket.class, MusketPacket::encode, MusketPacket::decode, MusketPacket::handle,Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }
}
