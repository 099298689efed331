package cpw.mods.fml.common.eventhandler;

/** Stand-in for FML's Event: the base of everything posted on an EventBus. */
public class Event {
}
