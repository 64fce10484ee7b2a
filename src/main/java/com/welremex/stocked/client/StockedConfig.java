package com.welremex.stocked.client;

import com.welremex.stocked.Stocked;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Simple persisted on/off switches, stored as a standard Java {@code .properties} file
 * named {@code stocked.properties} in the config directory.
 *
 * <p>The file is rewritten with a commented template on every load, which doubles as the
 * place to tune behavior.
 */
public final class StockedConfig {

    /**
     * Loaded on the first get() and kept for the session; no locking guards that first load.
     */
    private static StockedConfig instance;

    /** Auto-refill the hotbar: empty hotbar slots pull the same item back from the inventory. */
    public boolean hotbarRefill = true;

    /**
     * When {@code true}, every hotbar slot is topped up. When {@code false} (default), only
     * the currently-selected hotbar slot is refilled — gentler.
     */
    public boolean refillAllHotbarSlots = false;

    /** Auto-tool: pick the fastest hotbar tool for the block when you start mining. */
    public boolean autoTool = true;

    /** Auto-tool: switch back to your previous slot once you stop breaking. */
    public boolean autoToolSwitchBack = true;

    /** Quick-stack into open containers via a button on the container screen. */
    public boolean quickStack = true;

    /**
     * Loads on the first call only. Nothing in this class resets the instance, so edits to the
     * file are not seen until the next launch.
     */
    public static StockedConfig get() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("stocked.properties");
    }

    /**
     * A missing or unreadable file leaves the properties empty, so every field keeps its default.
     * A read error is logged, and the defaults are then written over the file.
     */
    private static StockedConfig load() {
        StockedConfig cfg = new StockedConfig();
        Path path = file();
        Properties props = new Properties();
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                props.load(reader);
            } catch (IOException e) {
                Stocked.LOGGER.error("Could not read {}", path, e);
            }
        }
        cfg.hotbarRefill = read(props, "hotbarRefill", cfg.hotbarRefill);
        cfg.refillAllHotbarSlots = read(props, "refillAllHotbarSlots", cfg.refillAllHotbarSlots);
        cfg.autoTool = read(props, "autoTool", cfg.autoTool);
        cfg.autoToolSwitchBack = read(props, "autoToolSwitchBack", cfg.autoToolSwitchBack);
        cfg.quickStack = read(props, "quickStack", cfg.quickStack);
        // Keys not read above are dropped, because save() writes only the template.
        cfg.save(); // rewrite so every key (and the commented template) is present
        return cfg;
    }

    /**
     * A missing key returns the fallback. Any present value other than "true" reads as false
     * (case-insensitive, after trimming), so "yes" or "1" turns a switch off.
     */
    private static boolean read(Properties props, String key, boolean fallback) {
        String value = props.getProperty(key);
        if (value == null) {
            return fallback;
        }
        return Boolean.parseBoolean(value.trim());
    }

    /** Writes the current values along with a commented template (EN + RU). */
    public void save() {
        // Creates the config directory if needed. A failed write is only logged; the values in
        // memory still apply.
        Path path = file();
        try {
            Files.createDirectories(path.getParent());
            // The writer truncates an existing file, so the template replaces all of its content.
            try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
                writer.write(template());
            }
        } catch (IOException e) {
            Stocked.LOGGER.error("Could not write {}", path, e);
        }
    }

    /**
     * Output must stay loadable by Properties.load: comment lines start with '#', and settings are
     * key=value. Every key written here needs a matching read() in load(); a key that is not read
     * resets to its default on the next launch.
     */
    private String template() {
        StringBuilder sb = new StringBuilder();
        // The file is written and read as UTF-8, so the non-ASCII comment lines survive; load()
        // skips them as comments.
        sb.append("# Stocked \u2014 configuration\n");
        sb.append("# Stocked \u2014 \u043a\u043e\u043d\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044f\n");
        sb.append("# true / false. Changes apply on the next launch.\n");
        sb.append("# true / false. \u0418\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u044f \u0432\u0441\u0442\u0443\u043f\u0430\u044e\u0442 \u0432 \u0441\u0438\u043b\u0443 \u043f\u0440\u0438 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u043c \u0437\u0430\u043f\u0443\u0441\u043a\u0435.\n");
        sb.append("\n");

        sb.append("# \u0410\u0432\u0442\u043e\u043f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435 \u0445\u043e\u0442\u0431\u0430\u0440\u0430: \u043f\u0443\u0441\u0442\u043e\u0439 \u0441\u043b\u043e\u0442 \u0445\u043e\u0442\u0431\u0430\u0440\u0430 \u0431\u0435\u0440\u0451\u0442 \u0442\u043e\u0442 \u0436\u0435 \u043f\u0440\u0435\u0434\u043c\u0435\u0442 \u0438\u0437 \u0438\u043d\u0432\u0435\u043d\u0442\u0430\u0440\u044f.\n");
        sb.append("# Hotbar refill: an emptied hotbar slot pulls the same item back from your inventory.\n");
        sb.append("hotbarRefill=").append(hotbarRefill).append("\n");
        sb.append("\n");

        sb.append("# \u041f\u043e\u043f\u043e\u043b\u043d\u044f\u0442\u044c \u0432\u0441\u0435 \u0441\u043b\u043e\u0442\u044b \u0445\u043e\u0442\u0431\u0430\u0440\u0430, \u0430 \u043d\u0435 \u0442\u043e\u043b\u044c\u043a\u043e \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439.\n");
        sb.append("# Refill every hotbar slot, not only the selected one.\n");
        sb.append("refillAllHotbarSlots=").append(refillAllHotbarSlots).append("\n");
        sb.append("\n");

        sb.append("# \u0410\u0432\u0442\u043e-\u0438\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442: \u043f\u0440\u0438 \u043d\u0430\u0447\u0430\u043b\u0435 \u043a\u043e\u043f\u0430\u043d\u0438\u044f \u0431\u0435\u0440\u0451\u0442\u0441\u044f \u043b\u0443\u0447\u0448\u0438\u0439 \u0438\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442 \u0438\u0437 \u0445\u043e\u0442\u0431\u0430\u0440\u0430.\n");
        sb.append("# Auto tool: pick the fastest tool for the block you start breaking.\n");
        sb.append("autoTool=").append(autoTool).append("\n");
        sb.append("\n");

        sb.append("# \u0412\u043e\u0437\u0432\u0440\u0430\u0449\u0430\u0442\u044c \u043f\u0440\u0435\u0436\u043d\u0438\u0439 \u0441\u043b\u043e\u0442, \u043a\u043e\u0433\u0434\u0430 \u043a\u043e\u043f\u0430\u043d\u0438\u0435 \u043f\u0440\u0435\u043a\u0440\u0430\u0449\u0435\u043d\u043e.\n");
        sb.append("# Switch back to the previous slot once you stop breaking.\n");
        sb.append("autoToolSwitchBack=").append(autoToolSwitchBack).append("\n");
        sb.append("\n");

        sb.append("# \u041a\u043b\u0430\u0432\u0438\u0448\u0430 \u0431\u044b\u0441\u0442\u0440\u043e\u0433\u043e \u0441\u043a\u043b\u0430\u0434\u044b\u0432\u0430\u043d\u0438\u044f \u0441\u043a\u043b\u0430\u0434\u044b\u0432\u0430\u0435\u0442 \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u044e\u0449\u0438\u0435 \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u044b \u0432 \u043e\u0442\u043a\u0440\u044b\u0442\u044b\u0439 \u043a\u043e\u043d\u0442\u0435\u0439\u043d\u0435\u0440.\n");
        sb.append("# The quick-stack key deposits matching items into the open container.\n");
        sb.append("quickStack=").append(quickStack).append("\n");
        return sb.toString();
    }
}
