/*
 * Manages the level, experience, prestige and rarity of levelling swords, stored in an "attrs"
 * compound inside the stack's tag. getRarity fills that compound once and names the sword.
 * levelUpWeapon adds one point of experience per call and raises the level at set thresholds.
 * getWeaponDamage works out the bonus from level, rarity boost and prestige. onHurt adds that
 * bonus when a player with stamina hits with such a sword. levelUpWeapon and getWeaponDamage read
 * the stack tag directly, so getRarity or another setup must give the stack a tag first.
 */
package me.francis.customitems.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import me.francis.customitems.item.tools.specialty.ItemLevelSword;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SwordCreation 
{
	

	
	
	/**
	 * Experience needed to leave levels 1 to 5 in turn; levelUpWeapon keeps its own local copy of
	 * the same values.
	 */
	public static double[] xpReq = {500,1000,1500,2000,2500};
	
	@SubscribeEvent
	public void onHurt(LivingHurtEvent event)
	{
		// Damage is changed only on the server.
		if(!event.entity.field_70170_p.field_72995_K)
		{
			if(event.source.func_76346_g() instanceof EntityPlayer){
				EntityPlayer player = (EntityPlayer)event.source.func_76346_g();
				NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
				if(player.field_71071_by.func_70448_g()!=null){
				ItemStack item = player.field_71071_by.func_70448_g();
				// The held stack must be an ItemLevelSword whose tag already has "attrs", so
				// swords that were never set up deal plain damage.
				if(item.func_77973_b() instanceof ItemSword && item.func_77942_o() && item.field_77990_d.func_74764_b("attrs") && item.func_77973_b() instanceof ItemLevelSword)
				{
				// Each qualifying hit sets the stack's damage value back to 0.
				item.func_77964_b(0);
				// Stamina is read from the attacker's "PlayerPersisted" tag, and the bonus applies
				// only while it is above 0.
				if(event.entity !=null && nbt.func_74762_e("jrmcStamina") >0)
				{
				// Example: a level 1 Epic sword with no prestige adds 20 + 0.75*100 = 95 to the
				// hit.
				float damage = (float) getWeaponDamage(item);
				event.ammount = event.ammount + damage;
				}
				}
			}
			}
		}
		}
		
		public static void getRarity(ItemStack item)
		{
		// A stack with no tag gets a new one holding an empty "attrs", so the later reads find the
		// compound in place.
		if(!(item.func_77942_o()))
		{
		item.field_77990_d = new NBTTagCompound();
	    item.field_77990_d.func_74782_a("attrs",new NBTTagCompound());
		}
	    NBTTagCompound data = item.field_77990_d.func_74775_l("attrs");
		// An empty "Rarity" marks a sword that is not set up, so the roll and naming happen only
		// once per stack.
		if(data.func_74779_i("Rarity").isEmpty())
	    {
	    NBTTagCompound nbt =  item.field_77990_d.func_74775_l("attrs");
	    nbt.func_74768_a("RarityNumber", Reference.swordRarity());
	    int rarity = nbt.func_74762_e("RarityNumber");
	    String nameColor = "";
	    // Results 0 to 4 map to Legendary through Common, and any other number falls back to
	    // Common. Only Legendary sets "MoreHits" to 1.
	    switch(rarity)
	    {
	        case 0:
	        	nbt.func_74778_a("Rarity", "§6Legendary");
	        	nbt.func_74780_a("damageBoost", 1.0);
	        	nbt.func_74768_a("MoreHits", 1);
	        	nameColor = "§6";
	            break;
	        case 1:
	        	nbt.func_74778_a("Rarity", "§5Epic");
	        	nbt.func_74780_a("damageBoost", 0.75);
	        	nbt.func_74768_a("MoreHits", 0);
	        	nameColor = "§5";
	            break;
	        case 2:
	        	nbt.func_74778_a("Rarity", "§4Super Rare");
	        	nbt.func_74780_a("damageBoost", 0.5);
	        	nbt.func_74768_a("MoreHits", 0);
	        	nameColor = "§4";
	        	break;
	        case 3:
	        	nbt.func_74778_a("Rarity", "§9Rare");
	        	nbt.func_74780_a("damageBoost", 0.25);
	        	nbt.func_74768_a("MoreHits", 0);
	        	nameColor = "§9";
	        	break;
	        case 4:
	        	nbt.func_74778_a("Rarity", "§7Common");
	        	nbt.func_74780_a("damageBoost", 0.0);
	        	nbt.func_74768_a("MoreHits", 0);
	        	nameColor = "§7";
	        	break;
	        default:
	        	nameColor = "§7";
	        	nbt.func_74780_a("damageBoost", 0.0);
	        	nbt.func_74778_a("Rarity", "§7Common");
	        	nbt.func_74768_a("MoreHits", 0);
	        	break;
	        }
	    // This runs after damageBoost is written, because getWeaponDamage reads it. "itemLvl" is
	    // still missing here, so getWeaponDamage treats it as level 1; a Legendary sword stores 20
	    // + 100 = 120.
	    data.func_74780_a("damage", getWeaponDamage(item));
	    data.func_74768_a("exp", 0);
	    data.func_74768_a("itemLvl", 1);
	    data.func_74768_a("prestige", 0);
		// swordNames() is used as a 1-based index into Reference.swordName, so it must return at
		// least 1.
		item.func_151001_c(nameColor + Reference.swordName[Reference.swordNames() - 1]);
	    }
	    // Writing data back attaches it even when func_74775_l handed back a new compound that was
	    // not yet in the tag.
	    item.field_77990_d.func_74782_a("attrs", data);
		}
		
		/**
		 * Each call adds one point of experience, or moves up a level when the next point reaches
		 * the threshold. A stored level of 0 is treated as 1.
		 */
		public static void levelUpWeapon(ItemStack item, EntityPlayer player)
		{
		NBTTagCompound data = item.field_77990_d.func_74775_l("attrs");
		int exp = data.func_74762_e("exp");
		int lvl = data.func_74762_e("itemLvl");
		int prestige = data.func_74762_e("prestige");
		double damage = data.func_74769_h("damage");
		double[] req = {500,1000,1500,2000,2500};
	    if(lvl < 1)
	    {
	    lvl =1;
	    data.func_74768_a("itemLvl", 1);
	    }
		
		// itemLvl must stay between 1 and 5 to index req. Example: at level 2 with 999 exp, 1000
		// >= 1000, so the sword reaches level 3 with exp 0 and a stored damage of 95.
		if(exp+1 >= req[(lvl-1)])
                {
                    // Level 5 is the cap; experience keeps counting there toward the prestige
                    // notice.
                    if(lvl != 5)
                    {
		    // The prestige and non-prestige branches make the same level step, so prestige does
		    // not change how levelling works.
		    if(data.func_74762_e("itemLvl")+1 <6 && prestige <= 0)
		    {
			    data.func_74768_a("itemLvl", data.func_74762_e("itemLvl") +1);
			    data.func_74768_a("exp", 0);
			    switch (lvl +1)
				    {
				    // The stored "damage" is the new level's base value from getWeaponDamage's
				    // table and does not include the rarity boost.
				    case 2: data.func_74780_a("damage", 45); break;
				    case 3: data.func_74780_a("damage", 95); break;
				    case 4: data.func_74780_a("damage", 495); break;
				    case 5: data.func_74780_a("damage", 995); break;
				    default: data.func_74780_a("damage", 45); break;
				    }
	    		 }
	    else if(data.func_74762_e("itemLvl")+1 <6)
	    {
		data.func_74768_a("itemLvl", data.func_74762_e("itemLvl") +1);
		data.func_74768_a("exp", 0);
		switch (lvl +1)
	      {
	      case 2: data.func_74780_a("damage", 45); break;
	      case 3: data.func_74780_a("damage", 95); break;
	      case 4: data.func_74780_a("damage", 495); break;
	      case 5: data.func_74780_a("damage", 995); break;
	      default: data.func_74780_a("damage", 45); break;
	      }
	    }}
                    else
                    {
                      // The notice goes out when exp is exactly 2500, and exp then moves to 2501,
                      // so the messages are not sent on later calls.
                      if(data.func_74762_e("exp") == 2500)
                      {
                          if(!player.field_70170_p.field_72995_K)
                          {
                            player.func_146105_b(new ChatComponentText(Names.ServerSays + "§6Congratulations §e" + player.func_70005_c_() + "§6. You are able to §bPrestige§6 your §6sword. Doing so will §4reset §6your §aXP §6and §cLevel§6."));
                            player.func_146105_b(new ChatComponentText(Names.ServerSays + "§6However, you will gain the §9Double Strike§6 ability."));
                            player.func_146105_b(new ChatComponentText(Names.ServerSays + "§9Double Strike§6: Every time your §6weapon §bPrestiges§6, you §6will be able to §ahit an additional time, while only clicking once§6."));
                            player.func_146105_b(new ChatComponentText(Names.ServerSays + "§6Meaning if your Sword is §bPrestige 3§6, it will §ahit 4 times §aat once§6."));
                            player.func_146105_b(new ChatComponentText(Names.ServerSays + "§4§l§nTHIS DOES TAKE MORE§6§l §nSTAMINA§4§l§n!§b Just like the §bKikoku."));
                            player.func_146105_b(new ChatComponentText(" "));
                            player.func_146105_b(new ChatComponentText(Names.ServerSays + "§eIf you still wish to continue, please Shift Right Click §eand your sword will Prestige."));
                            data.func_74768_a("exp", exp+1);
                          }
                      }
                      else
                      {
                        data.func_74768_a("exp", exp+1);
                      }
                      
		    }
                  }
		else
		{
		    data.func_74768_a("exp", exp+1);
		}
		item.field_77990_d.func_74782_a("attrs",data);
		
		}
	
	/**
	 * Adds the level's base value to a rarity bonus of damageBoost*100, scaled by prestige*1.5
	 * once prestige is 1 or more. Example: a level 3 Rare sword at prestige 2 gives 95 +
	 * 0.25*100*3 = 170, and a level 1 Common gives 20.
	 */
	public static double getWeaponDamage(ItemStack item)
	{
		double[] damages = {20,45,95,495,995};
		int lvl = item.field_77990_d.func_74775_l("attrs").func_74762_e("itemLvl");
		// A missing or zero level is set to 1 and saved back, so the table index never goes below
		// 0.
		if(lvl < 1)
		{
		lvl =1;
		item.field_77990_d.func_74775_l("attrs").func_74768_a("itemLvl", 1);
		}
		double damage = damages[lvl-1];
		double damageBoost = item.field_77990_d.func_74775_l("attrs").func_74769_h("damageBoost");
		int prestige = item.field_77990_d.func_74775_l("attrs").func_74762_e("prestige");
		if(prestige >=1)
		{
		damage =  damage + damageBoost*100*(prestige*1.5);
		return damage;
		}
		else
		{
		damage = damage + damageBoost*100;
		return damage;	
		}
	}
}
