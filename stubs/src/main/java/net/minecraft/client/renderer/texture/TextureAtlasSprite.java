// Stand-in for Minecraft 1.19.2 net.minecraft.client.renderer.texture.TextureAtlasSprite: a plain holder of its name, nothing drawn, not the game's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name) {
        this.name = name;
    }
}
