/*
 * Declares sync operations over Api. resetSync and applySync return void, and isSyncing,
 * isSyncReady and hasSyncPending return booleans directly. The rest return through Single,
 * Completable or Observable.
 */
package app.api2;

import app.documents.DocAction;
import core.Api;
import app.filter5.ContractorEventsFilterParam;
import app.model.ContractorEventsModel;
import nj.TransferType;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

public interface SyncApi extends Api {

    void resetSync();

    boolean isSyncing();

    Single<Boolean> checkAccess(String s, DocAction action);

    /**
     * Takes a long id and a filter param and returns nothing, so no result or error reaches the
     * caller through this call.
     */
    void applySync(long id, ContractorEventsFilterParam filter);

    boolean isSyncReady();

    boolean hasSyncPending();

    Single<File> syncFile(String id);

    /**
     * Returns a String map paired with a TransferType list, the same shape as
     * ExportApi.exportIndex returns.
     */
    Single<Pair<HashMap<String, String>, List<TransferType>>> syncIndex(String id, String name, String time);

    Single<List<TransferType>> listSyncEntries(String id);

    Single<File> syncExport(String contractId, String id, Date actualDate);

    /**
     * Uses Observable like CounterApi.usageCounter, not the Single wrapper.
     */
    Observable<Notification<List<ContractorEventsModel>>> syncState();

    Completable cancelSync(String cid);
}
