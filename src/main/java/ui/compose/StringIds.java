/*
 * Holds twenty-one integer identifiers in public static fields that are not final, so any code can
 * overwrite them and Java does not inline them into callers. The values rise with the numeric
 * suffix, even though the fields are listed in text order of their names.
 */
package ui.compose;

public final class StringIds {
    public static int string_id1 = 2131099691;
    public static int string_id10 = 2131099714;
    public static int string_id11 = 2131099715;
    public static int string_id12 = 2131099716;
    public static int string_id13 = 2131099717;
    public static int string_id14 = 2131099720;
    public static int string_id15 = 2131099726;
    public static int string_id16 = 2131099728;
    public static int string_id17 = 2131099729;
    public static int string_id18 = 2131099730;
    public static int string_id19 = 2131099735;
    public static int string_id2 = 2131099692;
    public static int string_id20 = 2131099736;
    public static int string_id21 = 2131099737;
    public static int string_id3 = 2131099693;
    public static int string_id4 = 2131099694;
    public static int string_id5 = 2131099695;
    /**
     * The steps between values are uneven: string_id5 to string_id6 jumps by nine, while
     * string_id7 through string_id13 go up by one each.
     */
    public static int string_id6 = 2131099704;
    public static int string_id7 = 2131099711;
    public static int string_id8 = 2131099712;
    public static int string_id9 = 2131099713;
}
