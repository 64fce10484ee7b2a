// Stand-in for Minecraft: the key bindings.
package net.minecraft.client;

public final class Options {
    public final KeyMapping keyAttack = new KeyMapping();
}
