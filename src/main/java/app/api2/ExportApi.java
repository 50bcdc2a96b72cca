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

    // The statement screen names these calls in its own words; each is one of the members above.

    default Single<Boolean> checkRights(String docType, DocAction action, String accountNumber) {
        return checkExportAccess(docType, action, accountNumber);
    }

    default Single<ClientInfo> getClientInfo() {
        return exportSettings();
    }

    /**
     * A page of the account's statement: the account is named by its bank's BIC and its number.
     */
    default Single<StatementPage> loadStatement(String bic, String accountNumber, DocumentFilter filter) {
        return exportRecord(bic, accountNumber, filter);
    }

    default Single<File> downloadFile(String operationId, String accountId, Date operationDate) {
        return exportFile(operationId, accountId, operationDate);
    }

    /**
     * The document content and the wizard types an operation can be repeated with.
     */
    default Single<Pair<HashMap<String, String>, List<TransferType>>> loadWizard(String accountId, String operDate, String operId) {
        return exportIndex(accountId, operDate, operId);
    }

    default boolean isEditMode() {
        return isExportReady();
    }
}
