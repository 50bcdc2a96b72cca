/*
 * Maps whole-number axis values to labels by index, and prints nothing for any value that is not a
 * valid index.
 */
package chart.format;

import java.util.Collection;

public class LabelArrayFormatter extends ValueFormatter {

    private String[] labels = new String[]{};
    private int labelCount = 0;

    public LabelArrayFormatter(Collection<String> labels) {
        if (labels != null) {
            setLabels(labels.toArray(new String[labels.size()]));
        }
    }

    @Override
    public String formatValue(float value) {
        int intValue = Math.round(value);
        // The value must both round and truncate to the same index. For example, 2.4 gives 2 and
        // 2, so it shows labels[2]. 2.6 gives 3 and 2, so it shows "". An index at or past
        // labelCount also shows "".
        if ((intValue >= 0) && (intValue < labelCount) && (intValue == (int) value)) {
            return labels[intValue];
        } else {
            return "";
        }
    }

    public void setLabels(String[] labels) {
        // A null array is stored as empty, so labelCount becomes 0 and every value formats to "".
        if (labels == null) {
            labels = new String[]{};
        }
        this.labels = labels;
        labelCount = labels.length;
    }
}
