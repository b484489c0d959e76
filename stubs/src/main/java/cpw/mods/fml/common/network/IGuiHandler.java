package cpw.mods.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * A mod's GUI factory, registered with {@link NetworkRegistry#registerGuiHandler}: for a GUI id it
 * returns the server-side container and the client-side screen.
 */
public interface IGuiHandler {

    Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);

    Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
}
