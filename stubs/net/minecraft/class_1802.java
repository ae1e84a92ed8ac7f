// Minecraft's Items.
package net.minecraft;

public class class_1802 {
    /**
     * This is a plain instance that is never registered, unlike Minecraft's items, which are
     * entered in the item registry.
     */
    public static final class_1792 field_28656 = new class_1792();
}
