// Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, int[]> entries = new HashMap<>();

    public void method_10539(String key, int[] value) {
        entries.put(key, value);
    }

    /**
     * A missing key gives null here; Minecraft returns an empty array.
     */
    public int[] method_10561(String key) {
        return entries.get(key);
    }
}
