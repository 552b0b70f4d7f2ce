/*
 * Static map from pouch UUID to a class_2499 list; storeContents overwrites any earlier list for
 * that id and logs it, and the getters read it back.
 */
package com.sellenex.soulboundpouch;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2499;

public class PouchStorage {
    private static final Map<UUID, class_2499> POUCH_CONTENTS = new HashMap<>();

    public static void storeContents(UUID pouchId, class_2499 items) {
        POUCH_CONTENTS.put(pouchId, items);
        SoulBoundPouch.LOGGER.info("Stored pouch contents for ID: " + pouchId);
    }

    public static class_2499 getContents(UUID pouchId) {
        return POUCH_CONTENTS.get(pouchId);
    }

    /**
     * getContents gives null both for an absent id and for a stored null, and this tells the two
     * apart.
     */
    public static boolean hasContents(UUID pouchId) {
        return POUCH_CONTENTS.containsKey(pouchId);
    }
}
