/*
 * Keeps lists of block positions as per-world persistent state, so they survive a save and a
 * reload. Each of the three stores is fetched through the server world's persistent state manager
 * under its own key. It is read from saved NBT when that key exists and is otherwise created
 * empty. Positions are flattened into one int array of x, y, z triplets. The Ward store also keeps
 * a parallel array of levels, one per position.
 */
package mods2.hoeenchants;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

public class NbtUtils {
    static class BlockPosStore extends class_18 {
        public final List<class_2338> positions = new ArrayList<>();

        /**
         * Appends to the current list, so it is meant for a freshly built store. The array length
         * must be a multiple of three, as method_75 writes it; for example, [10, 64, -3] gives one
         * position (10, 64, -3).
         */
        BlockPosStore read(class_2487 nbt) {
            int[] coordinates = nbt.method_10561("positions");
            for (int i = 0; i < coordinates.length; i += 3) {
                positions.add(new class_2338(coordinates[i], coordinates[i + 1], coordinates[i + 2]));
            }
            return this;
        }

        /**
         * Marks the store dirty so that the next save writes it. A repeated position is appended
         * again, not merged.
         */
        public void addBlockPos(class_2338 blockPos) {
            positions.add(blockPos);
            method_80();
        }

        @Override
        public class_2487 method_75(class_2487 nbt) {
            // Writes each position's x, y and z in list order; for example, (10, 64, -3) then (0,
            // 64, 0) becomes [10, 64, -3, 0, 64, 0].
            nbt.method_10539("positions", positions.stream().flatMapToInt(pos -> IntStream.of(pos.method_10263(), pos.method_10264(), pos.method_10260())).toArray());
            return nbt;
        }
    }

    public static class GreenThumbNBTUtil extends BlockPosStore {
        public static GreenThumbNBTUtil get(class_3218 world) {
            // Returns the manager's cached instance for this key, so repeated calls on one world
            // share one list. The cast is needed because read is declared to return BlockPosStore.
            return world.method_17983().method_17924(nbt -> (GreenThumbNBTUtil) new GreenThumbNBTUtil().read(nbt), GreenThumbNBTUtil::new, "hoeenchants_green_thumb");
        }
    }

    public static class FortifyNBTUtil extends BlockPosStore {
        public static FortifyNBTUtil get(class_3218 world) {
            return world.method_17983().method_17924(nbt -> (FortifyNBTUtil) new FortifyNBTUtil().read(nbt), FortifyNBTUtil::new, "hoeenchants_fortify");
        }
    }

    public static class WardNBTUtil extends BlockPosStore {
        /**
         * Parallel to positions: levels.get(i) belongs to positions.get(i), as long as entries are
         * added only through addBlockPos(pos, level).
         */
        public final List<Integer> levels = new ArrayList<>();

        public static WardNBTUtil get(class_3218 world) {
            return world.method_17983().method_17924(nbt -> new WardNBTUtil().read(nbt), WardNBTUtil::new, "hoeenchants_ward");
        }

        @Override
        WardNBTUtil read(class_2487 nbt) {
            // Reads the levels, then lets the base read rebuild the positions from the same
            // compound.
            for (int level : nbt.method_10561("levels")) {
                levels.add(level);
            }
            return (WardNBTUtil) super.read(nbt);
        }

        public void addBlockPos(class_2338 blockPos, int level) {
            levels.add(level);
            // Adds the level before the position so both lists grow together; the base addBlockPos
            // marks the store dirty.
            addBlockPos(blockPos);
        }

        @Override
        public class_2487 method_75(class_2487 nbt) {
            // Puts the levels into the same compound; super then adds the positions key.
            nbt.method_10539("levels", levels.stream().mapToInt(Integer::intValue).toArray());
            return super.method_75(nbt);
        }
    }
}
