package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for LWJGL's Keyboard (the device). The host sets the current key event and held keys. */
public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_W = 17;
    public static final int KEY_A = 30;
    public static final int KEY_S = 31;
    public static final int KEY_D = 32;
    public static final int KEY_B = 48;
    public static final int KEY_N = 49;
    public static final int KEY_M = 50;
    public static final int KEY_P = 25;
    public static final int KEY_F5 = 63;

    private static int eventKey;
    private static char eventCharacter;
    private static boolean eventState;
    private static final Set<Integer> down = new HashSet<Integer>();

    public static void setEvent(int key, char character, boolean state) {
        eventKey = key;
        eventCharacter = character;
        eventState = state;
        if (state) {
            down.add(key);
        } else {
            down.remove(key);
        }
    }

    public static int getEventKey() {
        return eventKey;
    }

    public static char getEventCharacter() {
        return eventCharacter;
    }

    public static boolean getEventKeyState() {
        return eventState;
    }

    public static boolean isKeyDown(int key) {
        return down.contains(key);
    }

    /** The KEY_ constant of that name (without KEY_), or 0. */
    public static int getKeyIndex(String name) {
        try {
            return Keyboard.class.getField("KEY_" + name.toUpperCase()).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }
}
