/*
 * Replaces class_1794's method_7884 so that, on a block the field_8023 table accepts, the clicked
 * position is also recorded in per-world stores and extra particles appear for three of the mod's
 * enchantments. The table maps a block to a predicate and consumer pair: the predicate gates the
 * whole action and the consumer does the block change. On class_3218 worlds the position goes into
 * the GreenThumbNBTUtil, FortifyNBTUtil or WardNBTUtil store. Particles and the sound play on both
 * sides, while the consumer and the stack's method_7970 call run only when world.field_9236 is
 * false.
 */
package mods2.hoeenchants.mixin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import mods2.hoeenchants.ModEnchantments;
import mods2.hoeenchants.ModUtils;
import mods2.hoeenchants.NbtUtils.FortifyNBTUtil;
import mods2.hoeenchants.NbtUtils.GreenThumbNBTUtil;
import mods2.hoeenchants.NbtUtils.WardNBTUtil;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1794;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1794.class)
public class HoeItemMixin {
    /**
     * Built as a mutable HashMap copy of five fixed entries; four share class_1794::method_36987
     * as predicate, while the class_2246.field_28685 entry has a predicate that always passes and
     * a consumer from method_36985 with class_1802.field_28656.
     */
    @Shadow
    protected static final Map<class_2248, Pair<Predicate<class_1838>, Consumer<class_1838>>> field_8023 = Maps.newHashMap(
            ImmutableMap.of(
                    class_2246.field_10219, Pair.of(class_1794::method_36987, class_1794.method_36988(class_2246.field_10362.method_9564())),
                    class_2246.field_10194, Pair.of(class_1794::method_36987, class_1794.method_36988(class_2246.field_10362.method_9564())),
                    class_2246.field_10566, Pair.of(class_1794::method_36987, class_1794.method_36988(class_2246.field_10362.method_9564())),
                    class_2246.field_10253,
                    Pair.of(class_1794::method_36987, class_1794.method_36988(class_2246.field_10566.method_9564())),
                    class_2246.field_28685, Pair.of(itemUsageContext -> true, class_1794.method_36985(class_2246.field_10566.method_9564(), class_1802.field_28656))));

    /**
     * @reason added particles
     */
    @Overwrite
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        boolean greenThumb = ModUtils.hasEnchantment(context.method_8041(), ModEnchantments.GREEN_THUMB);
        boolean fortify = ModUtils.hasEnchantment(context.method_8041(), ModEnchantments.FORTIFY);
        boolean ward = ModUtils.hasEnchantment(context.method_8041(), ModEnchantments.WARD);
        // Stays 0 unless the stack has WARD; it sets both the level stored by WardNBTUtil and the
        // ward particle count, e.g. level 2 gives 40 particles.
        int level = 0;
        if (ward) {
            level = class_1890.method_8225(ModEnchantments.WARD,context.method_8041());
        }
        class_2338 blockPos = context.method_8037();
        // Looks up by the block at the clicked position; a block missing from the table gives null
        // and ends with field_5811 before any store, particle or sound work.
        Pair<Predicate<class_1838>, Consumer<class_1838>> pair = field_8023.get(world.method_8320(blockPos).method_26204());
        if (pair == null) {
            return class_1269.field_5811;
        }
        Predicate<class_1838> predicate = pair.getFirst();
        Consumer<class_1838> consumer = pair.getSecond();
        // A failing predicate likewise returns field_5811 with no side effects.
        if (predicate.test(context)) {
            class_1657 playerEntity = context.method_8036();
            assert playerEntity != null;

            // Only class_3218 worlds reach the stores; each flag is checked on its own, so a stack
            // with all three records the position in all three.
            if (world instanceof class_3218 serverWorld) {
                if (greenThumb) {
                    GreenThumbNBTUtil.get(serverWorld).addBlockPos(blockPos);
                }
                if (fortify) {
                    FortifyNBTUtil.get(serverWorld).addBlockPos(blockPos);
                }
                if (ward) {
                    WardNBTUtil.get(serverWorld).addBlockPos(blockPos, level);
                }
            }
            // Particle bursts add up: green thumb and fortify give 20 each and ward 20 per level,
            // so all three at ward level 3 spawn 100.
            if (greenThumb) {
                hoeParticles(playerEntity, blockPos, 1);
            }
            if (fortify) {
                hoeParticles(playerEntity, blockPos, 1);
            }
            if (ward) {
                hoeParticles(playerEntity, blockPos, level);
            }

            world.method_8396(playerEntity, blockPos, class_3417.field_14846, class_3419.field_15245, 1.0f, 1.0f);
            // The consumer and the method_7970(1, ...) call on the stack run only when field_9236
            // is false, and only there is the player cast to class_3222.
            if (!world.field_9236) {
                consumer.accept(context);
                context.method_8041().method_7970(1, playerEntity.method_6051(), (class_3222) playerEntity);
            }
            // Returned on both sides once the predicate passed, even where the consumer was
            // skipped.
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    @Unique
    private static void hoeParticles(class_1657 playerEntity, class_2338 blockPos, int level) {
        class_5819 random = playerEntity.method_37908().method_8409();
        for (int i = 0; i < 20*level; ++i) {
            // Each axis gets its own random.method_43059() value scaled by 0.16.
            double velocityX = random.method_43059() * 0.16;
            double velocityY = random.method_43059() * 0.16;
            double velocityZ = random.method_43059() * 0.16;
            // Positions center on the block's x and z plus 0.5 with a 0.3 spread, and 1.5 above
            // its y with a 0.1 spread; e.g. block (10, 64, 5) centers at (10.5, 65.5, 5.5).
            playerEntity.method_37908().method_8406(class_2398.field_11215,
                    blockPos.method_10263() + 0.5 + random.method_43059() * 0.3, 0.5 + blockPos.method_10264() + 1 + random.method_43059() * 0.1,
                    blockPos.method_10260() + 0.5 + random.method_43059() * 0.3, velocityX, velocityY, velocityZ);
        }
    }
}
