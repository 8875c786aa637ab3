// Stand-in for Minecraft's sound manager.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public void play(SimpleSoundInstance sound) {
        // Only prints; nothing is played.
        System.out.println("[sound] " + sound.sound().location() + " at " + sound.pitch());
    }
}
