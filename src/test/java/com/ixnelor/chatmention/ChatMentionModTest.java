/*
 * Drives the client mod through the Main stub as player Alex and compares everything printed for
 * each typed line. start redirects stdout once and boots the mod; type clears the capture, handles
 * one line and returns only that line's output. The mention setting and the player persist between
 * tests, so tests that change them switch back to enabled with Alex present.
 */
package com.ixnelor.chatmention;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChatMentionModTest {
    static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();
    /**
     * Expected output of one notification: two sounds, each printed by SoundManager as id and
     * pitch, then the action-bar line printed by LocalPlayer.
     */
    static final String PING = "[sound] block.note_block.bell at 1.8\n[sound] entity.experience_orb.pickup at 1.5\n"
            + "[action bar] §e§l[!] §fYou were mentioned in chat!\n";

    @BeforeAll
    static void start() throws Exception {
        System.setOut(new PrintStream(PRINTED, true, StandardCharsets.UTF_8));
        Main.start("Alex");
    }

    static String type(String line) {
        PRINTED.reset();
        Main.handle(line);
        return PRINTED.toString(StandardCharsets.UTF_8);
    }

    @Test
    void enableConfirmsWithTheNotification() {
        for (String command : new String[] {"/chatmentionon", "/chatmention on"}) {
            type("/chatmentionoff");
            // Switching on from off plays the notification as a confirmation, so PING is printed
            // before the Enabled line.
            assertEquals(PING + "§e[ChatMention] §aEnabled\n", type(command));
            assertEquals("hi Alex\n" + PING, type("game hi Alex"));
        }
    }

    @Test
    void disableSilencesMentions() {
        for (String command : new String[] {"/chatmentionoff", "/chatmention off"}) {
            assertEquals("§e[ChatMention] §cDisabled\n", type(command));
            assertEquals("<Steve> hi Alex\n", type("chat Steve hi Alex"));
            assertEquals("hi Alex\n", type("game hi Alex"));
            type("/chatmentionon");
        }
    }

    @Test
    void chatMentionNotifies() {
        assertEquals("<Steve> hi ALEX\n" + PING, type("chat Steve hi ALEX"));
    }

    @Test
    void systemMentionNotifiesButActionBarTextDoesNot() {
        assertEquals("Steve waved at alex\n" + PING, type("game Steve waved at alex"));
        // Main prints nothing for overlay lines, and they are not treated as mentions, so the
        // whole output is empty.
        assertEquals("", type("overlay alex"));
        assertEquals("Alex died\n", type("game Alex died"));
    }

    @Test
    void onlyTheBodyAfterTheFirstSeparatorCounts() {
        assertEquals("<Alex> hello\n", type("chat Alex hello"));
        // Main prints this as "<Steve> Alex: hi", so the name falls in the body after Steve's
        // separator and it pings.
        assertEquals("<Steve> Alex: hi\n" + PING, type("chat Steve Alex: hi"));
        assertEquals("Alex:\n" + PING, type("game Alex:"));
        assertEquals("[Team] Alex: hello\n", type("game [Team] Alex: hello"));
    }

    @Test
    void nothingPlaysWithoutAPlayer() {
        var player = Minecraft.getInstance().player;
        // Every other test needs Alex present, so the cleared player is put back at the end.
        Minecraft.getInstance().player = null;
        assertEquals("<Steve> hi Alex\n", type("chat Steve hi Alex"));
        // With no player, enabling prints only its confirmation, with no sounds or action bar.
        assertEquals("§e[ChatMention] §aEnabled\n", type("/chatmentionon"));
        Minecraft.getInstance().player = player;
    }
}
