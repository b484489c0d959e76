package me.francis.customitems;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import host.Machines;

import me.francis.customitems.armor.ModArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Starts the mod on two machines through the loader, once per test class: a dedicated server and a
 * client, connected by the network stand-in, with Steve online on both. A test runs steps on a
 * machine with {@link #client} and {@link #server}: each names a public static method of the test
 * class, which runs as that machine loads the class, and takes and returns only java types. The
 * static helpers below are for such steps.
 */
public abstract class ClientServerTest {

    private static Machines machines;

    @BeforeClass
    public static void startMachines() throws Exception {
        if (machines == null) {
            machines = Machines.start(Main.class.getName(), new File("target/test-run/machines"), "Steve");
        }
    }

    /** Runs the step of this test class on the client machine. */
    protected Object client(String step, Object... args) throws Exception {
        return machines.call(machines.client, getClass().getName(), step, args);
    }

    /** Runs the step of this test class on the server machine. */
    protected Object server(String step, Object... args) throws Exception {
        return machines.call(machines.server, getClass().getName(), step, args);
    }

    /** Steve on this machine: the server's player on the server, the client player on the client. */
    public static EntityPlayer player() {
        return MinecraftServer.func_71276_C() != null ? steve() : me();
    }

    /** This machine's Steve holds a new stack of the RegItems (or ModArmor) item of that name in his first slot. */
    public static ItemStack hold(String item) throws Exception {
        Class<?> items = hasField(item) ? RegItems.class : ModArmor.class;
        ItemStack stack = new ItemStack((Item) items.getField(item).get(null));
        player().field_71071_by.field_70462_a[0] = stack;
        player().field_71071_by.field_70461_c = 0;
        return stack;
    }

    private static boolean hasField(String name) {
        try {
            RegItems.class.getField(name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    // Steps on the server machine

    /** Steve's player on the server. */
    public static EntityPlayerMP steve() {
        return Main.getMinecraftPlayerByName("Steve");
    }

    /** A player's JRMCore/mod data compound (on either machine). */
    public static NBTTagCompound persisted(EntityPlayer player) {
        return player.getEntityData().func_74775_l("PlayerPersisted");
    }

    /** The messages the player received since the last call, without formatting codes. */
    public static String said(EntityPlayer player) {
        List<String> texts = new ArrayList<String>();
        for (IChatComponent message : player.receivedMessages) {
            texts.add(message.func_150260_c().replaceAll("\u00a7.", ""));
        }
        player.receivedMessages.clear();
        return String.join("\n", texts);
    }

    /** What Steve was told on the server since the last call. */
    public static String saidToSteve() {
        return said(steve());
    }

    // Steps on the client machine

    /** The custom-skills key pressed and released, with a client tick after each. */
    public static void pressSkillsKey() {
        key(Keyboard.KEY_GRAVE, true);
        tick();
        key(Keyboard.KEY_GRAVE, false);
        tick();
    }

    public static Minecraft mc() {
        return Minecraft.func_71410_x();
    }

    /** The client player. */
    public static EntityPlayer me() {
        return mc().field_71439_g;
    }

    /** The open screen's class name, or null. */
    public static String screen() {
        return mc().field_71462_r == null ? null : mc().field_71462_r.getClass().getSimpleName();
    }

    /** The open screen's buttons. */
    @SuppressWarnings("unchecked")
    public static List<GuiButton> buttons() throws Exception {
        Field list = GuiScreen.class.getDeclaredField("field_146292_n");
        list.setAccessible(true);
        return (List<GuiButton>) list.get(mc().field_71462_r);
    }

    /** The ids of the open screen's buttons, in order. */
    public static String buttonIds() throws Exception {
        StringBuilder ids = new StringBuilder();
        for (GuiButton button : buttons()) {
            ids.append(ids.length() == 0 ? "" : ",").append(button.field_146127_k);
        }
        return ids.toString();
    }

    /** A left click with the mouse on the open screen's button with that id, as the game sends it. */
    public static void click(int id) throws Exception {
        for (GuiButton button : buttons()) {
            if (button.field_146127_k == id) {
                GuiScreen open = mc().field_71462_r;
                int scale = mc().field_71443_c / open.field_146294_l;
                int x = button.field_146128_h + 1;
                int y = button.field_146129_i + 1;
                Mouse.setEvent(x * scale, (open.field_146295_m - y - 1) * scale, 0, true);
                open.func_146274_d();
                Mouse.setEvent(x * scale, (open.field_146295_m - y - 1) * scale, 0, false);
                return;
            }
        }
        throw new AssertionError("No button " + id + " on " + screen());
    }

    /**
     * A key pressed (down true) or released, as the game's keyboard loop hands it on: key bindings
     * updated, the open screen's keyTyped on a press, the FML key input event.
     */
    public static void key(int key, boolean down) {
        Keyboard.setEvent(key, '\0', down);
        KeyBinding.func_74510_a(key, down);
        if (down) {
            KeyBinding.func_74507_a(key);
        }
        if (mc().field_71462_r != null) {
            mc().field_71462_r.func_146282_l();
        }
        FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
    }

    /** One client tick: its start and end posted on the FML bus. */
    public static void tick() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
