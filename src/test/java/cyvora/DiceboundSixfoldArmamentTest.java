package cyvora;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Game;

/**
 * The mod as the stand-in game joins it: loaded from fabric.mod.json, the item taken from the registry.
 */
class DiceboundSixfoldArmamentTest {
    /**
     * Indexed by mode id 0 to 5, the range the roll test accepts, and used to build the expected
     * messages and names.
     */
    static final String[] MODES = {"Sword", "Shovel", "Pickaxe", "Axe", "Mace", "Healer"};
    static List<Object> entrypoints;
    static class_1792 item;

    /**
     * Instance fields, which JUnit recreates for each test method by default, so recorded
     * messages, effects, sounds and particles start empty in every test.
     */
    final class_1657 player = new class_1657();
    final class_3218 server = new class_3218();

    @BeforeAll
    static void load() throws Exception {
        entrypoints = Game.load();
        // Identifier records compare by value, so this newly built id finds the entry the mod put
        // into the registry during load.
        item = class_7923.field_41178.entries.get(class_2960.method_60655("dicebound-sixfold-armament-wdjipz2n", "cyvora"));
    }

    /** A stack whose custom data holds the mode, and a last heal when it is above 0, as a game would put it. */
    static class_1799 stack(int mode, long lastHeal) {
        class_2487 nbt = new class_2487();
        nbt.method_10569("DiceboundMode", mode);
        // Leaving LastHeal out when it is 0 lets tests cover a stack that has never healed.
        if (lastHeal > 0) {
            nbt.method_10544("LastHeal", lastHeal);
        }
        class_1799 stack = new class_1799(item);
        // The component stores a copy of nbt, so changing nbt after this line would not reach the
        // stack.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        return stack;
    }

    static class_2487 data(class_1799 stack) {
        // Falls back to the empty component for stacks without custom data and returns a copy, so
        // tests can read the state but not change the stack through it.
        return stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
    }

    class_1269 use(class_1937 world, class_1799 stack, boolean sneaking) {
        // The item takes the stack from the player's hand, so the stack passed in is the one whose
        // data gets written.
        player.hands.put(class_1268.MAIN_HAND, stack);
        player.sneaking = sneaking;
        return item.method_7836(world, player, class_1268.MAIN_HAND);
    }

    static List<String> tooltip(class_1799 stack, boolean advanced) {
        List<String> lines = new ArrayList<>();
        item.method_67187(stack, new class_1792.class_9635(), new class_10712(), text -> lines.add(text.string), new class_1836(advanced));
        return lines;
    }

    static boolean[] mines(int mode, String... tags) {
        class_2680 state = new class_2680(Set.of(tags));
        // The first value tells whether the block counts as correct for drops; the second tells
        // whether the mining speed equals the item's fast speed of 1000.
        return new boolean[] {item.method_58405(stack(mode, 0), state), item.method_58404(stack(mode, 0), state) == 1000.0f};
    }

