// Minecraft's PersistentStateManager, over a map of saved NBT.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_2487> saved;
    private final Map<String, class_18> states = new HashMap<>();

    public class_26(Map<String, class_2487> saved) {
        this.saved = saved;
    }

    public <T extends class_18> T method_17924(Function<class_2487, T> reader, Supplier<T> supplier, String id) {
        return (T) states.computeIfAbsent(id, key -> saved.containsKey(id) ? reader.apply(saved.get(id)) : supplier.get());
    }

    /**
     * Leaves states dirty after writing; the game clears the flag once saved.
     */
    public void method_125() {
        states.forEach((id, state) -> {
            if (state.method_79()) {
                saved.put(id, state.method_75(new class_2487()));
            }
        });
    }
}
