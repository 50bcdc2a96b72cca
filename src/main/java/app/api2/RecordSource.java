package app.api2;

import app.documents.DocAction;
import core.Api;
import app.model.ClientNotificationModel;
import app.model.JalneVelEvent;

import java.util.Date;
import java.util.List;

public interface RecordSource extends Api {

    ws.z_2<List<bt.p<ClientNotificationModel>>> listRecordGroups();

    /**
     * Same checkAccess(String, DocAction) signature as in other interfaces here, so one class can
     * implement it once for all of them.
     */
    ws.z_2<Boolean> checkAccess(String contract, DocAction action);

    ws.z_2<JalneVelEvent> loadRecord(long id);

    ws.z_2<Integer> countRecords(long id);

    ws.b_2 cancelRecordLoad(long id);

    ws.z_2<Integer> countRecordsSince(Date ts);
}
