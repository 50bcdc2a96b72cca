/*
 * Wraps TaxRequisitesMapper.map as a Kotlin one-argument function, so a tax office response can be
 * mapped to tax requisites settings inside Single.map. The untyped invoke casts its argument and
 * forwards it.
 */
package app.documents2;

import app.mapper4.TaxRequisitesMapper;
import app.model.VelviNexModel;

import api.response.TaxOfficeIndicator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TaxRequisitesMapperFunction extends FunctionReferenceImpl implements Function1 {
    TaxRequisitesMapperFunction(Object obj) {
        super(1, obj, TaxRequisitesMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/TaxOfficeResponse;)Lcom/melrinia/mobile/domain/model/VelviNexModel$TaxRequisitesSettings;", 0);
    }

    public final VelviNexModel.TaxRequisitesSettings invoke(TaxOfficeIndicator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver passed to the constructor must be a TaxRequisitesMapper, or this cast fails
        // on the first response.
        return ((TaxRequisitesMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((TaxOfficeIndicator) p0);
    }
}
