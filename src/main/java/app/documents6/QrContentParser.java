/*
 * Turns scanned QR text into a QrContentPrepareResult that holds a field map and an optional
 * message resource id. parse chooses one of three paths by prefix. Text starting with ST is split
 * into key=value fields and translated through ReceiptFieldMapping. Text starting with a fixed
 * payment URL yields its last 32 characters as a QR id. Anything else yields an empty map with an
 * unsupported-content message. Only the ST path defers its work to subscription, through
 * Single.fromCallable; the other two build their result at once.
 */
package app.documents6;

import app.document.model.ReceiptFieldMapping;
import app.resources.ResourceIds;
import kotlin.Pair;
import kotlin.TuplesKt;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.RangesKt;
import io.reactivex.rxjava3.core.Single;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class QrContentParser {
    public static final QrContentParser INSTANCE;
    /**
     * matches requires the whole id to consist of uppercase Latin letters and digits, not just
     * part of it.
     */
    private static final Regex upperAlnumRegex;

    static {
        QrContentParser qrContentParser = new QrContentParser();
        INSTANCE = qrContentParser;
        upperAlnumRegex = new Regex("[A-Z0-9]+");
    }

    private QrContentParser() {
    }

    private final boolean hasStPrefix(String str) {
        // Both prefix checks are case-sensitive because ignoreCase is false.
        return StringsKt.startsWith(str, "ST", false);
    }

    private final boolean isCbrUrl(String str) {
        return StringsKt.startsWith(str, "https://b2b.cbrpay.ru/", false);
    }

    private final Single<QrContentPrepareResult> parseContentAsync(String str) {
        // fromCallable runs the parsing on subscription and turns any exception thrown while
        // parsing into an error on the Single.
        Single<QrContentPrepareResult> result = Single.fromCallable(() -> buildPaymentFromContent(str));
        Intrinsics.checkNotNullExpressionValue(result, "fromCallable(...)");
        return result;
    }

    private static final QrContentPrepareResult buildPaymentFromContent(String content) {
        Intrinsics.checkNotNullParameter(content, "$content");
        HashMap hashMap = new HashMap<>();
        // The character at index 7 separates the fields that follow it.
        char separator = content.charAt(7);
        // Fields start right after the separator. For example, "ST00012|Name=Shop|Sum=12345" has
        // '|' at index 7 and yields the fields "Name=Shop" and "Sum=12345".
        String fields = content.substring(8);
        Intrinsics.checkNotNullExpressionValue(fields, "substring(...)");
        Iterable<String> parts = StringsKt.split(fields, new char[]{separator}, false, 0);
        ArrayList arrayList = new ArrayList();
        // Empty pieces, from doubled or trailing separators, are dropped before key=value parsing.
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                arrayList.add(part);
            }
        }
        // Capacity is derived from the field count and is never below 16. Because put overwrites,
        // a repeated key keeps its last value.
        LinkedHashMap linkedMap = new LinkedHashMap(
                RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10)), 16));
        for (Object part : arrayList) {
            String field = (String) part;
            // Only the parts at index 0 and 1 are used. A field without '=' throws at get(1),
            // which reaches the subscriber as an error.
            List<String> keyValue = StringsKt.split(field, new String[]{"="}, false, 0);
            Pair pair = TuplesKt.to(keyValue.get(0), keyValue.get(1));
            linkedMap.put(pair.getFirst(), pair.getSecond());
        }
        Iterator iterator = linkedMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Keys absent from ReceiptFieldMapping, and keys with empty values, are left out of
            // the result.
            String fieldName = ReceiptFieldMapping.instance.getFieldMapping().get(key);

            if (fieldName != null) {
                if (value.length() > 0) {
                    String fieldValue;
                    // Sum is read as hundredths and formatted with two decimals. For example,
                    // 12345 becomes 123.45.
                    if (Intrinsics.areEqual(key, "Sum")) {
                        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                        String strFormat = String.format("%.2f", Arrays.copyOf(
                                new Object[]{Double.valueOf(
                                        Double.parseDouble(value) / ((double) 100))
                                }, 1));
                        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
                        // String.format uses the default locale, which may write a decimal comma.
                        // Replacing it keeps a point, so "123,45" becomes "123.45".
                        fieldValue = StringsKt.replace(strFormat, ",", ".", false);
                    } else {
                        // In all other values, « and » are replaced by a plain double quote.
                        fieldValue = new Regex("[«»]").replace(value, "\"");
                    }
                    hashMap.put(fieldName, fieldValue);
                }
            }
        }
        return new QrContentPrepareResult(hashMap, null, 2, null);
    }

    private final Single<QrContentPrepareResult> fromQrId(String str) {
        // takeLast returns the whole string when it is shorter than 32 characters. A matching id
        // gets a null message. Otherwise invalidQrIdMessage is attached, while the id is still
        // returned under QR_ID.
        String qrId = StringsKt.takeLast(str, 32);
        boolean idNotValid = !upperAlnumRegex.matches(qrId);
        Single<QrContentPrepareResult> result = Single.just(new QrContentPrepareResult(
                MapsKt.hashMapOf(TuplesKt.to("QR_ID", qrId)), !idNotValid
                ? null : Integer.valueOf(ResourceIds.invalidQrIdMessage)));
        Intrinsics.checkNotNullExpressionValue(result, "just(...)");
        return result;
    }

    /**
     * Used for text with neither prefix. The map is empty and unsupportedQrMessage is set.
     */
    private final Single<QrContentPrepareResult> emptyResult() {
        Single<QrContentPrepareResult> result = Single.just(new QrContentPrepareResult(
                new HashMap<>(), Integer.valueOf(ResourceIds.unsupportedQrMessage)));
        Intrinsics.checkNotNullExpressionValue(result, "just(...)");
        return result;
    }

    public final Single<QrContentPrepareResult> parse(String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        if (hasStPrefix(str)) {
            return parseContentAsync(str);
        } else if (isCbrUrl(str)) {
            return fromQrId(str);
        } else {
            return emptyResult();
        }
    }
}
