package net.minecraft.entity.ai;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README. */
public abstract class EntityAIBase {
    /** shouldExecute */
    public abstract boolean func_75250_a();

    /** continueExecuting */
    public boolean func_75253_b() {
        return func_75250_a();
    }

    /** startExecuting */
    public void func_75249_e() {
    }

    /** resetTask */
    public void func_75251_c() {
    }

    /** updateTask */
    public void func_75246_d() {
    }
}
