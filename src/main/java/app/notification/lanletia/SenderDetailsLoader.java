package app.notification.lanletia;

import entity.Sender;

import android.content.Context;

import com.melrinia.mobile.lanletia.api.model.SenderInfo;

import pt.l_2;

import qt.p;

import ws.F_2;

import app.sender.SenderRecord;

import app.lanletia.util.DayKeyFormatter;

final class SenderDetailsLoader extends p<F_2<? extends Sender>> implements l_2<SenderInfo, F_2<? extends Sender>> {

    final VskNotificationPresenter presenter;
    final long communicationId;
    final Context context;

    SenderDetailsLoader(VskNotificationPresenter presenter, long communicationId, Context context) {
        super(1);
        this.presenter = presenter;
        this.communicationId = communicationId;
        this.context = context;
    }

    /**
     * Both saves use the same hash and communication id.
     */
    @Override
    public final F_2<? extends Sender> i(SenderInfo sender) {
        String senderHash = VskNotificationPresenter.computeSenderHash(sender, context);

        // The message is saved as text/plain with today's day key.
        VskNotificationPresenter.getSendersRepositoryFromPresenter(presenter)
                .saveSender(sender, new SenderRecord(communicationId, senderHash));
        VskNotificationPresenter.getSendersRepositoryFromPresenter(presenter)
                .saveMessage(communicationId, senderHash, "text/plain", DayKeyFormatter.instance.today());

        // The read-back comes after both saves and is what the share chain passes on to
        // ShareSuccessHandler.
        return VskNotificationPresenter.getSendersRepositoryFromPresenter(presenter).getSenderInfo(communicationId);
    }
}
