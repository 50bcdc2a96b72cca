/*
 * Produces, as a Single, the list of cards the user may see. createObservable first checks the
 * READ right on "corp_card_report". A denied right yields an empty list without loading client
 * info or cards. A granted right loads client info, flattens all bank accounts with
 * CardAccountIdsMapper and hands them to ObdeDexLoader, which fetches cards for every status, maps
 * them, filters them by the params and enriches them with account data. ObdeDexParams carries the
 * optional account id and closed-only flag, and null params mean no filtering.
 */
package app.documents6;

import api.payload.CategoryCollection;

import app.datasource.CardDataSources;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.model.ObdeDexModel;

import app.model.enums.CardStatus;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class ObdeDexListUseCase extends ParamResultObservableUseCase<List<? extends ObdeDexModel>, ObdeDexListUseCase.ObdeDexParams> {

    /**
     * Source of the card list; ObdeDexLoader reads it through getObdeDexRepository.
     */
    private final CardDataSources obdeDexRepository;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final GetClientInfoUseCase getClientInfoUseCase;

    public ObdeDexListUseCase(CardDataSources obdeDexRepository,
                               DocumentRightCheckUseCase checkDocumentRightUseCase,
                               GetClientInfoUseCase getClientInfoUseCase) {
        this.obdeDexRepository = obdeDexRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Static accessors let ObdeDexLoader read these private fields.
     */
    public static final CardDataSources getObdeDexRepository(ObdeDexListUseCase useCase) {
        return useCase.obdeDexRepository;
    }

    public static final GetClientInfoUseCase getClientInfoUseCase(ObdeDexListUseCase useCase) {
        return useCase.getClientInfoUseCase;
    }

    /**
     * Value object for the optional filters. A null field disables its filter, so an instance with
     * both fields null returns every card the right allows.
     */
    public static final class ObdeDexParams {
        private final String accountId;
        private final Boolean isClosedOnly;

        public ObdeDexParams() {
            // Mask 3 sets bits 1 and 2, so both arguments fall back to null, the same as calling
            // the two-argument constructor with nulls.
            this(null, null, 3, null);
        }

        // Bits of mask mark the arguments that fall back to null.
        public ObdeDexParams(String accountId, Boolean isClosedOnly, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : accountId, (mask & 2) != 0 ? null : isClosedOnly);
        }

        public ObdeDexParams(String accountId, Boolean isClosedOnly) {
            this.accountId = accountId;
            this.isClosedOnly = isClosedOnly;
        }

        public final String getAccountId() {
            return this.accountId;
        }

        public final Boolean isClosedOnly() {
            return this.isClosedOnly;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ObdeDexParams)) return false;
            ObdeDexParams that = (ObdeDexParams) o;
            return Intrinsics.areEqual(this.accountId, that.accountId)
                    && Intrinsics.areEqual(this.isClosedOnly, that.isClosedOnly);
        }

        /**
         * Computes accountId hash times 31 plus flag hash, counting null as 0; with both fields
         * null the result is 0, consistent with equals.
         */
        public int hashCode() {
            int result = accountId == null ? 0 : accountId.hashCode();
            result *= 31;
            Boolean closed = isClosedOnly;
            return result + (closed != null ? closed.hashCode() : 0);
        }

        public String toString() {
            return "Params(accountId=" + this.accountId + ", isClosedOnly=" + this.isClosedOnly + ")";
        }
    }

    @Override
    protected Single<List<ObdeDexModel>> createObservable(ObdeDexParams params) {
        // All card status names joined with ";"
        CategoryCollection categoryCollection = new CategoryCollection(
                ArraysKt.joinToString(CardStatus.values(), ";", "", "",
                        -1, "...", CategoryNameMapper.INSTANCE));

        Single checkRightSingle = checkDocumentRightUseCase.checkRight(
                new DocumentRightCheckUseCase.Params("corp_card_report", DocAction.READ, null, 4, null));
        Function1 accessCheck = new Function1<Boolean, SingleSource<? extends List<ObdeDexModel>>>() {
            @Override
            public final SingleSource<? extends List<ObdeDexModel>> invoke(Boolean canReadObdeDex) {
                Intrinsics.checkNotNullParameter(canReadObdeDex, "canReadObdeDex");
                // Denied access short-circuits with an empty list, so neither client info nor
                // cards are requested.
                if (!canReadObdeDex) {
                    return Single.just(CollectionsKt.emptyList());
                }
                Single accountsSingle = ParamResultObservableUseCase.observable$default(getClientInfoUseCase, null, 1, null);
                Function1 accountIdsMapper = CardAccountIdsMapper.INSTANCE;
                // All banks' accounts become one list, which ObdeDexLoader uses for enrichment.
                Single mappedAccounts = accountsSingle.map(l -> (List) accountIdsMapper.invoke(l));
                Function1 loader = new ObdeDexLoader(ObdeDexListUseCase.this, categoryCollection, params);
                return mappedAccounts.flatMap(l -> (SingleSource) loader.invoke(l));
            }
        };
        // flatMap makes the whole chain wait for the right check; an error from it, or from any
        // later step, fails the returned Single.
        Single result = checkRightSingle.flatMap(c -> (SingleSource) accessCheck.invoke(c));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}
