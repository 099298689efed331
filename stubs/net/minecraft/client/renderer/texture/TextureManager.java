package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft's TextureManager (the renderer's textures). Binding a texture checks that
 * assets/<domain>/<path> is on the class path, as the game would load it, and remembers it.
 */
public class TextureManager {
    /** Every texture bound, in order; a missing one is reported as the game does. */
    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();

    public void bindTexture(ResourceLocation location) {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        if (TextureManager.class.getClassLoader().getResource(path) == null) {
            System.err.println("[Client thread/WARN]: Failed to load texture: " + location);
        }
        bound.add(location);
    }
}
