// Stand-in for Minecraft's command build context.
package net.minecraft.commands;

public interface CommandBuildContext {
}
