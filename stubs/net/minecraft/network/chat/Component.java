// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public class Component {
    /** The loaded en_us.json; a key missing from it reads as itself. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private Style style = new Style(null);

    private Component(String key) {
        this.key = key;
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public static String translate(String key, Object... args) {
        // Uses String.format, while Minecraft parses translation arguments itself.
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }

    public Component m_130938_(UnaryOperator<Style> styler) {
        style = styler.apply(style);
        return this;
    }

    public Style m_7383_() {
        return style;
    }

    public String getString() {
        return translate(key);
    }
}
