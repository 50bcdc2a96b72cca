package app.mapper4;

import api.response.TaxOfficeIndicator;

import app.model.VelviNexModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the tax office requisites the indicator service found for the company; the requisites are
 * then filled from the indicator. Missing texts become empty.
 */
public final class TaxRequisitesMapper {
    public static final TaxRequisitesMapper INSTANCE = new TaxRequisitesMapper();

    private TaxRequisitesMapper() {
    }

    public final VelviNexModel.TaxRequisitesSettings map(TaxOfficeIndicator from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new VelviNexModel.TaxRequisitesSettings(orEmpty(from.getInn()), orEmpty(from.getKpp()), orEmpty(from.getName()), orEmpty(from.getBankBic()),
                orEmpty(from.getBankName()), orEmpty(from.getBankAccount()), orEmpty(from.getAccount()), orEmpty(from.getOkato()), true);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
