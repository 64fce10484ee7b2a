// Stand-in for Minecraft: a block, and the kind of tool that mines it fast.
package net.minecraft.world.level.block.state;

public record BlockState(String name, String tool) {
}
