/*
 * Forge entry point for the mod, which FML constructs and drives through preInit, init, postInit
 * and server start. preInit registers event handlers, items, armor, config and key binds; init
 * adds recipes, the network message, GUI handler, packets, renders, entities and the achievement
 * page; postInit adjusts Dragon Block C content; serverLoad registers the commands. The static
 * config, proxy and network fields hold state shared with the rest of the mod, and static helpers
 * refill a player's stats, reset a player's form state and find an online player by name.
 */
package me.francis.customitems;

import JinRyuu.DragonBC.common.Blocks.BlocksDBC;
import JinRyuu.DragonBC.common.Items.ItemsDBC;
import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import me.francis.customitems.armor.ModArmor;
import me.francis.customitems.cmds.ChangeAttribute;
import me.francis.customitems.cmds.ChangeProfile;
import me.francis.customitems.cmds.CheckGemsUsed;
import me.francis.customitems.cmds.CheckSuperForm;
import me.francis.customitems.cmds.CopyPlayer;
import me.francis.customitems.cmds.DCSTP;
import me.francis.customitems.cmds.DomainExpansion;
import me.francis.customitems.cmds.GetDimensionID;
import me.francis.customitems.cmds.RegisterRNGArmor;
import me.francis.customitems.cmds.SetArmorAttributes;
import me.francis.customitems.cmds.SetConstantRegen;
import me.francis.customitems.cmds.SetCustomForm;
import me.francis.customitems.cmds.SetCustomSkills;
import me.francis.customitems.cmds.SetPermLegendary;
import me.francis.customitems.cmds.SetPermStatus;
import me.francis.customitems.cmds.SetPersonalBoost;
import me.francis.customitems.cmds.SetRaritySCAT;
import me.francis.customitems.cmds.SetUnbreakable;
import me.francis.customitems.cmds.SpawnSwordComponent;
import me.francis.customitems.cmds.SuperFormSet;
import me.francis.customitems.event.EventRegister;
import me.francis.customitems.packets.MyGuiHandler;
import me.francis.customitems.packets.MyMessage;
import me.francis.customitems.packets.MyMessageHandler;
import me.francis.customitems.packets.PacketHandler;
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
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.common.config.Configuration;

import org.lwjgl.opengl.Display;

@Mod(modid = "recipes", name = "Dragon Craft Super Custom Recipies", version = Main.version, dependencies = "required-after:jinryuujrmcore;required-after:jinryuudragonblockc;required-after:jinryuubetterrenderaddon")
public class Main {

    /**
     * FML sets this field to the mod object it constructed, replacing the one made by the
     * initializer.
     */
    @Mod.Instance(value = Main.MOD_ID)
    public static Main instance = new Main();

    public static final String version = "1.8.004";

    public static Configuration config;
    /**
     * FML fills this with a ClientProxy on the client and a CommonProxy on a dedicated server, so
     * calls through it run side-specific code.
     */
    @SidedProxy(clientSide = "me.francis.customitems.proxy.ClientProxy", serverSide = "me.francis.customitems.proxy.CommonProxy")
    public static CommonProxy proxy;

    public static final String MOD_ID = "recipes";

    /**
     * Created when the class loads; init registers MyMessage on it with discriminator 100.
     */
    public static SimpleNetworkWrapper network = NetworkRegistry.INSTANCE.newSimpleChannel("myChannel");

