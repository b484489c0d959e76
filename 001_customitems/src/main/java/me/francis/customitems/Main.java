/*
 * Forge mod entry point that depends on JRMCore and Dragon Block C and wires the mod up across the
 * loader's lifecycle. preInit registers event listeners and items, and init adds recipes, the
 * server-bound message, the GUI handler, and the proxy's renders and keybinds. postInit adjusts
 * Dragon Block C items and blocks, and server start adds the commands. Static helpers restore a
 * player's JRMCore stats, reset a custom form state, and look up online players by name, while two
 * creative tabs group the mod's items.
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
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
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
import me.francis.customitems.packets.MyGuiHandler;
import me.francis.customitems.packets.MyMessage;
import me.francis.customitems.packets.MyMessageHandler;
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

@Mod(modid = Main.MOD_ID, name = "Dragon Craft Super Custom Recipies", version = "1.18", dependencies = "required-after:jinryuujrmcore;required-after:jinryuudragonblockc;required-after:jinryuubetterrenderaddon")
public class Main {
	
   /**
    * Filled by the loader with the mod instance matching MOD_ID.
    */
   @Mod.Instance(value = Main.MOD_ID)
   public static Main instance;

   /**
    * The loader injects the class named for the running side, so init's proxy calls dispatch to
    * ClientProxy on a client and CommonProxy on a dedicated server.
    */
   @SidedProxy(clientSide = "me.francis.customitems.proxy.ClientProxy", serverSide = "me.francis.customitems.proxy.CommonProxy")
   public static CommonProxy proxy;
   
   /**
    * Also used as the resource domain: the armor classes prefix their names and textures with
    * "recipes:".
    */
   public static final String MOD_ID = "recipes";
   
	/**
	 * Created when the class loads, before init registers MyMessage on it.
	 */
	public static SimpleNetworkWrapper network = NetworkRegistry.INSTANCE.newSimpleChannel("myChannel");
	
	
	/**
	 * Refills body, energy and stamina to the maxima JRMCore computes from the player's
	 * attributes, power type, race and class. Energy also factors in the Ki skill level for that
	 * power type, and stamina is computed with stat index 3 from attribute slot 2.
	 */
	public static void healPlayer(EntityPlayer player) {
		 int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
	     byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
	     byte rce = JRMCoreH.getByte(player, "jrmcRace");
	     byte cls = JRMCoreH.getByte(player, "jrmcClass");
	     
	     int maxBody = JRMCoreH.stat(pwr, 2, PlyrAttrbts[2], rce, cls, 0.0F);
	     int maxEnergy = JRMCoreH.stat(pwr, 5, PlyrAttrbts[5], rce, cls, JRMCoreH.SklLvl_KiBs(player, pwr));
	     int maxStam = JRMCoreH.stat(pwr, 3, PlyrAttrbts[2], rce, cls, 0.0F);
	     
		JRMCoreH.setInt(maxBody, player, "jrmcBdy");
		JRMCoreH.setInt(maxEnergy, player, "jrmcEnrgy");
		JRMCoreH.setInt(maxStam, player, "jrmcStamina");
		
		// Runs after the three JRMCore values are written, with a fixed amount of 30.
		player.func_70691_i(30F);
	}
	
	
	
	
	
	
	
	/**
	 * Returns the player to base form by setting the attack attribute to 1 and FranState to 0, and
	 * by restoring aura and hair from BaseAura and BaseHairColor in the PlayerPersisted compound.
	 * Those two keys must have been saved there beforehand, or the reset writes whatever the
	 * compound yields for them.
	 */
	public static void defaultStuff(EntityPlayer player) {
	     NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
	    	int FranState = nbt.func_74762_e("FranState");
	    	int FranTmr = nbt.func_74762_e("FranTmr");
	    	String BaseHairColor = nbt.func_74779_i("BaseHairColor");
	    	int BaseAura = nbt.func_74762_e("BaseAura");
	    	
	    	int Counter = 0;
	     boolean poweredUp = false;
	     //stopTransform
	     
	     player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1); //Reset attack damage
	     
	     nbt.func_74768_a("FranState", 0); //Resets to base form
		 nbt.func_74768_a("jrmcAuraColor", BaseAura); //Sets aura back to base color
		 nbt.func_74778_a("jrmcDNS", BaseHairColor); //Resets hair to base color
		 
		 FranTmr = 0;
		 FranState = 0;
		 Counter = 0;
		 poweredUp = false;
	}
   
   /**
    * Scans the server's online player list and returns the first player whose display name matches
    * ignoring case, so "steve" finds "Steve". Returns null when nobody matches, so callers must
    * check, and needs a running server.
    */
   public static EntityPlayerMP getMinecraftPlayerByName(String playername) {
 	  ServerConfigurationManager serverConfigurationManager = MinecraftServer.func_71276_C().func_71203_ab();
 	  for (EntityPlayerMP player : serverConfigurationManager.field_72404_b) {
 	    if (player.getDisplayName().equalsIgnoreCase(playername))
 	    {
 	      return player;
 	    }
 	  }
 	  return null;
 	}
   

	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// FMLCommonHandler's bus and MinecraftForge.EVENT_BUS deliver different event types, so
		// KeyHandler and SwordCreation each get a separate instance on both buses.
		FMLCommonHandler.instance().bus().register(new EventsHandler());
		MinecraftForge.EVENT_BUS.register(new DropMutton());
		MinecraftForge.EVENT_BUS.register(new DefenseReduction());
		MinecraftForge.EVENT_BUS.register(new SwordCreation());
		MinecraftForge.EVENT_BUS.register(new KeyHandler());
		FMLCommonHandler.instance().bus().register(new KeyHandler());
		FMLCommonHandler.instance().bus().register(new SwordCreation());
		// Items are registered here so they exist before init builds recipes from them.
		RegItems.Items();
		
	}
	
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Must follow RegItems.Items() from preInit, since the recipes refer to the registered
		// items.
		RegItems.craftingRecipes();
		// Discriminator 0 must stay unique on this channel, so any further message needs a
		// different number.
		network.registerMessage(MyMessageHandler.class, MyMessage.class, 0, Side.SERVER); //Register MyMessage on the server side
		// Binds GUI opening requests for this mod to MyGuiHandler through this instance.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new MyGuiHandler());
		proxy.registerRenders();
		proxy.registerKeybinds();
	}
	
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
	 // postInit runs after every mod's init, so the Dragon Block C item and block fields are
	 // populated by now and these calls overwrite their settings with the values shown.
	 ItemsDBC.ItemDinoMeat.func_77625_d(64); //Raw
	 ItemsDBC.ItemDinoMeatCooked.func_77625_d(64); //Cooked	
	
		BlocksDBC.BlockHealingPodDoor.func_149711_c(1.5F);
		ItemsDBC.SpacePod01Item.func_77625_d(64);
		
		BlocksDBC.BlockTCFloor.func_149711_c(1000);
		
	}
	
	
	
	/**
	 * The client looks the icon up on request by wrapping RegItems.cheeseBlock in a stack and
	 * reading its item back.
	 */
	public static CreativeTabs tabDCSRecipes = new CreativeTabs("tabDCSRecipes") {
       @SideOnly(Side.CLIENT)
       public Item func_78016_d() {
           return new ItemStack(RegItems.cheeseBlock).func_77973_b();
       }
   };
	
	/**
	 * Same icon pattern as above, using RegItems.reviveCap.
	 */
	public static CreativeTabs tabCapsules = new CreativeTabs("tabCapsules") {
       @SideOnly(Side.CLIENT)
       public Item func_78016_d() {
           return new ItemStack(RegItems.reviveCap).func_77973_b();
       }
   };
	
	
	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		// Registered on every server start, so the commands exist on both integrated and dedicated
		// servers.
		event.registerServerCommand(new SuperFormSet());
		event.registerServerCommand(new CheckSuperForm());
		event.registerServerCommand(new ChangeAttribute());
		event.registerServerCommand(new SetCustomForm());
		event.registerServerCommand(new CheckGemsUsed());
	}
}
