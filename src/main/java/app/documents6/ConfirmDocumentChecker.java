/*
 * Runs a document confirmation flow as a Single of Boolean. createObservable asks the confirmation
 * repository's provider to validate the document type and id, strips quote characters from the
 * returned string, parses it into a ConfirmCase and then branches in CheckConfirmCase. For
 * TRANSFER_TO_READY it confirms the document through ConfirmDocumentUseCase, discards that result
 * and emits false. For any other case it requests the confirmation list for the single document id
 * and emits true only when the first result is valid, otherwise failing with PlainException. The
 * static getters let the inner class reach the private use cases.
 */
package app.documents6;

import app.component.ServiceGroup33;

import payload.ValidateConfirmationRequest;

import app.model.ValidateConfirmationResult;

import enums.ConfirmCase;

import confirm.ConfirmType;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Подтверждение документа и проверка результата
 */
public final class ConfirmDocumentChecker extends ParamResultObservableUseCase<Boolean, ConfirmDocumentChecker.Param> {

    /**
     * Source of the validation call: getProvider8 is executed with a ValidateConfirmationRequest,
     * and its result is treated as a Single of String.
     */
    private final ServiceGroup33 confirmationRepository;
    private final ConfirmDocumentUseCase confirmDocumentUseCase;
    private final ConfirmationListUseCase confirmValidateConfirmationDocumentUseCase;

    public ConfirmDocumentChecker(
            ServiceGroup33 confirmationRepository,
            ConfirmDocumentUseCase confirmDocumentUseCase,
            ConfirmationListUseCase confirmValidateConfirmationDocumentUseCase
    ) {
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        Intrinsics.checkNotNullParameter(confirmDocumentUseCase, "confirmDocumentUseCase");
        Intrinsics.checkNotNullParameter(confirmValidateConfirmationDocumentUseCase, "confirmValidateConfirmationDocumentUseCase");

        this.confirmationRepository = confirmationRepository;
        this.confirmDocumentUseCase = confirmDocumentUseCase;
        this.confirmValidateConfirmationDocumentUseCase = confirmValidateConfirmationDocumentUseCase;
    }

    @Override
    protected Single<Boolean> createObservable(Param param) {
        // A null param is rejected by throwMissingParams; the KotlinNothingValueException ends the
        // method should that call return normally.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // The cast is unchecked, so if the provider emits something other than a String, the
        // failure shows up as a ClassCastException in the following map step.
        Single<String> single = (Single<String>)
        confirmationRepository.getProvider8().execute(
                new ValidateConfirmationRequest(param.getDocType(), param.getDocId())
        );

        // Парсим результат
        Single<String> strippedValues = single.map(o -> QuoteStripper.INSTANCE.invoke(o));
        ConfirmCaseParser confirmCaseParser = new ConfirmCaseParser(ConfirmCase.Companion);
        Single<ConfirmCase> confirmCases = strippedValues.map(o -> confirmCaseParser.invoke(o));

        // Для TRANSFER_TO_READY документ подтверждается, иначе проверяется результат подтверждения
        CheckConfirmCase checkConfirmCase = new CheckConfirmCase(param);
        // flatMap lets each branch of CheckConfirmCase start its own request, whose single value
        // or error becomes the result of the whole chain.
        Single<Boolean> result = confirmCases.flatMap(o -> checkConfirmCase.invoke(o));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * Input for one confirmation. docType and docId are required and checked non-null; extContent
     * may be null and is forwarded unchanged only to the TRANSFER_TO_READY confirm call.
     */
    public static final class Param {

        private final String docType;
        private final String docId;
        private final Map<String, String> extContent;

        /**
         * @param docType - String - Тип подтверждаемого документа. Требуемый параметр.
         * @param docId - String - Идентификатор подтверждаемого документа. Требуемый параметр.
         * @param extContent - Map<String?, String?> - Дополнительные параметры.
         */
        public Param(String docType, String docId, Map<String, String> extContent) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            this.docType = docType;
            this.docId = docId;
            this.extContent = extContent;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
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
            if (!Intrinsics.areEqual(this.docId, param.docId)) {
                return false;
            }
            return Intrinsics.areEqual(this.extContent, param.extContent);
        }

        public int hashCode() {
            // The fields are combined with multiplier 31, and a null extContent counts as 0. For
            // example, docType hash 1, docId hash 2 and a null map give (1*31+2)*31 = 1023.
            int result = (((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31);
            Map<String, String> map = this.extContent;
            return result + (map == null ? 0 : map.hashCode());
        }

        public String toString() {
            String str = this.docType;
            String str2 = this.docId;
            Map<String, String> map = this.extContent;
            return "Param(docType=" + str + ", docId=" + str2 + ", extContent=" + map + ')';
        }
    }

    /**
     * Chooses the follow-up step for a parsed ConfirmCase, using the captured Param in both
     * branches. As an inner class it can pass ConfirmDocumentChecker.this to the static getters.
     */
    public final class CheckConfirmCase extends Lambda<SingleSource<? extends Boolean>> implements Function1<ConfirmCase, SingleSource<? extends Boolean>> {
        final Param param;

        public CheckConfirmCase(Param param) {
            super(1);
            this.param = param;
        }

        @Override
        public final SingleSource<? extends Boolean> invoke(ConfirmCase confirmCase) {
            Intrinsics.checkNotNullParameter(confirmCase, "confirmCase");
            // TRANSFER_TO_READY confirms the document with ConfirmType.NONE and the extContent,
            // ignores the value, and emits false once the confirmation completes. An error in the
            // confirm call fails the whole Single.
            if (confirmCase == ConfirmCase.TRANSFER_TO_READY) {
                return getConfirmDocumentUseCase(ConfirmDocumentChecker.this).execute(
                        new ConfirmDocumentUseCase.ConfirmParam(
                                param.getDocType(),
                                param.getDocId(),
                                ConfirmType.NONE,
                                null, null, null,
                                param.getExtContent(), 56, null)
                ).ignoreElement().andThen(Single.just(Boolean.FALSE));
            }
            // Any other case requests validation results for a one-element list holding docId and
            // maps them through ConfirmResultChecker, which either emits true or throws.
            Single<List<ValidateConfirmationResult>> checkResult = (Single) ConfirmDocumentChecker.getConfirmValidateUseCase(ConfirmDocumentChecker.this).execute(
                    new ConfirmationListUseCase.Param(
                            param.getDocType(),
                            CollectionsKt.listOf(param.getDocId()))
            );
            Function1 function1 = ConfirmResultChecker.INSTANCE;
            return checkResult.map(o -> mapToBoolean(function1, o));
        }

        /**
         * Applies the raw Function1 and casts its result to Boolean. A null list is rejected by
         * the parameter check, and a non-Boolean result fails the cast.
         */
        private static final Boolean mapToBoolean(
                Function1 function,
                Object p0) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            Intrinsics.checkNotNullParameter(p0, "p0");
            return (Boolean) function.invoke(p0);
        }
    }

    public static final ConfirmDocumentUseCase getConfirmDocumentUseCase(ConfirmDocumentChecker confirmDocumentChecker) {
        return confirmDocumentChecker.confirmDocumentUseCase;
    }

    public static final ConfirmationListUseCase getConfirmValidateUseCase(ConfirmDocumentChecker confirmDocumentChecker) {
        return confirmDocumentChecker.confirmValidateConfirmationDocumentUseCase;
    }

}
