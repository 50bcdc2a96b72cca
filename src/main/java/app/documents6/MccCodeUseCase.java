/*
 * Fetches MCC code reference rows from the thesaurus and maps them to MccModel objects, optionally
 * narrowed to one code. The request asks for four columns and adds a filter expression only when a
 * code is given. The provider's response is converted through MccResponseMapper.
 */
package app.documents6;

import app.model.enums.ThesaurusType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.MccMapper;

import app.model.MccModel;

import api.payload.RefFilterRequest;
import api.payload.FilterRefsRequest;

import app.component.ServiceGroup11;

import usecase.ParamResultObservableUseCase;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Single;

public final class MccCodeUseCase extends ParamResultObservableUseCase<List<MccModel>, String> {
    private final ServiceGroup11 thesaurusRepository;

    public MccCodeUseCase(ServiceGroup11 thesaurusRepository) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
    }

    /**
     * Adapts a Kotlin Function1 into the lambda given to Single.map and casts its result to List.
     */
    private static final List applyMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    @Override
    protected Single<List<MccModel>> createObservable(String mccCode) {
        RefFilterRequest refFilterRequest = new RefFilterRequest(CollectionsKt.listOf(new String[]{"MCC_CODE", "NAME", "MCC_GROUP", "COMMISSION_TYPE"}), null, null, null, null, 30, null);
        // A null code keeps the unfiltered request. Otherwise copy replaces only the filter; for
        // example, code 5411 gives [mcc_code]=='5411', with the code inserted as given.
        RefFilterRequest filterRequest = mccCode != null ? RefFilterRequest.copy$default(refFilterRequest, null, "[mcc_code]=='" + mccCode + "'", null, null, null, 29, null) : refFilterRequest;
        // getProvider5's execute result is cast here to Single.
        Single single = (Single) this.thesaurusRepository.getProvider5().execute(new FilterRefsRequest(ThesaurusType.MCC_CODE_REF.getThesaurusName(), filterRequest));
        Function1 mapper = new MccResponseMapper(MccMapper.INSTANCE);
        Single map = single.map(obj -> applyMapper(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
