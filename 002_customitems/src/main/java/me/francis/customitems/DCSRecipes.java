/*
 * Serves as the Forge mod entry point, acting across the lifecycle stages in order. It registers
 * event handlers and then items, then recipes and the client renders and keybinds, then tweaks
 * items and blocks of the required Dragon Block mod. On server start it registers five commands.
 * Static helpers refill a player's Dragon Block body, energy and stamina, reset stored
 * transformation state, and look up an online player by name. Two creative tabs are built as
 * static fields whose icons come from RegItems.
 */
package me.francis.customitems;

import JinRyuu.DragonBC.common.Blocks.BlocksDBC;
import JinRyuu.DragonBC.common.Items.ItemsDBC;
import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import me.francis.customitems.cmds.ChangeAttribute;
import me.francis.customitems.cmds.CheckGemsUsed;
import me.francis.customitems.cmds.CheckSuperForm;
import me.francis.customitems.cmds.SetCustomForm;
import me.francis.customitems.cmds.SuperFormSet;
import me.francis.customitems.event.DefenseReduction;
import me.francis.customitems.event.DropMutton;
import me.francis.customitems.event.EventsHandler;
import me.francis.customitems.event.KeyHandler;
import me.francis.customitems.event.SwordCreation;
import me.francis.customitems.proxy.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraftforge.common.MinecraftForge;

/**
 * The required-after dependencies make the three JinRyuu mods load first, which postInit relies on
 * when it edits their items and blocks.
 */
@Mod(modid = "recipes", name="Dragon Craft Super Custom Recipies",version = "1.15", dependencies = "required-after:jinryuujrmcore;required-after:jinryuudragonblockc;required-after:jinryuubetterrenderaddon")

public class DCSRecipes {
    /**
     * Forge injects ClientProxy on the client and CommonProxy on a dedicated server, so the render
     * and keybind calls in init stay side-specific.
     */
    @SidedProxy(clientSide = "me.francis.customitems.proxy.ClientProxy", serverSide = "me.francis.customitems.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Recomputes each maximum from the player's attributes, power type, race and class, and writes
     * it as the current value so each pool ends full; it then adds 30 to vanilla health.
     */
    public static void healPlayer(EntityPlayer player) {
        int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
        byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
        byte rce = JRMCoreH.getByte(player, "jrmcRace");
        byte cls = JRMCoreH.getByte(player, "jrmcClass");
        int maxBody = JRMCoreH.stat(pwr, 2, PlyrAttrbts[2], rce, cls, 0.0f);
        // Only the energy maximum gets a bonus: the Ki skill level from SklLvl_KiBs is passed as
        // the last argument where the other two pass 0.
        int maxEnergy = JRMCoreH.stat(pwr, 5, PlyrAttrbts[5], rce, cls, JRMCoreH.SklLvl_KiBs(player, pwr));
        int maxStam = JRMCoreH.stat(pwr, 3, PlyrAttrbts[2], rce, cls, 0.0f);
        JRMCoreH.setInt(maxBody, player, "jrmcBdy");
        JRMCoreH.setInt(maxEnergy, player, "jrmcEnrgy");
        JRMCoreH.setInt(maxStam, player, "jrmcStamina");
        player.func_70691_i(30.0F);
    }

    /**
     * Undoes a custom power-up by resetting base attack damage to 1.0. It copies the saved
     * BaseAura and BaseHairColor back into the live aura and hair keys of the PlayerPersisted
     * compound, then zeroes FranState and FranTmr there.
     */
    public static void defaultStuff(EntityPlayer player) {
        boolean poweredUp;
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int FranState = nbt.func_74762_e("FranState");
        int FranTmr = nbt.func_74762_e("FranTmr");
        String BaseHairColor = nbt.func_74779_i("BaseHairColor");
        int BaseAura = nbt.func_74762_e("BaseAura");
        int Counter = 0;
        poweredUp = false;
        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
        nbt.func_74768_a("FranState", 0);
        nbt.func_74768_a("jrmcAuraColor", BaseAura);
        nbt.func_74778_a("jrmcDNS", BaseHairColor);
        nbt.func_74768_a("FranTmr", 0);
        FranTmr = 0;
        FranState = 0;
        Counter = 0;
        poweredUp = false;
    }

    /**
     * Walks the online player list in order and returns the first player whose display name
     * matches ignoring case, so "steve" finds "Steve". It returns null when no one matches, so
     * callers must check; it needs a running server instance.
     */
    public static EntityPlayerMP getMinecraftPlayerByName(String playername) {
        ServerConfigurationManager serverConfigurationManager = MinecraftServer.func_71276_C().func_71203_ab();

        for (EntityPlayerMP player : serverConfigurationManager.field_72404_b) {
            if (player.getDisplayName().equalsIgnoreCase(playername) == true) {
                return player;
            }
        }
        return null;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // KeyHandler and SwordCreation are each registered on both the FML bus and the Forge bus
        // as separate instances, because the two buses deliver different event types; their
        // instance fields are not shared between the copies.
        FMLCommonHandler.instance().bus().register(new EventsHandler());
        MinecraftForge.EVENT_BUS.register(new DropMutton());
        MinecraftForge.EVENT_BUS.register(new DefenseReduction());
        MinecraftForge.EVENT_BUS.register(new SwordCreation());
        MinecraftForge.EVENT_BUS.register(new KeyHandler());
        FMLCommonHandler.instance().bus().register(new KeyHandler());
        FMLCommonHandler.instance().bus().register(new SwordCreation());
        // Items are registered in preInit so they exist before init builds recipes that reference
        // them.
        RegItems.Items();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        RegItems.craftingRecipes();
        proxy.registerRenders();
        proxy.registerKeybinds();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Runs after every mod's init, so the Dragon Block items exist by now. It raises these
        // stack limits to 64 and sets hardness 1.5 on the healing pod door and 1000 on the TC
        // floor block.
        ItemsDBC.ItemDinoMeat.func_77625_d(64);
        ItemsDBC.ItemDinoMeatCooked.func_77625_d(64);
        BlocksDBC.BlockHealingPodDoor.func_149711_c(1.5f);
        ItemsDBC.SpacePod01Item.func_77625_d(64);
        BlocksDBC.BlockTCFloor.func_149711_c(1000.0f);
    }

    /**
     * The icon getter is client-only and returns the item of a RegItems entry.
     */
    public static CreativeTabs tabDCSRecipes = new CreativeTabs("tabDCSRecipes") {
        @SideOnly(value=Side.CLIENT)
        public Item func_78016_d() {
            return new ItemStack(RegItems.cheeseBlock).func_77973_b();
        }
    };
    public static CreativeTabs tabCapsules = new CreativeTabs("tabCapsules") {
        @SideOnly(value=Side.CLIENT)
        public Item func_78016_d() {
            return new ItemStack(RegItems.reviveCap).func_77973_b();
        }
    };

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        event.registerServerCommand(new SuperFormSet());
        event.registerServerCommand(new CheckSuperForm());
        event.registerServerCommand(new ChangeAttribute());
        event.registerServerCommand(new SetCustomForm());
        event.registerServerCommand(new CheckGemsUsed());
    }
}
