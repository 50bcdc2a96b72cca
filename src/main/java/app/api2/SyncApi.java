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

public interface SyncApi extends Api {

    void resetSync();

    boolean isSyncing();

    /**
     * Same checkAccess signature as in other interfaces here, so they share one implementation.
     */
    ws.z_2<Boolean> checkAccess(String s, DocAction action);

    void applySync(long id, ContractorEventsFilterParam filter);

    boolean isSyncReady();

    boolean hasSyncPending();

    ws.z_2<File> syncFile(String id);

    /**
     * Same return type as ExportApi.exportIndex, so a change to it affects both.
     */
    ws.z_2<bt.o_2<HashMap<String, String>, List<TransferType>>> syncIndex(String id, String name, String time);

    ws.z_2<List<TransferType>> listSyncEntries(String id);

    ws.z_2<File> syncExport(String contractId, String id, Date actualDate);

    /**
     * Uses ws.q_2 like CounterApi.usageCounter, not the ws.z_2 wrapper.
     */
    ws.q_2<ws.p<List<ContractorEventsModel>>> syncState();

    ws.b_2 cancelSync(String cid);
}
