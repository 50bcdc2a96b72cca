/*
 * Holds one integer theme style ID in a public, non-final static field.
 */
package app.ids;

public final class StyleIds {
    public static int themeStyle = 2131951914;
}
