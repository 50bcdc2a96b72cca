/*
 * Formats floats with grouping separators and a fixed number of fraction digits. The pattern is
 * rebuilt whenever setDecimals is called, so the digit count can be changed after construction.
 */
package chart.format;

import java.text.DecimalFormat;

public class AdjustableDecimalFormatter extends ValueFormatter {

    protected int decimals;
    protected DecimalFormat format;

    public AdjustableDecimalFormatter(int decimals) {
        setDecimals(decimals);
    }

    @Override
    public String formatValue(float value) {
        return format.format(value);
    }

    /**
     * With 2 the suffix is ".00", giving the pattern "###,###,###,##0.00". With 0 or a negative
     * count the loop does not run, so values print as whole numbers.
     */
    public void setDecimals(int decimals) {
        this.decimals = decimals;
        StringBuffer decimalsPart = new StringBuffer();
        for (int i = 0; i < decimals; ++i) {
            if (i == 0) {
                decimalsPart.append(".");
            }
            decimalsPart.append("0");
        }
        format = new DecimalFormat("###,###,###,##0" + decimalsPart.toString());
    }
}
