/*
 * Turns a string map entry into a payment warning item by parsing the entry's value as HTML into a
 * Spanned; the key is not used.
 */
package ui.html;

import app.util.StringExtKt;

import app.mapper2.Mapper;

import android.text.Spanned;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.payment.warning.PaymentWarningItemModel;

public final class HtmlEntryMapper implements Mapper {

    /**
     * Holds no state, so one shared instance serves every caller; the constructor is private.
     */
    public static final HtmlEntryMapper INSTANCE = new HtmlEntryMapper();

    private HtmlEntryMapper() {
    }

    @Override
    public Object map(Object obj) {
        // Untyped entry point from Mapper; it casts to Map.Entry and delegates to the typed
        // overload.
        return map((Map.Entry) obj);
    }

    public PaymentWarningItemModel map(Map.Entry<String, String> entry) {
        Intrinsics.checkNotNullParameter(entry, "from");
        // Only the value is parsed, and the fromHtml result must be non-null.
        Spanned html = StringExtKt.fromHtml(entry.getValue());
        Intrinsics.checkNotNullExpressionValue(html, "toHtml(...)");
        return new PaymentWarningItemModel(html);
    }
}
