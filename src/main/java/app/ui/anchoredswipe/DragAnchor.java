/*
 * Declares four anchors, MeasureFront, Front, MeasureBack and Back, and getEntries returns an
 * entries list built once from values().
 */
package app.ui.anchoredswipe;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum DragAnchor {
    MeasureFront,
    Front,
    MeasureBack,
    Back;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DragAnchor> getEntries() {
        return $ENTRIES;
    }
}
