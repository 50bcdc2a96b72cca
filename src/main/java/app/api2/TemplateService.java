package app.api2;

import base.BaseService;
import app.model.ShortClientInfo;
import app.messages.Message;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface TemplateService extends BaseService {
    default Single<List<ShortClientInfo>> getClients() {
        return getNotifications();
    }

    /**
     * The date bounds are Strings here, not Date, so their format is left to the caller.
     */
    default Single<List<Message>> getTemplates(String docType, int limit, List<Long> ids, String dateFrom, String dateTo) {
        return searchMessages(docType, limit, ids, dateFrom, dateTo);
    }

    default Completable deleteTemplates(List<String> templateIds) {
        return deleteMessages(templateIds);
    }

    // The interactor (app.documents2.PushInfoService) names them after the push messages it
    // reads: the clients, a page of messages, and their removal.

    Single<List<ShortClientInfo>> getNotifications();

    Single<List<Message>> searchMessages(String lastId, int limit, List<Long> ids, String dateFrom, String dateTo);

    Completable deleteMessages(List<String> messageIds);

    // The notification list (app.notifications.NotificationsPresenter) names the same calls after
    // what it lists: the clients to filter by, the messages page after lastId, and deletion.

    default Single<List<ShortClientInfo>> loadClients() {
        return getClients();
    }

    default Single<List<Message>> getMessages(String lastId, int limit, List<Long> ids, String dateFrom, String dateTo) {
        return getTemplates(lastId, limit, ids, dateFrom, dateTo);
    }

    default Completable deleteNotifications(List<String> ids) {
        return deleteTemplates(ids);
    }
}
