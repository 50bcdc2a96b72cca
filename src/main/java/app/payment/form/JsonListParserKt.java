/*
 * Parses a string into a list of AccountType with Gson, accepting either a JSON array of objects
 * or a bracketed comma-separated list of bare values. Any exception is reported with the input and
 * turns into an empty list, so callers get a list instead of an exception.
 */
package app.payment.form;

import app.model.enums.AccountType;
import app.util.FragmentUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonListParserKt {

    public static final List<AccountType> parseItemList(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                // Brackets are removed wherever they occur, only for the blank test and the split;
                // "[]" leaves nothing and returns an empty list without a report.
                if (charAt != '[' && charAt != ']') {
                    sb.append(charAt);
                }
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            if (StringsKt.isBlank(sb2)) {
                return CollectionsKt.emptyList();
            }
            // A '{' means objects, so the original string, brackets included, is parsed as one
            // whole list.
            if (StringsKt.contains(sb2, '{', false)) {
                Type type = new TypeToken<List<? extends AccountType>>() {}.getType();
                Object parsed = new Gson().fromJson(str, type);
                // A null Gson result throws here and is caught below, ending in the empty list.
                Intrinsics.checkNotNull(parsed);
                return (List) parsed;
            } else {
                Type type2 = new TypeToken<AccountType>() {}.getType();
                // "[A,B]" becomes "A,B" and splits into "A" and "B", each parsed on its own;
                // pieces are not trimmed.
                Iterable iterable = (Iterable) StringsKt.split(sb2, new String[]{","}, false, 0);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String accountTypeJson : (Iterable<String>) iterable) {
                    arrayList.add((AccountType) new Gson().fromJson(accountTypeJson, type2));
                }
                return arrayList;
            }
        } catch (Exception unused) {
            FragmentUtils.reportError(str);
            return CollectionsKt.emptyList();
        }
    }
}
