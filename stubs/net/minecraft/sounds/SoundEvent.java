// Stand-in for Minecraft's sound.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
