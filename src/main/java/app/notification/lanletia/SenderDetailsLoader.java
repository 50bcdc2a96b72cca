/*
 * flatMap step of the sender request in shareNotification. It takes the SenderInfo from the
 * server, stores it and a message entry through the presenter's sender repository, then hands on
 * the stored sender read back by id.
 */
package app.notification.lanletia;

import entity.Sender;

import android.content.Context;

import com.melrinia.mobile.lanletia.api.model.SenderInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.SingleSource;

import app.sender.SenderRecord;

import app.lanletia.util.DayKeyFormatter;

final class SenderDetailsLoader extends Lambda<SingleSource<? extends Sender>> implements Function1<SenderInfo, SingleSource<? extends Sender>> {

    final VskNotificationPresenter presenter;
    final long communicationId;
    final Context context;

    SenderDetailsLoader(VskNotificationPresenter presenter, long communicationId, Context context) {
        super(1);
        this.presenter = presenter;
        this.communicationId = communicationId;
        this.context = context;
    }

    @Override
    public final SingleSource<? extends Sender> invoke(SenderInfo sender) {
        // Base64 of the sender's name in UTF-8, or of the default sender name resource when the
        // name is null or blank.
        String senderHash = VskNotificationPresenter.computeSenderHash(sender, context);

        VskNotificationPresenter.getSendersRepositoryFromPresenter(presenter)
                .saveSender(sender, new SenderRecord(communicationId, senderHash));
        VskNotificationPresenter.getSendersRepositoryFromPresenter(presenter)
                .saveMessage(communicationId, senderHash, "text/plain", DayKeyFormatter.instance.today());

        // Both saves are called before getSenderInfo, and downstream receives the repository's
        // Sender for this id rather than the raw SenderInfo.
        return VskNotificationPresenter.getSendersRepositoryFromPresenter(presenter).getSenderInfo(communicationId);
    }
}
