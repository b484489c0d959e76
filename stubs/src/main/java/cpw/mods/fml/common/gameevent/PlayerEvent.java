package cpw.mods.fml.common.gameevent;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * Player events posted on the FML bus ({@code FMLCommonHandler.instance().bus()}).
 */
public class PlayerEvent extends cpw.mods.fml.common.eventhandler.Event {

    public final EntityPlayer player;

    private PlayerEvent(EntityPlayer player) {
        this.player = player;
    }

    /** The player picked up an item entity. */
    public static class ItemPickupEvent extends PlayerEvent {
        public final EntityItem pickedUp;

        public ItemPickupEvent(EntityPlayer player, EntityItem pickedUp) {
            super(player);
            this.pickedUp = pickedUp;
        }
    }

    /** The player took a crafting result out of a crafting grid. */
    public static class ItemCraftedEvent extends PlayerEvent {
        public final ItemStack crafting;

        public ItemCraftedEvent(EntityPlayer player, ItemStack crafting) {
            super(player);
            this.crafting = crafting;
        }
    }

    /** The player took a smelting result out of a furnace. */
    public static class ItemSmeltedEvent extends PlayerEvent {
        public final ItemStack smelting;

        public ItemSmeltedEvent(EntityPlayer player, ItemStack smelting) {
            super(player);
            this.smelting = smelting;
        }
    }

    /** The player joined the server. */
    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(EntityPlayer player) {
            super(player);
        }
    }
}
