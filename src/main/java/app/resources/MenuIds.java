package app.resources;

/**
 * Single entry; its upper half 0x7f05 differs from every other class here.
 */
public final class MenuIds {
    public static int menuA = 0x7f050004;
}
