package com.welremex.stocked.client;

import com.welremex.stocked.client.feature.AutoToolFeature;
import com.welremex.stocked.client.feature.HotbarRefillFeature;
import com.welremex.stocked.client.feature.QuickStackButton;
import com.welremex.stocked.client.feature.QuickStackFeature;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;

/** Client-only initializer — owns the features and config. */
public class StockedClient implements ClientModInitializer {

    private final HotbarRefillFeature hotbarRefill = new HotbarRefillFeature();
    private final AutoToolFeature autoTool = new AutoToolFeature();
    private final QuickStackFeature quickStack = new QuickStackFeature();

    @Override
    public void onInitializeClient() {
        // Touch the config early so the file + defaults exist on first launch.
        StockedConfig.get();

        // Selection changes on the first hit of a block; the tick handler below handles the switch
        // back.
        AttackBlockCallback.EVENT.register(autoTool::onAttackBlock);
        // Quick-stack has no keybind; it is offered as a container-screen button instead.
        new QuickStackButton(quickStack).register();

        // get() returns the cached instance after the first load, so calling it every tick does
        // not reread the file.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            StockedConfig config = StockedConfig.get();
            hotbarRefill.tick(client, config);
            autoTool.tick(client, config);
        });
    }
}
