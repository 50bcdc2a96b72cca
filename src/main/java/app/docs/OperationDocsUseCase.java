/*
 * Use case that loads the document content of one account operation together with the transfer
 * types that fit it, and emits both as a pair. createObservable first settles an (accountId,
 * operDate, operHash) triple. It takes the triple straight from Params when operHash is known, or
 * looks the operation up by operId through GetOperationDataUseCase. OperationResolver then fetches
 * details with a DetailsRequest on getProvider5, maps them through DocNewMapper and sanitizes them
 * with ContentNormalizer. Finally ContentWizardMapper resolves types and pairs them with a copy of
 * the content.
 */
package app.docs;

import api.payload.DetailsRequest;

import app.component.ServiceGroup32;
import app.mapper4.DocNewMapper;
import app.util.StringExtKt;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Triple;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import payment.routing.TransferTypeResolver;
import nj.TransferType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class OperationDocsUseCase extends ParamResultObservableUseCase<Pair<? extends HashMap<String, String>, ? extends List<? extends TransferType>>, OperationDocsUseCase.Params> {

    /**
     * Key for one operation: accountId and operDate are required, and operHash and operId are
     * optional, but createObservable needs at least one of the two.
     */
    public static final class Params {
        private final String accountId;
        private final String operDate;
        private final String operHash;
        private final String operId;

        public Params(String accountId2, String operDate2, String operHash2, String operId2) {
            Intrinsics.checkNotNullParameter(accountId2, "accountId");
            Intrinsics.checkNotNullParameter(operDate2, "operDate");
            this.accountId = accountId2;
            this.operDate = operDate2;
            this.operHash = operHash2;
            this.operId = operId2;
        }

        /**
         * Defaults constructor: mask bit 4 sets operHash to null and bit 8 sets operId to null, so
         * mask 12 keeps only the account and date.
         */
        public Params(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4);
        }

        public final String getAccountId() {
            return this.accountId;
        }

        public final String getOperDate() {
            return this.operDate;
        }

        public final String getOperHash() {
            return this.operHash;
        }

        public final String getOperId() {
            return this.operId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params that = (Params) other;
            if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operDate, that.operDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operHash, that.operHash)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operId, that.operId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = ((this.accountId.hashCode() * 31) + this.operDate.hashCode()) * 31;
            String str = this.operHash;
            int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.operId;
            return hashCode + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Param(accountId=" + this.accountId + ", operDate=" + this.operDate + ", operHash=" + this.operHash + ", operId=" + this.operId + ")";
        }
    }

    private final ServiceGroup32 docsRepository;
    /**
     * Read by ContentWizardMapper through access$getWizardQualifier$p to resolve types from the
     * sanitized content.
     */
    private final TransferTypeResolver wizardQualifier;
    /**
     * Used only when Params has no operHash, to fetch the operation and its hash from operId.
     */
    private final GetOperationDataUseCase operationDataUseCase;

    public OperationDocsUseCase(ServiceGroup32 docsRepository2, TransferTypeResolver wizardQualifier2, GetOperationDataUseCase operationDataUseCase2) {
        Intrinsics.checkNotNullParameter(docsRepository2, "docsRepository");
        Intrinsics.checkNotNullParameter(wizardQualifier2, "wizardQualifier");
        Intrinsics.checkNotNullParameter(operationDataUseCase2, "getOperationDataUseCase");
        this.docsRepository = docsRepository2;
        this.wizardQualifier = wizardQualifier2;
        this.operationDataUseCase = operationDataUseCase2;
    }

    /**
     * These static accessors expose the private repository and resolver to OperationResolver and
     * ContentWizardMapper.
     */
    public static final ServiceGroup32 access$getDocsRepository$p(OperationDocsUseCase useCase) {
        return useCase.docsRepository;
    }

    public static final TransferTypeResolver access$getWizardQualifier$p(OperationDocsUseCase useCase) {
        return useCase.wizardQualifier;
    }

    @Override
    protected Single<Pair<HashMap<String, String>, List<TransferType>>> createObservable(Params param) {
        // Loads the operation's document content and resolves the transfer types for it.
        final class OperationResolver extends Lambda implements Function1 {
            OperationResolver() {
                super(1);
            }

            /**
             * The three helpers below adapt a Function1 for the Rx lambdas: each rejects a null
             * function or value, calls it and casts the result to what the next step expects.
             */
            private static final Map invoke$lambda$0(Function1 tmp0, Object p0) {
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Map) tmp0.invoke(p0);
            }

            private static final Map invoke$lambda$1(Function1 tmp0, Object p0) {
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Map) tmp0.invoke(p0);
            }

            private static final SingleSource invoke$lambda$2(Function1 tmp0, Object p0) {
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (SingleSource) tmp0.invoke(p0);
            }

            /**
             * Runs the chain in order: details request, DocNewMapper to a String map,
             * ContentNormalizer, then flatMap into ContentWizardMapper. The wizard therefore
             * resolves types from the sanitized map rather than from the raw response.
             */
            public final SingleSource<? extends Pair<HashMap<String, String>, List<TransferType>>> invoke(Triple<String, String, String> triple) {
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                String accountId = triple.component1();
                String operDate = triple.component2();
                String operHash = triple.component3();
                // Builds the request from the destructured triple, so a hash from either Params or
                // the looked-up operation ends up here.
                Single operation = (Single) OperationDocsUseCase.access$getDocsRepository$p(OperationDocsUseCase.this).getProvider5().execute(new DetailsRequest(accountId, operDate, operHash));
                Function1 docNewMapper = new WizardDocNewMapperRef(DocNewMapper.INSTANCE);
                Single mapped = operation.map(o -> invoke$lambda$0(docNewMapper, o));
                Function1 normalizer = ContentNormalizer.INSTANCE;
                Single normalized = mapped.map(o -> invoke$lambda$1(normalizer, o));
                Function1 wizardMapper = new ContentWizardMapper(OperationDocsUseCase.this);
                return normalized.flatMap(o -> invoke$lambda$2(wizardMapper, o));
            }

            @Override
            public Object invoke(Object p1) {
                return invoke((Triple) p1);
            }
        }

        // Rejects null params; the explicit throw is reached only if throwMissingParams returns.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        } else if (param.getOperHash() == null && param.getOperId() == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            Single operation;
            // Known hash: the triple is emitted at once with no lookup, and operId is ignored even
            // if present.
            if (param.getOperHash() != null) {
                operation = Single.just(new Triple<>(param.getAccountId(), param.getOperDate(), param.getOperHash()));
            } else {
                // Lookup path: operId is non-null here, because the guard above requires it once
                // operHash is missing.
                String operId = param.getOperId();
                Single operationData = this.operationDataUseCase.execute(new GetOperationDataUseCase.Params(param.getAccountId(), StringExtKt.orEmpty$default(param.getOperDate(), (String) null, 1, (Object) null), operId == null ? "" : operId));
                // OperationKeyMapper keeps accountId from Params but takes operDate and operHash
                // from the found operation.
                Function1 keyMapper = new OperationKeyMapper(param);
                operation = operationData.map(o -> castToTriple(keyMapper, o));
            }
            Function1 resolver = new OperationResolver();
            // Both paths meet here, so whichever triple was produced feeds OperationResolver and
            // the details request always carries an explicit hash.
            Single requester = operation.flatMap(o -> castToFlow(resolver, o));
            Intrinsics.checkNotNullExpressionValue(requester, "flatMap(...)");
            return requester;
        }
    }

    /**
     * Rejects a null mapper or operation, then casts the OperationKeyMapper output to Triple.
     */
    private static final Triple castToTriple(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Triple) tmp0.invoke(p0);
    }

    private static final SingleSource castToFlow(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }
}
