/*
 * Subclass of class_1887 whose method_8182 grows by 1 per level from 10 and whose method_8192
 * accepts only stacks whose method_7909 item is a class_1794; method_8193 is always false and
 * method_8183 always 1.
 */
package mods2.hoeenchants.enchantments;

import net.minecraft.class_1304;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class ScytheEnchantment extends class_1887 {
    public ScytheEnchantment(class_1887.class_1888 rarity, class_1886 target, class_1304... slotTypes) {
        super(rarity, target, slotTypes);
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 10, level 2 gives 11.
        return 10 + (level - 1);
    }

    public int method_20742(int level) {
        // Adds 55 to the superclass's method_8182, not to the override above, so this result
        // ignores the base of 10.
        return super.method_8182(level) + 55;
    }

    public boolean method_8193() {
        return false;
    }

    public int method_8183() {
        return 1;
    }

    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1794;
    }
}
