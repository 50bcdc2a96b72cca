/*
 * Formats floats with grouping separators and a fraction digit count fixed at construction. The
 * pattern cannot be changed later; getDecimals reports the count it was built with.
 */
package chart.format;

import java.text.DecimalFormat;

public class FixedDecimalFormatter extends ValueFormatter {

    protected int decimals;
    protected DecimalFormat format;

    public FixedDecimalFormatter(int decimals) {
        this.decimals = decimals;
        // A count of 3 yields ".000". A count of 0 or below leaves the suffix empty, so there is
        // no decimal point.
        StringBuffer decimalsPart = new StringBuffer();
        for (int i = 0; i < decimals; ++i) {
            if (i == 0) {
                decimalsPart.append(".");
            }
            decimalsPart.append("0");
        }
        format = new DecimalFormat("###,###,###,##0" + decimalsPart.toString());
    }

    @Override
    public String formatValue(float value) {
        return format.format(value);
    }

    public int getDecimals() {
        return decimals;
    }
}
