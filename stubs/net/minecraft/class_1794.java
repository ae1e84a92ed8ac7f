// Minecraft's HoeItem.
package net.minecraft;

import java.util.function.Consumer;

public class class_1794 extends class_1792 {
    /**
     * Ignores the clicked face; the game refuses tilling from below.
     */
    public static boolean method_36987(class_1838 context) {
        return context.method_8045().method_8320(context.method_8037().method_10084()).method_26215();
    }

    public static Consumer<class_1838> method_36988(class_2680 result) {
        return context -> context.method_8045().method_8652(context.method_8037(), result, 11);
    }

    public static Consumer<class_1838> method_36985(class_2680 result, class_1935 droppedItem) {
        return context -> {
            method_36988(result).accept(context);
            class_2248.method_9577(context.method_8045(), context.method_8037(), new class_1799(droppedItem));
        };
    }
}
