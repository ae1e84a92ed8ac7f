// Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;

public interface class_2378<T> {
    T method_10223(class_2960 id);

    /**
     * Repeated ids overwrite here; the game rejects duplicate keys.
     */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((Simple<V>) registry).put(id, entry);
        return entry;
    }

    class Simple<T> extends HashMap<class_2960, T> implements class_2378<T> {
        @Override
        public T method_10223(class_2960 id) {
            return get(id);
        }
    }
}
