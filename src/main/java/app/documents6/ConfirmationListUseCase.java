/*
 * Fetches the validity of several documents of one type. createObservable wraps the Param's
 * document type and ids in a DocumentsRequest and sends it through
 * confirmationRepository.getProvider1().b. It then maps the returned ConfirmationValidity list to
 * ValidateConfirmationResult values with ConfirmationValidityMapper. Param is a plain value holder
 * whose equals, hashCode and toString cover both of its fields.
 */
package app.documents6;

import api.payload.DocumentsRequest;
import api.response.ConfirmationValidity;
import app.component.ServiceGroup33;
import app.mapper4.ConfirmationValidityMapper;
import app.model.ValidateConfirmationResult;
import kotlin.KotlinNothingValueException;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

public final class ConfirmationListUseCase extends ParamResultObservableUseCase<List<? extends ValidateConfirmationResult>, ConfirmationListUseCase.Param> {

    public static final class Param {
        private final String docType;
        private final List<String> docIds;

        public Param(String docType, List<String> docIds) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docIds, "docIds");
            this.docType = docType;
            this.docIds = docIds;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Param)) {
                return false;
            }
            Param param = (Param) obj;
            if (!Intrinsics.areEqual(this.docType, param.docType)) {
                return false;
            }
            return Intrinsics.areEqual(this.docIds, param.docIds);
        }

        public final List<String> getDocIds() {
            return this.docIds;
        }

        public final String getDocType() {
            return this.docType;
        }

        public int hashCode() {
            // Folds the two field hashes with factor 31 to match equals. A list's hash depends on
            // element order, so the same ids in another order give an unequal Param.
            return (this.docType.hashCode() * 31) + this.docIds.hashCode();
        }

        public String toString() {
            return "Param(docType=" + this.docType + ", docIds=" + this.docIds + ")";
        }
    }

    private final ServiceGroup33 confirmationRepository;

    public ConfirmationListUseCase(ServiceGroup33 confirmationRepository) {
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        this.confirmationRepository = confirmationRepository;
    }

    /**
     * Adapter for the map step. It rejects null arguments and casts the mapper's untyped result
     * back to List.
     */
    private static final List applyMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    @Override
    protected Single<List<ValidateConfirmationResult>> createObservable(Param param) {
        // A null param cannot build a request. If throwMissingParams returns, the
        // KotlinNothingValueException is thrown instead, so this branch never yields a Single.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            Single<List<ConfirmationValidity>> confirmationValidity = this.confirmationRepository.getProvider1().b(
                    new DocumentsRequest(param.getDocType(), param.getDocIds()));
            final Function1<List<ConfirmationValidity>, List<ValidateConfirmationResult>> mapper = ConfirmationValidityMapper.INSTANCE::map;
            // The mapper runs only on a list the repository call emitted. An error from that call
            // passes downstream without reaching the mapper.
            Single<List<ValidateConfirmationResult>> result = confirmationValidity.map(o -> applyMapper(mapper, o));
            Intrinsics.checkNotNullExpressionValue(result, "map(...)");
            return result;
        }
    }
}
