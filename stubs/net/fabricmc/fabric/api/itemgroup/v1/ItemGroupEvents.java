// Stand-in for Fabric API's ItemGroupEvents, written from this mod's calls: each group's event keeps
// its callbacks until the game fires it while it builds that group.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;

public final class ItemGroupEvents {
    private static final Map<String, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(String group) {
        return EVENTS.computeIfAbsent(group, g -> new Event());
    }

    public static final class Event {
        private final List<Consumer<Entries>> callbacks = new ArrayList<>();

        public void register(Consumer<Entries> callback) {
            callbacks.add(callback);
        }

        /** Called by the game: runs every callback on the group's entries and returns them. */
        public List<class_1792> fire() {
            Entries entries = new Entries();
            callbacks.forEach(callback -> callback.accept(entries));
            return entries.items;
        }
    }

    public static final class Entries {
        private final List<class_1792> items = new ArrayList<>();

        public void method_45421(class_1792 item) {
            items.add(item);
        }
    }
}
