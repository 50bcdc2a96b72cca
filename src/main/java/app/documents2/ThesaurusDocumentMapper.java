package app.documents2;

import app.document.model.DocModel;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import thesaurus.ThesaurusModel;

/**
 * The document with the description of its payment purpose code: the name of the code-purpose
 * reference book's record whose code the document's CODE_PURPOSE holds. A document without a
 * code, or with a code the book lacks, keeps its description.
 */
final class ThesaurusDocumentMapper extends Lambda<DocModel> implements Function1<List<? extends ThesaurusModel>, DocModel> {
    private final DocModel doc;

    ThesaurusDocumentMapper(DocModel doc) {
        super(1);
        this.doc = doc;
    }

    @Override
    public final DocModel invoke(List<? extends ThesaurusModel> codePurposes) {
        Intrinsics.checkNotNullParameter(codePurposes, "codePurposes");
        String code = this.doc.getContent().get("CODE_PURPOSE");
        if (code == null || code.length() == 0) {
            return this.doc;
        }
        for (ThesaurusModel codePurpose : codePurposes) {
            if (Intrinsics.areEqual(codePurpose.getCode(), code)) {
                // Every field but codePurposeDescription (bit 21) is the document's own.
                return DocModel.copy(this.doc, null, null, null, null, null, null, 0, null, false, null, null, null, null,
                        null, null, 0, 0, null, null, null, null, codePurpose.getName(), false, false, false, false, 0, null,
                        null, 534773759, null);
            }
        }
        return this.doc;
    }
}