    @Test
    void loadingRegistersTheItemAndListsItInBothGroups() {
        assertInstanceOf(cyvora.item.DiceboundSixfoldArmamentItem.class, item);
        assertEquals(1, item.settings.maxCount);
        assertEquals(0, item.settings.maxDamage);
        assertEquals(class_9886.field_52590, item.settings.material);
        // fire runs every registered callback on a new list, so a one-item list means the mod adds
        // the item exactly once to each group.
        assertEquals(List.of(item), ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).fire());
        assertEquals(List.of(item), ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).fire());
        // Game.load returns main entrypoints before client ones, so index 1 holds the client
        // initializer when there is exactly one main entrypoint.
        assertInstanceOf(DiceboundSixfoldArmamentClient.class, entrypoints.get(1));
    }

    @Test
    void sneakingUseRollsTheModeOnTheServerOnly() {
        class_1799 stack = new class_1799(item);
        // On the client world the use still reports success, but it writes no data and sends no
        // message; the roll happens only on the server.
        assertEquals(class_1269.field_5812, use(new class_1937(true), stack, true));
        assertNull(stack.method_58695(class_9334.field_49628, null));
        assertTrue(player.messages.isEmpty());

        assertEquals(class_1269.field_5812, use(server, stack, true));
        int mode = data(stack).method_10550("DiceboundMode").orElseThrow();
        // The roll is random, so the test checks the range and then derives the expected message,
        // name, sound and 20 particles from whatever mode came out.
        assertTrue(mode >= 0 && mode <= 5);
        assertEquals(List.of("[action bar] \ud83c\udfb2 Dice rolled! Mode changed to: " + MODES[mode]), player.messages);
        assertEquals("Dicebound Sixfold Armament (" + MODES[mode] + ")", item.method_7864(stack).string);
        assertEquals(List.of(class_3417.field_14627), server.sounds);
        assertEquals(Map.of(class_2398.field_11215, 20), server.particles);
    }

    @Test
    void healerHealsOnlyAfterTheCooldownAndOtherModesPass() {
        class_1799 stack = stack(5, 0);
        // World time is in ticks, and the item counts 50 ms per tick. 100 ticks is 5000 ms, and
        // with no LastHeal stored the elapsed time is 5000 of the 15000 ms cooldown, which leaves
        // 10000 ms, shown as 10s.
        server.time = 100;
        assertEquals(class_1269.field_5812, use(server, stack, false));
        assertEquals(List.of("[action bar] \u23f0 Healing on cooldown! 10s remaining"), player.messages);
        assertTrue(player.effects.isEmpty());

        // 400 ticks is 20000 ms, past the cooldown, so the item heals and stores 20000 as LastHeal
        // while keeping the mode.
        server.time = 400;
        use(server, stack, false);
        // Regeneration for 100 ticks (5 s) at amplifier 1, which is level II, and Absorption for
        // 2400 ticks (2 min) at level I.
        assertEquals(List.of(new class_1293(class_1294.field_5924, 100, 1), new class_1293(class_1294.field_5898, 2400, 0)), player.effects);
        assertEquals(20000L, data(stack).method_10537("LastHeal").orElseThrow());
        assertEquals(5, data(stack).method_10550("DiceboundMode").orElseThrow());
        assertEquals(List.of(class_3417.field_19149), server.sounds);
        assertEquals(Map.of(class_2398.field_11201, 5), server.particles);

        // 500 ticks is 25000 ms, only 5000 ms after the stored 20000, so the cooldown message
        // returns and no effects are added. It is the third message because the heal sent one.
        server.time = 500;
        use(server, stack, false);
        assertEquals(2, player.effects.size());
        assertEquals("[action bar] \u23f0 Healing on cooldown! 10s remaining", player.messages.get(2));

        // A fresh default stack is in Sword mode, so a plain use passes and sends no message.
        assertEquals(class_1269.field_5811, use(server, item.method_7854(), false));
        assertEquals(3, player.messages.size());
    }

    @Test
    void cooldownEndsAtExactly15000Ms() {
        // With LastHeal 5000, 399 ticks (19950 ms) leaves 50 ms, which the message rounds down to
        // 0s. At 400 ticks exactly 15000 ms have passed and the heal goes through.
        server.time = 399;
        use(server, stack(5, 5000), false);
        assertEquals(List.of("[action bar] \u23f0 Healing on cooldown! 0s remaining"), player.messages);
        server.time = 400;
        use(server, stack(5, 5000), false);
        assertEquals(2, player.effects.size());
    }

    @Test
    void nameAndTooltipFollowTheMode() {
        assertEquals("Dicebound Sixfold Armament (Healer)", item.method_7864(stack(5, 0)).string);
        List<String> lines = tooltip(stack(5, 0), false);
        assertEquals("\u2764 Current Mode: Healer", lines.get(0));
        assertEquals("+ Regeneration II (5s) + Absorption I (2m)", lines.get(4));
        assertEquals("\u2728 Unbreakable \u2022 Enchantment compatible", lines.get(lines.size() - 1));

        // The advanced tooltip repeats the normal lines, then has one more line, then the three
        // debug lines that this slice picks out.
        List<String> debug = tooltip(stack(5, 0), true).subList(lines.size() + 1, lines.size() + 4);
        assertEquals(List.of("Debug Info:", "Mode ID: 5", "NBT Data Present: Yes"), debug);
        // The Last Heal line appears only when the stack stores one.
        assertTrue(tooltip(stack(5, 20000), true).contains("Last Heal: 20000ms"));
    }

    @Test
    void stacksWithoutDataReadSwordAndNewStacksCarryIt() {
        class_1799 bare = new class_1799(item);
        // A stack with no custom data reads as mode 0, while the default stack from method_7854
        // has mode 0 written into its data.
        assertEquals("Dicebound Sixfold Armament (Sword)", item.method_7864(bare).string);
        assertTrue(tooltip(bare, true).contains("NBT Data Present: No"));
        assertEquals(0, data(item.method_7854()).method_10550("DiceboundMode").orElseThrow());
        // The item glints even on a bare stack.
        assertTrue(item.method_7886(bare));
    }

    @Test
    void eachModeMinesFastOnlyWhatItsTagHolds() {
        // One tag per mode from 0 to 4; Mace uses Sword's tag, so index 4 repeats index 0.
        String[] tags = {class_3481.field_44469, class_3481.field_33716, class_3481.field_33715, class_3481.field_33713, class_3481.field_44469};
        for (int mode = 0; mode < tags.length; mode++) {
            assertArrayEquals(new boolean[] {true, true}, mines(mode, tags[mode]), MODES[mode]);
            // Modulo 4 gives each mode another mode's tag, for example Axe gets Sword's and Mace
            // gets Shovel's. Modulo 5 would hand Mace its own sword tag.
            assertArrayEquals(new boolean[] {false, false}, mines(mode, tags[(mode + 1) % 4]), MODES[mode]);
        }
        // Healer mode passes both checks even for a block with no tags.
        assertArrayEquals(new boolean[] {true, true}, mines(5));
    }
}
