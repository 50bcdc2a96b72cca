/*
 * Stateless mapper that takes the document id from a save response; SaveDocumentUseCase applies
 * its INSTANCE so that later steps see only the id string.
 */
package app.documents6;

import api.response.DocSaveResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResponseIdExtractor extends Lambda<String> implements Function1<DocSaveResponse, String> {
    public static final ResponseIdExtractor INSTANCE = new ResponseIdExtractor();

    ResponseIdExtractor() {
        super(1);
    }

    @Override
    public final String invoke(DocSaveResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return response.getDocId();
    }
}
