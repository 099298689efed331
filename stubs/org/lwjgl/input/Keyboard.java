package org.lwjgl.input;

/** Stand-in for LWJGL's Keyboard (the device). The host sets the current key event. */
public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_N = 49;

    private static int eventKey;
    private static char eventCharacter;
    private static boolean eventState;

    public static void setEvent(int key, char character, boolean state) {
        eventKey = key;
        eventCharacter = character;
        eventState = state;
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

    /** The KEY_ constant of that name (without KEY_), or 0. */
    public static int getKeyIndex(String name) {
        try {
            return Keyboard.class.getField("KEY_" + name.toUpperCase()).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }
}