    /**
     * Sets the JRMCore body, energy and stamina values to the maxima JRMCoreH.stat works out from
     * the player's attributes, power type, race and class, then heals 30 vanilla health and adds
     * 20 food with a 0.9 saturation modifier.
     */
    public static void healPlayer(EntityPlayer player) {
        int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
        byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
        byte rce = JRMCoreH.getByte(player, "jrmcRace");
        byte cls = JRMCoreH.getByte(player, "jrmcClass");
        // Body and stamina both take attribute index 2 and differ only in the stat selector, 2
        // versus 3; energy uses index 5 plus the player's ki skill level.
        int maxBody = JRMCoreH.stat(player, 2, pwr, 2, PlyrAttrbts[2], rce, cls, 0.0F);
        int maxEnergy = JRMCoreH.stat(player, 5, pwr, 5, PlyrAttrbts[5], rce, cls, JRMCoreH.SklLvl_KiBs(player, pwr));
        int maxStam = JRMCoreH.stat(player, 2, pwr, 3, PlyrAttrbts[2], rce, cls, 0.0F);
        JRMCoreH.setInt(maxBody, player, "jrmcBdy");
        JRMCoreH.setInt(maxEnergy, player, "jrmcEnrgy");
        JRMCoreH.setInt(maxStam, player, "jrmcStamina");
        player.func_70691_i(30.0F);
        player.func_71024_bL().func_75122_a(20, 0.9F);
    }

    /**
     * Drops a player back to base form: attack damage base becomes 1.0, both jrmcState bytes and
     * the FranState and FranTmr values become 0, and aura and hair color are copied back from
     * BaseAura and BaseHairColor in the PlayerPersisted compound.
     */
    public static void defaultStuff(EntityPlayer player) {
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int FranState = nbt.func_74762_e("FranState");
        int FranTmr = nbt.func_74762_e("FranTmr");
        String BaseHairColor = nbt.func_74779_i("BaseHairColor");
        int BaseAura = nbt.func_74762_e("BaseAura");
        int Counter = 0;
        boolean poweredUp = false;

        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
        nbt.func_74774_a("jrmcState", (byte) 0);
        nbt.func_74774_a("jrmcState2", (byte) 0);
        nbt.func_74768_a("FranState", 0);
        nbt.func_74768_a("FranTmr", 0);
        nbt.func_74768_a("jrmcAuraColor", BaseAura);
        nbt.func_74778_a("jrmcDNS", BaseHairColor);
        FranTmr = 0;
        FranState = 0;
        Counter = 0;
        poweredUp = false;
    }

    /**
     * Walks the server's online player list and returns the first player whose name matches
     * ignoring case, or null if none does; it reads the running server instance directly, so it
     * needs a server to be up.
     */
    public static EntityPlayerMP getMinecraftPlayerByName(String playername)
    {
        ServerConfigurationManager serverConfigurationManager = MinecraftServer.func_71276_C().func_71203_ab();
        for (EntityPlayerMP player : serverConfigurationManager.field_72404_b)
        {
            if (player.func_70005_c_().equalsIgnoreCase(playername))
            {
                return player;
            }
        }
        return null;
    }

