/*
 * A no-argument callback that, each time it is invoked, reloads the document through the
 * presenter's loadDocument and returns Unit, as a Kotlin Function0 has to.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The retry of a failed document load loads it again.
 */
final class DocumentPresenter$LoadRetry extends Lambda implements Function0 {
    final DocumentPresenter presenter;

    DocumentPresenter$LoadRetry(DocumentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void retry() {
        this.presenter.loadDocument();
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }
}
