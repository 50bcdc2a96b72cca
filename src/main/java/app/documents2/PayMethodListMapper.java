/*
 * Wraps ItemDescriptionMapper.map as a Kotlin Function1 from a RefInfo thesaurus response to the
 * list of PayMethodModel used by listContracts.
 */
package app.documents2;

import api.response.RefInfo;
import app.mapper4.ItemDescriptionMapper;
import app.model.PayMethodModel;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PayMethodListMapper extends FunctionReferenceImpl implements Function1 {
    PayMethodListMapper(Object receiver) {
        super(1, receiver, ItemDescriptionMapper.class, "map", 
              "map(Lcom/melrinia/mobile/data/model/response/ThesaurusResponse;)Ljava/util/List;", 
              0);
    }

    public final List<PayMethodModel> invoke(RefInfo value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        // Casts the receiver to ItemDescriptionMapper on each call; a null value is rejected first
        // by the parameter check.
        return ((ItemDescriptionMapper) receiver).map(value);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((RefInfo) p0);
    }
}
