package org.lwjgl.input;

/** Stand-in for LWJGL 2 (window, GL and input of the host): only the members this mod calls. See the README.
 * The keyboard: which keys are held and the current key event, both as the host sets them. */
public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_E = 18;
    public static final int KEY_LBRACKET = 26;
    public static final int KEY_GRAVE = 41;
    public static final int KEY_BACKSLASH = 43;

    private static final boolean[] down = new boolean[256];
    private static int eventKey;
    private static char eventCharacter;
    private static boolean eventKeyState;

    public static boolean isKeyDown(int key) {
        return key >= 0 && key < down.length && down[key];
    }

    public static int getEventKey() {
        return eventKey;
    }

    public static char getEventCharacter() {
        return eventCharacter;
    }

    public static boolean getEventKeyState() {
        return eventKeyState;
    }

    /** Host: the key is now held (true) or released (false). */
    public static void setKeyDown(int key, boolean isDown) {
        if (key >= 0 && key < down.length) down[key] = isDown;
    }

    /** Host: the current key event (a press when pressed is true, else a release); the key's held
     * state follows it. */
    public static void setEvent(int key, char character, boolean pressed) {
        eventKey = key;
        eventCharacter = character;
        eventKeyState = pressed;
        setKeyDown(key, pressed);
    }
}
