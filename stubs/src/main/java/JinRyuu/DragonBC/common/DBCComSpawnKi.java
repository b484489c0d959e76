package JinRyuu.DragonBC.common;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

/**
 * Stand-in for the JRMCore / DragonBC / JBRA mods, written from this mod's calls: DragonBC's
 * {@code /dbcspawnki <type> <speed> <damage> <effect> <color> <density> <sound> <charge> <x> <y> <z> <player>}
 * command, which this mod runs to fire a ki blast: a {@link Blast} owned by the player appears at
 * the place in the player's world. The blast carries its values; it does not fly here.
 */
public class DBCComSpawnKi extends CommandBase {

    /** A fired ki blast and the values it was fired with. */
    public static class Blast extends Entity {
        public final EntityPlayerMP owner;
        /** type, speed, damage, effect, color, density, sound, charge */
        public final int[] values;

        public Blast(EntityPlayerMP owner, int[] values) {
            super(owner.field_70170_p);
            this.owner = owner;
            this.values = values;
        }
    }

    @Override
    public String func_71517_b() {
        return "dbcspawnki";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/dbcspawnki <type> <speed> <damage> <effect> <color> <density> <sound> <charge> <x> <y> <z> <player>";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        EntityPlayerMP player = null;
        for (EntityPlayerMP p : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
            if (args.length == 12 && p.func_70005_c_().equalsIgnoreCase(args[11])) player = p;
        }
        if (player == null) {
            sender.func_145747_a(new ChatComponentText(func_71518_a(sender)));
            return;
        }
        int[] values = new int[8];
        for (int i = 0; i < values.length; i++) values[i] = Integer.parseInt(args[i]);
        Blast blast = new Blast(player, values);
        blast.func_70107_b(Integer.parseInt(args[8]), Integer.parseInt(args[9]), Integer.parseInt(args[10]));
        player.field_70170_p.func_72838_d(blast);
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return index == 11;
    }
}
