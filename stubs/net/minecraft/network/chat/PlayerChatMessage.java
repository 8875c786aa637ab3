// Stand-in for Minecraft's signed message.
package net.minecraft.network.chat;

public class PlayerChatMessage {
}
