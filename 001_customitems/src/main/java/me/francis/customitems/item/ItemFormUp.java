/*
 * Advances the jrmcSSltX level stored in the player's persisted NBT compound by one step per use,
 * TR0 to TR1 and so on, with the allowed steps and ceiling picked by the jrmcRace value. Races 0
 * and 3 cannot step from TR1 to TR2 here and top out at TR5; ItemFullRelease is what moves them
 * from TR1 to TR2. Races 1 and 2 reach TR7, while race 4 reaches TR6 and gets its own refusal
 * there. A successful step reports the new level on the server side and lowers the stack by one; a
 * refusal returns the stack as it was.
 */
package me.francis.customitems.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemFormUp extends Item {
    public ItemFormUp() {
        this.func_77655_b("LevelUp");
        this.func_111206_d("recipes:lvlform");
        this.func_77625_d(1);
    }

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        NBTTagCompound nbt = player.getEntityData().func_74775_l(player.PERSISTED_NBT_TAG);
        int race = nbt.func_74762_e("jrmcRace");
        String TransLvl = nbt.func_74779_i("jrmcSSltX");
        // Every branch of each case ends in break or return, so no case falls into the next; a
        // race outside 0 to 4 matches no case and drops straight to the report and stack decrement
        // below with the level unchanged.
        switch(race) {
            case 0:
                // For races 0 and 3 the TR1 branch refuses with a message, so TR2 to TR5 are only
                // reachable after another item has written TR2.
                if (TransLvl.equals("TR0")) {
                    nbt.func_74778_a("jrmcSSltX", "TR1");
                    break;
                } else if (TransLvl.equals("TR1")) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_146105_b(new ChatComponentText("§6Sorry, you need to Release your Potential before using this!"));
                    }
                    return item;
                } else if (TransLvl.equals("TR2")) {
                    nbt.func_74778_a("jrmcSSltX", "TR3");
                    break;
                } else if (TransLvl.equals("TR3")) {
                    nbt.func_74778_a("jrmcSSltX", "TR4");
                    break;
                } else if (TransLvl.equals("TR4")) {
                    nbt.func_74778_a("jrmcSSltX", "TR5");
                    break;
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_146105_b(new ChatComponentText("§4Cannot go past Super Form lvl 5 until Human and Namekian §4update is out!"));
                    }
                    return item;
                }
            case 1:
                // Races 1 and 2 walk the chain TR0 to TR7 one step per use; for example TR3
                // becomes TR4, and the report below then shows TR4.
                if (TransLvl.equals("TR0")) {
                    nbt.func_74778_a("jrmcSSltX", "TR1");
                    break;
                }

                if (TransLvl.equals("TR1")) {
                    nbt.func_74778_a("jrmcSSltX", "TR2");
                    break;
                }

                if (TransLvl.equals("TR2")) {
                    nbt.func_74778_a("jrmcSSltX", "TR3");
                    break;
                } else if (TransLvl.equals("TR3")) {
                    nbt.func_74778_a("jrmcSSltX", "TR4");
                    break;
                } else if (TransLvl.equals("TR4")) {
                    nbt.func_74778_a("jrmcSSltX", "TR5");
                    break;
                } else if (TransLvl.equals("TR5")) {
                    nbt.func_74778_a("jrmcSSltX", "TR6");
                    break;
                } else if (TransLvl.equals("TR6")) {
                    nbt.func_74778_a("jrmcSSltX", "TR7");
                    break;
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_146105_b(new ChatComponentText("§4Cannot go past Super Form lvl 7!"));
                    }
                    return item;
                }
            case 2:
                if (TransLvl.equals("TR0")) {
                    nbt.func_74778_a("jrmcSSltX", "TR1");
                    break;
                } else if (TransLvl.equals("TR1")) {
                    nbt.func_74778_a("jrmcSSltX", "TR2");
                    break;
                } else if (TransLvl.equals("TR2")) {
                    nbt.func_74778_a("jrmcSSltX", "TR3");
                    break;
                } else if (TransLvl.equals("TR3")) {
                    nbt.func_74778_a("jrmcSSltX", "TR4");
                    break;
                } else if (TransLvl.equals("TR4")) {
                    nbt.func_74778_a("jrmcSSltX", "TR5");
                    break;
                } else if (TransLvl.equals("TR5")) {
                    nbt.func_74778_a("jrmcSSltX", "TR6");
                    break;
                } else if (TransLvl.equals("TR6")) {
                    nbt.func_74778_a("jrmcSSltX", "TR7");
                    break;
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_146105_b(new ChatComponentText("§4Cannot go past Super Form lvl 7!"));
                    }
                    return item;
                }
            case 3:
                if (TransLvl.equals("TR0")) {
                    nbt.func_74778_a("jrmcSSltX", "TR1");
                    break;
                } else if (TransLvl.equals("TR1")) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_146105_b(new ChatComponentText("§6Sorry, you need to Release your Potential before using this!"));
                    }
                    return item;
                } else if (TransLvl.equals("TR2")) {
                    nbt.func_74778_a("jrmcSSltX", "TR3");
                    break;
                } else if (TransLvl.equals("TR3")) {
                    nbt.func_74778_a("jrmcSSltX", "TR4");
                    break;
                } else if (TransLvl.equals("TR4")) {
                    nbt.func_74778_a("jrmcSSltX", "TR5");
                    break;
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_146105_b(new ChatComponentText("§4Cannot go past Super Form lvl 5 until Human and Namekian §4update is out!"));
                    }
                    return item;
                }
            case 4:
                if (TransLvl.equals("TR0")) {
                    nbt.func_74778_a("jrmcSSltX", "TR1");
                    break;
                } else if (TransLvl.equals("TR1")) {
                    nbt.func_74778_a("jrmcSSltX", "TR2");
                    break;
                } else if (TransLvl.equals("TR2")) {
                    nbt.func_74778_a("jrmcSSltX", "TR3");
                    break;
                } else if (TransLvl.equals("TR3")) {
                    nbt.func_74778_a("jrmcSSltX", "TR4");
                    break;
                } else if (TransLvl.equals("TR4")) {
                    nbt.func_74778_a("jrmcSSltX", "TR5");
                    break;
                } else if (TransLvl.equals("TR5")) {
                    nbt.func_74778_a("jrmcSSltX", "TR6");
                    break;
                } else {
                    // For race 4 the ceiling is TR6: that value gets its own refusal, and any
                    // other unmatched value gets the generic lvl 7 message.
                    if (TransLvl.equals("TR6")) {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_146105_b(new ChatComponentText("§4Sorry, you cannot unlock §6Golden §4form this way!"));
                        }
                        return item;
                    }

                    if (!player.field_70170_p.field_72995_K) {
                        player.func_146105_b(new ChatComponentText("§4Cannot go past Super Form lvl 7!"));
                    }
                    return item;
                }
        }

        // Read back after the switch so the chat line shows the value just written rather than the
        // old one.
        TransLvl = nbt.func_74779_i("jrmcSSltX");
        if (!player.field_70170_p.field_72995_K) {
            player.func_146105_b(new ChatComponentText("§6Player: §b" + player.getDisplayName() + "§6s Super Form is now §b" + TransLvl));
        }

        // Only reached after a break or an unmatched race, so every refusal path returns before
        // the stack is lowered.
        --item.field_77994_a;
        return item;
    }
}
