// Minecraft's Random.
package net.minecraft;

public interface class_5819 {
    double method_43059();

    static class_5819 method_43049(long seed) {
        return new java.util.Random(seed)::nextGaussian;
    }
}
