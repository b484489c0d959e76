/*
 * Manages player ki stored under PlayerPersisted and fires blasts through a server command.
 * func_77644_a tops up jrmcEnrgy by a configured share of Reference.MaxKi. func_77659_a either
 * spends a share of ki to run a /dbcspawnki command or, when func_70093_af is true, flips the
 * stack's attrs.EffectLvl between 1 and 0. The blast path reads EffectLvl as its effect argument,
 * so a toggle changes later blasts. Cooldowns live in the lastUsed map keyed by UUID, held on the
 * item object and shared by every stack that uses it.
 */
package me.francis.customitems.item.tools.specialty;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.francis.customitems.DCSConfig;
import me.francis.customitems.Main;
import me.francis.customitems.RegItems;
import me.francis.customitems.references.Names;
import me.francis.customitems.references.Reference;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemSpiritSword extends ItemSword {

    public ItemSpiritSword(Item.ToolMaterial mat) {
        super(mat);
        func_77655_b("SpiritSword");
        func_111206_d("recipes:spiritsword");
        func_77637_a(Main.tabDCSRecipes);
        func_77656_e(-1);
    }

    /**
     * Millisecond time of each player's last fired blast, keyed by UUID; an entry is written only
     * when a blast actually fires.
     */
    HashMap<UUID, Long> lastUsed = new HashMap();

    /**
     * Only an EntityPlayer attacker on a world with field_72995_K false, whose held stack matches
     * a new RegItems.spiritSword stack, gets ki back; the method returns true in every case.
     */
    @Override
    public boolean func_77644_a(ItemStack item, EntityLivingBase entity, EntityLivingBase ply) {
        if (!ply.field_70170_p.field_72995_K && ply instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) ply;
            if (player.func_70694_bm().func_77969_a(new ItemStack(RegItems.spiritSword))) {
                NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
                int maxKi = Reference.MaxKi(player);
                int curKi = nbt.func_74762_e("jrmcEnrgy");
                // Casting before dividing keeps the fraction: a config value of 5 gives 0.05,
                // whereas int division would give 0.
                double regenRate = (double) DCSConfig.spiritSwordRegen / 100;
                // Ki already at or above the maximum is clamped down to it.
                if (curKi >= maxKi) {
                    nbt.func_74768_a("jrmcEnrgy", maxKi);
                } else {
                    // Adds the rounded share and caps at the maximum: maxKi 1000, rate 0.05 and
                    // curKi 980 give min(50 + 980, 1000) = 1000; curKi 600 gives 650.
                    nbt.func_74768_a("jrmcEnrgy", (int)Math.min(Math.round(maxKi * regenRate) + curKi, maxKi));
                }
            }
        }
        return true;
    }

    /**
     * Returns the same stack it was given; all changes go into that stack's NBT and the player's
     * PlayerPersisted data in place.
     */
    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        if (!player.field_70170_p.field_72995_K) {
            // When func_70093_af is false the blast branch runs; otherwise the else branch toggles
            // EffectLvl, which the last text line in func_77624_a calls shift right clicking.
            if (!player.func_70093_af()) {
                NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
                // A blast needs jrmcRelease above zero; otherwise nothing happens.
                if (nbt.func_74771_c("jrmcRelease") > 0) {
                    final int cooldown = 5000; //5 Seconds
                    UUID id = player.func_110124_au();
                    Long currentTime = System.currentTimeMillis();
                    // Null for a player without an entry; it is only unboxed in the branch where
                    // the map already holds the UUID.
                    Long lastUsedTime = (Long) lastUsed.get(id);
                    double drainRate = (double) DCSConfig.spiritSwordDrain / 100;
                    // Only a negative configured drain is replaced with 0.16; a value of 0 makes
                    // the blast cost nothing.
                    if (drainRate < 0) {
                        drainRate = 0.16;
                    }
                    // A stack with no tag gets a new one holding an empty attrs compound, so the
                    // lookup below and the EffectLvl default have somewhere to write.
                    if (!item.func_77942_o()) {
                        item.field_77990_d = new NBTTagCompound();
                        item.field_77990_d.func_74782_a("attrs", new NBTTagCompound());
                    }
                    NBTTagCompound data = item.field_77990_d.func_74775_l("attrs");
                    // A missing EffectLvl defaults to 1, the Enabled state of the toggle branch.
                    if (!data.func_74764_b("EffectLvl")) {
                        data.func_74768_a("EffectLvl", 1);
                        item.field_77990_d.func_74782_a("attrs", data);
                    }

                    // These fixed values fill the remaining command arguments in the order built
                    // below.
                    int type = 2;
                    int speed = 2;
                    int color = 2;
                    int density = 5;
                    int sound = 12;
                    int charge = 100;
                    int effect = data.func_74762_e("EffectLvl");

                    // A player's first blast skips the cooldown test; later ones go through the
                    // elapsed-time check in the else branch.
                    if (!lastUsed.containsKey(id)) {
                        int curKi = nbt.func_74762_e("jrmcEnrgy");
                        int maxKi = Reference.MaxKi(player);
                        // Damage scales jrmcWilI: with jrmcWilI 100 and a DCSFormMulties result of
                        // 2, 100 * 7.2 * 2 * 1.1 = 1584.
                        int dmg = (int)Math.round(((double)nbt.func_74762_e("jrmcWilI") * 7.2) * Reference.DCSFormMulties(player) * 1.1);
                        // Argument order is type, speed, dmg, effect, color, density, sound,
                        // charge, then the three coordinates from func_82114_b cast to int, then
                        // the value of func_70005_c_.
                        String cmd = "/dbcspawnki " + type + " " + speed + " " + dmg + " " + effect + " " + color + " " + density + " " + sound + " " + charge + " "
                                + (int) player.func_82114_b().field_71574_a + " " + (int) player.func_82114_b().field_71572_b + " " + (int) player.func_82114_b().field_71573_c + " "+ player.func_70005_c_();
                        // The command runs with the MinecraftServer instance as sender, before any
                        // ki is taken.
                        MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd);
                        // Cost is maxKi times drainRate, tested against current ki: maxKi 1000 at
                        // rate 0.16 costs 160, so curKi 150 leaves -10 and takes the reset
                        // branches.
                        if (curKi - (maxKi * drainRate) <= 0) { // Ensure that players can't get "negative ki"
                            // Every reset branch zeroes jrmcEnrgy, jrmcRelease and jrmcState2 and
                            // differs only in jrmcState; a negative jrmcRace matches none, so
                            // nothing is written and ki stays as it was.
                            if (nbt.func_74771_c("jrmcRace") == 4 && nbt.func_74771_c("jrmcState") >= 4) { //Race 4 at state 4 or higher falls back to state 4
                                nbt.func_74774_a("jrmcState", (byte)4);
                                nbt.func_74774_a("jrmcRelease", (byte)0);
                                nbt.func_74774_a("jrmcState2", (byte)0);
                                nbt.func_74768_a("jrmcEnrgy", 0);
                            } else if (nbt.func_74771_c("jrmcRace") == 4 && nbt.func_74771_c("jrmcState") < 4) { //Race 4 below state 4 keeps its state
                                nbt.func_74774_a("jrmcRelease", (byte)0);
                                nbt.func_74774_a("jrmcState2", (byte)0);
                                nbt.func_74768_a("jrmcEnrgy", 0);
                            } else if (nbt.func_74771_c("jrmcRace") >= 0 && nbt.func_74771_c("jrmcRace") != 4) { //Other Races
                                nbt.func_74774_a("jrmcState", (byte)0);
                                nbt.func_74774_a("jrmcRelease", (byte)0);
                                nbt.func_74774_a("jrmcState2", (byte)0);
                                nbt.func_74768_a("jrmcEnrgy", 0);
                            }
                        } else {
                            // Otherwise the cost is subtracted and rounded: 500 - 160 = 340.
                            nbt.func_74768_a("jrmcEnrgy", (int)Math.round(curKi - (maxKi * drainRate)));
                        }
                        // The time is recorded after the command runs, whether ki was reduced or
                        // reset.
                        lastUsed.put(id, currentTime);
                    } else {
                        // Fires again only once at least 5000 ms have passed since the recorded
                        // time, repeating the first-use steps exactly.
                        if (currentTime - lastUsedTime >= cooldown) {
                            int curKi = nbt.func_74762_e("jrmcEnrgy");
                            int maxKi = Reference.MaxKi(player);
                            int dmg = (int)Math.round(((double)nbt.func_74762_e("jrmcWilI") * 7.2) * Reference.DCSFormMulties(player) * 1.1);
                            String cmd = "/dbcspawnki " + type + " " + speed + " " + dmg + " " + effect + " " + color + " " + density + " " + sound + " " + charge + " "
                                    + (int) player.func_82114_b().field_71574_a + " " + (int) player.func_82114_b().field_71572_b + " " + (int) player.func_82114_b().field_71573_c + " "+ player.func_70005_c_();
                            MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), cmd);
                            if (curKi - (maxKi * drainRate) <= 0) { // Ensure that players can't get "negative ki"
                                if (nbt.func_74771_c("jrmcRace") == 4 && nbt.func_74771_c("jrmcState") >= 4) { //Race 4 at state 4 or higher falls back to state 4
                                    nbt.func_74774_a("jrmcState", (byte)4);
                                    nbt.func_74774_a("jrmcRelease", (byte)0);
                                    nbt.func_74774_a("jrmcState2", (byte)0);
                                    nbt.func_74768_a("jrmcEnrgy", 0);
                                } else if (nbt.func_74771_c("jrmcRace") == 4 && nbt.func_74771_c("jrmcState") < 4) { //Race 4 below state 4 keeps its state
                                    nbt.func_74774_a("jrmcRelease", (byte)0);
                                    nbt.func_74774_a("jrmcState2", (byte)0);
                                    nbt.func_74768_a("jrmcEnrgy", 0);
                                } else if (nbt.func_74771_c("jrmcRace") >= 0 && nbt.func_74771_c("jrmcRace") != 4) { //Other Races
                                    nbt.func_74774_a("jrmcState", (byte)0);
                                    nbt.func_74774_a("jrmcRelease", (byte)0);
                                    nbt.func_74774_a("jrmcState2", (byte)0);
                                    nbt.func_74768_a("jrmcEnrgy", 0);
                                }
                            } else {
                                nbt.func_74768_a("jrmcEnrgy", (int)Math.round(curKi - (maxKi * drainRate)));
                            }
                            lastUsed.put(id, currentTime);
                        } else if (!player.field_70170_p.field_72995_K) {
                            // Remaining time is the cooldown minus elapsed time, shown in seconds:
                            // 1200 ms elapsed gives 3800 / 1000.0 = 3.8.
                            player.func_146105_b(new ChatComponentText(EnumChatFormatting.GOLD + "Blast on Cooldown: " + EnumChatFormatting.AQUA + Math.ceil(cooldown - (currentTime - lastUsedTime)) / 1000.0 + EnumChatFormatting.GOLD + " seconds left!"));
                        }
                    }
                }
            } else {
                // The tag is prepared as in the blast branch, so the first toggle on a fresh stack
                // reads the default 1 and turns it to 0.
                if (!item.func_77942_o()) {
                    item.field_77990_d = new NBTTagCompound();
                    item.field_77990_d.func_74782_a("attrs", new NBTTagCompound());
                }
                NBTTagCompound data = item.field_77990_d.func_74775_l("attrs");
                if (!data.func_74764_b("EffectLvl")) {
                    data.func_74768_a("EffectLvl", 1);
                    item.field_77990_d.func_74782_a("attrs", data);
                }
                int effectLvl = data.func_74762_e("EffectLvl");
                // Only 1 and 0 are flipped, each with a chat message; any other stored value is
                // left alone and no message is sent.
                if (effectLvl == 1) {
                    data.func_74768_a("EffectLvl", 0);
                    player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "Explosion " + EnumChatFormatting.RED + "Disabled"));
                } else if (effectLvl == 0) {
                    data.func_74768_a("EffectLvl", 1);
                    player.func_146105_b(new ChatComponentText(Names.ServerSays + EnumChatFormatting.AQUA + "Explosion " + EnumChatFormatting.GREEN + "Enabled"));
                }
                // The compound is stored under attrs again after the change.
                item.field_77990_d.func_74782_a("attrs", data);
            }
        }
        return item;
    }

    /**
     * Adds six fixed text lines on the client side; none depend on the stack's data.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer ep, List list, boolean bool) {
        list.add(EnumChatFormatting.DARK_RED + "" + EnumChatFormatting.BOLD + "" + EnumChatFormatting.ITALIC + "Mythical Weapon");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "This Mythical weapon has");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "the ability of firing a Ki Disk.");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "This weapon can fire a blast");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "stronger than anything achievable normally.");
        list.add(EnumChatFormatting.DARK_PURPLE + "" + EnumChatFormatting.ITALIC + "Shift Right Clicking can toggle Blast explosions.");
    }
}
