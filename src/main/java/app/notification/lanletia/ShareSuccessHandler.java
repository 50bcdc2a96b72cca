/*
 * Success handler of the sender request in shareNotification. It may post a message notification
 * for the stored sender, then it broadcasts a counter update and deselects the view with true.
 */
package app.notification.lanletia;

import entity.Sender;

import android.content.Context;

import app.toggle.ToggleCallbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import app.lanletia.util.NotificationHelper;

final class ShareSuccessHandler extends Lambda implements Function1 {

    final long communicationId;
    final Context context;
    final VskNotificationPresenter presenter;

    ShareSuccessHandler(long communicationId, Context context, VskNotificationPresenter presenter) {
        super(1);
        this.communicationId = communicationId;
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * A message notification is posted only when the last message is non-null and passes the StringsKt.isBlank
     * check.
     */
    public final void onShareSuccess(Sender sender) {
        String lastMsg = sender.getLastMessage();
        // show works as a 0/1 flag. For example, a last message of three spaces is non-null but
        // blank, so show stays 0 and nothing is posted.
        int show = 0;

        if (lastMsg != null) {
            if (!StringsKt.isBlank((CharSequence) lastMsg)) {
                show = 1;
            }
        }

        if (show != 0) {
            // communicationId comes from the constructor, and shareNotification sets it to 0.
            NotificationHelper.INSTANCE.showMessageNotification(
                    communicationId, context, sender.getLastMessage(), sender.getShortName(), "text/plain", 0L, -100);
        }

        // The broadcast and the deselect run whether or not a notification was posted.
        NotificationHelper.INSTANCE.sendCounterUpdateBroadcast(context);
        ToggleCallbacks view = VskNotificationPresenter.getView(presenter);

        // A missing view throws UninitializedPropertyAccessException only after the broadcast has
        // already been sent.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            view = null;
        }
        view.onDeselected(true);
    }

    @Override
    public Object invoke(Object o) {
        onShareSuccess((Sender) o);
        return Unit.INSTANCE;
    }
}
