/*
 * Formats one NDFL rate as its value, a percent sign, a space and its description, for the hint
 * text built in showTordaRen.
 */
package employee.salary;

import app.tax.NdflRateUiModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NdflRateFormatter extends Lambda<CharSequence> implements Function1<NdflRateUiModel, CharSequence> {
    public static final NdflRateFormatter FORMATTER = new NdflRateFormatter();

    NdflRateFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(NdflRateUiModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A rate value of 13 with description D gives "13% D".
        return it.getRateValue() + "% " + it.getDescription();
    }
}
