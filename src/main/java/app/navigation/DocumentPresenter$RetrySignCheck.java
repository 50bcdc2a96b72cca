/*
 * Keeps a document's id and type and, each time it is invoked, repeats the presenter's
 * signature-status check for that document.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Asks again whether the document is signed, with the same id and type.
 */
final class DocumentPresenter$RetrySignCheck extends Lambda implements Function0 {
    final DocumentPresenter presenter;
    final String $docId;
    final String $docType;

    DocumentPresenter$RetrySignCheck(DocumentPresenter presenter, String docId, String docType) {
        super(0);
        this.presenter = presenter;
        this.$docId = docId;
        this.$docType = docType;
    }

    public final void retry() {
        // checkSignStatus takes the type first and the id second, the reverse of the order in this
        // class's constructor.
        DocumentPresenter.access$checkSignStatus(this.presenter, this.$docType, this.$docId);
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }
}
