package net.minecraft.util;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public class ResourceLocation {
    private final String resourceDomain;
    private final String resourcePath;

    public ResourceLocation(String domain, String path) {
        this.resourceDomain = domain;
        this.resourcePath = path;
    }

    /** "domain:path", or a path alone in the "minecraft" domain. */
    public ResourceLocation(String location) {
        int i = location.indexOf(':');
        this.resourceDomain = i >= 0 ? location.substring(0, i) : "minecraft";
        this.resourcePath = i >= 0 ? location.substring(i + 1) : location;
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
