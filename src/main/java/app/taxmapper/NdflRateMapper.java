package app.taxmapper;

import app.mapper2.ListMapper;
import app.model.NdflRateModel;
import app.tax.NdflRateUiModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the loaded personal income tax (NDFL) rates into the rates the salary screen offers.
 */
public final class NdflRateMapper extends ListMapper<NdflRateModel, NdflRateUiModel> {
    public static final NdflRateMapper INSTANCE = new NdflRateMapper();

    private NdflRateMapper() {
    }

    @Override
    public NdflRateUiModel map(NdflRateModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new NdflRateUiModel(from.getId(), from.getRate(), from.getDescription());
    }
}
