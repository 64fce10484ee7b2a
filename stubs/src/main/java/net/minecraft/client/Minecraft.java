// Stand-in for Minecraft: the client, which ticks and shows screens.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;

public final class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player;
    public MultiPlayerGameMode gameMode;
    public final Gui gui = new Gui();
    public final Options options = new Options();
    /** The scaled window size screens are laid out in. */
    public final int width = 427;
    public final int height = 240;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Fires only END_CLIENT_TICK; the game's tick also updates the world, input and screens first.
     */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Shows a screen (null closes it): lays it out, then fires AFTER_INIT. */
    public void setScreen(Screen screen) {
        gui.screen = screen;
        if (screen != null) {
            screen.init(width, height);
            ScreenEvents.AFTER_INIT.invoker().afterInit(this, screen, width, height);
        }
    }
}
