package me.francis.customitems.cmds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

public class ChangeProfile implements ICommand {

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String func_71517_b() {
        return "dcsprofile";
    }

    @Override
    public String func_71518_a(ICommandSender isender) {
        return "/dcsprofile <profile>";
    }

    @Override
    public List func_71514_a() {
        List<String> commandAliases = new ArrayList<>();
        commandAliases.add("dcsprofile");
        return commandAliases;
    }

    double posX = 0;
    double posY = 0;
    double posZ = 0;

    @Override
    public void func_71515_b(ICommandSender isender, String[] args) {}

    @Override
    public boolean func_71519_b(ICommandSender isender) {
        return true;
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        return (args.length == 1 ? CommandBase.func_71530_a(args,  new String[] {"Profile1", "Profile2", "Profile3"}) : null);
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }
}
