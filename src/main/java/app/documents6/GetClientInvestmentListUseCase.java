/*
 * Checks the read right for the "investment" type through the right-check use case, and only when
 * it is granted asks the investment repository's provider for the investments matching a status
 * filter and a date. The raw list is then mapped into EvraTorModel items by TransactionListMapper.
 * Params holds the filter and an optional date, and StatusFilter turns each choice into the status
 * string sent in the request.
 */
package app.documents6;

import api.payload.DatedRequest;
import app.component.ServiceGroup39;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.mapper4.TransactionListMapper;
import app.model.EvraTorModel;
import io.reactivex.rxjava3.core.Single;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;

/**
 * Lists the client's investments (deposits) as of a date, but only when the user holds the read
 * right for investments. Otherwise it yields an empty list.
 */
public final class GetClientInvestmentListUseCase extends ParamResultObservableUseCase<List<? extends EvraTorModel>, GetClientInvestmentListUseCase.Params> {
    /**
     * The right check runs before any repository call, so a missing right never reaches the
     * network.
     */
    private final DocumentRightCheckUseCase checkRightUseCase;
    private final ServiceGroup39 investmentRepository;

    public GetClientInvestmentListUseCase(DocumentRightCheckUseCase checkDocumentRightUseCase, ServiceGroup39 investmentRepository) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
        this.checkRightUseCase = checkDocumentRightUseCase;
        this.investmentRepository = investmentRepository;
    }

    /**
     * Hands the params to the inherited observable of ParamResultObservableUseCase.
     */
    public final Single<List<? extends EvraTorModel>> execute(Params params) {
        return observable(params);
    }

    @Override
    protected Single<List<EvraTorModel>> createObservable(Params param) {
        // No params asks for every investment as of today.
        final Params params = param != null ? param : new Params();
        // The right is asked for the "investment" type with the READ action.
        Single<Boolean> rights = this.checkRightUseCase.observable(new DocumentRightCheckUseCase.Params("investment", DocAction.READ, null, 4, null));
        return rights.flatMap(canRead -> {
            // A false answer ends the chain here, so no request is built from params.
            if (!canRead.booleanValue()) {
                return Single.just(CollectionsKt.<EvraTorModel>emptyList());
            }
            // The request carries the statuses of the chosen filter; no statuses asks for all.
            return this.investmentRepository.getProvider3()
                    .execute(new DatedRequest(params.getStatusFilter().getStatuses(), params.getDate()))
                    .map(list -> TransactionListMapper.instance.map(list));
        });
    }

    /**
     * Each filter carries the status string put into the request: WITHOUT_CLOSE sends "ACTIVE" and
     * ONLY_CLOSE sends "CLOSED".
     */
    public enum StatusFilter {
        ALL(null),
        ONLY_CLOSE("CLOSED"),
        WITHOUT_CLOSE("ACTIVE");

        private final String statuses;

        StatusFilter(String statuses) {
            this.statuses = statuses;
        }

        public final String getStatuses() {
            return this.statuses;
        }
    }

    public static final class Params {
        private final StatusFilter statusFilter;
        /**
         * May be null, which leaves the date unset in the request.
         */
        private final Date date;

        public Params(StatusFilter statusFilter, Date date) {
            Intrinsics.checkNotNullParameter(statusFilter, "statusFilter");
            this.statusFilter = statusFilter;
            this.date = date;
        }

        /**
         * Mask bit 1 leaves the filter at ALL, bit 2 the date unset (today).
         */
        public Params(StatusFilter statusFilter, Date date, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? StatusFilter.ALL : statusFilter, (mask & 2) != 0 ? null : date);
        }

        /**
         * Mask 3 sets bits 1 and 2, so this gives the ALL filter with a null date.
         * createObservable uses these defaults when it gets no params.
         */
        public Params() {
            this(null, null, 3, null);
        }

        public final StatusFilter getStatusFilter() {
            return this.statusFilter;
        }

        public final Date getDate() {
            return this.date;
        }
    }
}
