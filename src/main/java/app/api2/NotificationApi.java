package app.api2;

import core.Api;
import app.model.ContractorModel;

public interface NotificationApi extends Api {

    /**
     * The first id is a boxed Long and may be null; id1 is primitive and may not.
     */
    ws.b_2 markNotificationRead(Long id, long id1);

    ws.b_2 sendNotification(long id, String id1, String s1, String s2, String type);

    ws.z_2<ContractorModel> loadNotification(long taskId);

    ws.b_2 updateNotification(long id, long id1, String id2, String s1, String s2, String s3);
}
