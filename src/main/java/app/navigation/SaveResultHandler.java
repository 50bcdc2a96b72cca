/*
 * One-argument callback that ignores the ApiResponse it receives and only emits NOTIFY on the
 * presenter's last-recipient notifier, so every response, null included, triggers the same
 * emission.
 */
package app.navigation;

import api.response.ApiResponse;

import kotlin.Unit;

import notification.RecipientNotification;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SaveResultHandler extends Lambda implements Function1 {
    final DocumentPresenter presenter;

    SaveResultHandler(DocumentPresenter documentPresenter) {
        super(1);
        this.presenter = documentPresenter;
    }

    // invoke() implemented by onSaveResult(ApiResponse)
    public void onSaveResult(ApiResponse apiResponse) {
        DocumentPresenter.getLastRecipientNotifier(this.presenter).emit(RecipientNotification.NOTIFY);
    }

    @Override
    public Object invoke(Object obj) { onSaveResult((ApiResponse) obj); return Unit.INSTANCE; }
    ;
}
