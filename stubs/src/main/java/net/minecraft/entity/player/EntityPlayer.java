// Stand-in for Minecraft 1.7.10 (the host); see the class comment below and the README.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.Container;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.gameevent.TickEvent;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A player: name, inventory, capabilities, food, the chat messages it received (in order), and
 * Forge's "PlayerPersisted" compound inside its entity data.
 */
public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    /** Forge: the compound inside the entity data that survives death and dimension changes */
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";

    /** inventory */
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    /** inventoryContainer */
    public Container field_71069_bz = new Container();
    /** openContainer: the container the player has open (its inventory when none other is) */
    public Container field_71070_bA = field_71069_bz;
    /** capabilities */
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** foodStats */
    protected FoodStats field_71100_bB = new FoodStats();
    /** itemInUse: the stack being used (eaten, drawn, blocked with), or null */
    private ItemStack field_71074_e;
    /** itemInUseCount: ticks of use left */
    private int field_71072_f;
    private final String username;
    /** every chat message this player received, in order */
    public final List<IChatComponent> receivedMessages = new ArrayList<IChatComponent>();

    public EntityPlayer(World world, String username) {
        super(world);
        this.username = username;
        this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + username).getBytes(StandardCharsets.UTF_8));
        getEntityData().func_74782_a(PERSISTED_NBT_TAG, new NBTTagCompound());
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
    }

    @Override
    public String func_70005_c_() {
        return username;
    }

    /** Forge getDisplayName: the name shown for the player. */
    public String getDisplayName() {
        return username;
    }

    /** addChatComponentMessage */
    public void func_146105_b(IChatComponent message) {
        func_145747_a(message);
    }

    @Override
    public void func_145747_a(IChatComponent message) {
        receivedMessages.add(message);
    }

    /** a player without operator rights may use level 0 commands only */
    @Override
    public boolean func_70003_b(int permissionLevel, String commandName) {
        return permissionLevel <= 0;
    }

    /** getPlayerCoordinates: the block the player stands in */
    @Override
    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates(MathHelper.func_76128_c(field_70165_t + 0.5D), MathHelper.func_76128_c(field_70163_u + 0.5D), MathHelper.func_76128_c(field_70161_v + 0.5D));
    }

    @Override
    public World func_130014_f_() {
        return field_70170_p;
    }

    /** getEyeHeight, above the feet */
    @Override
    public float func_70047_e() {
        return func_70093_af() ? 1.54F : 1.62F;
    }

    @Override
    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    /** getCurrentEquippedItem */
    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    /** getFoodStats */
    public FoodStats func_71024_bL() {
        return field_71100_bB;
    }

    /** setItemInUse: starts using (eating, blocking with) a stack */
    public void func_71008_a(ItemStack stack, int duration) {
        this.field_71074_e = stack;
        this.field_71072_f = duration;
    }

    /** isUsingItem */
    public boolean func_71039_bw() {
        return field_71074_e != null;
    }

    /**
     * onItemUseFinish: the used stack's full-duration action (eating); what it returns takes the
     * held stack's place, and an emptied stack leaves the hand.
     */
    protected void func_71036_o() {
        if (field_71074_e != null) {
            int size = field_71074_e.field_77994_a;
            ItemStack result = field_71074_e.func_77950_b(field_70170_p, this);
            if (result != field_71074_e || result != null && result.field_77994_a != size) {
                field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result;
                if (result != null && result.field_77994_a == 0) {
                    field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
                }
            }
            field_71074_e = null;
        }
    }

    /** onLivingUpdate: the inventory's stacks get their tick. */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        field_71071_by.func_70429_k();
    }

    /** isBlocking: using an item whose action is blocking */
    public boolean func_70632_aY() {
        return field_71074_e != null && field_71074_e.func_77973_b().func_77661_b(field_71074_e) == EnumAction.block;
    }

    /** canPlayerEdit: whether the player may change blocks */
    public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) {
        return field_71075_bZ.field_75099_e;
    }

    /** triggerAchievement */
    public void func_71029_a(StatBase stat) {
        func_71064_a(stat, 1);
    }

    /** addStat: counted by the server's player (see EntityPlayerMP). */
    public void func_71064_a(StatBase stat, int amount) {
    }

    /** onUpdate: the player tick, with FML's player tick events before and after. */
    @Override
    public void func_70071_h_() {
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        if (field_71074_e != null) {
            if (field_71074_e != field_71071_by.func_70448_g()) {
                field_71074_e = null;
            } else if (--field_71072_f == 0 && !field_70170_p.field_72995_K) {
                func_71036_o();
            }
        }
        super.func_70071_h_();
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** attackEntityFrom: nothing hurts a player whose damage is disabled. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_85032_ar() || field_71075_bZ.field_75102_a) {
            return false;
        }
        if (func_110143_aJ() <= 0.0F || amount == 0.0F) {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    /**
     * attackTargetEntityWithCurrentItem: Forge's attack event (which may cancel it), then a hit for
     * the attack damage attribute's value; a hit living target is passed to the held item.
     */
    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) {
            return;
        }
        ItemStack stack = func_71045_bC();
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        if (damage <= 0.0F) {
            return;
        }
        boolean hit = target.func_70097_a(DamageSource.func_76365_a(this), damage);
        if (hit && stack != null && target instanceof EntityLivingBase) {
            stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) target, this);
            if (stack.field_77994_a <= 0) {
                field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
            }
        }
    }

    /**
     * interactWith: Forge's interact event (which may cancel it), then the held item's use on a
     * living entity.
     */
    public boolean func_70998_m(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(this, target))) {
            return false;
        }
        ItemStack stack = func_71045_bC();
        if (stack != null && target instanceof EntityLivingBase
                && stack.func_77973_b().func_111207_a(stack, this, (EntityLivingBase) target)) {
            if (stack.field_77994_a <= 0) {
                field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
            }
            return true;
        }
        return false;
    }

    /**
     * FML openGui: on the client, the mod's GUI handler makes the screen for that id and it is
     * displayed; the server's player (EntityPlayerMP) opens the handler's container instead.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler != null && world.field_72995_K) {
            Object gui = handler.getClientGuiElement(modGuiId, this, world, x, y, z);
            Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        }
    }
}
