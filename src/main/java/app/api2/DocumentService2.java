package app.api2;

import java.io.File;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import app.document.model.EditMode;
import app.documents.DocAction;
import app.model.AccountsAvailabilityModel;
import app.model.DocDeleteResult;
import app.model.DocumentSignature;
import app.model.DownloadGroupDocModel;
import app.model.EventModel;
import app.model.SignDocumentResult;
import app.model.TokenListsModel;
import app.model.ValidateConfirmationResult;
import base.BaseService;
import filters.EventFilter;
import kotlin.Pair;
import nj.TransferType;
import ws.b_2;
import ws.z_2;

public interface DocumentService2 extends BaseService {
    /**
     * Returns one name/stream pair for the whole list, whereas loadFileStreams returns a list of
     * pairs.
     */
    z_2<Pair<String, InputStream>> downloadFiles(List<DownloadGroupDocModel> docs);

    z_2<Optional<TokenListsModel.TokenInfoModel>> getActiveOffer();

    z_2<DocumentSignature> buildReport(String type, List<String> ids, String from, String to);

    b_2 openStream(String key);

    boolean isEnabledFlag();

    z_2<byte[]> readBytes(String type, String id, String name);

    z_2<File> saveDocument(String type, String id);

    z_2<List<Pair<String, InputStream>>> loadFileStreams(List<DownloadGroupDocModel> docs);

    boolean isVerified();

    boolean isActive();

    z_2<List<SignDocumentResult>> listItems(String type, String id, DocumentSignature signature);

    /**
     * checkAccess and isAllowed match SessionService exactly, so a class implementing both shares
     * one body for each.
     */
    z_2<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    b_2 openChannel(String type, String id);

    z_2<Boolean> isPending();

    boolean isEmpty();

    z_2<List<DocDeleteResult>> listEntries(String type, List<String> ids);

    z_2<DocumentSignature> buildSummary(String type, List<String> ids, long id);

    boolean isOpen();

    z_2<List<EventModel>> listTransactions(AccountsAvailabilityModel availability, EventFilter request);

    /**
     * Two positional Strings precede name here, so keep type, id, name in this order.
     */
    z_2<Pair<HashMap<String, String>, List<TransferType>>> getPairedData(String type, String id, String name);

    z_2<List<TransferType>> listMessages(String key);

    z_2<List<ValidateConfirmationResult>> listPayments(List<String> ids, String type);

    z_2<File> saveReport(String type, String id, Date date);

    /**
     * Declares HashMap rather than Map, so callers may rely on the concrete type.
     */
    HashMap<String, String> toMap(EditMode mode);
}
