/*
 * Creates the mod's items lazily. Two DeferredRegisters, one per namespace, hold suppliers that
 * build the musket and the cartridge only after register(bus) has hooked both to the event bus and
 * registration has run. Until then the RegistryObjects are empty, so get() must wait for loading,
 * as the demo and the test do after ModLoader.load.
 */
package com.zaldator.tetra_musket.Register;

import com.zaldator.tetra_musket.Modular.ModularMusket;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TetraMusketItemRegister {
    // The musket is registered in Tetra's namespace, under the id its @ObjectHolder names.
    public static final DeferredRegister<Item> TETRA_ITEMS = DeferredRegister.create(Registries.f_256913_, "tetra");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "tetra_musket");

    public static final RegistryObject<Item> TetraMusket = TETRA_ITEMS.register(ModularMusket.identifier, ModularMusket::new);
    /**
     * The cartridge is a TooltipItem, and the test reads its single grey translated tooltip line.
     */
    public static final RegistryObject<Item> Cartridge = ITEMS.register("cartridge", () -> new TooltipItem(new Item.Properties()));

    /** The plain items that the creative tab lists. */
    public static final List<RegistryObject<Item>> CommonItem = List.of(Cartridge);

    public static void register(IEventBus bus) {
        TETRA_ITEMS.register(bus);
        ITEMS.register(bus);
    }
}
