package app.ui.anchoredswipe;

public enum DragAnchor {
    MeasureFront,
    Front,
    MeasureBack,
    Back;

    /**
     * Built once from values(), so getEntries returns the constants in declaration order.
     */
    private static final jt.a_2 $ENTRIES = jt.b_2.a(values());

    public static jt.a_2<DragAnchor> getEntries() {
        return $ENTRIES;
    }
}
