/*
 * Scales a byte count to the largest unit up to gigabytes and prints it with the Russian decimal
 * comma, dropping a fraction that is only zeros.
 */
package format;

import java.util.Locale;

/**
 * File sizes for people: "512 Б", "1,5 КБ", "20 МБ".
 */
public final class FileSizeFormatter {
    public static final FileSizeFormatter instance = new FileSizeFormatter();
    private static final String[] UNITS = {"Б", "КБ", "МБ", "ГБ"};

    private FileSizeFormatter() {
    }

    /**
     * Up to decimals digits after the comma, trailing zeros dropped.
     */
    public final String format(long bytes, int decimals) {
        double value = bytes;
        int unit = 0;
        // Divides by 1024 while the value is at least 1024 and a larger unit remains. For example,
        // 1536 becomes 1.5 in КБ, while 5 TB stops at ГБ as 5120.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = String.format(new Locale("ru", "RU"), "%." + decimals + "f", value);
        // Trimming runs only when there is a comma, so with decimals 0 "100" keeps its zeros. With
        // decimals 1, 2048 bytes prints "2,0", then "2,", then "2".
        if (number.indexOf(',') >= 0) {
            while (number.endsWith("0")) {
                number = number.substring(0, number.length() - 1);
            }
            if (number.endsWith(",")) {
                number = number.substring(0, number.length() - 1);
            }
        }
        return number + ' ' + UNITS[unit];
    }

    /**
     * Bit 2 of mask uses one decimal.
     */
    public static /* synthetic */ String format(FileSizeFormatter formatter, long bytes, int decimals, int mask, Object marker) {
        if ((mask & 2) != 0) {
            // When bit 2 is set, the passed decimals are replaced by 1; the marker is not read.
            decimals = 1;
        }
        return formatter.format(bytes, decimals);
    }
}
