/*
 * Holds two integer identifiers in mutable public static fields.
 */
package ui.compose;

public final class LayoutIds {
    public static int layout_id1 = 2131296260;
    public static int layout_id2 = 2131296261;
}
