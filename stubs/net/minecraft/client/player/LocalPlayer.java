// Stand-in for Minecraft's player.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;

public record LocalPlayer(String name) {
    public Component getName() {
        return Component.literal(name);
    }

    public void sendOverlayMessage(Component message) {
        // Prints to stdout, not on screen.
        System.out.println("[action bar] " + message.getString());
    }
}
