package JinRyuu.JRMCore.i;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: only the members this mod calls. See the README. */
public class ExtendedPlayer implements net.minecraftforge.common.IExtendedEntityProperties {
    public static final String EXT_PROP_NAME = "JRMCEP";

    private final EntityPlayer player;
    /** 1 while the player is blocking, else 0. */
    private int blocking;

    public ExtendedPlayer(EntityPlayer player) {
        this.player = player;
    }

    /** The player's JRMCore properties, registered on first use (JRMCore does it when the player is made). */
    public static ExtendedPlayer get(EntityPlayer player) {
        ExtendedPlayer props = (ExtendedPlayer) player.getExtendedProperties(EXT_PROP_NAME);
        if (props == null) {
            props = new ExtendedPlayer(player);
            player.registerExtendedProperties(EXT_PROP_NAME, props);
        }
        return props;
    }

    public int getBlocking() {
        return blocking;
    }

    public void setBlocking(int blocking) {
        this.blocking = blocking;
    }

    public void saveNBTData(NBTTagCompound compound) {
        NBTTagCompound props = new NBTTagCompound();
        props.func_74768_a("blocking", blocking);
        compound.func_74782_a(EXT_PROP_NAME, props);
    }

    public void loadNBTData(NBTTagCompound compound) {
        blocking = compound.func_74775_l(EXT_PROP_NAME).func_74762_e("blocking");
    }

    public void init(Entity entity, World world) {
    }
}
