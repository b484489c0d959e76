/*
 * Client screen that shows an armor item's percent stat bonuses, rarity and upgrade points, and
 * lets the player spend those points. All values come from the item's PercentChanges NBT compound,
 * read once when the screen is built. The draw method and the button-building method test the same
 * NBT conditions and use the same offsets from the centred origin, so each drawn plus icon has an
 * invisible button over it. Changing a position or a condition in one method needs the same change
 * in the other. A click sends a named message to the server through Main.network and closes the
 * screen, or shows a chat warning when no points are left.
 */
package me.francis.customitems.gui;

import me.francis.customitems.Main;
import me.francis.customitems.gui.things.InvisButton;
import me.francis.customitems.packets.MyMessage;
import me.francis.customitems.references.Names;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiPercentArmor extends GuiScreen
{
	/**
	 * Size of the panel drawn from the background and border textures, also used to centre it on
	 * screen.
	 */
	int guiWidth = 256;
	int guiHeight = 159;
	int tabWidth = 10;
	int tabHeight = 9;

	/**
	 * Size of the label box sprite; boxStart is its v offset in the guiExtras texture, and every
	 * sprite there is read from u = 0.
	 */
	int boxWidth = 100;
	int boxHeight = 15;
	int boxStart = 204;

	/**
	 * Square icon size, followed by the v offsets of the icon sprites in the same texture.
	 */
	int buttonSize = 14;
	int plusButton = 159;
	int minusButton = 144;
	int nextPage = 174;
	int previousPage = 189;

	int respecBoxStart = 0;
	int respecBoxHeight = 46;
	int respecBoxWidth = 73;

	Minecraft field_146297_k = Minecraft.func_71410_x();

	EntityPlayer player;
	ItemStack item;
	/**
	 * Sub-compound of the item's tag, captured once in the constructor and never re-read, so the
	 * screen shows the values from when it opened.
	 */
	NBTTagCompound armor;

	public GuiPercentArmor(ItemStack item, EntityPlayer player) 
	{
		super();
		this.item = item;
		this.player = player;
		this.armor = item.field_77990_d.func_74775_l("PercentChanges");
	}
	
	@Override
	public void func_73863_a(int x, int y, float ticks)
	{
		//Draw gui
		int guiX = (this.field_146294_l-this.guiWidth)/2;
		// With guiX this centres the panel: a 480 by 270 screen gives guiX = (480 - 256) / 2 = 112
		// and guiY = 55.
		int guiY = (this.field_146295_m-this.guiHeight)/2;
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/percentArmorGui.png"));
        this.func_73729_b(guiX, guiY, 0, 0, this.guiWidth, this.guiHeight);
		
        //Gui Border
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/guiBorder.png"));
        // Drawn after the background so the border lies on top of it.
        this.func_73729_b(guiX, guiY, 0, 0, this.guiWidth, this.guiHeight);
        
        //Draw box behind rarity and upgrade points
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("recipes", "textures/gui/guiExtras.png"));
        this.func_73729_b(guiX+142, guiY+10, 0, this.boxStart, this.boxWidth, this.boxHeight);
        
        //Only show up button if armor has been upgraded with this stat
        if(armor.func_74779_i("StatBonus").contains("Strength"))
        {
        	// StatBonus is tested with a substring match, so a row shows once the stat name
        	// appears anywhere in the string; "Strength:10;Spirit:5" shows the Strength and Spirit
        	// rows only.
        	this.func_73729_b(guiX+78, guiY+39, 0, this.boxStart, this.boxWidth, this.boxHeight);//Box
        	this.func_73729_b(guiX+179, guiY+40, 0, this.plusButton, this.buttonSize, this.buttonSize);//Plus
        }
        if(armor.func_74779_i("StatBonus").contains("Dexterity"))
        {
        	this.func_73729_b(guiX+13, guiY+65, 0, this.boxStart, this.boxWidth, this.boxHeight);//Box
        	this.func_73729_b(guiX+114, guiY+66, 0, this.plusButton, this.buttonSize, this.buttonSize);//Plus
        }
        if(armor.func_74779_i("StatBonus").contains("Constitution"))
        {
        	this.func_73729_b(guiX+144, guiY+65, 0, this.boxStart, this.boxWidth, this.boxHeight);//Box
        	this.func_73729_b(guiX+129, guiY+66, 0, this.plusButton, this.buttonSize, this.buttonSize);//Plus
        }
        if(armor.func_74779_i("StatBonus").contains("Willpower"))
        {
        	this.func_73729_b(guiX+13, guiY+91, 0, this.boxStart, this.boxWidth, this.boxHeight);//Box
        	this.func_73729_b(guiX+114, guiY+92, 0, this.plusButton, this.buttonSize, this.buttonSize);//Plus
        }
        if(armor.func_74779_i("StatBonus").contains("Spirit"))
        {
        	this.func_73729_b(guiX+144, guiY+91, 0, this.boxStart, this.boxWidth, this.boxHeight);//Box
        	this.func_73729_b(guiX+129, guiY+92, 0, this.plusButton, this.buttonSize, this.buttonSize);//Plus
        }
        
        //Only show up button if all stats have been upgraded
        if(armor.func_74762_e("UpgradePointsLeft") == 0 &&
           !armor.func_74779_i("Rarity").equalsIgnoreCase("Unique"))
        {
        	// The rarity upgrade row appears only when every upgrade point is spent and the rarity
        	// is not Unique; button 5 is gated on the same test.
        	this.func_73729_b(guiX+78, guiY+117, 0, this.boxStart, this.boxWidth, this.boxHeight);//Box
        	this.func_73729_b(guiX+179, guiY+118, 0, this.plusButton, this.buttonSize, this.buttonSize);//Plus
        	
        }
        
        //Render header
        GL11.glPushMatrix();
        // Positions are divided by the scale before scaling so the text lands near its unscaled
        // spot: guiX 112 gives (int)(112 / 1.2) + 5 = 98, which is drawn at 98 × 1.2 ≈ 118, about
        // guiX + 6.
        GL11.glScalef(1.2f, 1.2f, 1.2f);
		this.field_146289_q.func_78276_b(EnumChatFormatting.RED + item.func_82833_r(), (int)((guiX/1.2))+5, (int)(guiY/1.2)+8, 14355468);
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glScalef(0.75f, 0.75f, 0.75f);
		// Same method at 0.75: guiX / 0.75 + 192 maps back to guiX + 144 on screen, just inside
		// the box drawn at guiX + 142.
		this.field_146289_q.func_78276_b(this.getArmorRarity(), (int)((guiX/0.75))+192, (int)(guiY/0.75)+21, 14355468);
		// Shows points left over points total, for example "UP: 0/3".
		this.field_146289_q.func_78276_b("UP: " + EnumChatFormatting.YELLOW + armor.func_74762_e("UpgradePointsLeft") + "/" + armor.func_74762_e("UpgradePointsTotal"), 
				(int)((guiX/0.75))+286, (int)(guiY/0.75)+21, 14355468);
		GL11.glPopMatrix();
		
		//Draw Text Percents
		GL11.glPushMatrix();
		GL11.glScalef(1.0f, 1.0f, 1.0f);
		
		if(armor.func_74779_i("StatBonus").contains("Strength"))
		{
			this.field_146289_q.func_78276_b("Strength: " + this.getStat("Strength") + "%", guiX+81, guiY+43, 14355468);
		}
		if(armor.func_74779_i("StatBonus").contains("Dexterity"))
		{
			this.field_146289_q.func_78276_b("Dexterity: " + this.getStat("Dexterity") + "%", guiX+16, guiY+69, 14355468);
		}
		if(armor.func_74779_i("StatBonus").contains("Constitution"))
		{
			this.field_146289_q.func_78276_b("Constitution: " + this.getStat("Constitution") + "%", guiX+147, guiY+69, 14355468);
		}
		if(armor.func_74779_i("StatBonus").contains("Willpower"))
		{
			this.field_146289_q.func_78276_b("Willpower: " + this.getStat("Willpower") + "%", guiX+16, guiY+95, 14355468);
		}
		if(armor.func_74779_i("StatBonus").contains("Spirit"))
		{
			this.field_146289_q.func_78276_b("Spirit: " + this.getStat("Spirit") + "%", guiX+147, guiY+95, 14355468);
		}
		if(armor.func_74762_e("UpgradePointsLeft") == 0 &&
				   !armor.func_74779_i("Rarity").equalsIgnoreCase("Unique"))
		{
			this.field_146289_q.func_78276_b("Upgrade Rarity", guiX+90, guiY+121, 14355468);
        }
		GL11.glPopMatrix();
		
		super.func_73863_a(x, y, ticks);
	}

	@Override
	public void func_73866_w_() 
	{
		//Draw buttons
		int guiX = (this.field_146294_l-this.guiWidth)/2;
		int guiY = (this.field_146295_m-this.guiHeight)/2;
		// Cleared first so that running this method again never leaves duplicate buttons from an
		// earlier call.
		this.field_146292_n.clear();
		
		if(armor.func_74779_i("StatBonus").contains("Strength"))
		{
			// Ids 0 to 4 select the stat cases in the click handler and id 5 selects the rarity
			// upgrade; each button sits at the same offset as its drawn plus icon.
			GuiButton button0 = new InvisButton(0, guiX+179, guiY+40, 15, 14, "");
			this.field_146292_n.add(button0);
		}
		if(armor.func_74779_i("StatBonus").contains("Dexterity"))
		{
			GuiButton button1 = new InvisButton(1, guiX+114, guiY+66, 15, 14, "");
			this.field_146292_n.add(button1);
		}
		if(armor.func_74779_i("StatBonus").contains("Constitution"))
		{
			GuiButton button2 = new InvisButton(2, guiX+129, guiY+66, 15, 14, "");
			this.field_146292_n.add(button2);
		}
		if(armor.func_74779_i("StatBonus").contains("Willpower"))
		{
			GuiButton button3 = new InvisButton(3, guiX+114, guiY+92, 15, 14, "");
			this.field_146292_n.add(button3);
		}
		if(armor.func_74779_i("StatBonus").contains("Spirit"))
		{
			GuiButton button4 = new InvisButton(4, guiX+129, guiY+92, 15, 14, "");
			this.field_146292_n.add(button4);
		}
		
    	if(armor.func_74762_e("UpgradePointsLeft") == 0 &&
    	   !armor.func_74779_i("Rarity").equalsIgnoreCase("Unique"))
    	{
    		GuiButton button5 = new InvisButton(5, guiX+179, guiY+118, 15, 14, "");
    		this.field_146292_n.add(button5);
    	}
		
		super.func_73866_w_();
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		// Uses the client's current player from the Minecraft instance as the target of the chat
		// warning.
		player = field_146297_k.field_71439_g;
		switch (button.field_146127_k) 
		{
		case 0:
			// The point check reads the snapshot taken at opening; on success the stat name is
			// sent and the screen closes by switching to no screen, otherwise a red chat line is
			// shown only on this client.
			if(armor.func_74762_e("UpgradePointsLeft") > 0)
			{ Main.network.sendToServer(new MyMessage("SCAIncreaseStrength"));this.field_146297_k.func_147108_a(null);}
			else
			{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough Upgrade Points left!"));}
			break;
		case 1:
			if(armor.func_74762_e("UpgradePointsLeft") > 0)
			{ Main.network.sendToServer(new MyMessage("SCAIncreaseDexterity"));this.field_146297_k.func_147108_a(null);}
			else
			{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough Upgrade Points left!"));}
			break;
		case 2:
			if(armor.func_74762_e("UpgradePointsLeft") > 0)
			{ Main.network.sendToServer(new MyMessage("SCAIncreaseConstitution"));this.field_146297_k.func_147108_a(null);}
			else
			{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough Upgrade Points left!"));}
			break;
		case 3:
			if(armor.func_74762_e("UpgradePointsLeft") > 0)
			{ Main.network.sendToServer(new MyMessage("SCAIncreaseWillpower"));this.field_146297_k.func_147108_a(null);}
			else
			{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough Upgrade Points left!"));}
			break;
		case 4:
			if(armor.func_74762_e("UpgradePointsLeft") > 0)
			{ Main.network.sendToServer(new MyMessage("SCAIncreaseSpirit"));this.field_146297_k.func_147108_a(null);}
			else
			{player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.RED + "Not enough Upgrade Points left!"));}
			break;
		case 5:
			// No warning branch here, because button 5 only exists when points left is 0.
			if(armor.func_74762_e("UpgradePointsLeft") == 0)
			{ Main.network.sendToServer(new MyMessage("SCAIncreaseRarity"));this.field_146297_k.func_147108_a(null);}
			break;
	
		}
		
		super.func_146284_a(button);
	}
	
	@Override
	protected void func_73869_a(char c, int key)
	{
		switch(key)
		{
		// Key codes 18 and 1 both close the screen, and the default key handling still runs
		// afterwards.
		case 18:
			this.field_146297_k.func_147108_a(null);
			break;
		case 1:
			this.field_146297_k.func_147108_a(null);
			break;
		}
		super.func_73869_a(c, key);
	}
	
	@Override
    public boolean func_73868_f()
    {
        return false;
    }
	
	/**
	 * Builds the coloured rarity label: an aqua "Rarity: " followed by the name in one colour per
	 * tier, so Rare gives a blue "Rare". None or any unlisted name returns an empty string, and
	 * then nothing is drawn.
	 */
	private String getArmorRarity()
	{
		String s = "";
		if(!armor.func_74779_i("Rarity").equalsIgnoreCase("None"))
		{
			if(armor.func_74779_i("Rarity").equalsIgnoreCase("Common"))
			{
				s = EnumChatFormatting.AQUA + "Rarity: " + EnumChatFormatting.GRAY + armor.func_74779_i("Rarity");
			}
			else if(armor.func_74779_i("Rarity").equalsIgnoreCase("Uncommon"))
			{
				s = EnumChatFormatting.AQUA + "Rarity: " + EnumChatFormatting.GREEN + armor.func_74779_i("Rarity");
			}
			else if(armor.func_74779_i("Rarity").equalsIgnoreCase("Rare"))
			{
				s = EnumChatFormatting.AQUA + "Rarity: " + EnumChatFormatting.BLUE + armor.func_74779_i("Rarity");
			}
			else if(armor.func_74779_i("Rarity").equalsIgnoreCase("Legendary"))
			{
				s = EnumChatFormatting.AQUA + "Rarity: " + EnumChatFormatting.GOLD + armor.func_74779_i("Rarity");
			}
			else if(armor.func_74779_i("Rarity").equalsIgnoreCase("Unique"))
			{
				s = EnumChatFormatting.AQUA + "Rarity: " + EnumChatFormatting.WHITE + armor.func_74779_i("Rarity");
			}
		}
		return s;
	}
	
	/**
	 * Parses StatBonus as semicolon-separated name:value pairs, matching names case-insensitively
	 * and truncating the value: "Strength:12.7;Spirit:5" gives 12 for Strength, and a stat that is
	 * not listed gives 0.
	 */
	private int getStat(String stat)
	{
		int value = 0;
		String[] statsInc = armor.func_74779_i("StatBonus").split(";");
		for(String s : statsInc)
		{
			String[] statsWithNum = s.split(":");
			if(statsWithNum[0].equalsIgnoreCase(stat))
			{
				double val = Double.parseDouble(statsWithNum[1]);
				value = (int)val;
				break;
			}
		}
		return value;
	}
}
