// Plays the host: the start class that stands in for Fabric Loader and the game. It loads the mods
// through their fabric.mod.json, then plays a player's few moves through the stand-ins' events.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class Main {

    private static final Gson GSON = new Gson();

    private Main() {}

    /** As Fabric Loader does: every main entrypoint, then every client one, and the mod's language. */
    public static void loadMods() throws Exception {
        JsonObject mod = GSON.fromJson(read("fabric.mod.json"), JsonObject.class);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entry must be a plain class name here; Fabric Loader also accepts objects that name
        // an adapter and a value, and Class::member references.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        // Only en_us is read, straight into Component.LANGUAGE, whereas the game loads language
        // files as resources for the chosen language.
        Map<?, ?> lang = GSON.fromJson(read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"), Map.class);
        lang.forEach((key, text) -> Component.LANGUAGE.put((String) key, (String) text));
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Reader read(String resource) {
        return new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8);
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /**
     * Unlike the game's Main, which starts the client from its command-line arguments, this one
     * ignores args and plays a fixed script with the run folder as its game directory.
     */
    public static void main(String[] args) throws Exception {
        FabricLoader.getInstance().gameDir = Path.of("run");
        loadMods();

        Minecraft mc = Minecraft.getInstance();
        mc.player = new LocalPlayer(new Level(true));
        mc.gameMode = new MultiPlayerGameMode();
        Inventory inventory = mc.player.getInventory();
        Item cobblestone = new Item("cobblestone");
        inventory.setItem(0, new ItemStack(cobblestone, 1));
        inventory.setItem(2, new ItemStack(new Item("wooden_pickaxe", "pickaxe", 2.0f), 1));
        inventory.setItem(3, new ItemStack(new Item("stone_pickaxe", "pickaxe", 4.0f), 1));
        inventory.setItem(9, new ItemStack(cobblestone, 64));
        ItemStack renamed = new ItemStack(cobblestone, 5);
        renamed.components.put("custom_name", "Lucky");
        inventory.setItem(10, renamed);
        mc.tick();
        inventory.setItem(0, ItemStack.EMPTY);
        mc.tick();
        System.out.println("Hotbar refill: slot 0 used its last cobblestone; a tick later it holds " + inventory.getItem(0));

        BlockPos pos = new BlockPos(0, 64, 0);
        mc.player.level().setBlock(pos, new BlockState("stone", "pickaxe"));
        mc.options.keyAttack.setDown(true);
        mc.gameMode.startDestroyBlock(pos, Direction.UP);
        System.out.print("Auto tool: breaking stone from slot 0 selects slot " + inventory.getSelectedSlot());
        mc.options.keyAttack.setDown(false);
        mc.tick();
        System.out.println("; on release slot " + inventory.getSelectedSlot());

        Container chest = new Container(27);
        chest.setItem(0, new ItemStack(cobblestone, 3));
        ChestMenu menu = new ChestMenu(1, inventory, chest);
        mc.player.containerMenu = menu;
        ContainerScreen screen = new ContainerScreen(menu);
        mc.setScreen(screen);
        Button button = (Button) screen.widgets.get(0);
        System.out.println("Quick stack: button \"" + button.message.getString() + "\" (" + button.tooltip.message.getString()
                + ") at " + button.x + "," + button.y + " over the panel at " + screen.leftPos + "," + screen.topPos);
        System.out.println("  before: chest" + contents(chest) + ", inventory" + contents(inventory));
        button.onPress();
        System.out.println("  pressed: chest" + contents(chest) + ", inventory" + contents(inventory));
    }

    private static String contents(Container container) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < container.getContainerSize(); i++) {
            if (!container.getItem(i).isEmpty()) {
                sb.append(" [").append(i).append(": ").append(container.getItem(i)).append("]");
            }
        }
        return sb.toString();
    }
}
