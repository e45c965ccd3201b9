// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag {
    /**
     * Holds only ints, doubles, strings and booleans stored as bytes. Since there are no nested
     * compounds or lists, copy's shallow putAll is a full copy.
     */
    private final TreeMap<String, Object> values = new TreeMap<>();

    public boolean contains(String key) { return values.containsKey(key); }
    public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public boolean getBoolean(String key) { return getInt(key) != 0; }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putDouble(String key, double value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putBoolean(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }
    /**
     * Prints Java's sorted key=value map form, not Minecraft's SNBT text with type suffixes.
     */
    @Override public String toString() { return values.toString(); }
}
