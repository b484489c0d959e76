/*
 * Defines a sword item whose upgrade state lives in an "Attributes" compound on each stack: part
 * points (blade, handle, guard, whetstone), enchantment levels, installed and enabled mythical
 * names, and per-mythical counters. On each inventory update, any missing key is first filled with
 * a default, then the stack's values are copied into fields on the item object, which the getters
 * fall back to. The attack event handler deals the sword's own damage: a base from whetstone
 * points plus sharpness, a random crit from guard and handle points, and a bonus from player data,
 * with the enabled mythical name choosing which routine applies it. Right-click, the hurt-event
 * handler and several mythicals read and write the player's "PlayerPersisted" data and JRMCoreH
 * stats, using per-player cooldown maps held on the item.
 */
package me.francis.customitems.item.tools.specialty;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class ItemRPGSword extends ItemSword {
	
	/**
	 * Cached copies of Attributes values. Item objects are shared by all their stacks, so these
	 * hold whichever stack loadNBT read last, not per-stack state. The getters return them only
	 * when the Attributes lookup yields null.
	 */
	public float nozarashiDamage = 0;
	public int combo = 0;
	public double lifeSteal = 0;
	public int comboTier = 0;
	/**
	 * Keys inside the stack's "Attributes" compound; renaming one leaves values already saved on
	 * existing stacks under the old key unread.
	 */
	public String NozarashiCurDMG_ID = "NozarashiCurrentDamage";
	public String Combo_ID = "ComboCount";
	public String LifeSteal_ID = "LifeStealPercent";
	public String ComboTier_ID = "ComboTier";
	public int totalPoints = 0;
	public int bladePoints = 0;
	public int handlePoints = 0;
	public int guardPoints = 0;
	public int whetstonePoints = 0;
	public int mythicalSlotsLeft = 0;
	public int mythicalSlotsTotal = 0;
	/**
	 * Installed names are kept as one comma-joined string, while the enabled name is a single
	 * value that the dispatchers compare case-insensitively.
	 */
	public String mythicalsInUse = "";
	public String mythicalEnabled = "";
	/**
	 * Fallback array that getMythicalsInUse returns when no Attributes compound is read; it starts
	 * empty.
	 */
	public String[] mythicalsInUseArray = {};
	public String BLADEPOINTS_ID = "BladePoints";
	public String HANDLEPOINTS_ID = "HandlePoints";
	public String GUARDPOINTS_ID = "GuardPoints";
	public String WHETSTONEPOINTS_ID = "WhetstonePoints";
	public String MYTHICALSLOTSLEFT_ID = "MythicalSlotsLeft";
	public String MYTHICALSINUSE_ID = "MythicalsInUse";
	public String MYTHICALSLOTSTOTAL_ID = "MythicalsTotal";
	/**
	 * Tooltip labels with a color prefix; getSwordRarity returns these while saving only the plain
	 * word into the stack's Rarity key.
	 */
	public String rarityCommon = EnumChatFormatting.GRAY + "Common";
	public String rarityUncommon = EnumChatFormatting.GREEN + "Uncommon";
	public String rarityRare = EnumChatFormatting.BLUE + "Rare";
	public String rarityLegendary = EnumChatFormatting.GOLD + "Legendary";
	public String rarityUnique = EnumChatFormatting.WHITE + "Unique";
	public String rarity = "";
	public float lostvayneDamage = 0;
	public String LostvayneCurDMG_ID = "LostvayneCurrentDamage"; 
	/**
	 * Fallback for getSwordDamageWithSharpnessNBT, matching the 1000 that initializeNBT writes for
	 * SwordDamage.
	 */
	public float swordDamage = 1000;
	public int sharpness = 0;
	public int looting = 0;
	public int fireaspect = 0;
	public int haste = 0;
	public int nausea = 0;
	public int maxSharpness;
	public int maxLooting;
	public int maxFireAspect;
	public int maxHaste;
	public int maxNausea;
	public String SWORDDAMAGE_ID = "SwordDamage";
	public String SHARPNESS_ID = "Sharpness";
	public String LOOTING_ID = "Looting";
	public String FIREASPECT_ID = "FireAspect";
	public String HASTE_ID = "Haste";
	public String NAUSEA_ID = "Nausea";
	
	
	
	
	/**
	 * Builds on the ItemSword base for the given material, then sets the "RPGSword" name, the
	 * "recipes:upsworda" icon string and the Main.tabDCSRecipes tab.
	 */
	public ItemRPGSword(Item.ToolMaterial material) {
		super(material);
		this.func_77655_b("RPGSword");
		this.func_111206_d("recipes:upsworda");
		this.func_77637_a(Main.tabDCSRecipes);
		this.func_77656_e(-5);
	}
	
	/**
	 * Fills in defaults only for keys that are absent, so calling it on every update never resets
	 * a stack's saved progress. A stack with no tag first gets a fresh tag holding an empty
	 * Attributes compound. A cached field is refreshed only when its default is written here;
	 * loadNBT refreshes all of them right after.
	 */
	public void initializeNBT(ItemStack item){
		if(!item.func_77942_o()){
			item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
		}
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if(!data.func_74764_b(BLADEPOINTS_ID)){
			data.func_74768_a(BLADEPOINTS_ID, 0);
			bladePoints = data.func_74762_e(BLADEPOINTS_ID);
		}
		if(!data.func_74764_b(HANDLEPOINTS_ID)){
			data.func_74768_a(HANDLEPOINTS_ID, 0);
			handlePoints = data.func_74762_e(HANDLEPOINTS_ID);
		}
		if(!data.func_74764_b(GUARDPOINTS_ID)){
			data.func_74768_a(GUARDPOINTS_ID, 0);
			guardPoints = data.func_74762_e(GUARDPOINTS_ID);
		}
		if(!data.func_74764_b(WHETSTONEPOINTS_ID)){
			data.func_74768_a(WHETSTONEPOINTS_ID, 0);
			whetstonePoints = data.func_74762_e(WHETSTONEPOINTS_ID);
		}
		if(!data.func_74764_b(MYTHICALSLOTSLEFT_ID)){
			// A new stack starts with one free mythical slot, the same count getMythicalSlotsTotal
			// gives for zero blade points.
			data.func_74768_a(MYTHICALSLOTSLEFT_ID, 1);
			mythicalSlotsLeft = data.func_74762_e(MYTHICALSLOTSLEFT_ID);
			totalPoints = 0;
		}
		if(!data.func_74764_b(MYTHICALSLOTSTOTAL_ID)){
			// The default total is blade points plus one, read after the blade key was ensured
			// above; with the default 0 blade points this stores 1.
			data.func_74768_a(MYTHICALSLOTSTOTAL_ID, data.func_74762_e(BLADEPOINTS_ID)+1);
		}
		if(!data.func_74764_b(MYTHICALSINUSE_ID)){
			data.func_74778_a(MYTHICALSINUSE_ID, "");
			mythicalsInUse = data.func_74779_i(MYTHICALSINUSE_ID);
		}
		if(!data.func_74764_b("Rarity")){
			data.func_74778_a("Rarity", "Common");
			rarity = data.func_74779_i("Rarity");
		}
		if(!data.func_74764_b("MythicalEnabled")){
			data.func_74778_a("MythicalEnabled", "");
			mythicalEnabled = data.func_74779_i("MythicalEnabled");
		}
		if(!data.func_74764_b(LostvayneCurDMG_ID)){
			data.func_74776_a(LostvayneCurDMG_ID, 0);
			lostvayneDamage = data.func_74762_e(LostvayneCurDMG_ID);
		}
		if(!data.func_74764_b(NozarashiCurDMG_ID)){
			data.func_74776_a(NozarashiCurDMG_ID, 0);
			nozarashiDamage = data.func_74762_e(NozarashiCurDMG_ID);
		}
		if(!data.func_74764_b(Combo_ID)){
			data.func_74768_a(Combo_ID, 0);
			combo = data.func_74762_e(Combo_ID);
		}
		if(!data.func_74764_b(LifeSteal_ID)){
			data.func_74780_a(LifeSteal_ID, 0);
			lifeSteal = data.func_74769_h(LifeSteal_ID);
		}
		if(!data.func_74764_b(ComboTier_ID)){
			data.func_74768_a(ComboTier_ID, 0);
			comboTier = data.func_74762_e(ComboTier_ID);
		}
		if(!data.func_74764_b(SHARPNESS_ID)){
			data.func_74768_a(SHARPNESS_ID, 0);
			sharpness = data.func_74762_e(SHARPNESS_ID);
		}
		if(!data.func_74764_b(LOOTING_ID)){
			data.func_74768_a(LOOTING_ID, 0);
			looting = data.func_74762_e(LOOTING_ID);
		}
		if(!data.func_74764_b(FIREASPECT_ID)){
			data.func_74768_a(FIREASPECT_ID, 0);
			fireaspect = data.func_74762_e(FIREASPECT_ID);
		}
		if(!data.func_74764_b(HASTE_ID)){
			data.func_74768_a(HASTE_ID, 0);
			haste = data.func_74762_e(HASTE_ID);
		}
		if(!data.func_74764_b(NAUSEA_ID)){
			data.func_74768_a(NAUSEA_ID, 0);
			nausea = data.func_74762_e(NAUSEA_ID);
		}
		if(!data.func_74764_b(SWORDDAMAGE_ID)){
			// Saved as a float, unlike the integer levels above; getSwordDamageWithSharpnessNBT
			// reads it back.
			data.func_74776_a(SWORDDAMAGE_ID, 1000);
			swordDamage = data.func_74760_g(SWORDDAMAGE_ID);
		}
		// Puts the compound back under Attributes so the stack's tag holds the filled-in values.
		item.field_77990_d.func_74782_a("Attributes", data);
	}
	
	/**
	 * Copies a tagged stack into the cached fields; untagged stacks are left alone, so
	 * initializeNBT must run first. The slot counts are not taken from NBT as saved: they are
	 * recomputed from blade points and the in-use list, written back, and only then cached.
	 */
	public void loadNBT(ItemStack item){
		if(item.func_77942_o()){
			NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null){
				bladePoints = data.func_74762_e(BLADEPOINTS_ID);
				handlePoints = data.func_74762_e(HANDLEPOINTS_ID);
				guardPoints = data.func_74762_e(GUARDPOINTS_ID);
				whetstonePoints = data.func_74762_e(WHETSTONEPOINTS_ID);
				mythicalsInUse = data.func_74779_i(MYTHICALSINUSE_ID);
				mythicalEnabled = data.func_74779_i("MythicalEnabled");
				// Sum of the four part counts, e.g. 2 + 1 + 0 + 3 = 6; getTotalPoints builds the
				// same sum for rarity.
				totalPoints = (bladePoints)+(handlePoints)+(guardPoints)+(whetstonePoints);
				// Because this runs on every update, any slot count stored through
				// setMythicalSlotsLeft or setMythicalSlotsTotal is replaced on the next one.
				data.func_74768_a(MYTHICALSLOTSLEFT_ID, this.getMythicalSlotsLeft(item));
		   	  	data.func_74768_a(MYTHICALSLOTSTOTAL_ID, this.getMythicalSlotsTotal(item));
				mythicalSlotsLeft = data.func_74762_e(MYTHICALSLOTSLEFT_ID);
				mythicalSlotsTotal = data.func_74762_e(MYTHICALSLOTSTOTAL_ID);
				rarity = data.func_74779_i("Rarity");
				lostvayneDamage = data.func_74760_g(LostvayneCurDMG_ID);
				nozarashiDamage = data.func_74760_g(NozarashiCurDMG_ID);
				combo = data.func_74762_e(Combo_ID);
				lifeSteal = data.func_74769_h(LifeSteal_ID);
				comboTier = data.func_74762_e(ComboTier_ID);
				sharpness = data.func_74762_e(SHARPNESS_ID);
				looting = data.func_74762_e(LOOTING_ID);
				fireaspect = data.func_74762_e(FIREASPECT_ID);
				haste = data.func_74762_e(HASTE_ID);
				nausea = data.func_74762_e(NAUSEA_ID);
				swordDamage = data.func_74760_g(SWORDDAMAGE_ID);
			}
		}
	}
	
	
	
	
	/**
	 * Item update hook for this stack: ensures defaults, then caches values. On the server it also
	 * keeps the potion Potion.field_76422_e running for the holder, applying 20 ticks at amplifier
	 * haste − 1 (stored level 1 gives amplifier 0) whenever the player lacks it, so the effect is
	 * renewed each time it ends.
	 */
	@Override
	public void func_77663_a (ItemStack itemStack, World world, Entity entity, int slot, boolean isSelected) {
			initializeNBT(itemStack);
			loadNBT(itemStack);
			if ((!entity.field_70170_p.field_72995_K) && ((entity instanceof EntityPlayer))) {
		      EntityPlayer player = (EntityPlayer)entity;
		      // The check uses object identity, so another stack of this sword in a non-held slot
		      // does not trigger the effect.
		      if ((player.field_71071_by.func_70448_g() != null) && player.func_70694_bm() == itemStack &&
		        ((player.func_70694_bm().func_77973_b() instanceof ItemRPGSword))) {
		        if ((this.getHasteNBT(itemStack) > 0) && (!player.func_70644_a(Potion.field_76422_e))) {
		        	player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 20, this.getHasteNBT(itemStack) - 1, false));
		        }
		      }
		    }
	}
	
	/**
	 * Reached from the attack handler when SpiritSword is enabled, and expects the stack to carry
	 * a tag. For a player attacker on the server it deals the normal hit through defaultDamage,
	 * then raises jrmcEnrgy by DCSConfig.spiritSwordRegen percent of the maximum that
	 * JRMCoreH.stat gives, capped at that maximum.
	 */
	public boolean SpiritSwordAddKi(ItemStack item, Entity target, Entity attacker) {
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if ((!attacker.field_70170_p.field_72995_K) && ((attacker instanceof EntityPlayer))){
				      EntityPlayer player = (EntityPlayer)attacker;
				      if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("SpiritSword")) {
				    	  NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
				          int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
				          byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
				          byte rce = JRMCoreH.getByte(player, "jrmcRace");
				 		  byte cls = (byte)JRMCoreH.getByte(player, "jrmcClass");
				 		  int maxKi = (int)JRMCoreH.stat(player, 5, pwr, 5, PlyrAttrbts[5], rce, cls, JRMCoreH.SklLvl_KiBs(player, pwr));
				          defaultDamage( player,  target,  item);
				          int curKi = nbt.func_74762_e("jrmcEnrgy");
				          // Config 5 gives 0.05; with a maximum of 10000 and 9800 current, 9800 +
				          // 500 would pass the cap, so 10000 is stored.
				          double regenRate = DCSConfig.spiritSwordRegen / 100.0;
				          // Energy already at or above the maximum is set back to exactly the
				          // maximum.
				          if (curKi >= maxKi) {
				        	  nbt.func_74768_a("jrmcEnrgy", maxKi);
				          } else {
				        	  nbt.func_74768_a("jrmcEnrgy", (int)Math.min(maxKi, Math.round(maxKi * regenRate) + curKi));
				          }
				      }
				      // TotalHitsDone grows for every server-side player attack that reaches here,
				      // whether or not SpiritSword is enabled; the tooltip shows it.
				      data.func_74768_a("TotalHitsDone", data.func_74762_e("TotalHitsDone")+1);
				      
		}
		
			// Every path returns true, and the attack handler ignores the result.
			return true;
		
		
	}
	/**
	 * Last blast time in milliseconds per player UUID, held in memory on the item object, so it is
	 * lost when the game stops.
	 */
	HashMap<UUID, Long> SpiritSwordLastUsed = new HashMap<UUID, Long>();
	
	/**
	 * Sneaking with right-click opens GUI 5 from Main.instance at the player's coordinates cast to
	 * int. A plain right-click handles the Crescent Rose heal and the SpiritSword blast. Every
	 * path returns the passed stack.
	 */
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
	    if (player.func_70093_af()) {
	    	player.openGui(Main.instance, 5, player.field_70170_p, (int)(player.field_70165_t), (int)(player.field_70163_u), (int)(player.field_70161_v));
	    } else {
	    	
	    	// Expects the stack to carry a tag already, normally from the update hook.
	    	NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
	    	// The Senzu use is skipped while SpiritSword is enabled, so the right-click goes to
	    	// the blast below instead.
	    	if(data.func_74779_i(MYTHICALSINUSE_ID).contains("CrescentRose") && !data.func_74779_i("MythicalEnabled").equalsIgnoreCase("SpiritSword")){
	    		// Needs exactly 200, the cap the attack handler counts up to; at 150 the else
	    		// branch reports 50 more hits.
	    		if(data.func_74762_e("CrescentRoseSenzu") == 200){
		    		// Calls Main.healPlayer, then zeroes the counter so another 200 hits are
		    		// needed.
		    		Main.healPlayer(player);
		    		// Chat is sent only on the server side, so the player sees the message once.
		    		if(!player.field_70170_p.field_72995_K){
		    			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "Senzu Bean used"));
		    		}
		    		data.func_74768_a("CrescentRoseSenzu", 0);
		    	} else {
		    		if(!player.field_70170_p.field_72995_K){
		    			player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "You need "+EnumChatFormatting.WHITE + (200 - data.func_74762_e("CrescentRoseSenzu"))+EnumChatFormatting.RED+ " more hits"));
		    		}
		    	}
	    	}
	    	
	    	
	    	// A blast needs SpiritSword installed, enabled, and jrmcRelease above zero; otherwise
	    	// the right-click does nothing more.
	    	if (data.func_74779_i(MYTHICALSINUSE_ID).contains("SpiritSword")) {
	    		if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("SpiritSword")) {
	    			NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		    		if(nbt.func_74771_c("jrmcRelease") > 0){
		    			// Minimum gap of 5000 ms between blasts for each player.
		    			int cooldown = 5000;
				    	UUID id = player.func_110124_au();
		        	  
				    	Long currentTime = System.currentTimeMillis();
				    	Long lastUsedTime = SpiritSwordLastUsed.get(id);
				    	
				    	// Share of max ki drained per blast; falls back to 16% when the config value is negative
				    	double drainRate = (DCSConfig.spiritSwordDrain / 100d);
				        if (drainRate < 0d) { drainRate = 0.16;}
				        // Fixed command arguments, placed after the type in this order: speed,
				        // damage, effect, color, density, sound, charge.
				        int type = 2;
		      	  		int speed = 2;
		      	  		int color = 2;
		      	  		int density = 5;
		      	  		int sound = 12;
		      	  		int charge = 100;
		      	  		int effect = 1;
			    	  
				    	// A player with no stored time fires at once, with no wait.
				    	if(!SpiritSwordLastUsed.containsKey(id)) {
				    		int curKi = nbt.func_74762_e("jrmcEnrgy");
					    	int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
				            byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
				            byte rce = JRMCoreH.getByte(player, "jrmcRace");
				            byte cls = (byte)JRMCoreH.getByte(player, "jrmcClass");
				            int maxKi = (int)JRMCoreH.stat(player, 5, pwr, 5, PlyrAttrbts[5], rce, cls, JRMCoreH.SklLvl_KiBs(player, pwr));
				            // Blast damage example: jrmcWilI of 100 and a form multiplier of 1
				            // give round(100 × 7.2 × 1 × 1.10) = 792.
				            int dmg = (int)Math.round((nbt.func_74762_e("jrmcWilI") * 7.2) * Reference.DCSFormMulties(player) * 1.10);
				            // The command text ends with the player's coordinates from
				            // func_82114_b and the player's name.
				            String cmd = "/dbcspawnki " + type + " " + speed + " " + dmg + " " + effect + " " + color + " " + density + " " +sound + " " + charge + " "
	                          + player.func_82114_b().field_71574_a + " " + player.func_82114_b().field_71572_b + " " + player.func_82114_b().field_71573_c + " " +  player.func_70005_c_(); 
						  	
					    	// Hands the built text to the server's command handler, with the
					    	// server as the sender.
					    	MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd);  
					    	// Drain example: a maximum of 10000 at 0.16 costs 1600. With 5000
					    	// current, the else branch stores 3400; with 1000 current, the cost
					    	// would empty it, so this branch resets state instead.
					    	if (curKi - (maxKi * drainRate) <= 0) {
						    	// Race 4 at state 4 or higher drops to state 4, race 4 below state
						    	// 4 keeps its state, and any other non-negative race returns to
						    	// state 0. Each case clears jrmcRelease and jrmcState2 and zeroes
						    	// jrmcEnrgy; a negative race matches no case and is left as is.
						    	if (nbt.func_74771_c("jrmcRace") == 4 && (nbt.func_74771_c("jrmcState") >= 4)) {
			   	       				 	 nbt.func_74774_a("jrmcState", (byte) 4);
			   	       				 	 nbt.func_74774_a("jrmcRelease", (byte) 0);
			   	       				 	 nbt.func_74774_a("jrmcState2", (byte) 0);
			   	       				 	 nbt.func_74768_a("jrmcEnrgy", 0);
					    		} else if (nbt.func_74771_c("jrmcRace") == 4 && (nbt.func_74771_c("jrmcState") < 4)) {
					    			nbt.func_74774_a("jrmcRelease", (byte) 0);
			   	       				 	 nbt.func_74774_a("jrmcState2", (byte) 0);
			   	       				 	 nbt.func_74768_a("jrmcEnrgy", 0);
					    			
					    		} else if (nbt.func_74771_c("jrmcRace") >= 0 && nbt.func_74771_c("jrmcRace") != 4) {
					    			nbt.func_74774_a("jrmcState", (byte) 0);
			   	       				 	 nbt.func_74774_a("jrmcRelease", (byte) 0);
			   	       				 	 nbt.func_74774_a("jrmcState2", (byte) 0);
			   	       				 	 nbt.func_74768_a("jrmcEnrgy", 0);
					    		}
					    	} else {
					    		nbt.func_74768_a("jrmcEnrgy", (int)(Math.round(curKi - (maxKi * drainRate))));
					    	}
				    		// The time is stored after the blast, so the cooldown counts from this
				    		// use.
				    		SpiritSwordLastUsed.put(id, currentTime);
					    	return item;
				    	} else if (currentTime - lastUsedTime >= cooldown) {
				    		// Same blast and drain as the first-use branch, reached once at least
				    		// 5000 ms have passed since the stored time.
				    		int curKi = nbt.func_74762_e("jrmcEnrgy");
					    	int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
				            byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
				            byte rce = JRMCoreH.getByte(player, "jrmcRace");
				            byte cls = (byte)JRMCoreH.getByte(player, "jrmcClass");
				            int maxKi = (int)JRMCoreH.stat(player, 5, pwr, 5, PlyrAttrbts[5], rce, cls, JRMCoreH.SklLvl_KiBs(player, pwr));
				            int dmg = (int)Math.round((nbt.func_74762_e("jrmcWilI") * 7.2) * Reference.DCSFormMulties(player) * 1.10);
				            String cmd = "/dbcspawnki " + type + " " + speed + " " + dmg + " " + effect + " " + color + " " + density + " " +sound + " " + charge + " "
	                          + player.func_82114_b().field_71574_a + " " + player.func_82114_b().field_71572_b + " " + player.func_82114_b().field_71573_c + " " +  player.func_70005_c_(); 
						  	
					    	MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd);  
					    	if (curKi - (maxKi * drainRate) <= 0) {
						    	if (nbt.func_74771_c("jrmcRace") == 4 && (nbt.func_74771_c("jrmcState") >= 4)) {
			   	       				 	 nbt.func_74774_a("jrmcState", (byte) 4);
			   	       				 	 nbt.func_74774_a("jrmcRelease", (byte) 0);
			   	       				 	 nbt.func_74774_a("jrmcState2", (byte) 0);
			   	       				 	 nbt.func_74768_a("jrmcEnrgy", 0);
					    		} else if (nbt.func_74771_c("jrmcRace") == 4 && (nbt.func_74771_c("jrmcState") < 4)) {
					    			nbt.func_74774_a("jrmcRelease", (byte) 0);
			   	       				 	 nbt.func_74774_a("jrmcState2", (byte) 0);
			   	       				 	 nbt.func_74768_a("jrmcEnrgy", 0);
					    			
					    		} else if (nbt.func_74771_c("jrmcRace") >= 0 && nbt.func_74771_c("jrmcRace") != 4) {
					    			nbt.func_74774_a("jrmcState", (byte) 0);
			   	       				 	 nbt.func_74774_a("jrmcRelease", (byte) 0);
			   	       				 	 nbt.func_74774_a("jrmcState2", (byte) 0);
			   	       				 	 nbt.func_74768_a("jrmcEnrgy", 0);
					    		}
					    	} else {
					    		nbt.func_74768_a("jrmcEnrgy", (int)(Math.round(curKi - (maxKi * drainRate))));
					    	}
				    		SpiritSwordLastUsed.put(id, currentTime);
					    	return item;
				    	} else {
				    		if(!player.field_70170_p.field_72995_K){
				    			// Remaining wait in seconds: 1200 ms after the last blast, (5000 −
				    			// 1200) / 1000 shows 3.8.
				    			player.func_146105_b(new ChatComponentText("§6Blast on Cooldown: " + EnumChatFormatting.AQUA + ((Math.ceil(cooldown - (currentTime -lastUsedTime))) / 1000.0) + EnumChatFormatting.GOLD + " seconds left!"));
				    		}
				    		return item;
				    	}
		    		}
		    		// With jrmcRelease at zero, the right-click ends here without a blast.
		    		return item;
		    	}
	    	}
	    }
	    
	    return item;
	}
	
	/**
	 * Each part setter stores the raw value with no range check. The getters that switch on part
	 * points treat counts outside 0–4 through their fallback paths.
	 */
	public void setBladePoints(ItemStack item, int bladePoints){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(BLADEPOINTS_ID, bladePoints);
		
	} 
	
	public void setHandlePoints(ItemStack item, int handlePoints){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(HANDLEPOINTS_ID, handlePoints);
		
	}
	
	public void setGuardPoints(ItemStack item, int guardPoints){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(GUARDPOINTS_ID, guardPoints);
		
	}

	public void setWhetstonePoints(ItemStack item, int whetstonePoints){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(WHETSTONEPOINTS_ID, whetstonePoints);
		
	}
	
	/**
	 * The given number is stored, but loadNBT recomputes the count and overwrites it on the next
	 * update.
	 */
	public void setMythicalSlotsLeft(ItemStack item, int mythicalSlotsLeft){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		this.getMythicalSlotsLeft(item);
		data.func_74768_a(MYTHICALSLOTSLEFT_ID, mythicalSlotsLeft);
		
	}
	
	/**
	 * Like the slots-left setter, loadNBT replaces this value from blade points on the next
	 * update.
	 */
	public void setMythicalSlotsTotal(ItemStack item, int mythicalSlotsTotal){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(MYTHICALSLOTSTOTAL_ID, mythicalSlotsTotal);
		
	}
	
	public void setMythicalsInUse(ItemStack item, String mythicalName){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			
			if(getMythicalsInUse(item).toString().equals("")||getMythicalsInUse(item).toString().equals(" ")) {
				data.func_74778_a(MYTHICALSINUSE_ID, mythicalName);
			}
			else {
				// Names are kept as one comma-joined string, which getMythicalsInUse splits back
				// apart on commas.
				data.func_74778_a(MYTHICALSINUSE_ID, data.func_74779_i(MYTHICALSINUSE_ID)+","+mythicalName);
			}
		
	}
	
	/**
	 * Only one mythical is enabled at a time: the new name replaces the old one, and the
	 * dispatchers match it case-insensitively.
	 */
	public void setMythicalEnabled(ItemStack item, String mythicalName){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74778_a("MythicalEnabled", mythicalName);
		
	}
	
	/**
	 * Saves the level in Attributes and mirrors it into the stack's enchantment list. If the
	 * list's text has no "16" anywhere, Enchantment.field_77338_j is added at level 1 first, and
	 * then each entry with id 16 gets its lvl set to the new level.
	 */
	public void setSharpnessNBT(ItemStack item, int sharpness){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(SHARPNESS_ID, sharpness);
		
		NBTTagList nbttaglist = item.func_77986_q();
		if(!nbttaglist.toString().contains("16")){
			item.func_77966_a(Enchantment.field_77338_j, 1);
			nbttaglist = item.func_77986_q();
		}
		int ID;
		for (int i = 0; i < nbttaglist.func_74745_c(); i++) {
		  ID = nbttaglist.func_150305_b(i).func_74765_d("id");
		  if(ID == 16) {
			  nbttaglist.func_150305_b(i).func_74768_a("lvl", sharpness);
		  }
		}
		
	}
	
	public void setLootingNBT(ItemStack item, int looting){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(LOOTING_ID, looting);
		
		// Removes list entries with id 21, then adds Enchantment.field_77335_o at the requested
		// level through the stack's own enchant call.
		NBTTagList nbttaglist = item.func_77986_q();
		int ID;
		for (int i = 0; i < nbttaglist.func_74745_c(); i++) {
		  ID = nbttaglist.func_150305_b(i).func_74765_d("id");
		  if(ID == 21) {
			  nbttaglist.func_74744_a(i);
		  }
		}
		item.func_77966_a(Enchantment.field_77335_o, looting);
		
		
	}
	
	public void setFireaspectNBT(ItemStack item, int fireaspect){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(FIREASPECT_ID, fireaspect);
		
		// Removes list entries with id 20, then adds Enchantment.field_77334_n at the requested
		// level.
		NBTTagList nbttaglist = item.func_77986_q();
		int ID;
		for (int i = 0; i < nbttaglist.func_74745_c(); i++) {
		  ID = nbttaglist.func_150305_b(i).func_74765_d("id");
		  if(ID == 20) {
			  nbttaglist.func_74744_a(i);
		  }
		}
		item.func_77966_a(Enchantment.field_77334_n, fireaspect);
	}
	
	/**
	 * Stored only in Attributes; this touches no enchantment or potion.
	 */
	public void setNauseaNBT(ItemStack item, int nausea){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(NAUSEA_ID, nausea);
		
	}
	
	/**
	 * Only the stored number changes; the update hook reads it to pick the potion amplifier.
	 */
	public void setHasteNBT(ItemStack item, int haste){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(HASTE_ID, haste);
		
	}
	
	/**
	 * Saves the float under SwordDamage. getSwordDamage does not read it and derives damage from
	 * whetstone points and sharpness instead.
	 */
	public void setSwordDamageWithSharpnessNBT(ItemStack item, float damage){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74776_a(SWORDDAMAGE_ID, damage);
		
	}
	
	/**
	 * Reads the stack's saved value and returns the cached field only when the Attributes lookup
	 * yields null; the stack must carry a tag.
	 */
	public int getBladePoints(ItemStack item) {
		int bladePoints = this.bladePoints;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if(data!=null) {
			bladePoints = data.func_74762_e(BLADEPOINTS_ID);
		}
		
		return bladePoints;
	}
	/**
	 * Handle points choose the crit multiplier in getCritDamage.
	 */
	public int getHandlePoints(ItemStack item) {
		int handlePoints = this.handlePoints;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if(data!=null) {
			handlePoints = data.func_74762_e(HANDLEPOINTS_ID);
		}
		
		return handlePoints;
	}
	/**
	 * Guard points choose the crit chance in getCritChance.
	 */
	public int getGuardPoints(ItemStack item) {
		int guardPoints = this.guardPoints;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if(data!=null) {
			guardPoints = data.func_74762_e(GUARDPOINTS_ID);
		}
		
		return guardPoints;
	}
	/**
	 * Whetstone points choose the base damage in getSwordDamage.
	 */
	public int getWhetstonePoints(ItemStack item) {
		int whetstonePoints = this.whetstonePoints;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if(data!=null) {
			whetstonePoints = data.func_74762_e(WHETSTONEPOINTS_ID);
		}
		
		return whetstonePoints;
	}
	/**
	 * Slots total minus the in-use count, plus one when nothing is installed. The split list has
	 * one entry even then (the empty string), and the extra one offsets that. Example: 0 blade points
	 * with nothing in use gives 1 - 1 + 1 = 1.
	 */
	public int getMythicalSlotsLeft(ItemStack item) {
		int mythicalSlotsleft = this.mythicalSlotsLeft;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		if(data!=null) {
			// Raising blade points raises the total and so frees slots; 2 blade points with "A,B"
			// in use gives 4 − 2 + 0 = 2.
			mythicalSlotsleft = 
					(this.getMythicalSlotsTotal(item) - this.getMythicalsInUse(item).length) +
					(data.func_74779_i(MYTHICALSINUSE_ID).trim().isEmpty() ? 1 : 0);
		}
		
		return mythicalSlotsleft;
	}
	
	/**
	 * A string with no comma, including the empty one, comes back as a one-element array holding
	 * that string. Otherwise the string is split on commas, e.g. "A,B" gives [A, B]; split drops
	 * trailing empty pieces but keeps a leading one, so ",A" gives ["", "A"].
	 */
	public String[] getMythicalsInUse(ItemStack item) {
		String mythicalsInUse = this.mythicalsInUse;
		String[] mythicalsInUseArray = this.mythicalsInUseArray;
		NBTTagCompound data = item.func_77978_p().func_74775_l("Attributes");
		if(data!=null) {
			mythicalsInUse = data.func_74779_i(MYTHICALSINUSE_ID);
			if(!mythicalsInUse.contains(",")) {
				return new String[] {mythicalsInUse};
			} else {
				if(mythicalsInUse.equalsIgnoreCase("")||mythicalsInUse.equalsIgnoreCase(" ")) {
					return mythicalsInUseArray;
				}
				String[] mythicalsInUseList = mythicalsInUse.split(",");
				mythicalsInUseArray = mythicalsInUseList;
				return mythicalsInUseArray;
			}
		}
		
		return mythicalsInUseArray;
	}
	
	/**
	 * Returns the enabled name as saved, or the cached field when no Attributes compound is read.
	 */
	public String getMythicalEnabled(ItemStack item) {
		String mythicalEnabled = this.mythicalEnabled;
		NBTTagCompound data = item.func_77978_p().func_74775_l("Attributes");
		if(data!=null) {
			mythicalEnabled = data.func_74779_i("MythicalEnabled");
		}
		
		return mythicalEnabled;
	}
	
	/**
	 * Slots by blade points: 0→1, 1→2, 2→4, 3→6, 4→7. Any other count falls through to the cached
	 * mythicalSlotsTotal, which loadNBT last set from this same method.
	 */
	public int getMythicalSlotsTotal(ItemStack item) {
		int mythicalSlotsTotal = this.mythicalSlotsTotal;
		NBTTagCompound data = item.func_77978_p().func_74775_l("Attributes");
		if(data!=null) {
			switch(this.getBladePoints(item)){
				case 0:
					return 1;
				case 1:
					return 2;
				case 2:
					return 4;
				case 3:
					return 6;
				case 4:
					return 7;
			}
		}
		
		return mythicalSlotsTotal;
	}
	
	/**
	 * Sums the four part counts through their getters.
	 */
	public int getTotalPoints(ItemStack item) {
		int totalPoints = this.totalPoints;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null) {
				totalPoints = (this.getBladePoints(item))+(this.getGuardPoints(item))+(this.getHandlePoints(item))+(this.getWhetstonePoints(item));
			}
		
		return totalPoints;
	}
	
	/**
	 * Rarity bands by total points: below 4 Common, 4–7 Uncommon, 8–11 Rare, 12–15 Legendary, 16
	 * and up Unique, so 9 gives Rare. Besides returning the colored label, it saves the plain word
	 * under Rarity, so building a tooltip writes to the stack.
	 */
	public String getSwordRarity(ItemStack item) {
		int totalPoints = this.getTotalPoints(item);
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		
		if(totalPoints >= 16){
			data.func_74778_a("Rarity", "Unique");
			item.field_77990_d.func_74782_a("Attributes", data);
			return rarityUnique;
		}
		if(totalPoints >= 12 && totalPoints <=15){
			data.func_74778_a("Rarity", "Legendary");
			item.field_77990_d.func_74782_a("Attributes", data);
			return rarityLegendary;
		}
		if(totalPoints >= 8 && totalPoints <=11){
			data.func_74778_a("Rarity", "Rare");
			item.field_77990_d.func_74782_a("Attributes", data);
			return rarityRare;
		}
		if(totalPoints >= 4 && totalPoints <=7){
			data.func_74778_a("Rarity", "Uncommon");
			item.field_77990_d.func_74782_a("Attributes", data);
			return rarityUncommon;
		}
		else{
			data.func_74778_a("Rarity", "Common");
			return rarityCommon;
		}
	
	}
	
	/**
	 * getSwordDamage adds 1.25 per sharpness level read here.
	 */
	public int getSharpnessNBT(ItemStack item) {
		int sharpness = this.sharpness;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null) {
				sharpness = data.func_74762_e(SHARPNESS_ID);
			}
		
		return sharpness;
	}
	
	/**
	 * The enchantment list is kept in step with this value by setLootingNBT.
	 */
	public int getLootingNBT(ItemStack item) {
		int looting = this.looting;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null) {
				looting = data.func_74762_e(LOOTING_ID);
			}
		
		return looting;
	}
	
	public int getFireAspectNBT(ItemStack item) {
		int fireaspect = this.fireaspect;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null) {
				fireaspect = data.func_74762_e(FIREASPECT_ID);
			}
		
		return fireaspect;
	}
	
	/**
	 * The update hook reads this each time to decide whether to apply the potion and at which
	 * amplifier.
	 */
	public int getHasteNBT(ItemStack item) {
		int haste = this.haste;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null) {
				haste = data.func_74762_e(HASTE_ID);
			}
		
		return haste;
	}
	
	public int getNauseaNBT(ItemStack item) {
		int nausea = this.nausea;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null) {
				nausea = data.func_74762_e(NAUSEA_ID);
			}
		
		return nausea;
	}
	
	/**
	 * Returns the saved SwordDamage float (1000 by default), not the value getSwordDamage
	 * computes.
	 */
	public float getSwordDamageWithSharpnessNBT(ItemStack item) {
		float swordDamage = this.swordDamage;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null) {
				swordDamage = data.func_74760_g(SWORDDAMAGE_ID);
			}
		
		return swordDamage;
	}
	
	/**
	 * Base damage by whetstone points: 0→1000, 1→5000, 2→7500, 3→15000, 4→20000, and any other
	 * count gives 1000.
	 */
	public float getSwordDamage(ItemStack item) {
		float damage = 0;
		switch(this.getWhetstonePoints(item)){
			case 0:
				damage = 1000;
				break;
			case 1:
				damage = 5000;
				break;
			case 2:
				damage = 7500;
				break;
			case 3:
				damage = 15000;
				break;
			case 4:
				damage = 20000;
				break;
			default:
				damage = 1000;
				break;
		}
		// Sharpness adds 1.25 per level: whetstone 2 with sharpness 4 gives 7500 + 5 = 7505.
		damage = (float)(damage + (this.getSharpnessNBT(item) * 1.25));
		
		return damage;
	}
	
	/**
	 * Passes with probability chance, where chance is a fraction from 0 to 1. Since rand is a
	 * whole percent from 1 to 100, 0.05 passes for rand 1–5, five values in a hundred. A chance of
	 * 1 or more always passes, and 0 or less never does.
	 */
	public static Boolean percentChance(double chance) 
	{
			double rand = new Random().nextInt(100) + 1; //The +1 is so that the rand can never be 0, but can be 100
			Boolean mathw = ((rand / 100) <= chance);
			return mathw;
	}
	
	/**
	 * Crit chance by guard points: 0→5%, 1→7%, 2→10%, 3→15%, 4→25%, and any other count gives 5%.
	 */
	public double getCritChance(ItemStack item) {
		switch(this.getGuardPoints(item)){
			case 0:
				return 0.05d;
			case 1:
				return 0.07d;
			case 2:
				return 0.10d;
			case 3:
				return 0.15d;
			case 4:
				return 0.25d;
			default:
				return 0.05d;
		}
	}
	
	/**
	 * Rolls the crit on each call, so two calls can differ. On a hit, the bonus is a rounded share
	 * of getSwordDamage chosen by handle points (0→10%, 1→15%, 2→20%, 3→25%, 4→50%); 7505 at 4
	 * handle points gives round(3752.5) = 3753. A miss, or handle points outside 0–4, gives 0.
	 */
	public double getCritDamage(ItemStack item) {
		if(percentChance(this.getCritChance(item))) {
			switch(this.getHandlePoints(item)){
				case 0:
					return Math.round(this.getSwordDamage(item) * 0.10);
				case 1:
					return Math.round(this.getSwordDamage(item) * 0.15);
				case 2:
					return Math.round(this.getSwordDamage(item) * 0.20);
				case 3:
					return Math.round(this.getSwordDamage(item) * 0.25);
				case 4:
					return Math.round(this.getSwordDamage(item) * 0.50);
			}
			
		}
		return 0;
	}
	
	/**
	 * Deals one hit of base plus crit plus bonus to the target and tells the player when a crit
	 * landed. Lostvayne and Nozarashi repeat this same formula inline, so a change here has to be
	 * made there as well.
	 */
	private void defaultDamage(EntityPlayer player, Entity target, ItemStack item) {
	      float critdmg = (float)getCritDamage(item);
	    	if (critdmg != 0) {
				player.func_146105_b(new ChatComponentText("You hit a crit for " + critdmg));
	    	}
			int gemBoost = 0;
	        // The bonus comes from the integer FranState2 in the attacker's PlayerPersisted data:
	        // 1 gives 5000, 2 gives 3000, and anything else gives 0.
	        if (player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("FranState2") == 1) {
	      	  gemBoost = 5000;
	        } else if (player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("FranState2") == 2) {
	      	  gemBoost = 3000;
	        } else {
	      	  gemBoost = 0;
	        }
	        // Example: 1000 base, no crit and FranState2 of 2 give round(1000 + 0 + 3000) = 4000.
	        float dmg = (float)Math.round(this.getSwordDamage(item) + critdmg + gemBoost);
	        
	      // A player-attributed damage source, so the target sees the wielder as the attacker.
	      DamageSource src = DamageSource.func_76365_a(player);
	      target.func_70097_a(src, dmg);
	}
	
	/**
	 * Server-side handler for a player attack made while holding this sword type; the held stack
	 * must carry a tag. It first counts a Crescent Rose hit, then the enabled mythical decides how
	 * damage is dealt.
	 */
	@SubscribeEvent
	public void swordAttackEventHandler(AttackEntityEvent event)  {
	  if (!event.entity.field_70170_p.field_72995_K) {
	    final Entity attacker = event.entityPlayer;
	    final Entity target = event.target;
	    if ((attacker != null) && ((attacker instanceof EntityPlayer)) && (attacker != null)){
	      final EntityPlayer player = (EntityPlayer)attacker;
	      if (player.field_71071_by.func_70448_g() != null) {
	        final ItemStack item = player.field_71071_by.func_70448_g();
	        if(item.func_77973_b() instanceof ItemRPGSword) {
	        	NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
	        	if(data.func_74779_i(MYTHICALSINUSE_ID).contains("CrescentRose")) {
	        		// The counter stops at 200, the value the right-click Senzu use requires.
	        		if(data.func_74762_e("CrescentRoseSenzu")+1 <=200) {
	        			data.func_74768_a("CrescentRoseSenzu", data.func_74762_e("CrescentRoseSenzu")+1);
	        		}
	        	}
	        	// Exactly one branch runs, and each named routine applies its own hit. Any name
	        	// other than these five, including an empty one, falls to the plain defaultDamage
	        	// hit.
	        	if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Tathagata")) {
		        	this.TathagataRegen(target, attacker);
		        } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("SpiritSword")) {
		        	this.SpiritSwordAddKi(item, target, attacker);
		        } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Nozarashi")) {
		        	this.NozarashiLifeStealFunction(target, attacker);
		        } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Danma")) {
		        	this.DanmaRemoveForm(target, attacker);
		        } else if (data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Lostvayne")) {
		        	this.LostvayneReleaseTheCounter(target, attacker);
		        } else {
		        	this.defaultDamage(player, target, item);
		        }
	        }
	        
		}
	 }
	}
}
	
	@SubscribeEvent
	public void GunbaiBlockDamage(LivingHurtEvent event) {
		if (!event.entity.field_70170_p.field_72995_K) {
			final Entity target = event.entity;
		    final Entity attacker = event.source.func_76346_g();
		    if ((attacker != null) && ((target instanceof EntityPlayer)) && (event.source.func_76346_g() != null)){
		    	final EntityPlayer wielder = (EntityPlayer)target;
		    	if (wielder.field_71071_by.func_70448_g() != null) {
		        final ItemStack item = wielder.field_71071_by.func_70448_g();
		        if(item.func_77973_b() instanceof ItemRPGSword) {
		        	NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		        	if(!data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Gunbai")) {
		        		return;
		        	}
		        	double chance = 0.07d;
		        	// Math.random() lies in [0, 1), so rand ≤ 0.07 passes about 7 times in 100.
		        	double rand = Math.random();
		        	if (rand <= chance) {
		        		wielder.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "You blocked incoming damage"));
		        		if (attacker instanceof EntityPlayer) {
		        			((EntityPlayer) attacker).func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + wielder.func_70005_c_() + EnumChatFormatting.GOLD + " blocked your attack!"));
		        		}
		        		event.setCanceled(true);
		        	}
		        }
		    	}
		    }
			
		}
		
		}
	
	/**
	 * Deals the default hit, then raises the attacker's jrmcEnrgy and jrmcStamina toward maxima
	 * from JRMCoreH.stat, each capped at its maximum. It returns without any damage if the held
	 * sword's enabled name is not Tathagata.
	 */
	public void TathagataRegen(Entity target, Entity attacker) {
		if (!target.field_70170_p.field_72995_K) {
	    if ((attacker != null) && ((attacker instanceof EntityPlayer)) && (attacker != null)){
	    	
	      final EntityPlayer player = (EntityPlayer)attacker;
	      NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
	      if (player.field_71071_by.func_70448_g() != null) {
	        final ItemStack item = player.field_71071_by.func_70448_g();
	        if(item.func_77973_b() instanceof ItemRPGSword) {
	        	NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
	        	if(!data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Tathagata")) {
	        		return;
	        	}
	        	this.defaultDamage(player, target, item);
	        
	        	int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
	            byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
	            byte rce = JRMCoreH.getByte(player, "jrmcRace");
	            byte cls = (byte)JRMCoreH.getByte(player, "jrmcClass");
	            int maxKi = (int)JRMCoreH.stat(player, 5, pwr, 5, PlyrAttrbts[5], rce, cls, JRMCoreH.SklLvl_KiBs(player, pwr));
	            int maxStam = (int)JRMCoreH.stat(player, 2, pwr, 3, PlyrAttrbts[2], rce, cls, 0);
	            //regen 3%
            	if ((int)Math.round((maxKi * .03) + nbt.func_74762_e("jrmcEnrgy")) > maxKi) {
	        		// Over the cap: a maximum of 10000 with 9800 stored gives 300 + 9800 = 10100,
	        		// so 10000 is stored; with 5000 stored, the else branch stores 5300.
	        		nbt.func_74768_a("jrmcEnrgy", (int)Math.round((maxKi)));
	        	} else {
	        		nbt.func_74768_a("jrmcEnrgy", (int)Math.round((maxKi * .03) + nbt.func_74762_e("jrmcEnrgy")));
	        	}
	        	if ((int)Math.round((maxStam * .03) + nbt.func_74762_e("jrmcStamina")) > maxStam) {
	        		nbt.func_74768_a("jrmcStamina", (int)Math.round((maxStam)));
	        	} else {
	        		nbt.func_74768_a("jrmcStamina", (int)Math.round((maxStam * .03) + nbt.func_74762_e("jrmcStamina")));
	        	}
	        }
		}
	 }
	}
	}
	
	
	/**
	 * Removes every "K" and every "N" character from the target's jrmcStatusEff string and sets
	 * jrmcState2 to 0 if either was present.
	 */
	public void DanmaReduceForm(EntityPlayer target) {
		NBTTagCompound nbt = target.getEntityData().func_74775_l("PlayerPersisted");
		String effects = nbt.func_74779_i("jrmcStatusEff");
		if (effects.contains("K")) {
			effects = effects.replace("K", "");
			nbt.func_74778_a("jrmcStatusEff", effects);
			nbt.func_74774_a("jrmcState2", (byte) 0);
		}
		if (effects.contains("N")) {
			effects = effects.replace("N", "");
			nbt.func_74778_a("jrmcStatusEff", effects);
			nbt.func_74774_a("jrmcState2", (byte) 0);
		}
		// This notice reaches the target even when neither letter was found.
		target.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.DARK_RED + "Your form was reduced because someone used" + EnumChatFormatting.GOLD + "Danma on an RPG Sword" + EnumChatFormatting.DARK_RED + "!"));
	}
	/**
	 * Time of each attacker's last form reduction, keyed by UUID and held in memory on the item
	 * object.
	 */
	HashMap<UUID, Long> DanmaLastUsed = new HashMap<UUID, Long>();
	/**
	 * When reached from the attack handler with Danma enabled, it ends with defaultDamage whatever
	 * the target is. Against a player target whose jrmcState2 is above zero, it may first call
	 * DanmaReduceForm, limited for each attacker by a 300000 ms (five-minute) wait.
	 */
	public void DanmaRemoveForm(Entity target, Entity attacker) {
		if (!target.field_70170_p.field_72995_K) {
		    if ((attacker != null) && ((attacker instanceof EntityPlayer)) && (attacker != null)){
		    	
				      if ((target instanceof EntityPlayer) && (attacker != null)){
				      EntityPlayer player = (EntityPlayer)attacker;
				      NBTTagCompound nbt = target.getEntityData().func_74775_l("PlayerPersisted");
				      if (player.field_71071_by.func_70448_g() != null) {
				        final ItemStack item = player.field_71071_by.func_70448_g();
				        if(item.func_77973_b() instanceof ItemRPGSword) {
				        	NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
				        	if(!data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Danma")) {
				        		return;
				        	}
				        	 if (nbt.func_74771_c("jrmcState2") > 0) {
				        			int cooldown = 300000;
							    	UUID id = player.func_110124_au();
					        	  
							    	Long currentTime = System.currentTimeMillis();
							    	Long lastUsedTime = DanmaLastUsed.get(id);
							    	
							    	// An attacker with no stored time reduces the form at once and
							    	// starts the wait.
							    	if(!DanmaLastUsed.containsKey(id)) {
							    		DanmaLastUsed.put(id, currentTime);
							    		this.DanmaReduceForm((EntityPlayer) target);
							    		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "You have lowered " + EnumChatFormatting.GREEN + target.func_70005_c_() + EnumChatFormatting.AQUA + "s form!"));
							    	} else if (currentTime - lastUsedTime <= cooldown) {
							    		// Within the wait the stored time is put back unchanged,
							    		// so repeated hits do not extend it. At exactly 300000 ms
							    		// this branch still matches, so the next reduction needs
							    		// more than that to have passed.
							    		DanmaLastUsed.put(id, lastUsedTime);
					        	  
				        }else if (currentTime - lastUsedTime >= cooldown) {
			        		DanmaLastUsed.put(id, currentTime);
				    		this.DanmaReduceForm((EntityPlayer) target);
				    		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "You have lowered " + EnumChatFormatting.GREEN + target.func_70005_c_() + EnumChatFormatting.AQUA + "s form!"));
				              }
				             
				           }
				          
				        }
				      }
				    }
				    // Reads the held stack again and applies the normal hit after any form
				    // reduction.
				    defaultDamage((EntityPlayer)attacker, target, ((EntityPlayer)attacker).field_71071_by.func_70448_g());
				  }
		}
	}
	
	/**
	 * Stored extra damage, never below 0: negative values read as 0.
	 */
	public float LostvayneGetDMGNBT(ItemStack item) {
		float dmg = this.lostvayneDamage;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null) {
				dmg = data.func_74760_g(LostvayneCurDMG_ID);
				if(dmg <=0) {
					dmg = 0;
				}
			}
		
		return dmg;
	}
	
	/**
	 * Takes an int but saves it as a float under LostvayneCurrentDamage.
	 */
	public void LostvayneSetDMGNBT(ItemStack item, int dmg){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74776_a(LostvayneCurDMG_ID, dmg);
		
	}
	
	/**
	 * Deals a hit that can include the stored extra damage; it does nothing unless the held stack
	 * carries a tag. If the enabled name is not Lostvayne, it deals the default formula inline and
	 * stops.
	 */
	public void LostvayneReleaseTheCounter (Entity target, Entity attacker) {
		if (!target.field_70170_p.field_72995_K && target != null) {
	    if ((attacker != null) && ((attacker instanceof EntityPlayer)) && (attacker != null)){
	      final EntityPlayer player = (EntityPlayer)attacker;
	      NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
	      if (player.field_71071_by.func_70448_g() != null) {
	        final ItemStack item = player.field_71071_by.func_70448_g();
	        if(item.func_77942_o()) {
		        if(item.func_77973_b() instanceof ItemRPGSword) {
		        	NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		        	if(!data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Lostvayne")) {
		        		float critdmg = (float)getCritDamage(item);
			        	if (critdmg != 0) {
			        		player.func_146105_b(new ChatComponentText("You hit a crit for " + critdmg));
						}
			        	int gemBoost = 0;
				        if (player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("FranState2") == 1) {
				      	  gemBoost = 5000;
				        } else if (player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("FranState2") == 2) {
				      	  gemBoost = 3000;
				        } else {
				      	  gemBoost = 0;
				        }
				        float dmg = (float)Math.round(this.getSwordDamage(item) + critdmg + gemBoost);
				        
				      DamageSource src = DamageSource.func_76365_a(player);
				      target.func_70097_a(src, dmg);
			        	return;
		        	}
		        	float damage = this.LostvayneGetDMGNBT(item);
			        // Stored damage is spent only while the attacker's jrmcStamina is above 0.
			        // With no stamina, the plain defaultDamage hit applies and the store is kept
			        // for later.
			        if(damage > 0) {
			        	
			        		if(nbt.func_74762_e("jrmcStamina") > 0) {
			        		
				        	float critdmg = (float)getCritDamage(item);
				        	if (critdmg != 0) {
				        		player.func_146105_b(new ChatComponentText("You hit a crit for " + critdmg));
							}
				        	int gemBoost = 0;
					        if (player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("FranState2") == 1) {
					      	  gemBoost = 5000;
					        } else if (player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("FranState2") == 2) {
					      	  gemBoost = 3000;
					        } else {
					      	  gemBoost = 0;
					        }
					        // Example: 2000 stored, 1000 base, no crit and no bonus give 3000; the
					        // store is then zeroed and the 2000 reported.
					        float dmg = (float)Math.round(this.getSwordDamage(item) + critdmg + gemBoost + damage);
					        
					      DamageSource src = DamageSource.func_76365_a(player);
					      target.func_70097_a(src, dmg);
					      LostvayneSetDMGNBT(item, 0);
					      
					      player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GREEN + "You infliced an extra " + EnumChatFormatting.RED + damage + EnumChatFormatting.GREEN + " damage"));
			        	} else {
			        		defaultDamage(player, target, item);
			        	}
			        	
			       } else {
			    	   // Stored damage is 0 here, so this gives the same amount as the plain hit.
			    	   float critdmg = (float)getCritDamage(item);
				        	if (critdmg != 0) {
				        		player.func_146105_b(new ChatComponentText("You hit a crit for " + critdmg));
							}
				        	int gemBoost = 0;
					        if (player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("FranState2") == 1) {
					      	  gemBoost = 5000;
					        } else if (player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("FranState2") == 2) {
					      	  gemBoost = 3000;
					        } else {
					      	  gemBoost = 0;
					        }
					        float dmg = (float)Math.round((damage + this.getSwordDamage(item)) + critdmg+ gemBoost);
					        
					      DamageSource src = DamageSource.func_76365_a(player);
					      target.func_70097_a(src, dmg);
			       }
			    }
		    }
		        }
		    }
		}
	}
	public int[] comboReq = new int[]{10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 200};
	
	/**
	 * Each Nozarashi setter writes one key into Attributes; NozarashiComboMulti calls all four on
	 * every counted hit.
	 */
	public void NozarashiSetDMGNBT(ItemStack item, float dmg){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74776_a(NozarashiCurDMG_ID, dmg);
		
	}
	public void NozarashiSetComboNBT(ItemStack item, int combo){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(Combo_ID, combo);
		
	}
	public void NozarashiSetLifeStealNBT(ItemStack item, double lifeSteal){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74780_a(LifeSteal_ID, lifeSteal);
		
	}
	public void NozarashiSetComboTierNBT(ItemStack item, int comboTier){
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		data.func_74768_a(ComboTier_ID, comboTier);
		
	}
	/**
	 * Bonus damage for the next hit: zero, negative or missing values read as 1000.
	 */
	public float NozarashiGetDMGNBT(ItemStack item) {
		float dmg = this.nozarashiDamage;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null) {
				dmg = data.func_74760_g(NozarashiCurDMG_ID);
				if(dmg <=0) {
					dmg = 1000;
				}
			}
		
		return dmg;
	}
	/**
	 * The combo count is never returned below 0.
	 */
	public int NozarashiGetComboNBT(ItemStack item) {
		int combo = this.combo;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null) {
				combo = data.func_74762_e(Combo_ID);
				
				if(combo <=0) {
					combo = 0;
				}
			}
		
		return combo;
	}
	/**
	 * Values at or below 0, or above 1000, come back as 0.
	 */
	public double NozarashiGetLifeStealNBT(ItemStack item) {
		double lifeSteal = this.lifeSteal;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null) {
				lifeSteal = data.func_74760_g(LifeSteal_ID);
				
				if(lifeSteal <=0 || lifeSteal > 1000) {
					lifeSteal = 10;
					lifeSteal = 0;
				}
			}
		
		return lifeSteal;
	}
	/**
	 * The combo tier is never returned below 0.
	 */
	public int NozarashiGetComboTierNBT(ItemStack item) {
		int comboTier = this.comboTier;
		NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
			if(data!=null) {
				comboTier = data.func_74762_e(ComboTier_ID);
				if(comboTier <=0) {
					comboTier = 0;
				}
			}
		
		return comboTier;
	}
	/**
	 * Writes the given combo, tier and life-steal values together and returns the same stack.
	 */
	public ItemStack NozarashiResetItemNBT(ItemStack item, int combo, int comboTier, double lifeSteal) {
		this.NozarashiSetComboNBT(item, combo);
		this.NozarashiSetComboTierNBT(item, comboTier);
		this.NozarashiSetLifeStealNBT(item, lifeSteal);
		return item;
	}
	/**
	 * Time of each attacker's last Nozarashi hit, keyed by UUID and held in memory on the item
	 * object.
	 */
	HashMap<UUID, Long> NozarashiLastUsed = new HashMap<UUID, Long>();
	/**
	 * Needs a tagged stack with Nozarashi both installed and enabled. Each hit first advances the
	 * combo through NozarashiComboMulti, then deals the stored bonus plus base plus crit plus
	 * FranState2 bonus, so the bonus written by this hit's combo step counts at once.
	 */
	public void NozarashiLifeStealFunction (Entity target, Entity attacker) {
		if (!target.field_70170_p.field_72995_K) {
	    if ((attacker != null) && ((attacker instanceof EntityPlayer)) && (attacker != null)){
	      final EntityPlayer player = (EntityPlayer)attacker;
	      if (player.field_71071_by.func_70448_g() != null) {
	        final ItemStack item = player.field_71071_by.func_70448_g();
	        if(item.func_77942_o()) {
		        if(item.func_77973_b() instanceof ItemRPGSword) {
		        	NBTTagCompound data = item.field_77990_d.func_74775_l("Attributes");
		        	if(!data.func_74779_i(MYTHICALSINUSE_ID).contains("Nozarashi")) {
		        		return;
		        	}
		        	if(!data.func_74779_i("MythicalEnabled").equalsIgnoreCase("Nozarashi")) {
		        		return;
		        	}
		        	// A gap of 3500 ms or more between hits ends the combo.
		        	int cooldown = 3500;
			    	UUID id = player.func_110124_au();
        	  
			    	Long currentTime = System.currentTimeMillis();
			    	Long lastUsedTime = NozarashiLastUsed.get(id);
		    	
		    	if(!NozarashiLastUsed.containsKey(id)) {
		    		NozarashiLastUsed.put(id, currentTime);
		    		NozarashiComboMulti(item, player);
		    	} else if (currentTime - lastUsedTime >= cooldown){
		    		// A gap of exactly 3500 ms already counts as a reset. The shared fields are
		    		// zeroed, written into the stack, and this hit then starts a fresh combo.
		    		player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "Your combo has reset."));
		    		combo =0;
		    		comboTier =0;
		    		lifeSteal = 0;
		    		NozarashiResetItemNBT(item, combo, comboTier, lifeSteal);
		    		NozarashiComboMulti(item, player);
		    		NozarashiLastUsed.put(id, currentTime);
		    	} else if (currentTime - lastUsedTime <= cooldown){
	    		// The time is refreshed on each hit within the window, so the combo lasts as long
	    		// as hits keep coming less than 3500 ms apart.
	    		NozarashiLastUsed.put(id, currentTime);
	    		NozarashiComboMulti(item, player);
		    	}  
			    	
			    	
			    	
			        float critdmg = (float)getCritDamage(item);
		        	if (critdmg != 0) {
		        		player.func_146105_b(new ChatComponentText("You hit a crit for " + critdmg));
					}
		        	int gemBoost = 0;
			        if (player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("FranState2") == 1) {
			      	  gemBoost = 5000;
			        } else if (player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("FranState2") == 2) {
			      	  gemBoost = 3000;
			        } else {
			      	  gemBoost = 0;
			        }
			        // Tenth hit of a combo with 1000 base, no crit and no bonus: 2000 + 1000 =
			        // 3000.
			        float dmg = (float)Math.round(this.NozarashiGetDMGNBT(item) + this.getSwordDamage(item) + critdmg + gemBoost);
			        
			      DamageSource src = DamageSource.func_76365_a(player);
			      target.func_70097_a(src, dmg);
		      
		        }
		    }
	      }
		}
		}
	}
	
	/**
	 * Adds one hit to the combo and saves the result; while the new count is below ten, the bonus
	 * is 1000. Each time the new count is a multiple of 10, the tier rises, the bonus becomes
	 * (tier + 1) × 1000 and life steal becomes round(bonus × (tier + 1) / 100). Example: combo 9
	 * becomes hit 10, tier 0 → 1, bonus 2000, life steal 40; hit 20 gives tier 2, bonus 3000, life
	 * steal 90.
	 */
	public void NozarashiComboMulti(ItemStack item, EntityPlayer player) {
	    if (!item.func_77942_o()) {
	        item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74782_a("Attributes", new NBTTagCompound());
	      }
	    int combo = this.NozarashiGetComboNBT(item);
	    float dmg = this.NozarashiGetDMGNBT(item);
	    double lifeSteal = this.NozarashiGetLifeStealNBT(item);
	    int comboTier = this.NozarashiGetComboTierNBT(item);
	    
	    // Life steal is set fresh on each call rather than added up, so only tier-up hits heal;
	    // other hits keep the saved bonus and save life steal as 0.
	    lifeSteal = 0;
	    if (combo + 1 < 10) {
	    	dmg = 1000;
	    }
	    if ((combo + 1) % 10 == 0) {
	    	player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.GOLD + "Combo Tier Increased"));
	    	comboTier++;
	    	dmg = (comboTier + 1) * 1000;
	    	if (lifeSteal < 1000) {
	    		lifeSteal = Math.round((double) (dmg * ((comboTier + 1) / 100f)));
	    	}
	    }
	    combo++;
	    this.NozarashiSetDMGNBT(item, dmg);
	    this.NozarashiSetComboNBT(item, combo);
	    this.NozarashiSetLifeStealNBT(item, lifeSteal);
	    this.NozarashiSetComboTierNBT(item, comboTier);
	    // Heals jrmcBdy by the saved life steal, capped at the maximum from JRMCoreH.stat.
	    NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
	    int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
        byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
        byte rce = JRMCoreH.getByte(player, "jrmcRace");
        byte cls = (byte)JRMCoreH.getByte(player, "jrmcClass");
        int maxHp = (int)JRMCoreH.stat(player, 2, pwr, 2, PlyrAttrbts[2], rce, cls, 0);
        // Example: jrmcBdy 9980 with a maximum of 10000 and life steal 40 gives 10020, so 10000 is
        // stored.
        if (nbt.func_74762_e("jrmcBdy") + (int)this.NozarashiGetLifeStealNBT(item) >= maxHp) {
        	nbt.func_74768_a("jrmcBdy", maxHp);
        } else {
        	nbt.func_74768_a("jrmcBdy", nbt.func_74762_e("jrmcBdy") + (int)this.NozarashiGetLifeStealNBT(item));
        }
	    
	}
	
	/**
	 * Client-only tooltip, skipped while the creative inventory screen is open and for stacks
	 * without a tag.
	 */
	@SideOnly(value=Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean advanced)
	{
		if (!(Minecraft.func_71410_x().field_71462_r instanceof GuiContainerCreative))
		{
			if(itemStack.func_77942_o()){
				NBTTagCompound data = itemStack.field_77990_d.func_74775_l("Attributes");
				// Building this line also saves Rarity into the stack through getSwordRarity.
				tooltip.add(EnumChatFormatting.AQUA + "Rarity: " + this.getSwordRarity(itemStack));
				if(data.func_74779_i(MYTHICALSINUSE_ID).contains("CrescentRose")) {
					// Crescent Rose progress toward the 200 hits the right-click heal needs.
					tooltip.add(EnumChatFormatting.AQUA + "Senzu Points: " + data.func_74762_e("CrescentRoseSenzu") + "/200");
				}
				if(data.func_74779_i(MYTHICALSINUSE_ID).contains("Lostvayne")) {
					tooltip.add(EnumChatFormatting.AQUA + "Stored Damage: " + EnumChatFormatting.AQUA + (int) (this.LostvayneGetDMGNBT(itemStack)));
				}
				tooltip.add("");
				tooltip.add(EnumChatFormatting.DARK_PURPLE + "Total Hits: " + data.func_74762_e("TotalHitsDone"));
				// Shows getSwordDamage (whetstone base plus sharpness), without crit or bonus and
				// not the saved SwordDamage value.
				tooltip.add(EnumChatFormatting.RED + "Damage: " + this.getSwordDamage(itemStack));
		}
		
		}
	}
		
}
