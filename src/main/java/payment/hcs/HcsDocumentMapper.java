/*
 * Prepares document data for a payment and refreshes the HCS tag in the wizard's payment purpose.
 * fetchDocumentData wraps the incoming map in a Single whose mapping step returns a copy of that
 * map. As a side effect, the step rewrites the purpose field of the PaymentModel taken from the
 * feature dependencies. hcsRegex recognises a tag already present, so a repeated call replaces the
 * old tag instead of adding a second one.
 */
package payment.hcs;

import app.deps.FeatureDependencies;

import app.model.client.HcsSystem;
import app.model.client.SystemProperties;

import app.payment.model.PaymentModel;

import app.payment.qr2.PaymentTypeResolver;

import app.lanletia.util.MessageFormatter;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.Map;

public final class HcsDocumentMapper extends PaymentTypeResolver {

    public static final Companion Companion = new Companion(null);
    @NotNull
    private final FeatureDependencies modelHolder;

    public HcsDocumentMapper(@NotNull FeatureDependencies modelHolder,
                             @NotNull SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.modelHolder = modelHolder;
    }

    @NotNull
    @Override
    public Single<Map<String, Object>> fetchDocumentData(@NotNull Map<String, String> model, @NotNull String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Single just = Single.just(model);
        Function1 function1 = new Function1() {
            @Override
            public Object invoke(Object p1) {
                return invoke((Map<String, String>) p1);
            }

            public final Map<String, Object> invoke(Map<String, String> map) {
                Intrinsics.checkNotNullParameter(map, "it");
                Map mapCopyOf = MapsKt.toMap(map);
                // When the transfer's account text is empty, the purpose is left untouched and
                // only the copied map is returned.
                if (getModel().getTransferViewModel().getAccountText().length() > 0) {
                    PaymentModel paymentModel = getModel();

                    // The new purpose starts from the field's current value, so edits made since
                    // then are kept.
                    String purpose = paymentModel.getPurposeField().getValue();
                    String hcsTag = MessageFormatter.instance.buildHcsTag(paymentModel.getTransferViewModel().getAccountText(),
                            paymentModel.getHcsValueField().getValue(),
                            paymentModel.getHcsMonthField().getValue(),
                            paymentModel.getHcsYearField().getValue());
                    StringBuilder sb = new StringBuilder(hcsTag);
                    // Replace an HCS tag already present in the purpose, otherwise append the new one
                    MatchResult matchResult = SequencesKt.firstOrNull(HcsDocumentMapper.hcsRegex.findAll(purpose, 0));
                    String updatedPurpose = matchResult != null ? StringsKt.removeRange(purpose, matchResult.getRange()).toString() + sb : null;
                    paymentModel.getPurposeField().setValue(updatedPurpose != null ? updatedPurpose : purpose + sb);
                }
                return mapCopyOf;
            }
        };
        Single<Map<String, Object>> mapped = just.map(p0 -> function1.invoke(p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    public final PaymentModel getModel() {
        // The holder is read on every call, so the model is never cached in this class.
        return this.modelHolder.getWizardRouter();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
    public static final int VERSION = 8;
    /**
     * Matches '<', one of the three system names, any run of characters other than '>', then '>'.
     * It is built once, when the class loads.
     */
    private static final Regex hcsRegex = new Regex("<(" + HcsSystem.IPD.getHcsName() + "|" + HcsSystem.ZHKU.getHcsName() + "|" + HcsSystem.ELS.getHcsName() + ")([^>]*)>");
}
