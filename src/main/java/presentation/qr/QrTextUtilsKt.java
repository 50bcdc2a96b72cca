/*
 * Joins two text parts with "; " and drops an empty part.
 */
package presentation.qr;

public final class QrTextUtilsKt {
    public static final String joinNames(String name, String tail) {
        return joinNonEmpty(name, tail);
    }

    /**
     * Examples: ("A", "B") gives "A; B", ("", "B") gives "B", ("A", "") gives "A", and ("", "")
     * gives "". Null inputs throw NullPointerException on length().
     */
    private static final String joinNonEmpty(String name, String tail) {
        String result = name;
        if (name.length() > 0 && tail.length() > 0) {
            result = name + "; " + tail;
        } else if (tail.length() > 0) {
            result = tail;
        }
        return result;
    }
}
