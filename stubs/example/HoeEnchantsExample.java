// Example host: plays Fabric Loader's and the game's part.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import mods2.hoeenchants.ModEnchantments;
import mods2.hoeenchants.NbtUtils.*;
import mods2.hoeenchants.mixin.HoeItemMixin;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class HoeEnchantsExample {
    static HoeItemMixin hoe;

    static JsonObject json(String name) {
        return JsonParser.parseReader(new InputStreamReader(HoeEnchantsExample.class.getResourceAsStream("/" + name))).getAsJsonObject();
    }

    /**
     * Runs only the first main entrypoint in fabric.mod.json, whereas Fabric Loader runs each one
     * listed. It also builds the first listed mixin class as an object, instead of merging it into
     * its target class as Mixin does.
     */
    public static void load() throws ReflectiveOperationException {
        JsonObject mod = json("fabric.mod.json");
        String main = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
        JsonObject mixins = json(mod.getAsJsonArray("mixins").get(0).getAsString());
        String mixin = mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("mixins").get(0).getAsString();
        hoe = (HoeItemMixin) Class.forName(mixin).getConstructor().newInstance();
    }

    public static class_1799 enchantedHoe(int wardLevel) {
        class_1799 stack = new class_1799(new class_1794());
        stack.method_7978(ModEnchantments.GREEN_THUMB, 1);
        stack.method_7978(ModEnchantments.FORTIFY, 1);
        stack.method_7978(ModEnchantments.WARD, wardLevel);
        return stack;
    }

    public static class_1269 till(class_1937 world, class_1799 stack, class_2338 pos, class_2248 block) {
        world.method_8652(pos, block.method_9564(), 3);
        return hoe.method_7884(new class_1838(new class_3222(world), stack, pos));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        Map<String, class_2487> savedData = new HashMap<>();
        class_3218 world = new class_3218(savedData);
        class_1799 stack = enchantedHoe(2);
        class_2248[] blocks = {class_2246.field_10219, class_2246.field_28685, class_2246.field_10219};
        world.method_8652(new class_2338(2, 65, 0), class_2246.field_10340.method_9564(), 3);
        for (int x = 0; x < 3; x++) {
            class_2338 pos = new class_2338(x, 64, 0);
            System.out.println(blocks[x] + ": " + till(world, stack, pos, blocks[x]) + ", now " + world.method_8320(pos).method_26204());
        }
        System.out.println(world.particles.size() + " particles, hoe damage " + stack.damage + ", " + world.drops.size() + " stack dropped");
        world.method_17983().method_125();
        class_3218 reloaded = new class_3218(savedData);
        System.out.println("reloaded: Green Thumb " + GreenThumbNBTUtil.get(reloaded).positions + ", Fortify " + FortifyNBTUtil.get(reloaded).positions
                + ", Ward " + WardNBTUtil.get(reloaded).positions + " at levels " + WardNBTUtil.get(reloaded).levels);
    }
}
