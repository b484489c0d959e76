package org.lwjgl.opengl;

/** Stand-in for LWJGL 2 (window, GL and input of the host): only the members this mod calls. See the README.
 * OpenGL 1.1: the constants the mod names, and calls that do nothing (there is no GL context). */
public class GL11 {
    public static final int GL_QUADS = 0x7;
    public static final int GL_BLEND = 0xBE2;
    public static final int GL_TEXTURE_2D = 0xDE1;

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glScaled(double x, double y, double z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glBegin(int mode) {
    }

    public static void glEnd() {
    }

    public static void glVertex2f(float x, float y) {
    }
}
