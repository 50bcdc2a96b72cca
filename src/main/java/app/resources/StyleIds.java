package app.resources;

/**
 * Upper half 0x7f0b; styleB and styleC are consecutive, while styleA is not.
 */
public final class StyleIds {
    public static int styleA = 0x7f0b0048;
    public static int styleB = 0x7f0b004f;
    public static int styleC = 0x7f0b0050;
}
