package me.francis.customitems.proxy;

public class CommonProxy{
	public void registerRenders() {
		// used to connect item renderer and default renderer for item.
		// Must be handled on client side only
	}

	public void registerKeybinds() { //TODO remove this and all references to this if necessary
	}

	public void registerEvents() { //TODO remove this and all references to this if necessary
	}
}
