/*
 * Use case that fetches a String-to-String field map for a new document of a given type,
 * optionally narrowed by bank BIC and account. createObservable sends a MoreInteractor request
 * built from the three Params values to getProvider4, then maps the DocNewResponse through
 * DocNewMapper. Only docType is required; the bank values may be null.
 */
package app.docs;

import api.MoreInteractor;

import app.component.ServiceGroup32;
import app.mapper4.DocNewMapper;

import kotlin.KotlinNothingValueException;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class DocNewFieldsUseCase extends ParamResultObservableUseCase<Map<String, ? extends String>, DocNewFieldsUseCase.Params> {

    public static final class Params {
        private final String docType;
        private final String bankBic;
        private final String bankAccount;

        public Params(String docType2, String bankBic2, String bankAccount2) {
            Intrinsics.checkNotNullParameter(docType2, "docType");
            this.docType = docType2;
            this.bankBic = bankBic2;
            this.bankAccount = bankAccount2;
        }

        /**
         * Defaults constructor: each set mask bit replaces an argument with null, bit 2 for
         * bankBic and bit 4 for bankAccount. For example, mask 6 gives Params(docType, null, null)
         * whatever str2 and str3 hold. The marker argument is not used.
         */
        public Params(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
        }

        public final String getBankAccount() {
            return this.bankAccount;
        }

        public final String getBankBic() {
            return this.bankBic;
        }

        public final String getDocType() {
            return this.docType;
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
            if (!Intrinsics.areEqual(this.docType, that.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankBic, that.bankBic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankAccount, that.bankAccount)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null bank fields add 0, so Params(t, null, null) hashes to t.hashCode() * 961.
            int result = this.docType.hashCode() * 31;
            String str = this.bankBic;
            int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.bankAccount;
            return hashCode + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", bankBic=" + this.bankBic + ", bankAccount=" + this.bankAccount + ")";
        }
    }

    private final ServiceGroup32 docRepository;

    public DocNewFieldsUseCase(ServiceGroup32 docRepository2) {
        Intrinsics.checkNotNullParameter(docRepository2, "docRepository");
        this.docRepository = docRepository2;
    }

    @Override
    protected Single<Map<String, String>> createObservable(Params param) {
        // Stops on null params; the explicit throw is reached only if throwMissingParams returns.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // Bank BIC and account are passed through as they are, null included.
        Single request = (Single) this.docRepository.getProvider4().execute(new MoreInteractor(param.getDocType(), param.getBankBic(), param.getBankAccount()));
        Function1 mapper = new DocNewMapperRef(DocNewMapper.INSTANCE);
        // Each response is converted by DocNewMapper.map through the DocNewMapperRef wrapper and
        // cast to Map.
        return request.map(o -> castToMap(mapper, o));
    }

    private static final Map castToMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) tmp0.invoke(p0);
    }
}
