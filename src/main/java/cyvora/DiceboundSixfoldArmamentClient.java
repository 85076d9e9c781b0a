/*
 * Declares a client-environment entry point whose initializer body is empty, so it registers
 * nothing.
 */
package cyvora;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DiceboundSixfoldArmamentClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
