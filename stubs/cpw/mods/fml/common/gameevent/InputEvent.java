package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

/** Stand-in for FML's InputEvent, posted on the FML bus on the client. */
public class InputEvent extends Event {
    /** A key was pressed or released. */
    public static class KeyInputEvent extends InputEvent {
    }
}
