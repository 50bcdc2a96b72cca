/*
 * Wraps a loaded DocModel with Results.box, so loadDocSignInfo and the branch of loadMedia without
 * a docId hand MenuDocsZipper the same Result type.
 */
package app.documents2;

import app.document.model.DocModel;

import kotlin.Result;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WrapDocMetaResult extends Lambda<Result<? extends DocModel>> implements Function1<DocModel, Result<? extends DocModel>> {
    public static final WrapDocMetaResult INSTANCE = new WrapDocMetaResult();

    WrapDocMetaResult() {
        super(1);
    }

    @Override
    public final Result<? extends DocModel> invoke(DocModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Results.box(it);
    }
}
