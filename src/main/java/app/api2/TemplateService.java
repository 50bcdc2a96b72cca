package app.api2;

import base.BaseService;
import app.model.ShortClientInfo;
import app.messages.Message;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface TemplateService extends BaseService {
    Single<List<ShortClientInfo>> getClients();

    /**
     * The date bounds are Strings here, not Date, so their format is left to the caller.
     */
    Single<List<Message>> getTemplates(String docType, int limit, List<Long> ids, String dateFrom, String dateTo);

    Completable deleteTemplates(List<String> templateIds);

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
