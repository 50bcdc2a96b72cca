package app.documents2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.CounterpartyMapper;

import app.model.HcsProviderModel;

import qt.l_2;

import api.response.RefFilterResult;

final class ThesaurusRecordMapper extends l_2 implements Function1<RefFilterResult, List<? extends HcsProviderModel>> {
    ThesaurusRecordMapper(Object obj) {
        super(1, obj, CounterpartyMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusFilteredResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<HcsProviderModel> invoke(RefFilterResult refFilterResult) {
        Intrinsics.f(refFilterResult, "p0");
        return ((CounterpartyMapper) b).map(refFilterResult);
    }
}
