/*
 * Tells whether an item stack carries a given enchantment at any level above zero.
 */
package mods2.hoeenchants;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;

public class ModUtils {
    public static boolean hasEnchantment(class_1799 stack, class_1887 enchantment) {
        return class_1890.method_8225(enchantment, stack) > 0;
    }
}
