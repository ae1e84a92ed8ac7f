// Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    private final class_1792 item;
    final Map<class_1887, Integer> enchantments = new HashMap<>();
    public int damage;

    public class_1799(class_1935 item) {
        this.item = (class_1792) item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public void method_7978(class_1887 enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    /**
     * Adds amount unchecked and returns false; the game applies Unbreaking and reports breakage.
     */
    public boolean method_7970(int amount, class_5819 random, class_3222 player) {
        damage += amount;
        return false;
    }
}
