/*
 * Defines a Tetra modular musket that needs a barrel, stock and trigger, and can also take a
 * socket and a blade. On use it first checks its cooldown. On the client (m_5776_ true) it refuses
 * when no single cartridge stack covers the shot cost. On the server it takes the cartridges,
 * reads effect and enchantment levels from the stack, fires a volley of arrows and starts the
 * cooldown. hasEnoughBullets and consumeBulletOnServer scan the same slots in the same order for
 * the same amount, so the client's refusal matches the server's payment.
 */
package com.zaldator.tetra_musket.Modular;

import com.google.common.collect.Multimap;
import com.zaldator.tetra_musket.Effect.TMEffectGuiStats;
import com.zaldator.tetra_musket.Register.TetraMusketItemRegister;
import com.zaldator.tetra_musket.entity.ZeroingMusketArrowEntity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

import se.mickelus.tetra.gui.GuiModuleOffsets;
import se.mickelus.tetra.gui.stats.getter.IStatGetter;
import se.mickelus.tetra.gui.stats.getter.StatGetterEnchantmentLevel;
import se.mickelus.tetra.items.modular.IModularItem;
import se.mickelus.tetra.items.modular.ItemModularHandheld;
import se.mickelus.tetra.module.ItemModule;
import se.mickelus.tetra.module.ItemUpgradeRegistry;

public class ModularMusket extends ItemModularHandheld {
    /**
     * Slot keys; each also names the tag entry that getAllModules reads a module id from.
     */
    public static final String modular_musket_barrel = "modular_musket/barrel";
    public static final String modular_musket_stock = "modular_musket/stock";
    public static final String modular_musket_trigger = "modular_musket/trigger";
    public static final String modular_musket_blade = "modular_musket/blade";
    public static final String modular_musket_socket = "modular_musket/socket";

    public static final String identifier = "modular_modular_musket";

    private static final GuiModuleOffsets majorOffsets = new GuiModuleOffsets(
            -20, 9,
            4, 0,
            4, 18,
            -4, 0);

    private static final GuiModuleOffsets minorOffsets = new GuiModuleOffsets(
            -12, -3,
            -12, 27);


    /**
     * Forge fills this field with the item registered as tetra:modular_modular_musket once
     * registries load; until then it is null.
     */
    @ObjectHolder(registryName = "item", value = "tetra:modular_modular_musket")
    public static ModularMusket instance;

    public ModularMusket() {
        super(new Properties().m_41487_(1).m_41486_());
        canHone = true;
        majorModuleKeys = new String[]{modular_musket_barrel, modular_musket_stock, modular_musket_trigger};
        minorModuleKeys = new String[]{modular_musket_socket, modular_musket_blade};
        // Required modules are the three major slots, so socket and blade stay optional.
        requiredModules = new String[] { modular_musket_barrel, modular_musket_stock, modular_musket_trigger };
    }

    /**
     * Takes major keys first, then minor ones. For each it reads the string stored under that key
     * in the stack tag and looks it up in Tetra's upgrade registry. Keys that resolve to no module
     * give null and are dropped, so a partly built musket returns a shorter list. A stack with no
     * tag returns an empty list.
     */
    public Collection<ItemModule> getAllModules(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            return Stream.concat(Arrays.stream(getMajorModuleKeys(stack)), Arrays.stream(getMinorModuleKeys(stack)))
                    .map(tag::m_128461_)
                    .map(ItemUpgradeRegistry.instance::getModule)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    /**
     * Same offsets for every stack, whatever modules it holds.
     */
    @OnlyIn(Dist.CLIENT)
    public GuiModuleOffsets getMajorGuiOffsets(ItemStack itemStack) {
        return majorOffsets;
    }

    @OnlyIn(Dist.CLIENT)
    public GuiModuleOffsets getMinorGuiOffsets(ItemStack itemStack) {
        return minorOffsets;
    }

    /**
     * Passes straight through to the superclass and adds no musket-specific modifiers.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(ItemStack itemStack) {
        return super.getAttributeModifiers(itemStack);
    }

    /**
     * Enchantment-level getters, read per player and stack at fire time: multishot decides the
     * volley size, and flame decides the fire duration.
     */
    private static final IStatGetter multishotLevel =
            new StatGetterEnchantmentLevel(Enchantments.f_44959_, 3);
    private static final IStatGetter flameLevel =
            new StatGetterEnchantmentLevel(Enchantments.f_44966_, 4);

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand pUsedHand) {
        ItemStack itemStack = player.m_21120_(pUsedHand);

        // Read once before any shot. Because newDamage is fixed here, a volley of any size leaves
        // the stack's damage at currentDamage + 1, capped at maxDamage.
        int maxDamage = itemStack.m_41776_();
        int currentDamage = itemStack.m_41773_();
        int durabilityLeft = maxDamage - currentDamage;
        int newDamage = currentDamage + 1;

        // While the cooldown set by the previous shot is active, the use fails and nothing is
        // consumed.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(itemStack);
        }

