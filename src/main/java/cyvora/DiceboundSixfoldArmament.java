/*
 * Registers the mod's one item at startup and adds it to two item groups. onInitialize builds a
 * registry key from MOD_ID and the path "cyvora", then passes it to registerItem. It stores the
 * result in the public static field and subscribes two ItemGroupEvents listeners that add that
 * field's value. registerItem attaches the key to the settings, builds the item through the
 * supplied factory and registers it under the same key.
 */
package cyvora;

import cyvora.item.DiceboundSixfoldArmamentItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiceboundSixfoldArmament implements ModInitializer {
	public static final String MOD_ID = "dicebound-sixfold-armament-wdjipz2n";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static class_1792 DiceboundSixfoldArmament_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Dicebound Sixfold Armament Mod!");

		class_2960 itemId = class_2960.method_60655(DiceboundSixfoldArmament.MOD_ID, "cyvora");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		DiceboundSixfoldArmament_ITEM = registerItem(
			itemKey,
			settings -> new DiceboundSixfoldArmamentItem(settings.method_7889(1).method_7895(0)),
			new class_1792.class_1793().method_63686(itemKey).method_7889(1).method_7895(0)
		);

		// Both lambdas read the static field when their event fires, and registerItem has assigned
		// it before either listener is registered.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(DiceboundSixfoldArmament_ITEM);
		});

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(DiceboundSixfoldArmament_ITEM);
		});

		LOGGER.info("Dicebound Sixfold Armament registered successfully!");
	}
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// The factory receives settings that already carry the key, so the item is built with it.
		class_1792.class_1793 itemSettings = settings.method_63686(key);
		T item = factory.apply(itemSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
