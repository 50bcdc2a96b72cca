/*
 * Pairs each export response with the file name given at construction, producing the same name and
 * DocumentInfo shape that the print-form branch yields. LocaleUriSelector builds it with
 * DocumentUriLoader's title, and a null response is rejected by the parameter check.
 */
package app.documents6;

import document.DocumentInfo;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResponseToPair extends Lambda<Pair<String, DocumentInfo>> implements Function1<DocumentInfo, Pair<String, DocumentInfo>> {

    final String title;

    public ResponseToPair(String fileName) {
        super(1);
        this.title = fileName;
    }

    @Override
    public final Pair<String, DocumentInfo> invoke(DocumentInfo response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return TuplesKt.to(this.title, response);
    }
}