        // Client-side pre-check for players for whom m_7500_ is false. The server repeats the
        // check itself when paying below.
        if (level.m_5776_() && !player.m_7500_() && !this.hasEnoughBullets(player, itemStack)) {
            return InteractionResultHolder.m_19100_(itemStack);
        }

        if (!level.m_5776_()) {
            IModularItem item = (IModularItem) itemStack.m_41720_();

            // Cartridge cost per use is the bullet-number effect level, raised to 1 when the
            // modules give none.
            int baseNumber = item.getEffectLevel(itemStack, TMEffectGuiStats.musketBulletNumberEffect);
            if (baseNumber <= 0) baseNumber = 1;

            // Payment happens before any arrow exists, so a failed payment leaves no arrows, no
            // durability loss and no cooldown.
            if (!player.m_7500_() && !this.consumeBulletOnServer(player, baseNumber)) {
                return InteractionResultHolder.m_19100_(itemStack);
            }


            // Stored in tenths: a level of 70 gives 7.0.
            float effectdamage = item.getEffectLevel(itemStack, TMEffectGuiStats.musketShortDamageEffect) / 10.0f;
            // Each level shortens the final cooldown by 2 from 60: level 10 gives 40, and level 30
            // or more gives 0.
            int effectcooldown = item.getEffectLevel(itemStack, TMEffectGuiStats.musketShortCooldownEffect);

            //多重射击时增加子弹数量
            float effectnumber = (float) multishotLevel.getValue(player, itemStack);
            float bulletNumber = item.getEffectLevel(itemStack, TMEffectGuiStats.musketBulletNumberEffect);
            // With multishot above 1, the volley grows from the raw bullet-number level: 1 gives 2
            // arrows, 2 gives 4, and 3 gives 7 (3 + 4). Without it the volley is baseNumber. Only
            // baseNumber cartridges are paid in both branches.
            if (effectnumber > 1) {
                if (bulletNumber == 1) effectnumber = bulletNumber + 1;
                else if (bulletNumber == 2) effectnumber = bulletNumber + 2;
                else effectnumber = bulletNumber + 4;
            } else {
                effectnumber = baseNumber;
            }


            float effectVelocity = item.getEffectLevel(itemStack, TMEffectGuiStats.velocityLevel);
            float effectFlame = (float) flameLevel.getValue(player, itemStack);
            float effectPunch = item.getEffectLevel(itemStack, TMEffectGuiStats.punchLevel);

            double desiredBaseDamage = effectdamage;
            // Punch 2 gives knockback 3.
            int desiredKnockback = (int) (1 + effectPunch);
            // Flame level 1 gives 20.
            int desiredFireSeconds = (int) (effectFlame * 20);
            byte desiredPierceLevel = 0;
            // Velocity is a percentage: 20 gives 3.5 × 1.2 = 4.2.
            float desiredArrowSpeed = 3.5f * (1 + effectVelocity / 100.0f);
            float desiredArrowInaccuracy = 0f;


            // durabilityLeft is not updated inside the loop. A musket with any durability left
            // fires the whole volley, and one with none fires nothing but still starts the
            // cooldown.
            for (int i = 0; i < effectnumber; i++) {
                if (durabilityLeft > 0) {
                    // Adds 50 per arrow, so a four-arrow volley adds 200.
                    item.tickProgression(player, itemStack, 50);

                    Arrow arrow = new ZeroingMusketArrowEntity(level, player);
                    Vec3 lookVec = player.m_20154_();
                    // Zero inaccuracy along the look vector, so every arrow in a volley takes the
                    // same path.
                    arrow.m_6686_(lookVec.f_82479_, lookVec.f_82480_, lookVec.f_82481_, desiredArrowSpeed, desiredArrowInaccuracy);

                    // Divided by the same 3.5 used as the unboosted speed: 7.0 becomes 2.0.
                    arrow.m_36781_(desiredBaseDamage / 3.5);

                    arrow.m_36735_(desiredKnockback);

                    if (desiredPierceLevel > 0) {
                        arrow.m_36767_(desiredPierceLevel);
                    }

                    if (desiredFireSeconds > 0) {
                        arrow.m_20254_(desiredFireSeconds);
                    }

                    arrow.m_20242_(true);

                    level.m_7967_(arrow);
                    // Pitch is 1 / (draw × 0.4 + 1.2) + speed × 0.5. A draw of 0.5 at speed 4.2
                    // gives about 0.71 + 2.1 = 2.81.
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            SoundEvents.f_11705_, SoundSource.PLAYERS,
                            0.6F, 1.0f / (level.m_213780_().m_188501_() * 0.4F + 1.2F) + desiredArrowSpeed * 0.5F);
                    // One stat increment per arrow, not per use.
                    player.m_36246_(Stats.f_12982_.m_12902_((Item) item));

                    itemStack.m_41721_(Math.min(maxDamage, newDamage));
                }
            }

