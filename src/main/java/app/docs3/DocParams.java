/*
 * Base for the document mode parameters: it holds a required document id that getDocId exposes and
 * leaves parceling to each subclass.
 */
package app.docs3;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class DocParams implements Parcelable {

    private final String docId;

    public DocParams(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docId = docId;
    }

    public final String getDocId() {
        return docId;
    }
}
