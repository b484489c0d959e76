package net.minecraft.client.model;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A box of a model part, kept as its two corners (before inflation); its textured faces are only
 * for drawing, so they are not made. */
public class ModelBox {
    /** posX1 / posY1 / posZ1: the low corner */
    public final float field_78252_a;
    public final float field_78250_b;
    public final float field_78251_c;
    /** posX2 / posY2 / posZ2: the high corner */
    public final float field_78248_d;
    public final float field_78249_e;
    public final float field_78246_f;

    public ModelBox(ModelRenderer part, int textureOffsetX, int textureOffsetY, float x, float y, float z,
            int width, int height, int depth, float inflation) {
        this.field_78252_a = x;
        this.field_78250_b = y;
        this.field_78251_c = z;
        this.field_78248_d = x + width;
        this.field_78249_e = y + height;
        this.field_78246_f = z + depth;
    }
}
