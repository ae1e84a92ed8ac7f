/*
 * Fabric main entrypoint; on initialization it registers the mod's seven enchantments.
 */
package mods2.hoeenchants;

import net.fabricmc.api.ModInitializer;

public class HoeEnchants implements ModInitializer {
    @Override
    public void onInitialize() {
        ModEnchantments.register();
    }
}