            //冷却随效果等级缩短，最低为零
            player.m_36335_().m_41524_(this, Math.max(0, 60 - effectcooldown * 2));
        }

        // The returned result comes from the superclass, even after a volley was fired.
        return super.m_7203_(level, player, pUsedHand);
    }

    //服务器端从玩家的弹药中扣除对应数量
    private boolean consumeBulletOnServer(Player player, int amountToConsume) {
        // 先看副手
        ItemStack offhandStack = player.m_21206_();
        // Only one stack holding the full amount can pay; two stacks of 2 cannot cover a cost of
        // 3. Order and this rule must match hasEnoughBullets so client and server agree.
        if (offhandStack.m_41720_() == TetraMusketItemRegister.Cartridge.get() && offhandStack.m_41613_() >= amountToConsume) {
            offhandStack.m_41774_(amountToConsume);
            return true;
        }
        // 再看主手
        ItemStack mainhandStack = player.m_21205_();
        if (mainhandStack.m_41720_() == TetraMusketItemRegister.Cartridge.get() && mainhandStack.m_41613_() >= amountToConsume) {
            mainhandStack.m_41774_(amountToConsume);
            return true;
        }
        // 最后搜索背包
        Inventory inventory = player.m_150109_();
        // Slots are scanned from index 0 up to the container size, and the first qualifying slot
        // pays.
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stackInSlot = inventory.m_8020_(i);
            if (stackInSlot.m_41720_() == TetraMusketItemRegister.Cartridge.get() && stackInSlot.m_41613_() >= amountToConsume) {
                stackInSlot.m_41774_(amountToConsume);
                return true;
            }
        }
        // Reached only when no scanned stack covers the amount, so nothing has been shrunk.
        return false;
    }

    //检查玩家是否持有足够弹药，不扣除
    private boolean hasEnoughBullets(Player player, ItemStack musketItemStack) {
        // Computes the cost exactly as m_7203_ does, so this check asks for the same amount the
        // server will take.
        IModularItem item = (IModularItem) musketItemStack.m_41720_();
        int baseNumber = item.getEffectLevel(musketItemStack, TMEffectGuiStats.musketBulletNumberEffect);
        if (baseNumber <= 0) baseNumber = 1;

        // 先看副手
        ItemStack offhandStack = player.m_21206_();
        if (offhandStack.m_41720_() == TetraMusketItemRegister.Cartridge.get() && offhandStack.m_41613_() >= baseNumber) {
            return true;
        }
        // 再看主手
        ItemStack mainhandStack = player.m_21205_();
        if (mainhandStack.m_41720_() == TetraMusketItemRegister.Cartridge.get() && mainhandStack.m_41613_() >= baseNumber) {
            return true;
        }
        // 最后搜索背包
        Inventory inventory = player.m_150109_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stackInSlot = inventory.m_8020_(i);
            if (stackInSlot.m_41720_() == TetraMusketItemRegister.Cartridge.get() && stackInSlot.m_41613_() >= baseNumber) {
                return true;
            }
        }
        // Read-only check: no stack is modified on any path.
        return false;
    }

    //取消右键使用动画
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

}
