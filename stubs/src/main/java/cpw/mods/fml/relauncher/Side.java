package cpw.mods.fml.relauncher;

/** Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README. */
public enum Side {
    CLIENT, SERVER;

    public boolean isServer() {
        return this == SERVER;
    }

    public boolean isClient() {
        return this == CLIENT;
    }
}
