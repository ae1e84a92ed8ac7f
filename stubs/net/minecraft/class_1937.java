// Minecraft's World: block states in a map, and what it was given.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final class_5819 random = class_5819.method_43049(0);
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<double[]> particles = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        return true;
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Records each call on any world; in Minecraft only client worlds show particles, and server
     * worlds ignore this call.
     */
    public void method_8406(class_2394 particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new double[] {x, y, z});
    }

    public class_5819 method_8409() {
        return random;
    }
}
