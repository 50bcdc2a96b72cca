/*
 * Binds CounterpartyMapper.map to the receiver given to the constructor and exposes it as a
 * Function1, so a filtered thesaurus result becomes a list of provider models.
 */
package app.documents2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.CounterpartyMapper;

import app.model.HcsProviderModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import api.response.RefFilterResult;

final class ThesaurusRecordMapper extends FunctionReferenceImpl implements Function1 {
    ThesaurusRecordMapper(Object obj) {
        super(1, obj, CounterpartyMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusFilteredResponse;)Ljava/util/List;", 0);
    }

    public final List<HcsProviderModel> invoke(RefFilterResult refFilterResult) {
        Intrinsics.checkNotNullParameter(refFilterResult, "p0");
        // receiver is the object bound in the constructor; this cast succeeds only if a
        // CounterpartyMapper was passed, as isSettingEnabled does with
        // CounterpartyMapper.INSTANCE.
        return ((CounterpartyMapper) receiver).map(refFilterResult);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((RefFilterResult) p0);
    }
}
