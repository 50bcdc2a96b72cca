package app.payment.fields;

import app.model.client.HcsSystem;
import app.payment.model.PaymentModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Builds the payment details of a housing and utility (HCS) payment: the details text with its
 * first HCS tag cut out and, while an HCS system is chosen, a new tag in front, e.g.
 * "<ЕЛС00АА000001;ПРД03.24>Оплата". IPD tags carry no period.
 */
final class HcsDetailsBuilder {
    private static final Regex HCS_TAG_PATTERN = new Regex("<(" + HcsSystem.IPD.getHcsName() + "|" + HcsSystem.ZHKU.getHcsName() + "|" + HcsSystem.ELS.getHcsName() + ")([^>]*)>");

    private HcsDetailsBuilder() {
    }

    static String build(PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return build(model.paymentDetailsField().getAccountText(), model.hcsTypeField().getAccountText(),
                model.hcsIdField().getAccountText(), model.hcsMonthField().getAccountText(), model.hcsYearField().getAccountText());
    }

    static String build(String details, String type, String id, String month, String year) {
        String text = details == null ? "" : details;
        MatchResult old = HCS_TAG_PATTERN.find(text, 0);
        if (old != null) {
            text = StringsKt.removeRange(text, old.getRange()).toString().trim();
        }
        HcsSystem system = HcsSystem.Companion.fromValue(type);
        if (system == null) {
            return text;
        }
        StringBuilder tag = new StringBuilder("<").append(system.getHcsName()).append(id == null ? "" : id);
        if (system != HcsSystem.IPD) {
            tag.append(";ПРД").append(StringsKt.padStart(month == null ? "" : month, 2, '0')).append('.').append(year == null ? "" : year);
        }
        return tag.append('>').append(text).toString();
    }
}
