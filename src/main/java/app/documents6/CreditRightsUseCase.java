/*
 * Loads the client's credits, each paired with its payment list, but only after a check confirms
 * the right to read credits. createObservable first asks DocumentRightCheckUseCase for a Boolean.
 * CreditsLoader then fetches credits filtered by the statuses of the chosen StatusFilter, maps
 * them to CreditModel, and runs CreditPaymentsLoader for each credit in turn. RightsParams carries
 * the StatusFilter, and CreditPaymentsLoader reaches the repository through a static accessor.
 */
package app.documents6;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.model.enums.LoanStatus;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.mapper4.CreditResponseMapper;
import app.model.CreditModel;
import app.model.WeldaVo;
import api.payload.CreditListRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.component.CreditRepository;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class CreditRightsUseCase extends ParamResultObservableUseCase<List<? extends Pair<? extends CreditModel, ? extends List<? extends WeldaVo>>>, CreditRightsUseCase.RightsParams> {
    private final DocumentRightCheckUseCase checkRightUseCase;
    private final CreditRepository creditRepository;

    public CreditRightsUseCase(DocumentRightCheckUseCase checkDocumentRightUseCase, CreditRepository creditRepository) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.checkRightUseCase = checkDocumentRightUseCase;
        this.creditRepository = creditRepository;
    }

    /**
     * Static accessor that lets CreditPaymentsLoader and the inner CreditsLoader reach the private
     * repository.
     */
    public static final CreditRepository access$getCreditRepository$p(CreditRightsUseCase useCase) {
        return useCase.creditRepository;
    }

    /**
     * Adapts a Function1 to the RxJava flatMap step by casting its result to SingleSource.
     */
    private static final SingleSource createObservable$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    @Override
    protected Single<List<Pair<CreditModel, List<WeldaVo>>>> createObservable(RightsParams param) {
        // A null param yields an empty list without checking rights or calling the repository.
        if (param == null) {
            Single<List<Pair<CreditModel, List<WeldaVo>>>> single = Single.just(CollectionsKt.emptyList());
            Intrinsics.checkNotNullExpressionValue(single, "just(...)");
            return single;
        }
        // Asks whether the current user may READ documents of kind "credit". Everything that
        // follows depends on this Boolean.
        Single<Boolean> rights = this.checkRightUseCase.observable(new DocumentRightCheckUseCase.Params("credit", DocAction.READ, null, 4, null));
        // Loads the credits with their payments once the read right is confirmed
        final class CreditsLoader
                extends Lambda<SingleSource<? extends List<? extends Pair<? extends CreditModel, ? extends List<? extends WeldaVo>>>>>
                implements Function1<Boolean, SingleSource<? extends List<? extends Pair<? extends CreditModel, ? extends List<? extends WeldaVo>>>>> {
            CreditsLoader() {
                super(1);
            }

            /**
             * Casts the credits mapper result to List for the RxJava map step.
             */
            private static final List invoke$lambda$0(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (List) $tmp0.invoke(p0);
            }

            /**
             * Casts CreditListToFlow's result to ObservableSource for flatMapObservable.
             */
            private static final ObservableSource invoke$lambda$1(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObservableSource) $tmp0.invoke(p0);
            }

            /**
             * Casts CreditPaymentsLoader's result to ObservableSource for concatMap.
             */
            private static final ObservableSource invoke$lambda$2(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObservableSource) $tmp0.invoke(p0);
            }

            @Override
            public final SingleSource<? extends List<Pair<CreditModel, List<WeldaVo>>>> invoke(Boolean canReadCredits) {
                Intrinsics.checkNotNullParameter(canReadCredits, "canReadCredits");
                // Without the read right the result is an empty list, not an error, and no credits
                // are requested.
                if (!canReadCredits) {
                    return Single.just(CollectionsKt.emptyList());
                }
                // The statuses of the chosen filter go into the request. For example,
                // WITHOUT_CLOSE sends ACTIVE and OVERDUE.
                Single credits = (Single) CreditRightsUseCase.access$getCreditRepository$p(CreditRightsUseCase.this).getCredits().execute(new CreditListRequest(param.getStatusFilter().getStatuses()));
                Function1 creditsMapper = new CreditsMapAdapter(CreditResponseMapper.INSTANCE);
                Single creditModels = credits.map(o -> invoke$lambda$0(creditsMapper, o));
                Function1 toFlow = CreditListToFlow.INSTANCE;
                // Turns the credit list into a stream of single credits. An empty list leads to an
                // empty result list.
                Observable creditFlow = creditModels.flatMapObservable(o -> invoke$lambda$1(toFlow, o));
                Function1 paymentsLoader = new CreditPaymentsLoader(CreditRightsUseCase.this);
                // concatMap handles one credit at a time, so the pairs keep the order of the
                // mapped credit list and payment requests never overlap. toList gathers the pairs,
                // and any failed payment request fails the whole Single.
                return creditFlow.concatMap(o -> invoke$lambda$2(paymentsLoader, o)).toList();
            }
        }
        Function1 loadCredits = new CreditsLoader();
        // Runs CreditsLoader with the rights result. An error from the rights check reaches the
        // subscriber without any credits being loaded.
        Single<List<Pair<CreditModel, List<WeldaVo>>>> s = rights.flatMap(o -> createObservable$lambda$0(loadCredits, o));
        Intrinsics.checkNotNullExpressionValue(s, "flatMap(...)");
        return s;
    }

    /**
     * Holds the status filter for one request. Equality and hash depend only on that filter.
     */
    public static final class RightsParams {
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        private final StatusFilter statusFilter;

        public RightsParams(StatusFilter statusFilter) {
            Intrinsics.checkNotNullParameter(statusFilter, "statusFilter");
            this.statusFilter = statusFilter;
        }

        public final StatusFilter getStatusFilter() {
            return this.statusFilter;
        }

        @Override
        public String toString() {
            return "Param(statusFilter=" + this.statusFilter + ")";
        }

        @Override
        public int hashCode() {
            return this.statusFilter.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RightsParams)) {
                return false;
            }
            // Enum constants are compared by identity, which agrees with equals for enums.
            return this.statusFilter == ((RightsParams) other).statusFilter;
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * Maps each filter choice to the loan statuses sent in CreditListRequest.
     */
    public enum StatusFilter {
        /**
         * Every LoanStatus, in declaration order.
         */
        ALL(ArraysKt.toList(LoanStatus.values())),
        ONLY_CLOSE(CollectionsKt.listOf(LoanStatus.CLOSED)),
        WITHOUT_CLOSE(CollectionsKt.listOf(LoanStatus.ACTIVE, LoanStatus.OVERDUE));

        /**
         * Cached enumEntries view, returned by getEntries.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final List<LoanStatus> statuses;

        public static EnumEntries<StatusFilter> getEntries() {
            return $ENTRIES;
        }

        StatusFilter(List<? extends LoanStatus> statuses) {
            this.statuses = (List<LoanStatus>) statuses;
        }

        public final List<LoanStatus> getStatuses() {
            return this.statuses;
        }
    }
}
