// Stand-in for Forge's mod loader, for the example and the tests.
package net.minecraftforge.fml;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** Loads its language, constructs it, fires the registry events, then common and client setup. */
    @SuppressWarnings("unchecked")
    public static void load(Class<?> modClass) throws Exception {
        String lang = "/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json";
        try (InputStreamReader reader = new InputStreamReader(modClass.getResourceAsStream(lang), "UTF-8")) {
            Component.LANGUAGE.putAll(new Gson().fromJson(reader, Map.class));
        }
        modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (var registry : List.of(BuiltInRegistries.f_257033_, BuiltInRegistries.f_256780_, BuiltInRegistries.f_279662_)) {
            modBus.post(new RegisterEvent(registry));
        }
        // Posts each setup on this thread and then runs its queued work, where Forge dispatches
        // the mods in parallel.
        for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
            modBus.post(setup);
            setup.runEnqueuedWork();
        }
    }
}
