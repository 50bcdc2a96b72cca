/*
 * Searches the default-accounts thesaurus for the entry whose context matches a document type and
 * field, and maps the rows returned into a DefaultAccountInfo. createObservable builds the search
 * params for the wrapped ThesaurusSearchUseCase and runs it. It then converts the result with
 * FirstResultMapper, so only the first row counts.
 */
package app.documents6;

import app.document.model.DocumentTypes;
import app.model.DefaultAccountInfo;
import app.model.enums.ThesaurusType;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

/**
 * Looks up the default account for one document field in the DEFAULT_ACCOUNTS thesaurus and
 * returns the result as a single DefaultAccountInfo.
 */
public class ThesaurusSearchUseCase2 extends ParamResultObservableUseCase<DefaultAccountInfo, ThesaurusSearchUseCase2.ThesaurusSearchParams> {

    private final ThesaurusSearchUseCase thesaurusUseCase;

    public ThesaurusSearchUseCase2(ThesaurusSearchUseCase getFilteredThesaurusUseCase) {
        Intrinsics.checkNotNullParameter(getFilteredThesaurusUseCase, "getFilteredThesaurusUseCase");
        thesaurusUseCase = getFilteredThesaurusUseCase;
    }

    /**
     * Rejects a null function or value, applies the function and casts its result to
     * DefaultAccountInfo for the Rx map step.
     */
    private static final DefaultAccountInfo invokeItem(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(o, "p0");
        return (DefaultAccountInfo) function.invoke(o);
    }

    @Override
    protected Single<DefaultAccountInfo> createObservable(ThesaurusSearchParams params) {
        ThesaurusSearchParams thesaurusSearchParams;
        // A null params goes to throwMissingParams; if that returns, KotlinNothingValueException
        // is thrown.
        if (params != null) {
            thesaurusSearchParams = params;
        } else {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // The context key is the document type's context name, a dot, and the field. If
        // getContextName returns "PAY" for the type and the field is "debit", the key is
        // "PAY.debit".
        String contextValue = DocumentTypes.Companion.getContextName(thesaurusSearchParams.getDocType()) + "." + thesaurusSearchParams.getDocField();
        // Requests only the account_id column, filtered by an expression that compares [context]
        // to the key in single quotes, for example [context]=='PAY.debit'. forceRequest is passed
        // through to the search unchanged.
        Single s = thesaurusUseCase.run(new ThesaurusSearchUseCase.ThesaurusSearchParams(ThesaurusType.DEFAULT_ACCOUNTS.getThesaurusName(),
                CollectionsKt.listOf("account_id"), "[context]=='" + contextValue + "'", null, null, params.isForceRequest(), 24, null)).map(o -> invokeItem(FirstResultMapper.instance, o));
        Intrinsics.checkNotNullExpressionValue(s, "map(...)");
        return s;
    }

    /**
     * Equality and hashCode cover docType, docField and forceRequest, so the same type and field
     * with a different forceRequest count as different params.
     */
    public static final class ThesaurusSearchParams {
        private final String docField;
        private final String docType;
        private final boolean forceRequest;

        public ThesaurusSearchParams(String str, String str2, boolean z) {
            Intrinsics.checkNotNullParameter(str, "docType");
            Intrinsics.checkNotNullParameter(str2, "docField");
            this.docType = str;
            this.docField = str2;
            this.forceRequest = z;
        }

        public final String getDocField() {
            return this.docField;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final boolean isForceRequest() {
            return this.forceRequest;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ThesaurusSearchParams)) {
                return false;
            }
            ThesaurusSearchParams thesaurusSearchParams = (ThesaurusSearchParams) obj;
            return Intrinsics.areEqual(this.docType, thesaurusSearchParams.docType) && Intrinsics.areEqual(this.docField, thesaurusSearchParams.docField) && this.forceRequest == thesaurusSearchParams.forceRequest;
        }

        @Override
        public int hashCode() {
            // Example: with docType hash 1, docField hash 2 and forceRequest false, the result is
            // (1*31+2)*31 + Boolean.hashCode(false) = 1023 + 1237 = 2260.
            return (((this.docType.hashCode() * 31) + this.docField.hashCode()) * 31) + Boolean.hashCode(this.forceRequest);
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", docField=" + this.docField + ", forceRequest=" + this.forceRequest + ")";
        }

        /**
         * Bit 4 of i marks forceRequest as omitted: i = 4 gives false whatever z is, while i = 0
         * keeps z.
         */
        public ThesaurusSearchParams(String str, String str2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, str2, (i & 4) != 0 ? false : z);
        }
    }
}
