// Stand-in for the Minecraft client and Fabric Loader: runs the mod on typed input.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

public class Main {
    private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        // The username is read positionally from args[1], not parsed as an option.
        start(args[1]);
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Main::handle);
    }

    public static void start(String username) throws Exception {
        Minecraft.getInstance().player = new LocalPlayer(username);
        String entrypoint = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        // Passes null where Fabric supplies a CommandBuildContext.
        ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(DISPATCHER, null));
    }

    public static void handle(String line) {
        String text = line.replaceFirst("^\\S+ ?", "");
        if (line.startsWith("/")) {
            DISPATCHER.execute(line.substring(1), message -> System.out.println(message.getString()));
        } else if (line.startsWith("chat ")) {
            // For example, "chat Steve hi" gives "<Steve> hi"; listeners get only this text, with
            // the other arguments null.
            Component message = Component.literal("<" + text.replaceFirst(" |$", "> "));
            System.out.println(message.getString());
            ClientReceiveMessageEvents.CHAT.forEach(
                    listener -> listener.onReceiveChatMessage(message, null, null, null, null));
        } else if (line.startsWith("game ") || line.startsWith("overlay ")) {
            boolean overlay = line.startsWith("overlay ");
            if (!overlay) System.out.println(text);
            ClientReceiveMessageEvents.GAME.forEach(
                    listener -> listener.onReceiveGameMessage(Component.literal(text), overlay));
        }
    }
}
