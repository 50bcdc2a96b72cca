package app.constructordocs;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The client's rights on one constructor document type: the document types (values) the user may
 * create under it.
 */
public final class ConstructorDocRights {
    private final String docType;
    private final List<String> docTypes;

    public ConstructorDocRights(String docType, List<String> docTypes) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docTypes, "docTypes");
        this.docType = docType;
        this.docTypes = docTypes;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final List<String> getDocTypes() {
        return this.docTypes;
    }
}
