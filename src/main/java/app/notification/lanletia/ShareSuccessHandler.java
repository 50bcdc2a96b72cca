package app.notification.lanletia;

import entity.Sender;

import android.content.Context;

import app.toggle.ToggleCallbacks;

import bt.z_2;

import pt.l_2;

import qt.o_2;
import qt.p;

import zt.m_2;

import app.lanletia.util.NotificationHelper;

final class ShareSuccessHandler extends p implements l_2 {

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
     * A message notification is posted only when the last message is non-null and passes the m_2.u
     * check.
     */
    public final void onShareSuccess(Sender sender) {
        String lastMsg = sender.getLastMessage();
        int show = 0;

        if (lastMsg != null) {
            if (!m_2.u((CharSequence) lastMsg)) {
                show = 1;
            }
        }

        // When show stays 0, this branch is skipped.
        if (show != 0) {
            NotificationHelper.showMessageNotification$default(NotificationHelper.instance,
                    communicationId, context, sender.getLastMessage(), sender.getShortName(), "text/plain", 0L, 0, 96, null);
        }

        // The counter broadcast and the view update run whether or not a notification was shown.
        NotificationHelper.instance.sendCounterUpdateBroadcast(context);
        ToggleCallbacks view = VskNotificationPresenter.getView(presenter);

        if (view == null) {
            o_2.r("view");
            view = null;
        }
        view.onDeselected(true);
    }

    @Override
    public Object i(Object o) {
        onShareSuccess((Sender) o);
        return z_2.a;
    }
}
