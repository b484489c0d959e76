package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A model: its texture size and every part made for it. */
public abstract class ModelBase {
    /** boxList: every ModelRenderer made for this model, in order. */
    public List<ModelRenderer> field_78092_r = new ArrayList<ModelRenderer>();
    /** textureWidth / textureHeight */
    public int field_78090_t = 64;
    public int field_78089_u = 32;
    /** onGround (swing progress), isRiding, isChild: the pose the renderer sets before drawing. */
    public float field_78095_p;
    public boolean field_78093_q;
    public boolean field_78091_s = true;

    /** render: the base draws nothing. */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
    }

    /** setRotationAngles: the base poses nothing. */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale, Entity entity) {
    }
}
