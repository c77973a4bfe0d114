/*
 * Mod entry point. The constructor runs init, which hooks the item, creative-tab and entity
 * registers onto the mod event bus, subscribes MusketEffect's static handlers on the Forge event
 * bus, and adds the setup listeners. Client setup then builds the musket stat bars and binds the
 * arrow entity type to its renderer. prefix and getResource build ids in this mod's namespace.
 */
package com.zaldator.tetra_musket;

import com.zaldator.tetra_musket.Effect.MusketEffect;
import com.zaldator.tetra_musket.Register.TetraMusketItemRegister;
import com.zaldator.tetra_musket.Register.TetraMusketTab;
import com.zaldator.tetra_musket.entity.ZeroingModEntities;
import com.zaldator.tetra_musket.entity.ZeroingMusketArrowRenderer;
import com.mojang.logging.LogUtils;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(TetraMusket.MODID)
public class TetraMusket {
    /**
     * Namespace for every id built here and the prefix of the musket effect ids in
     * TMEffectGuiStats.
     */
    public static final String MODID = "tetra_musket";
    public static final Logger LOGGER = LogUtils.getLogger();

    public TetraMusket() {
        init();
    }

    public void init(){
        // Registers must be attached during construction, before the mod bus fires its registry
        // events, so init runs from the constructor.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        TetraMusketItemRegister.register(modEventBus);
        TetraMusketTab.register(modEventBus);
        ZeroingModEntities.ENTITY_TYPES.register(modEventBus);
        // Passing the class rather than an instance subscribes only its static @SubscribeEvent
        // methods, which is why MusketEffect.hurt is static.
        MinecraftForge.EVENT_BUS.register(MusketEffect.class);
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
        });
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers these steps to the main thread after parallel setup. This listener
        // fires only on the client, which keeps the client-only MusketEffect.init from being
        // reached on a dedicated server.
        event.enqueueWork(() -> {
            MusketEffect.init();
            EntityRenderers.m_174036_(
                    ZeroingModEntities.MY_MUSKET_ARROW.get(),
                    ZeroingMusketArrowRenderer::new
            );
            LOGGER.info("Registered ZeroingMusketArrowRenderer for musket_arrow");
        });
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {

        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        if (event.includeServer()) {

        }
    }

    public static ResourceLocation prefix(String name) {
        // Lower-cases with Locale.ROOT so the path is the same under every default locale:
        // prefix("Musket_Arrow") gives tetra_musket:musket_arrow.
        return new ResourceLocation(MODID, name.toLowerCase(Locale.ROOT));
    }


    public static ResourceLocation getResource(String id) {
        // Unlike prefix, the id is passed to ResourceLocation exactly as given, capitals included.
        return new ResourceLocation(MODID, id);
    }

}
