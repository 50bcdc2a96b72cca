/*
 * Declares notification calls. Three of them return Completable, and loadNotification returns a
 * ContractorModel through Single.
 */
package app.api2;

import core.Api;
import app.model.ContractorModel;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface NotificationApi extends Api {

    /**
     * The first id is a boxed Long, so it can be null, unlike the primitive second id.
     */
    Completable markNotificationRead(Long id, long id1);

    Completable sendNotification(long id, String id1, String s1, String s2, String type);

    Single<ContractorModel> loadNotification(long taskId);

    Completable updateNotification(long id, long id1, String id2, String s1, String s2, String s3);
}
