package org.lwjgl.opengl;

/** Stand-in for LWJGL 2 (window, GL and input of the host): only the members this mod calls. See the README.
 * The game window: only its title is kept. */
public class Display {
    private static String title = "Game";

    public static void setTitle(String newTitle) {
        title = newTitle == null ? "" : newTitle;
    }

    public static String getTitle() {
        return title;
    }
}
