// Stand-in for Brigadier's dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public void execute(String input, S source) {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.split(" ")) {
            node = node == null ? null : node.children.get(word);
        }
        // Brigadier throws CommandSyntaxException here; this stub just prints a message.
        if (node == null || node.command == null) {
            System.out.println("Unknown or incomplete command");
        } else {
            node.command.run(new CommandContext<>(source));
        }
    }
}
