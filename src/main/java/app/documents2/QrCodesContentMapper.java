/*
 * Singleton that takes the content rows out of a reference-filter result. A null content becomes
 * an empty list, so later steps can iterate without null checks.
 * SbpQrCodeInteractor.listPermissions maps each query result through it.
 */
package app.documents2;

import api.response.RefFilterResult;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QrCodesContentMapper extends Lambda<List<? extends Map<String, ? extends String>>> implements Function1<RefFilterResult, List<? extends Map<String, ? extends String>>> {
    public static final QrCodesContentMapper INSTANCE = new QrCodesContentMapper();

    QrCodesContentMapper() {
        super(1);
    }

    @Override
    public final List<Map<String, String>> invoke(RefFilterResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<Map<String, String>> content = it.getContent();
        // A non-null content is returned as it is, not rebuilt.
        return content == null ? CollectionsKt.emptyList() : content;
    }
}
