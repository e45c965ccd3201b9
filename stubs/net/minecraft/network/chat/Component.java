// Stand-in for Minecraft: a text, literal or translated by the assets' en_us language files.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Component {
    /**
     * Entries are matched with a regex, so backslash escapes stay as raw text, unlike Minecraft's
     * JSON parsing of language files.
     */
    private static final Pattern ENTRY = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"");
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private final String text;
    private final boolean translated;

    private Component(String text, boolean translated) {
        this.text = text;
        this.translated = translated;
    }
    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }
    public String getString() {
        // The namespace is the key's second dot-separated part, so a key without a dot throws
        // here, where Minecraft would show the key itself. A missing entry gives back the key, as
        // it does in Minecraft.
        return translated ? LANGUAGES.computeIfAbsent(text.split("\\.")[1], Component::load).getOrDefault(text, text) : text;
    }
    @Override public String toString() { return getString(); }

    private static Map<String, String> load(String namespace) {
        Map<String, String> entries = new HashMap<>();
        // Only en_us is read, whatever language is chosen, and a namespace with no file gets an
        // empty map that is cached like the others.
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            Matcher m = ENTRY.matcher(in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) entries.put(m.group(1), m.group(2));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return entries;
    }
}