    /**
     * Only present on the client; it handles the same pre-init event as preInit to put the mod
     * version in the game window title.
     */
    @Mod.EventHandler
    @SideOnly(Side.CLIENT)
    public void clientSideInit(FMLPreInitializationEvent event) {
        Display.setTitle("Minecraft 1.7.10 - DCS Mod V " + version);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Items and armor are registered here so they exist before init builds recipes and
        // achievements from them.
        EventRegister.RegisterEvents();

        RegItems.Items();

        ModArmor.mainRegistry();

        // The static config keeps this instance; the server branch below declares a local config
        // that shadows it.
        config = new Configuration(event.getSuggestedConfigurationFile());
        DCSConfig.syncConfig(config);

        proxy.registerKeybinds();

        // On a dedicated server the same file is read again through a fresh Configuration, synced
        // a second time, and saved only if that changed something.
        if(event.getSide().isServer()) {
            final Configuration config = new Configuration(event.getSuggestedConfigurationFile());
            config.load();
            DCSConfig.syncConfig(config);

            if (config.hasChanged()) {
                config.save();
            }
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {

        RegItems.craftingRecipes();
        // Side.SERVER makes the handler run on the server for MyMessage packets sent from clients;
        // the id 100 must stay unique on this channel.
        network.registerMessage(MyMessageHandler.class, MyMessage.class, 100, Side.SERVER);

        NetworkRegistry.INSTANCE.registerGuiHandler(this, new MyGuiHandler());

        PacketHandler.initPackets(event.getSide());

        proxy.registerRenders();
        CommonProxy.registerEntities();

        // Must run before the page below is built, or its array would hold nulls.
        AchievementNames.Achievements();

        // The page lists 13 of the 14 achievement fields; die is not among them.
        AchievementPage.registerAchievementPage(new AchievementPage("DCS Achievements", new Achievement[] {AchievementNames.achievementDino, 
        		AchievementNames.achievementCheese, AchievementNames.achievementCookedCheese, AchievementNames.achievementCookedDino,
        		AchievementNames.achDragonBall, AchievementNames.achCheeseArmor,
        		AchievementNames.achDragonBallNamek, AchievementNames.achGalacticDB, 
        		AchievementNames.achSuperDB, AchievementNames.achShadowKillsBasic, AchievementNames.achShadowKillsHard, AchievementNames.achShadowKills100, AchievementNames.achShadowKillsBoss}));

    }

    /**
     * Runs after every mod's init, so the Dragon Block C items and blocks exist; changing them
     * alters the shared Item and Block objects and so every stack and placed block of them.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {

        ItemsDBC.ItemDinoMeat.func_77625_d(64); //allows you to stack it up to 64.
        ItemsDBC.ItemDinoMeatCooked.func_77625_d(64); //allows you to stack it up to 64.
        BlocksDBC.BlockHealingPodDoor.func_149711_c(1.5f); //block hardness: how long it takes to break
        ItemsDBC.SpacePod01Item.func_77625_d(64); //allows you to stack it up to 64.
        BlocksDBC.BlockTCFloor.func_149711_c(1000.0f); //block hardness: how long it takes to break
    }

    //Creative tabs are what creates a tab on creative mod for your items and blocks
    public static CreativeTabs tabDCSRecipes = new CreativeTabs("tabDCSRecipes") {

        @Override
        @SideOnly(Side.CLIENT)
        public Item func_78016_d() //meaning getTabIcon
        {
            // Wrapping dcsIcon in an ItemStack and reading the item back with func_77973_b yields
            // RegItems.dcsIcon itself.
            return new ItemStack(RegItems.dcsIcon).func_77973_b(); //creative tab icon: This icon will be what shows up in the creative tab for the tab itself
        }
    };

    /**
     * The tabs are created when Main loads, before RegItems.Items() runs; reading RegItems.ppCap
     * only inside the method delays it until the client draws the tab.
     */
    public static CreativeTabs tabCapsules = new CreativeTabs("tabCapsules") {

        @Override
        @SideOnly(Side.CLIENT)
        public Item func_78016_d() //meaning getTabIcon
        {
            return new ItemStack(RegItems.ppCap).func_77973_b(); //creative tab icon: This icon will be what shows up in the creative tab for the tab itself
        }
    };

    /**
     * FML fires this whenever a server starts, including each single player world that is opened,
     * so a fresh set of command objects is registered each time.
     */
    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event)
    {
        event.registerServerCommand(new SuperFormSet());
        event.registerServerCommand(new CheckSuperForm());
        event.registerServerCommand(new ChangeAttribute());
        event.registerServerCommand(new SetCustomForm());
        event.registerServerCommand(new CheckGemsUsed());
        event.registerServerCommand(new SetUnbreakable());
        event.registerServerCommand(new SetPermStatus());
        event.registerServerCommand(new DCSTP());
        event.registerServerCommand(new SetConstantRegen());
        event.registerServerCommand(new SetCustomSkills());
        event.registerServerCommand(new SetPersonalBoost());
        event.registerServerCommand(new GetDimensionID());
        event.registerServerCommand(new SpawnSwordComponent());
        event.registerServerCommand(new DomainExpansion());
        event.registerServerCommand(new SetArmorAttributes());
        event.registerServerCommand(new ChangeProfile());
        event.registerServerCommand(new CopyPlayer());
        event.registerServerCommand(new RegisterRNGArmor());
        event.registerServerCommand(new SetRaritySCAT());
        event.registerServerCommand(new SetPermLegendary());
    }
}
