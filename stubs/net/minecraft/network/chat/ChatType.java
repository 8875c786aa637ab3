// Stand-in for Minecraft's chat type.
package net.minecraft.network.chat;

public class ChatType {
    public static class Bound {
    }
}
