/*
 * Loads the mod once through the example host, then checks several things: that the seven
 * enchantments are registered under their ids, their level and power rules, and what tilling with
 * plain and enchanted hoes does to blocks, particles, sounds, drops and hoe damage. It also checks
 * that the position stores survive a save. All tests share the registry and the loaded hoe. Each
 * test that tills builds its own world and saved-data map.
 */
package mods2.hoeenchants;

import static org.junit.jupiter.api.Assertions.*;

import example.HoeEnchantsExample;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mods2.hoeenchants.NbtUtils.*;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HoeEnchantsTest {
    static final class_2248 AIR = class_2246.field_10124, GRASS = class_2246.field_10219, STONE = class_2246.field_10340;
    static final class_2248 DIRT = class_2246.field_10566, FARMLAND = class_2246.field_10362;
    /**
     * Every tilling check uses this one position, so the stores are expected to hold exactly it.
     */
    final class_2338 pos = new class_2338(10, 64, -3);

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        HoeEnchantsExample.load();
    }

    /**
     * Sets the block above pos first because the outcome depends on it; for example, stone above
     * grass leaves the grass untilled. It then tills and checks both the returned result and the
     * block left at pos.
     */
    void assertTill(class_1269 result, class_1937 world, class_1799 stack, class_2248 block, class_2248 above, class_2248 after) {
        world.method_8652(pos.method_10084(), above.method_9564(), 3);
        assertEquals(result, HoeEnchantsExample.till(world, stack, pos, block));
        assertSame(after, world.method_8320(pos).method_26204());
    }

    /**
     * After one enchanted till at pos with Ward level 3, each store holds just that position and
     * the Ward store holds level 3.
     */
    void assertStored(class_3218 world) {
        assertEquals(List.of(pos), GreenThumbNBTUtil.get(world).positions);
        assertEquals(List.of(pos), FortifyNBTUtil.get(world).positions);
        assertEquals(List.of(pos), WardNBTUtil.get(world).positions);
        assertEquals(List.of(3), WardNBTUtil.get(world).levels);
    }

    @Test
    void startRegistersTheSeven() throws ReflectiveOperationException {
        for (String id : List.of("green_thumb", "fortify", "ward", "forage", "harvest", "reap", "scythe")) {
            assertSame(ModEnchantments.class.getField(id.toUpperCase()).get(null), class_7923.field_41176.method_10223(new class_2960("hoeenchants", id)));
        }
    }

    @Test
    void enchantmentRules() {
        // Each array's length is the expected maximum level, and entry i is the expected minimum
        // power at level i + 1; for example, REAP needs 15, 20 and 25 for levels 1 to 3.
        Map.of(ModEnchantments.GREEN_THUMB, new int[] {1}, ModEnchantments.FORTIFY, new int[] {9}, ModEnchantments.SCYTHE, new int[] {10},
                ModEnchantments.WARD, new int[] {10, 20, 30}, ModEnchantments.FORAGE, new int[] {1, 16, 31},
                ModEnchantments.HARVEST, new int[] {1, 16, 31}, ModEnchantments.REAP, new int[] {15, 20, 25}).forEach((enchantment, minPowers) -> {
            assertEquals(minPowers.length, enchantment.method_8183());
            for (int level = 1; level <= minPowers.length; level++) {
                assertEquals(minPowers[level - 1], enchantment.method_8182(level));
                // Expected maximum power is 1 + level × 10 + 55 whatever the minimum, giving 66 at
                // level 1 and 86 at level 3.
                assertEquals(1 + level * 10 + 55, enchantment.method_20742(level));
            }
            assertFalse(enchantment.method_8193());
            // Only a hoe stack is acceptable; a stack of a plain item is not.
            assertTrue(enchantment.method_8192(new class_1799(new class_1794())));
            assertFalse(enchantment.method_8192(new class_1799(new class_1792())));
        });
    }

    @Test
    void tillingWithGreenThumbFortifyAndWard() {
        class_3218 world = new class_3218(new HashMap<>());
        // Ward level 3 is the level assertStored later expects.
        class_1799 stack = HoeEnchantsExample.enchantedHoe(3);
        assertTill(class_1269.field_5812, world, stack, GRASS, AIR, FARMLAND);
        assertEquals(100, world.particles.size());
        // The particles must centre within 0.1 on each axis at (10.5, 65.5, -2.5), the middle of
        // the block above pos (10, 64, -3).
        for (int axis = 0; axis < 3; axis++) {
            int index = axis;
            assertEquals(new double[] {10.5, 65.5, -2.5}[index], world.particles.stream().mapToDouble(particle -> particle[index]).average().orElseThrow(), 0.1);
        }
        assertEquals(1, world.sounds.size());
        // One enchanted till is expected to cost the hoe exactly one point of damage.
        assertEquals(1, stack.damage);
        assertStored(world);
    }

    @Test
    void tillingBranches() {
        Map<String, class_2487> savedData = new HashMap<>();
        class_3218 world = new class_3218(savedData);
        class_1799 plainHoe = new class_1799(new class_1794());
        assertTill(class_1269.field_5812, world, plainHoe, GRASS, AIR, FARMLAND);
        // Rooted dirt is expected to become dirt even with stone above, unlike grass.
        assertTill(class_1269.field_5812, world, plainHoe, class_2246.field_28685, STONE, DIRT);
        assertTill(class_1269.field_5812, world, plainHoe, class_2246.field_10253, AIR, DIRT);
        assertTrue(world.particles.isEmpty());
        // The three plain tills leave no particles and exactly one dropped stack, of
        // class_1802.field_28656.
        assertEquals(List.of(class_1802.field_28656), world.drops.stream().map(class_1799::method_7909).toList());
        class_1799 stack = HoeEnchantsExample.enchantedHoe(3);
        // With the enchanted hoe, stone above the grass gives field_5811 and leaves the grass as
        // it was.
        assertTill(class_1269.field_5811, world, stack, GRASS, STONE, GRASS);
        assertTill(class_1269.field_5811, world, stack, STONE, AIR, STONE);
        // After three field_5812 results and two field_5811 results, three sounds are expected in
        // total.
        assertEquals(3, world.sounds.size());
        world.method_17983().method_125();
        // No till in this test put anything into a store, so saving writes nothing.
        assertTrue(savedData.isEmpty());
        class_1937 client = new class_1937(true);
        // On a client world the till still reports field_5812 and shows 100 particles, but the
        // grass stays grass and the hoe is not damaged.
        assertTill(class_1269.field_5812, client, stack, GRASS, AIR, GRASS);
        assertEquals(100, client.particles.size());
        assertEquals(0, stack.damage);
    }

    @Test
    void storesReadBackFromSavedData() {
        Map<String, class_2487> savedData = new HashMap<>();
        class_3218 world = new class_3218(savedData);
        assertTill(class_1269.field_5812, world, HoeEnchantsExample.enchantedHoe(3), GRASS, AIR, FARMLAND);
        // Saving copies the dirty stores into savedData; a new world over the same map must then
        // rebuild them through read.
        world.method_17983().method_125();
        assertStored(new class_3218(savedData));
    }
}
