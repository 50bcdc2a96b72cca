/*
 * Deferred save that sendDocument gives to the warnings view: invoking it calls handleSaveRequest
 * through runSave with the same signing flag, content, comment and close flag, so the accepted
 * warnings are not validated again.
 */
package app.contractor2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

final class SaveRetryAction extends Lambda<Unit> implements Function0<Unit> {
    final String clientComment;
    final boolean closeOnSuccess;
    final Map<String, Object> content;
    final DocumentPresenter presenter;
    final boolean signRequired;

    SaveRetryAction(DocumentPresenter documentPresenter, boolean signRequired, Map<String, ? extends Object> map, String clientComment, boolean closeOnSuccess) {
        super(0);
        this.presenter = documentPresenter;
        this.signRequired = signRequired;
        // A cast keeps the caller's map reference, so the retry sees the map as it is at
        // invocation time.
        this.content = (Map<String, Object>) map;
        this.clientComment = clientComment;
        this.closeOnSuccess = closeOnSuccess;
    }

    public final void retry() {
        DocumentPresenter.runSave(this.presenter, this.signRequired, this.content, this.clientComment, this.closeOnSuccess);
    }

    @Override
    public Unit invoke() {
        retry();
        return Unit.INSTANCE;
    }
}
