// Minecraft's Block, known by its name.
package net.minecraft;

public class class_2248 {
    private final String name;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(String name) {
        this.name = name;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    /**
     * Only records the stack; the game spawns an item entity, and nothing on clients.
     */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        world.drops.add(stack);
    }

    @Override
    public String toString() {
        return name;
    }
}
