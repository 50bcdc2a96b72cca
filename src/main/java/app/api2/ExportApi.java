package app.api2;

import android.net.Uri;

import app.documents.DocAction;
import core.Api;
import filters.DocumentFilter;
import app.model.ClientInfo;
import api.response.StatementPage;
import nj.TransferType;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

public interface ExportApi extends Api {

    /**
     * Both parameters are named filter, but they have different types.
     */
    Single<Uri> exportUri(ClientInfo.BankInfo.BankAccountInfo filter, DocumentFilter filter1);

    /**
     * Takes a third String, so it is a separate method from the checkAccess found elsewhere.
     */
    Single<Boolean> checkExportAccess(String id, DocAction action, String s1);

    boolean isExportReady();

    Single<ClientInfo> exportSettings();

    /**
     * Same return type as SyncApi.syncIndex, so a change to it affects both.
     */
    Single<Pair<HashMap<String, String>, List<TransferType>>> exportIndex(String id, String id1,
                                                                             String type);

    Single<File> exportFile(String id, String s, Date date);

    Single<StatementPage> exportRecord(String id, String s, DocumentFilter filter);
}
