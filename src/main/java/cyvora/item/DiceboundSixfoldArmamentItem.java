/*
 * Implements one item that acts in one of six modes. The mode is an integer stored under MODE_KEY
 * in the stack's custom NBT component, next to the last heal time. Using the item while
 * user.method_5715() is true rerolls the mode on the server side. Using it in MODE_HEALER applies
 * two effects, limited by a cooldown measured from world time. The stored mode then drives which
 * block tag counts as correct, the mining speed, the name suffix, and the tooltip's lines, icon
 * and color, all read through the private get/set helpers.
 */
package cyvora.item;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

public class DiceboundSixfoldArmamentItem extends class_1792 {

    /**
     * These constants are indices into MODE_NAMES and are the values rollDice returns, so their
     * order must match that array: 0 is Sword and 5 is Healer.
     */
    public static final int MODE_SWORD = 0;
    public static final int MODE_SHOVEL = 1;
    public static final int MODE_PICKAXE = 2;
    public static final int MODE_AXE = 3;
    public static final int MODE_MACE = 4;
    public static final int MODE_HEALER = 5;

    private static final String[] MODE_NAMES = {"Sword", "Shovel", "Pickaxe", "Axe", "Mace", "Healer"};
    /**
     * These NBT keys are shared by the getters and setters. If one is renamed, stacks fall back to
     * the defaults, MODE_SWORD and a heal time of 0.
     */
    private static final String MODE_KEY = "DiceboundMode";
    private static final String LAST_HEAL_KEY = "LastHeal";
    /**
     * Cooldown in milliseconds. It is compared against world time converted at 50 ms per tick, so
     * 15000 ms equals 300 ticks.
     */
    private static final int HEAL_COOLDOWN = 15000;

    /**
     * One generator is shared by every instance and is used for both the mode roll and the
     * particle offsets.
     */
    private static final Random DICE_RANDOM = new Random();

    public DiceboundSixfoldArmamentItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, 1000.0F, -2.4F));
    }

    /**
     * Picks one of three outcomes: reroll when user.method_5715() is true, heal when the stored
     * mode is MODE_HEALER, otherwise return class_1269.field_5811. The first two branches return
     * class_1269.field_5812 whatever world.field_9236 is. Only the side where it is false changes
     * the stack, plays sounds and sends messages.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        int currentMode = getCurrentMode(stack);

        // The reroll check comes before the mode check, so a Healer-mode item is rerolled instead
        // of healing when this is true.
        if (user.method_5715()) {
            if (!world.field_9236) {
                // The new mode can equal the current one, since each of the six values has a 1 in
                // 6 chance.
                int newMode = rollDice();
                setMode(stack, newMode);

                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14627,
                        class_3419.field_15248, 1.0f, 0.5f);

                if (world instanceof class_3218 serverWorld) {
                    // Spawns 20 particles scattered within ±1 unit horizontally and 1 to 3 units
                    // above the user's method_23318 position. The vertical range follows because
                    // offsetY lies in [0, 2) and 1.0 is added.
                    for (int i = 0; i < 20; i++) {
                        double offsetX = (DICE_RANDOM.nextDouble() - 0.5) * 2.0;
                        double offsetY = DICE_RANDOM.nextDouble() * 2.0;
                        double offsetZ = (DICE_RANDOM.nextDouble() - 0.5) * 2.0;
                        serverWorld.method_65096(class_2398.field_11215,
                                user.method_23317() + offsetX, user.method_23318() + offsetY + 1.0, user.method_23321() + offsetZ,
                                1, 0.0, 0.0, 0.0, 0.1);
                    }
                }

                // rollDice keeps newMode within 0..5, the valid indices of MODE_NAMES.
                user.method_7353(class_2561.method_43470("\ud83c\udfb2 Dice rolled! Mode changed to: " + MODE_NAMES[newMode])
                        .method_27692(class_124.field_1065), true);
            }
            return class_1269.field_5812;
        }
        else if (currentMode == MODE_HEALER) {
            if (!world.field_9236) {
                // world time is in ticks; 50 ms per tick
                long currentTime = world.method_8510() * 50L;
                // A stack that has never healed reads 0, so its first heal only needs a world time
                // of at least 300 ticks (15000 ms).
                long lastHeal = getLastHealTime(stack);

                // Example: a world time of 400 ticks gives 20000 ms. With lastHeal at 10000 the
                // gap is 10000, below 15000, so the cooldown branch runs.
                if (currentTime - lastHeal >= HEAL_COOLDOWN) {
                    // Durations of 100 and 2400 at 50 ms per tick are 5 s and 120 s, the figures
                    // the Healer tooltip lists.
                    user.method_6092(new class_1293(class_1294.field_5924, 100, 1));
                    user.method_6092(new class_1293(class_1294.field_5898, 2400, 0));

                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                            class_3417.field_19149,
                            class_3419.field_15248, 1.0f, 1.0f);

                    if (world instanceof class_3218 serverWorld) {
                        serverWorld.method_65096(class_2398.field_11201,
                                user.method_23317(), user.method_23318() + 1.0, user.method_23321(),
                                5, 0.5, 0.5, 0.5, 0.1);
                    }

                    // The timestamp is saved only after a successful heal, so refused attempts do
                    // not restart the cooldown.
                    setLastHealTime(stack, currentTime);
                    user.method_7353(class_2561.method_43470("\u2764 Golden Apple effects applied!")
                            .method_27692(class_124.field_1060), true);

                } else {
                    // Integer division truncates. In the example, (15000 - 10000) / 1000 gives 5.
                    // A gap of 14500 gives 500 / 1000 = 0, so the final partial second shows as
                    // 0s.
                    int remainingSeconds = (int)((HEAL_COOLDOWN - (currentTime - lastHeal)) / 1000L);
                    user.method_7353(class_2561.method_43470("\u23f0 Healing on cooldown! " + remainingSeconds + "s remaining")
                            .method_27692(class_124.field_1061), true);
                }
            }
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    /**
     * nextInt(6) returns 0 to 5 with equal weight, covering every MODE_ constant.
     */
    private int rollDice() {
        return DICE_RANDOM.nextInt(6);
    }

    /**
     * Reads MODE_KEY from the stack's class_9334.field_49628 component. It falls back to
     * class_9279.field_49302 when the component is absent, and to MODE_SWORD when the key is
     * absent.
     */
    private int getCurrentMode(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        return nbt.method_10550(MODE_KEY).orElse(MODE_SWORD);
    }

    /**
     * Edits the tag taken from the current component and stores a new component built from it.
     * Other keys, such as LAST_HEAL_KEY, therefore stay in place. setLastHealTime follows the same
     * pattern.
     */
    private void setMode(class_1799 stack, int mode) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        nbt.method_10569(MODE_KEY, mode);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    private long getLastHealTime(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        return nbt.method_10537(LAST_HEAL_KEY).orElse(0L);
    }

    private void setLastHealTime(class_1799 stack, long time) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        nbt.method_10544(LAST_HEAL_KEY, time);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    /**
     * Stacks created here get MODE_SWORD written explicitly, so their tag has an entry and the
     * debug line reports NBT data as present.
     */
    @Override
    public class_1799 method_7854() {
        class_1799 stack = new class_1799(this);
        setMode(stack, MODE_SWORD);
        return stack;
    }

    /**
     * Picks the block tag that counts for the current mode. Sword and Mace share one tag. Healer,
     * and any value outside the six modes, accept every block state.
     */
    @Override
    public boolean method_58405(class_1799 stack, class_2680 state) {
        int mode = getCurrentMode(stack);

        switch (mode) {
            case MODE_SWORD:
            case MODE_MACE:
                return state.method_26164(class_3481.field_44469);
            case MODE_SHOVEL:
                return state.method_26164(class_3481.field_33716);
            case MODE_PICKAXE:
                return state.method_26164(class_3481.field_33715);
            case MODE_AXE:
                return state.method_26164(class_3481.field_33713);
            case MODE_HEALER:
            default:
                return true;
        }
    }

    /**
     * Builds on method_58405: blocks in the mode's tag get 1000.0 and all others get 1.0, so in
     * Healer mode every block gets 1000.0.
     */
    @Override
    public float method_58404(class_1799 stack, class_2680 state) {
        if (method_58405(stack, state)) {
            return 1000.0f;
        }
        return 1.0f;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        return true;
    }

    /**
     * Appends the mode name in parentheses; for example, mode 2 gives "Dicebound Sixfold Armament
     * (Pickaxe)". The mode must lie within 0..5 to index MODE_NAMES.
     */
    @Override
    public class_2561 method_7864(class_1799 stack) {
        int mode = getCurrentMode(stack);
        String baseName = "Dicebound Sixfold Armament";
        return class_2561.method_43470(baseName + " (" + MODE_NAMES[mode] + ")").method_27692(class_124.field_1065);
    }

    /**
     * Builds the tooltip in order. First comes a header with the mode's icon and color. Next, the
     * mode-specific lines sit between two copies of the same 22-character string, followed by two
     * fixed lines. A debug block is added only when type.method_8035() is true.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        int mode = getCurrentMode(stack);
        String modeIcon = getModeIcon(mode);

        textConsumer.accept(class_2561.method_43470(modeIcon + " Current Mode: " + MODE_NAMES[mode])
                .method_27692(getModeColor(mode)));

        textConsumer.accept(class_2561.method_43470("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
                .method_27692(class_124.field_1063));

        switch (mode) {
            case MODE_SWORD:
                textConsumer.accept(class_2561.method_43470("\u2694 High damage combat weapon").method_27692(class_124.field_1061));
                textConsumer.accept(class_2561.method_43470("\u26a1 Effective against soft blocks").method_27692(class_124.field_1080));
                break;
            case MODE_SHOVEL:
                textConsumer.accept(class_2561.method_43470("\ud83d\udd28 Digs dirt, sand, and gravel").method_27692(class_124.field_1054));
                textConsumer.accept(class_2561.method_43470("\u26a1 Creates paths and farmland").method_27692(class_124.field_1080));
                break;
            case MODE_PICKAXE:
                textConsumer.accept(class_2561.method_43470("\u26cf Mines stone, ores, and metals").method_27692(class_124.field_1054));
                textConsumer.accept(class_2561.method_43470("\u26a1 Super-fast mining speed").method_27692(class_124.field_1080));
                break;
            case MODE_AXE:
                textConsumer.accept(class_2561.method_43470("\ud83e\ude93 Chops wood and plant materials").method_27692(class_124.field_1065));
                textConsumer.accept(class_2561.method_43470("\u26a1 Strips logs and removes bark").method_27692(class_124.field_1080));
                break;
            case MODE_MACE:
                textConsumer.accept(class_2561.method_43470("\ud83d\udd28 Heavy crushing weapon").method_27692(class_124.field_1079));
                textConsumer.accept(class_2561.method_43470("\u26a1 Extra damage from height").method_27692(class_124.field_1080));
                break;
            case MODE_HEALER:
                textConsumer.accept(class_2561.method_43470("\u2764 Right-click: Golden Apple healing").method_27692(class_124.field_1060));
                textConsumer.accept(class_2561.method_43470("\u23f0 15 second cooldown").method_27692(class_124.field_1080));
                textConsumer.accept(class_2561.method_43470("+ Regeneration II (5s) + Absorption I (2m)").method_27692(class_124.field_1075));
                break;
        }

        textConsumer.accept(class_2561.method_43470("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
                .method_27692(class_124.field_1063));

        textConsumer.accept(class_2561.method_43470("\ud83c\udfb2 Shift + Right-click: Roll dice to change mode")
                .method_27692(class_124.field_1065));

        textConsumer.accept(class_2561.method_43470("\u2728 Unbreakable \u2022 Enchantment compatible")
                .method_27692(class_124.field_1064));

        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
                    .method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470("Debug Info:")
                    .method_27692(class_124.field_1062));
            textConsumer.accept(class_2561.method_43470("Mode ID: " + mode)
                    .method_27692(class_124.field_1080));

            long lastHeal = getLastHealTime(stack);
            // This line stays hidden until the first successful heal, because getLastHealTime
            // returns 0 before then.
            if (lastHeal > 0L) {
                textConsumer.accept(class_2561.method_43470("Last Heal: " + lastHeal + "ms")
                        .method_27692(class_124.field_1080));
            }

            // Shows Yes when method_33133 returns false for the component's tag.
            class_9279 nbtDebug = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
            textConsumer.accept(class_2561.method_43470("NBT Data Present: " +
                    (!nbtDebug.method_57461().method_33133() ? "Yes" : "No"))
                    .method_27692(class_124.field_1080));
        }
    }

    /**
     * Shovel and Mace return the same escape string. The default "?" covers values outside the six
     * modes.
     */
    private String getModeIcon(int mode) {
        switch (mode) {
            case MODE_SWORD: return "\u2694";
            case MODE_SHOVEL: return "\ud83d\udd28";
            case MODE_PICKAXE: return "\u26cf";
            case MODE_AXE: return "\ud83e\ude93";
            case MODE_MACE: return "\ud83d\udd28";
            case MODE_HEALER: return "\u2764";
            default: return "?";
        }
    }

    /**
     * Each color matches the one on that mode's first description line, except Pickaxe, which uses
     * field_1080 here but field_1054 in its description.
     */
    private class_124 getModeColor(int mode) {
        switch (mode) {
            case MODE_SWORD: return class_124.field_1061;
            case MODE_SHOVEL: return class_124.field_1054;
            case MODE_PICKAXE: return class_124.field_1080;
            case MODE_AXE: return class_124.field_1065;
            case MODE_MACE: return class_124.field_1079;
            case MODE_HEALER: return class_124.field_1060;
            default: return class_124.field_1068;
        }
    }
}
