package org.lwjgl.input;

/** Stand-in for LWJGL 2 (window, GL and input of the host): only the members this mod calls. See the README.
 * The mouse: which buttons are held and the current button event (window pixels, origin at the
 * bottom left), both as the host sets them. */
public class Mouse {
    private static final boolean[] down = new boolean[16];
    private static int eventX;
    private static int eventY;
    private static int eventButton = -1;
    private static boolean eventButtonState;

    public static boolean isButtonDown(int button) {
        return button >= 0 && button < down.length && down[button];
    }

    public static int getEventX() {
        return eventX;
    }

    public static int getEventY() {
        return eventY;
    }

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventButtonState;
    }

    /** Host: the button is now held (true) or released (false). */
    public static void setButtonDown(int button, boolean isDown) {
        if (button >= 0 && button < down.length) down[button] = isDown;
    }

    /** Host: the current button event at window pixel (x, y), origin at the bottom left (a press
     * when pressed is true, else a release); the button's held state follows it. */
    public static void setEvent(int x, int y, int button, boolean pressed) {
        eventX = x;
        eventY = y;
        eventButton = button;
        eventButtonState = pressed;
        setButtonDown(button, pressed);
    }
}
