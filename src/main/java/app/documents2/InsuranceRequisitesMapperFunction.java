/*
 * Wraps CategoryMapper.map as a Kotlin one-argument function, so an insurance office response can
 * be mapped to insurance requisites settings inside Single.map. The untyped invoke casts and
 * forwards to the typed one.
 */
package app.documents2;

import app.mapper4.CategoryMapper;
import app.model.VelviNexModel;

import api.response.InsuranceOfficeIndicator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InsuranceRequisitesMapperFunction extends FunctionReferenceImpl implements Function1 {
    InsuranceRequisitesMapperFunction(Object obj) {
        super(1, obj, CategoryMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/InsuranceOfficeResponse;)Lcom/melrinia/mobile/domain/model/VelviNexModel$InsuranceRequisitesSettings;", 0);
    }

    public final VelviNexModel.InsuranceRequisitesSettings invoke(InsuranceOfficeIndicator p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver given to the constructor must be a CategoryMapper; any other object fails
        // here on the first response.
        return ((CategoryMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((InsuranceOfficeIndicator) p0);
    }
}
