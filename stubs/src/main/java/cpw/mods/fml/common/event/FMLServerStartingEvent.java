package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.command.ICommand;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * Commands passed to {@link #registerServerCommand} are kept in order; the loader hands
 * {@link #getServerCommands()} to the server's command manager once the handlers have run.
 */
public class FMLServerStartingEvent extends cpw.mods.fml.common.event.FMLEvent {

    private final List<ICommand> commands = new ArrayList<ICommand>();

    public FMLServerStartingEvent(Side side) {
        super(side);
    }

    public void registerServerCommand(ICommand command) {
        commands.add(command);
    }

    public List<ICommand> getServerCommands() {
        return Collections.unmodifiableList(commands);
    }
}
