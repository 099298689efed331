package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

/** Stand-in for Minecraft's WorldClient: the client's copy of the world. */
public class WorldClient extends World {
    public WorldClient(Minecraft mc) {
        super(true);
    }
}
