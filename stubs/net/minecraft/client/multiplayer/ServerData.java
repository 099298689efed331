package net.minecraft.client.multiplayer;

/** Stand-in for Minecraft's ServerData: a multiplayer server entry. */
public class ServerData {
    /** serverName */
    public String field_78847_a;
    /** serverIP */
    public String field_78845_b;

    public ServerData(String name, String ip) {
        field_78847_a = name;
        field_78845_b = ip;
    }
}
