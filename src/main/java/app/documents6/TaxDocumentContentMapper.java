/*
 * Returns a Single of a mutable copy of the document content, changed by a few rules that apply
 * only when IS_TAX_FOR_THIRD_PARTY equals the string "1". Every condition reads the original map
 * and every write goes to the copy, so one rule's write never changes another rule's test. Any
 * other document comes back as an unchanged copy.
 */
package app.documents6;

import app.payment.model.PaymentModel;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

import app.util.StringExtKt;
import kotlin.KotlinNothingValueException;

/**
 * Usecase для заполнения отсутствующих ключей в налоговом платежном документе, уплачиваемом за третье лицо.
 * <p>
 * Возвращает дополненную копию содержимого документа, исходный content не изменяется.
 */
public final class TaxDocumentContentMapper extends ParamResultObservableUseCase<Map<String, ? extends Object>, TaxDocumentContentMapper.TaxDocumentParams> {

    @Override
    protected Single<Map<String, Object>> createObservable(TaxDocumentContentMapper.TaxDocumentParams param) {

        if (param == null) {
            throwMissingParams();
        } else {
            final Map<String, Object> _docContent = param.getDocContent();
            // toMutableMap copies the entries into a new LinkedHashMap, keeping key order. The map
            // inside TaxDocumentParams is only read.
            Map<String, Object> newContent = MapsKt.toMutableMap(param.getDocContent());
            // Matches only the String "1". A missing key, or any other type such as the integer 1,
            // leaves the content unchanged.
            if (Intrinsics.areEqual(_docContent.get("IS_TAX_FOR_THIRD_PARTY"), "1")) {
                // KPP is replaced only when its original value equals StringExtKt.empty. The new
                // value is the model's KPP view value passed through StringExtKt.ifEmptyOr with
                // "0".
                if (Intrinsics.areEqual(_docContent.get("KPP"), StringExtKt.empty(StringCompanionObject.INSTANCE))) {
                    newContent.put("KPP", StringExtKt.ifEmptyOr(param.getModel().getKppViewModel().getValue(), "0"));
                }
                Object _chargeCreator = _docContent.get("CHARGE_CREATOR");
                // Example: CHARGE_CREATOR "24" with CODE "0" keeps PAYER_INN. "24" with any other
                // CODE, or any document with "13", gets PAYER_INN "0" whatever its old value.
                if (
                        (Intrinsics.areEqual(_chargeCreator, "24")
                                && !Intrinsics.areEqual(_docContent.get("CODE"), "0"))
                                || Intrinsics.areEqual(_chargeCreator, "13")
                ) {
                    newContent.put("PAYER_INN", "0");
                }
                // For CHARGE_CREATOR "31" or "33", PAYER_INN becomes "0" only when its original
                // value equals StringExtKt.empty; a non-empty INN is kept. Both PAYER_INN rules
                // write the same "0", so their order does not affect the result.
                if (
                        ArraysKt.contains(
                                new String[]{
                                        "31",
                                        "33"
                                },
                                _chargeCreator
                        )
                                && Intrinsics.areEqual(_docContent.get("PAYER_INN"), StringExtKt.empty(StringCompanionObject.INSTANCE))
                ) {
                    newContent.put("PAYER_INN", "0");
                }
            }
            return Single.just(newContent);
        }
        throw new KotlinNothingValueException();
    }

    /**
     * The constructor casts the wildcard map to Map<String, Object> without copying it, and
     * getDocContent returns that same map.
     */
    public static final class TaxDocumentParams {

        private final Map<String, Object> docContent;
        private final PaymentModel model;

        public TaxDocumentParams(Map<String, ? extends Object> docContent, PaymentModel model) {

            Intrinsics.checkNotNullParameter(docContent, "docContent");
            Intrinsics.checkNotNullParameter(model, "model");
            this.docContent = (Map<String, Object>) docContent;
            this.model = model;
        }

        public final Map<String, Object> getDocContent() {
            return docContent;
        }

        public final PaymentModel getModel() {
            return model;
        }

        @Override
        public boolean equals(Object other) {

            if (this == other) return true;
            if (!(other instanceof TaxDocumentParams)) return false;
            TaxDocumentParams taxDocumentParams = (TaxDocumentParams) other;
            if (!Intrinsics.areEqual(docContent, taxDocumentParams.docContent)) return false;
            if (!Intrinsics.areEqual(model, taxDocumentParams.model)) return false;
            return true;
        }

        @Override
        public int hashCode() {

            int _hashCode = docContent.hashCode();
            return _hashCode * 31 + model.hashCode();
        }

        @Override
        public String toString() {

            Map _docContent = docContent;
            PaymentModel _model = model;
            return "Param(docContent=" + _docContent + ", model=" + _model + ")";
        }
    }
}
