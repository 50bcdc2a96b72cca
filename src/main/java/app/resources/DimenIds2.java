/*
 * Two dimension resource ids, held as public static ints that code can reassign.
 */
package app.resources;

public final class DimenIds2 {
    public static int dimenA = 0x7F160005;
    public static int dimenB = 0x7F160006;
}
