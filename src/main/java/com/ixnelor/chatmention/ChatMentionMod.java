package com.ixnelor.chatmention;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.Command;

import java.time.Instant;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.sounds.SoundEvents;

/**
 * Plays a notification sound and shows an on-screen message when you're
 * mentioned in chat.
 */
public class ChatMentionMod implements ClientModInitializer {

    public static final String MOD_ID = "chatmention";
    /**
     * The flag lives only in memory, so every launch starts enabled. Both chat handlers read it.
     */
    private static boolean enabled = true;

    @Override
    public void onInitializeClient() {
        // /chatmention on|off and /chatmentionon|off to toggle
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommands.literal("chatmentionon")
                    .executes(context -> {
                        enabled = true;
                        // The sound doubles as audible confirmation of enabling. It is silent when
                        // no player exists.
                        playNotification(Minecraft.getInstance());
                        context.getSource()
                                .sendFeedback(Component.literal("§e[ChatMention] §aEnabled"));
                        // Brigadier treats a positive result as success.
                        return Command.SINGLE_SUCCESS;
                    }));
            dispatcher.register(ClientCommands.literal("chatmentionoff")
                    .executes(context -> {
                        enabled = false;
                        context.getSource()
                                .sendFeedback(Component.literal("§e[ChatMention] §cDisabled"));
                        return Command.SINGLE_SUCCESS;
                    }));
            dispatcher.register(ClientCommands.literal("chatmention")
                    .then(ClientCommands.literal("on")
                            .executes(context -> {
                                enabled = true;
                                playNotification(Minecraft.getInstance());
                                context.getSource()
                                        .sendFeedback(Component.literal("§e[ChatMention] §aEnabled"));
                                return Command.SINGLE_SUCCESS;
                            }))
                    .then(ClientCommands.literal("off")
                            .executes(context -> {
                                enabled = false;
                                context.getSource()
                                        .sendFeedback(Component.literal("§e[ChatMention] §cDisabled"));
                                return Command.SINGLE_SUCCESS;
                            })));
        });

        // Player chat
        ClientReceiveMessageEvents.CHAT.register(
                (Component message, PlayerChatMessage chatMessage,
                 GameProfile sender, ChatType.Bound params, Instant receptionTimestamp) -> {
                    if (!enabled) return;
                    Minecraft client = Minecraft.getInstance();
                    // Messages can arrive while no player exists, and the name check below needs
                    // one.
                    if (client == null || client.player == null) return;
                    checkAndNotify(client, message.getString());
                });

        // System/game messages, ignoring action bar overlays
      ClientReceiveMessageEvents.GAME.register((Component message, boolean overlay) -> {
            // Overlay messages go to the action bar, not chat, so they never trigger a
            // notification.
            if (!enabled || overlay) return;
            Minecraft client = Minecraft.getInstance();
            if (client == null || client.player == null) return;
            checkAndNotify(client, message.getString());
           });
    }

    private static void checkAndNotify(Minecraft client, String rawText) {
        if (rawText == null || client.player == null) return;

        String playerName = client.player.getName().getString();
        if (playerName == null || playerName.isEmpty()) return;

        // Quick skip: if the username doesn't appear anywhere in the full string, bail.
        String lowerText = rawText.toLowerCase();
        String lowerName = playerName.toLowerCase();
        // Every later check needs the name to be present anyway, so this cheap case-insensitive
        // test rejects most messages early.
        if (!lowerText.contains(lowerName)) return;

        // we check that the mention appears in the "message body"
        // that starts after the first ':' or '>' separator
        // chat formats like:
        // <PlayerName> message ; strips the <name> part
        // [Team] PlayerName: message
        String content = rawText;
        int colonIdx = rawText.indexOf(':');
        int gtIdx = rawText.indexOf('>');

        // Use whichever separator comes first, ignore if not present
        int splitIdx = -1;
        if (colonIdx != -1 && gtIdx != -1) {
            // Given "<Steve> hi alex", '>' at 6 is the first separator, the body is " hi alex",
            // and player "Alex" is notified. Given "<Alex> hello", the body is " hello", so a
            // player's own name tag alone does not ping.
            splitIdx = Math.min(colonIdx, gtIdx);
        } else if (colonIdx != -1) {
            splitIdx = colonIdx;
        } else if (gtIdx != -1) {
            splitIdx = gtIdx;
        } else if (lowerText.startsWith(lowerName)) {
            // "Alex died" is the player's own event: only what follows the name counts.
            splitIdx = playerName.length() - 1;
        }

        // A separator that ends the text would leave an empty body, so the whole text is checked
        // instead. "Alex:" still pings player "Alex".
        if (splitIdx != -1 && splitIdx + 1 < rawText.length()) {
            content = rawText.substring(splitIdx + 1);
        }
        // If there's no split point, or nothing follows it, we check the whole string.

        // Now check whether the mention appears in the content (body) portion.
        if (content.toLowerCase().contains(lowerName)) {
            playNotification(client);
        }
    }

    private static void playNotification(Minecraft client) {
        if (client == null || client.player == null) return;
        // vanilla Minecraft sounds plus an overlay message instead of a chat line
        client.getSoundManager().play(
                SimpleSoundInstance.forUI(SoundEvents.NOTE_BLOCK_BELL.value(), 1.8f));
        // NOTE_BLOCK_BELL is a holder that needs .value(), while EXPERIENCE_ORB_PICKUP is passed
        // directly. The float is the pitch.
        client.getSoundManager().play(
                SimpleSoundInstance.forUI(SoundEvents.EXPERIENCE_ORB_PICKUP, 1.5f));

        // The text goes to the action bar so it adds no chat line, which the GAME handler would
        // check again.
        client.player.sendOverlayMessage(Component.literal("§e§l[!] §fYou were mentioned in chat!"));
    }
}
