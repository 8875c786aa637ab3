// Stand-in for Minecraft's sound list.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    /**
     * Ids here lack the minecraft: namespace.
     */
    public static final Holder<SoundEvent> NOTE_BLOCK_BELL = new Holder<>(new SoundEvent("block.note_block.bell"));
    public static final SoundEvent EXPERIENCE_ORB_PICKUP = new SoundEvent("entity.experience_orb.pickup");
}
