/*
 * Builds one instance of each of the seven hoe enchantments when the class loads, and once
 * register() is called, puts each into the enchantment registry under the hoeenchants namespace.
 * All seven get the same three constructor arguments, so any difference in how they behave comes
 * from the enchantment classes themselves. The fields can be used before registration, but lookups
 * by id find them only after register() has run, which HoeEnchants does once during mod
 * initialization.
 */
package mods2.hoeenchants;

import mods2.hoeenchants.enchantments.ForageEnchantment;
import mods2.hoeenchants.enchantments.FortifyEnchantment;
import mods2.hoeenchants.enchantments.GreenThumbEnchantment;
import mods2.hoeenchants.enchantments.HarvestEnchantment;
import mods2.hoeenchants.enchantments.ReapEnchantment;
import mods2.hoeenchants.enchantments.ScytheEnchantment;
import mods2.hoeenchants.enchantments.WardEnchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1887.class_1888;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEnchantments {
    public static final class_1887 GREEN_THUMB = new GreenThumbEnchantment(class_1888.field_9088, class_1886.field_9069, class_1304.field_6173);
    public static final class_1887 FORTIFY = new FortifyEnchantment(class_1888.field_9088, class_1886.field_9069, class_1304.field_6173);
    public static final class_1887 WARD = new WardEnchantment(class_1888.field_9088, class_1886.field_9069, class_1304.field_6173);
    public static final class_1887 FORAGE = new ForageEnchantment(class_1888.field_9088, class_1886.field_9069, class_1304.field_6173);
    public static final class_1887 HARVEST = new HarvestEnchantment(class_1888.field_9088, class_1886.field_9069, class_1304.field_6173);
    public static final class_1887 REAP = new ReapEnchantment(class_1888.field_9088, class_1886.field_9069, class_1304.field_6173);
    public static final class_1887 SCYTHE = new ScytheEnchantment(class_1888.field_9088, class_1886.field_9069, class_1304.field_6173);

    /**
     * Each id is the field name in lower case; for example, GREEN_THUMB becomes
     * hoeenchants:green_thumb, and the test finds the field again by upper-casing the id.
     */
    public static void register() {
        register("green_thumb", GREEN_THUMB);
        register("fortify", FORTIFY);
        register("ward", WARD);
        register("forage", FORAGE);
        register("harvest", HARVEST);
        register("reap", REAP);
        register("scythe", SCYTHE);
    }

    private static void register(String id, class_1887 enchantment) {
        class_2378.method_10230(class_7923.field_41176, new class_2960("hoeenchants", id), enchantment);
    }
}
