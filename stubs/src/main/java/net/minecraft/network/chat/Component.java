// Stand-in for Minecraft: translatable text, resolved through the language the host loaded.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public final class Component {

    /** Translation key to text, filled by the host from the language files. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    /** The text in the loaded language, or the key when it has none. */
    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }
}
