package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A key binding: description, key code, category, whether its key is held, and a count of presses
 * not yet consumed. The host reports key changes through the two static methods, as vanilla
 * Minecraft does from its keyboard loop. */
public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();

    private final String keyDescription;
    private final String keyCategory;
    private int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCategory = category;
        ALL.add(this);
    }

    /** onTick: a press of the key; each binding on it counts one press. */
    public static void func_74507_a(int keyCode) {
        if (keyCode == 0) return;
        for (KeyBinding k : ALL) {
            if (k.keyCode == keyCode) k.pressTime++;
        }
    }

    /** setKeyBindState: the key is now held down or released. */
    public static void func_74510_a(int keyCode, boolean down) {
        if (keyCode == 0) return;
        for (KeyBinding k : ALL) {
            if (k.keyCode == keyCode) k.pressed = down;
        }
    }

    /** getIsKeyPressed: the key is held down. */
    public boolean func_151470_d() {
        return this.pressed;
    }

    /** isPressed: consumes one counted press; false when none is left. */
    public boolean func_151468_f() {
        if (this.pressTime == 0) return false;
        this.pressTime--;
        return true;
    }

    /** getKeyCode */
    public int func_151463_i() {
        return this.keyCode;
    }

    /** getKeyDescription */
    public String func_151464_g() {
        return this.keyDescription;
    }

    /** getKeyCategory */
    public String func_151466_e() {
        return this.keyCategory;
    }
}
