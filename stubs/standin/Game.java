// Stand-in game: does the part of Fabric Loader and the game that this mod needs, so it runs here.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class Game {
    /** Fabric Loader's part: reads fabric.mod.json, creates and calls the main, then the client entrypoints. */
    public static List<Object> load() throws Exception {
        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        List<Object> called = new ArrayList<>();
        // Client entrypoints are created and called right after the main ones on every run,
        // whereas Fabric Loader calls client entrypoints only on a physical client.
        for (String side : List.of("main", "client")) {
            for (JsonElement name : entrypoints.getAsJsonArray(side)) {
                // Each entry must be a plain class name built with its no-argument constructor.
                // Fabric Loader also accepts object entries with an adapter, and the Class::member
                // form.
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                if (side.equals("main")) {
                    ((ModInitializer) entrypoint).onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
                System.out.println("Called the " + side + " entrypoint " + name.getAsString());
                called.add(entrypoint);
            }
        }
        return called;
    }

    public static void main(String[] args) throws Exception {
        load();
        List<class_1792> firstGroup = null;
        for (String group : List.of(class_7706.field_40202, class_7706.field_41060)) {
            List<class_1792> items = ItemGroupEvents.modifyEntriesEvent(group).fire();
            System.out.println("Item group " + group + " holds " + items);
            firstGroup = firstGroup == null ? items : firstGroup;
        }
        class_1657 player = new class_1657();
        player.hands.put(class_1268.MAIN_HAND, firstGroup.get(0).method_7854());
        class_1937 client = new class_1937(true);
        class_3218 server = new class_3218();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            class_1799 stack = player.method_5998(class_1268.MAIN_HAND);
            if (words[0].equals("use") || words[0].equals("sneak")) {
                player.sneaking = words[0].equals("sneak");
                System.out.println("client: " + stack.item.method_7836(client, player, class_1268.MAIN_HAND)
                        + ", server: " + stack.item.method_7836(server, player, class_1268.MAIN_HAND));
                System.out.println("sounds " + server.sounds + ", particles " + server.particles
                        + ", messages " + player.messages + ", effects " + player.effects);
                server.sounds.clear();
                server.particles.clear();
                player.messages.clear();
                player.effects.clear();
            } else if (words[0].equals("time") && words.length == 2 && words[1].matches("\\d+")) {
                client.time = server.time = Long.parseLong(words[1]);
            } else if (words[0].equals("tooltip")) {
                System.out.println(stack.item.method_7864(stack));
                stack.item.method_67187(stack, new class_1792.class_9635(), new class_10712(), text -> System.out.println("  " + text),
                        new class_1836(words.length > 1 && words[1].equals("advanced")));
            } else if (words[0].equals("mine")) {
                class_2680 state = new class_2680(Set.copyOf(Arrays.asList(words).subList(1, words.length)));
                System.out.println("correct for drops: " + stack.item.method_58405(stack, state) + ", speed: " + stack.item.method_58404(stack, state));
            } else {
                System.out.println("Commands: use | sneak | time TICKS | tooltip [advanced] | mine [TAG...], tags: "
                        + String.join(" ", class_3481.field_44469, class_3481.field_33716, class_3481.field_33715, class_3481.field_33713));
            }
        }
    }
}
