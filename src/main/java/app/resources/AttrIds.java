package app.resources;

/**
 * Written in decimal, unlike the others; attrA is 0x7f010031 and attrG is 0x7f01003b.
 */
public final class AttrIds {
    public static int attrA = 2130772017;
    public static int attrB = 2130772018;
    public static int attrC = 2130772021;
    public static int attrD = 2130772022;
    public static int attrE = 2130772024;
    public static int attrF = 2130772025;
    public static int attrG = 2130772027;
}
