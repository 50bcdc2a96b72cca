package documents;

import app.model.enums.ThesaurusType;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a signing attempt reported about a constructor document: the directory (thesaurus) the
 * answer concerns, and the title and message to show for it.
 */
public final class DocStatus {
    private final ThesaurusType thesaurusType;
    private final String title;
    private final String message;

    public DocStatus(ThesaurusType thesaurusType, String title, String message) {
        Intrinsics.checkNotNullParameter(thesaurusType, "thesaurusType");
        this.thesaurusType = thesaurusType;
        this.title = title;
        this.message = message;
    }

    public final ThesaurusType getThesaurusType() {
        return this.thesaurusType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }
}
