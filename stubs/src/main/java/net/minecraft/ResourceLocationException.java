// Stand-in for Minecraft 1.19.2 net.minecraft.ResourceLocationException: thrown for a malformed id, not the game's code.
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) {
        super(message);
    }
}
