/*
 * Holds eleven integer identifiers in public static fields that are not final, so any code can
 * overwrite them and Java does not inline them into callers.
 */
package ui.compose;

public final class AttrIds {
    /**
     * Fields are listed in text order of their names, so attr_id10 and attr_id11 sit before
     * attr_id2, but the values rise with the numeric suffix from 1 to 11.
     */
    public static int attr_id1 = 2130968845;
    public static int attr_id10 = 2130968883;
    public static int attr_id11 = 2130968884;
    public static int attr_id2 = 2130968847;
    public static int attr_id3 = 2130968850;
    public static int attr_id4 = 2130968852;
    public static int attr_id5 = 2130968857;
    public static int attr_id6 = 2130968861;
    public static int attr_id7 = 2130968870;
    public static int attr_id8 = 2130968877;
    public static int attr_id9 = 2130968879;
}
