// Stand-in for Minecraft: an item, optionally a tool with a speed for the blocks it is made for.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.world.level.block.state.BlockState;

public class Item {

    private final String name;
    private final String tool;
    private final float speed;

    public Item(String name) {
        this(name, null, 1.0f);
    }

    /** @param tool the kind of block this tool mines at {@code speed}; other blocks mine at 1.0 */
    public Item(String name, String tool, float speed) {
        this.name = name;
        this.tool = tool;
        this.speed = speed;
    }

    public float getDestroySpeed(BlockState state) {
        return tool != null && Objects.equals(tool, state.tool()) ? speed : 1.0f;
    }

    @Override
    public String toString() {
        return name;
    }
}
