/*
 * Declares record calls keyed mostly by long ids. Counts come back as Integer through Single, and
 * cancelRecordLoad returns Completable.
 */
package app.api2;

import app.documents.DocAction;
import core.Api;
import app.model.ClientNotificationModel;
import app.model.JalneVelEvent;

import java.util.Date;
import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Result;

public interface RecordSource extends Api {

    /**
     * Each element is a kotlin.Result, so one group can fail as a value while the list itself
     * still arrives.
     */
    Single<List<Result<ClientNotificationModel>>> listRecordGroups();

    Single<Boolean> checkAccess(String contract, DocAction action);

    Single<JalneVelEvent> loadRecord(long id);

    Single<Integer> countRecords(long id);

    Completable cancelRecordLoad(long id);

    Single<Integer> countRecordsSince(Date ts);
}
