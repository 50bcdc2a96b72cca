/*
 * Loads corporate card limits from the thesaurus and an ObdeDexModel enriched with the client's
 * matching bank account. getMireLix turns each limit id into one thesaurus lookup through the
 * inner LimitLoader and collects the results. getObdeDex zips the model from CalviRiaUseCase with
 * the client's accounts and lets LimitsZipper attach the matching account. The cast helpers let
 * RxJava lambdas call Kotlin Function1 objects, and getThesaurusRepository gives LimitLoader
 * access to the private repository field.
 */
package app.documents2;

import api.payload.GetThesaurusRequest;
import app.api2.HistoryService;
import app.datasource.ThesaurusDependencies;
import app.documents6.CalviRiaUseCase;
import app.documents6.ClientInfoLoader;
import app.mapper4.ObdeDexLimitMapper;
import app.model.ClientInfo;
import app.model.ObdeDexLimitModel;
import app.model.ObdeDexModel;
import app.model.enums.ThesaurusType;
import kotlin.Pair;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class ObdeDexRepositoryImpl implements HistoryService {
    private final ClientInfoLoader getClientInfoUseCase;
    private final CalviRiaUseCase obdeDexInfoUseCase;
    private final ThesaurusDependencies thesaurusRepository;

    public ObdeDexRepositoryImpl(ClientInfoLoader getClientInfoUseCase, CalviRiaUseCase obdeDexInfoUseCase, ThesaurusDependencies thesaurusRepository) {
        Intrinsics.checkParameterIsNotNull(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkParameterIsNotNull(obdeDexInfoUseCase, "obdeDexInfoUseCase");
        Intrinsics.checkParameterIsNotNull(thesaurusRepository, "thesaurusRepository");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.obdeDexInfoUseCase = obdeDexInfoUseCase;
        this.thesaurusRepository = thesaurusRepository;
    }

    @Override // app.api2.HistoryService
    public Single<List<ObdeDexLimitModel>> getMireLix(List<String> limitIds) {
        Intrinsics.checkParameterIsNotNull(limitIds, "limitIds");
        // Each id becomes one emission; an empty list completes at once and yields an empty result
        // list.
        Observable observableFromIterable = Observable.fromIterable(limitIds);
        // One LimitLoader serves every id. It holds no state of its own, only its link to this
        // repository.
        final LimitLoader function = new LimitLoader();
        // concatMapSingle keeps the order of limitIds, which the card info pairs the amounts by.
        Single<List<ObdeDexLimitModel>> single = observableFromIterable.concatMapSingle(o -> ObdeDexRepositoryImpl.castToPublisher(function, o)).toList();
        Intrinsics.checkExpressionValueIsNotNull(single, "toList(...)");
        return single;
    }

    // Loads a single corporate card limit from the thesaurus by its id
    final class LimitLoader extends Lambda<SingleSource<? extends ObdeDexLimitModel>> implements Function1<String, SingleSource<? extends ObdeDexLimitModel>> {
        /**
         * Lambda is given arity 1, matching the single limit id that invoke takes.
         */
        LimitLoader() {
            super(1);
        }

        /**
         * Works like the outer cast helpers but for the thesaurus response; a null response, or a
         * result that is not an ObdeDexLimitModel, throws.
         */
        private static final ObdeDexLimitModel castToLimitModel(Function1 function1, Object obj) {
            Intrinsics.checkParameterIsNotNull(function1, "$tmp0");
            Intrinsics.checkParameterIsNotNull(obj, "p0");
            return (ObdeDexLimitModel) function1.invoke(obj);
        }

        @Override
        public final SingleSource<? extends ObdeDexLimitModel> invoke(String limitId) {
            Intrinsics.checkParameterIsNotNull(limitId, "limitId");
            // Requests the CORP_CARD_LIMITS_REF topic with the limit id as key. A failed lookup
            // fails the whole getMireLix list, because concatMapSingle passes the first error on
            // and stops.
            Single topicSingle = (Single) ObdeDexRepositoryImpl.getThesaurusRepository(ObdeDexRepositoryImpl.this).getThesaurusTopicDs().execute(new GetThesaurusRequest(ThesaurusType.CORP_CARD_LIMITS_REF.getThesaurusName(), limitId));
            // A new wrapper is made for each id, each bound to the shared ObdeDexLimitMapper
            // instance.
            final ThesaurusLimitMapper function = new ThesaurusLimitMapper(ObdeDexLimitMapper.INSTANCE);
            return topicSingle.map(o -> castToLimitModel(function, o));
        }
    }

    /**
     * Static accessor called from LimitLoader.invoke that reads the field of the given instance
     * without any check.
     */
    public static final ThesaurusDependencies getThesaurusRepository(ObdeDexRepositoryImpl obdeDexRepositoryImpl) {
        return obdeDexRepositoryImpl.thesaurusRepository;
    }

    /**
     * Casts what the function returns to SingleSource so that concatMapSingle can subscribe to it;
     * a null id is rejected first.
     */
    private static final SingleSource castToPublisher(Function1 function1, Object obj) {
        Intrinsics.checkParameterIsNotNull(function1, "$tmp0");
        Intrinsics.checkParameterIsNotNull(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    /**
     * Maps the client info into the list of (String, account list) pairs that LimitsZipper
     * expects.
     */
    private static final List castToList(Function1 function1, Object obj) {
        Intrinsics.checkParameterIsNotNull(function1, "$tmp0");
        Intrinsics.checkParameterIsNotNull(obj, "p0");
        return (List) function1.invoke(obj);
    }

    @Override // app.api2.HistoryService
    public Single<ObdeDexModel> getObdeDex(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Singles singles = Singles.INSTANCE;
        // Both sources are obtained here, at call time; only their subscription is moved to the io
        // scheduler below.
        Single s1 = this.obdeDexInfoUseCase.observable(id);
        // Runs the client info use case with its default parameter.
        Single s2 = ParamResultObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
        final ClientInfoMapper.BankAccounts function = ClientInfoMapper.BankAccounts.INSTANCE;
        Single<List<Pair<String, List<ClientInfo.BankInfo.BankAccountInfo>>>> accountsSingle = s2.map(o -> ObdeDexRepositoryImpl.castToList(function, o));
        Intrinsics.checkExpressionValueIsNotNull(accountsSingle, "map(...)");
        // Each source subscribes on an io thread, so the two loads can run at the same time. zip
        // waits for both, and an error from either one fails the result.
        Single<ObdeDexModel> singleZip = Single.zip(s1.subscribeOn(Schedulers.io()), accountsSingle.subscribeOn(Schedulers.io()), new LimitsZipper());
        Intrinsics.checkNotNullExpressionValue(singleZip, "Single.zip(s1, s2, BiFun…-> zipper.invoke(t, u) })");
        return singleZip;
    }
}
