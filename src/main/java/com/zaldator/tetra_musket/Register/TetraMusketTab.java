/*
 * Registers the mod's one creative tab through a DeferredRegister. The tab is titled from a
 * translation key, uses the TetraMusket item as its icon and lists each present entry of
 * TetraMusketItemRegister.CommonItem. Nothing is registered until register is called with an event
 * bus.
 */
package com.zaldator.tetra_musket.Register;

import com.zaldator.tetra_musket.TetraMusket;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TetraMusketTab {
    public static final DeferredRegister<CreativeModeTab> creative_mode_tab = DeferredRegister.create(Registries.f_279569_,
            TetraMusket.MODID);
    public static final String MoreModTetraTab = "item_group.tetra_musket.tab";

    /**
     * Placed after CreativeModeTabs.f_256797_. The icon and content lambdas run only when the tab
     * invokes them, not at class load.
     */
    public static final Supplier<CreativeModeTab> materials = creative_mode_tab.register("item", () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257941_(Component.m_237115_(MoreModTetraTab))
            .m_257737_(TetraMusketItemRegister.TetraMusket.get()::m_7968_)
            .m_257501_((itemDisplayParameters, output) -> {
                for (RegistryObject<Item> item : TetraMusketItemRegister.CommonItem) {
                    // Entries whose item is absent are skipped rather than failing.
                    if (item.isPresent()) {
                        output.m_246326_(item.get());
                    }
                }
            })
            .m_257652_());

    public static void register(IEventBus bus) {
        creative_mode_tab.register(bus);
    }
}
