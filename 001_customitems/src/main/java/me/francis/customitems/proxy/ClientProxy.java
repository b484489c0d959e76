package me.francis.customitems.proxy;

import me.francis.customitems.RegItems;
import me.francis.customitems.render.items.RenderScythe;

import net.minecraftforge.client.MinecraftForgeClient;

public class ClientProxy extends CommonProxy {
	@Override
	public void registerRenders() {
		MinecraftForgeClient.registerItemRenderer(RegItems.zachScythe, new  RenderScythe());
	}

	@Override
	public void registerKeybinds() { //TODO remove this and all references to this if necessary
	}

	@Override
	public void registerEvents() { //TODO remove this and all references to this if necessary
	}
}
