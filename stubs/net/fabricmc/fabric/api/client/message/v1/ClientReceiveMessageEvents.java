// Stand-in for Fabric API's chat events.
package net.fabricmc.fabric.api.client.message.v1;

import com.mojang.authlib.GameProfile;
import java.time.Instant;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;

/**
 * Fabric also has allow, modify and canceled variants; this stub has two.
 */
public class ClientReceiveMessageEvents {
    public static final Event<Chat> CHAT = new Event<>();
    public static final Event<Game> GAME = new Event<>();

    public interface Chat {
        void onReceiveChatMessage(Component message, PlayerChatMessage signedMessage, GameProfile sender,
                ChatType.Bound params, Instant receptionTimestamp);
    }

    public interface Game {
        void onReceiveGameMessage(Component message, boolean overlay);
    }
}
