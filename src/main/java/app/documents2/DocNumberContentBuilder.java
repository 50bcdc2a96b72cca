/*
 * Completes document content before it is saved or validated: with a docId the content passes
 * through unchanged, and without one the number, date and client fields are merged in.
 */
package app.documents2;

import app.model.ClientInfo;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocNumberContentBuilder extends Lambda implements Function1 {

    /**
     * A null id selects the merge branch in invoke.
     */
    final String $docId;
    final Map<String, Object> $content;

    DocNumberContentBuilder(String str, Map<String, ? extends Object> map) {
        super(1);
        $docId = str;
        $content = (Map<String, Object>) map;
    }

    /**
     * The pair holds the new-document fields from DocNewFieldsUseCase and the client info, in the
     * order loadDocContent zips them.
     */
    public final Map<String, Object> invoke(Pair<? extends Map<String, String>, ClientInfo> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Map<String, String> fields = pair.component1();
        ClientInfo clientInfo = pair.component2();
        Map result;
        if ($docId != null) {
            result = $content;
        } else {
            // Works on a mutable copy, so the caller's map is left unchanged; the four puts
            // overwrite any keys of the same name in content. Example: content {A=1} and fields
            // {NUM_DOC=7} give {A=1, NUM_DOC=7, DATE_DOC=empty string, CLIENT_NAME, CLIENT_INN}.
            Map mutableMap = MapsKt.toMutableMap($content);
            String number = fields.get("NUM_DOC");
            mutableMap.put("NUM_DOC", number == null ? "" : number);
            String date = fields.get("DATE_DOC");
            mutableMap.put("DATE_DOC", date != null ? date : "");
            mutableMap.put("CLIENT_NAME", clientInfo.getBaseInfo().getName());
            mutableMap.put("CLIENT_INN", clientInfo.getBaseInfo().getInn());
            // Returned as a read-only map.
            result = MapsKt.toMap(mutableMap);
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }
}
