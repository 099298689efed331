package org.lwjgl.input;

/**
 * Stand-in for LWJGL's Mouse (the device). The host sets the current event: its position in
 * display pixels (y from the bottom), button (-1 for none), button state and wheel turn.
 */
public class Mouse {
    private static int x;
    private static int y;
    private static int button = -1;
    private static boolean state;
    private static int dWheel;

    public static void setEvent(int eventX, int eventY, int eventButton, boolean eventState, int eventDWheel) {
        x = eventX;
        y = eventY;
        button = eventButton;
        state = eventState;
        dWheel = eventDWheel;
    }

    public static int getEventX() {
        return x;
    }

    public static int getEventY() {
        return y;
    }

    public static int getEventButton() {
        return button;
    }

    public static boolean getEventButtonState() {
        return state;
    }

    public static int getEventDWheel() {
        return dWheel;
    }
}
