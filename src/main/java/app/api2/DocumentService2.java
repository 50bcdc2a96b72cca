package app.api2;

import java.io.File;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
import app.filters.OperationsFilter;
import base.BaseService;
import filter.TransactionFilter;
import kotlin.Pair;
import nj.TransferType;
import signkey.SignKeyParam;
import app.util2.HexCodec;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public interface DocumentService2 extends BaseService {
    /**
     * Returns one name/stream pair for the whole list, whereas loadFileStreams returns a list of
     * pairs.
     */
    Single<Pair<String, InputStream>> downloadFiles(List<DownloadGroupDocModel> docs);

    Single<Optional<TokenListsModel.TokenInfoModel>> getActiveOffer();

    Single<DocumentSignature> buildReport(String type, List<String> ids, String from, String to);

    Completable openStream(String key);

    boolean isEnabledFlag();

    Single<byte[]> readBytes(String type, String id, String name);

    Single<File> saveDocument(String type, String id);

    Single<List<Pair<String, InputStream>>> loadFileStreams(List<DownloadGroupDocModel> docs);

    boolean isVerified();

    boolean isActive();

    Single<List<SignDocumentResult>> listItems(String type, String id, DocumentSignature signature);

    /**
     * checkAccess and isAllowed match SessionService exactly, so a class implementing both shares
     * one body for each.
     */
    Single<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    Completable openChannel(String type, String id);

    Single<Boolean> isPending();

    boolean isEmpty();

    Single<List<DocDeleteResult>> deleteDocuments(String type, List<String> ids);

    Single<DocumentSignature> buildSummary(String type, List<String> ids, long id);

    boolean isOpen();

    Single<List<EventModel>> listTransactions(AccountsAvailabilityModel availability, TransactionFilter request);

    /**
     * Two positional Strings precede name here, so keep type, id, name in this order.
     */
    Single<Pair<HashMap<String, String>, List<TransferType>>> getPairedData(String type, String id, String name);

    Single<List<TransferType>> listMessages(String key);

    Single<List<ValidateConfirmationResult>> listPayments(List<String> ids, String type);

    Single<File> saveReport(String type, String id, Date date);

    /**
     * Declares HashMap rather than Map, so callers may rely on the concrete type.
     */
    HashMap<String, String> toMap(EditMode mode);

    // The operations list names these calls in its own words; each is one of the members above.

    default Single<Pair<String, InputStream>> downloadGroup(List<DownloadGroupDocModel> docs) {
        return downloadFiles(docs);
    }

    default Single<List<Pair<String, InputStream>>> downloadSeparately(List<DownloadGroupDocModel> docs) {
        return loadFileStreams(docs);
    }

    default HashMap<String, String> getOpenMode(EditMode mode) {
        return toMap(mode);
    }

    default Completable removeDocument(String docType, String docId) {
        return openChannel(docType, docId);
    }

    default Single<List<TransferType>> getTransferTypes(String docId) {
        return listMessages(docId);
    }

    default Single<List<ValidateConfirmationResult>> validateConfirmation(List<String> docIds, String docType) {
        return listPayments(docIds, docType);
    }

    default Single<File> downloadDocument(String docId, String docType) {
        return saveDocument(docId, docType);
    }

    default Single<File> downloadStatement(String operationId, String accountId, Date operationDate) {
        return saveReport(operationId, accountId, operationDate);
    }

    default Single<Pair<HashMap<String, String>, List<TransferType>>> getCopyTransferTypes(String accountId, String operDate, String operId) {
        return getPairedData(accountId, operDate, operId);
    }

    default boolean hasKey(String keyId) {
        return isAllowed(keyId);
    }

    default Completable deletePaymentLink(String id) {
        return openStream(id);
    }

    /**
     * The client's trust flag, the same flag the wizard opener reads as isEmpty().
     */
    default boolean isTrustedClient() {
        return isEmpty();
    }

    // The four flags below are joined to the unnamed yes/no members by guess (the order of the
    // operations list's checks against the order of the declarations); no caller tells them apart.

    default boolean isConfirmationEnabled() {
        return isEnabledFlag();
    }

    default boolean isMultiConfirmAllowed() {
        return isOpen();
    }

    default boolean isPaymentAllowed() {
        return isActive();
    }

    default boolean isStatementAllowed() {
        return isVerified();
    }

    /**
     * The only single yes/no answer loaded from the server without arguments.
     */
    default Single<Boolean> isSbpEnabled() {
        return isPending();
    }

    default Single<Boolean> hasPermission(String docType, DocAction action) {
        return checkAccess(docType, action);
    }

    /**
     * The default confirmation token: its confirm type says whether documents are confirmed
     * online.
     */
    default Single<Optional<TokenListsModel.TokenInfoModel>> getOrderStatus() {
        return getActiveOffer();
    }

    /**
     * Signs one type's documents with a key held on the server: the server builds the signature
     * for the key (buildReport), and the signature list is then sent for the documents
     * (listItems), as the cloud-sign pair does.
     */
    default Single<List<SignDocumentResult>> signDocuments(String docType, List<String> docIds, SignKeyParam key) {
        return buildReport(docType, docIds, key.getId(), key.getPassword())
                .flatMap(signature -> listItems(docType, key.getId(), signature));
    }

    /**
     * One page of a product's events: the operations filter read as the transaction filter the
     * events call takes (its query is the search text; it names no document number).
     */
    default Single<List<EventModel>> getEvents(AccountsAvailabilityModel availability, OperationsFilter filter) {
        return listTransactions(availability, new TransactionFilter(filter.getCategory(), filter.getQuery(), null,
                filter.getPeriod(), filter.getOffset(), filter.getLimit()));
    }

    /**
     * Signs one type's documents on the client's token, as the operations list's token lambdas
     * (DocTypeSignatureLoader, DocumentSignatureFetcher, SignatureBytesMapper,
     * SignatureParamDocFetcher) do: the server gives each document's data to sign for the token
     * (buildSummary, with the token's external id and no password), the token signs each one
     * (readBytes), the signatures go as hex, and the list is sent under the external id.
     */
    default Single<List<SignDocumentResult>> signDocumentsWithToken(String docType, List<String> docIds, SignKeyParam key) {
        return buildSummary(docType, docIds, key.getTokenInfo())
                .flatMap(prerequisites -> Observable.fromIterable(prerequisites.getSignatures().entrySet())
                        .concatMapSingle(entry -> readBytes(entry.getValue().getSignature(), key.getId(), key.getPassword())
                                .map(signed -> new Pair<>(entry.getKey(), new DocumentSignature.SignatureEntry(
                                        HexCodec.instance.toHex(signed), entry.getValue().getTimestamp()))))
                        .toList()
                        .flatMap(entries -> {
                            LinkedHashMap<String, DocumentSignature.SignatureEntry> signatures = new LinkedHashMap<>();
                            for (Pair<String, DocumentSignature.SignatureEntry> entry : entries) {
                                signatures.put(entry.getFirst(), entry.getSecond());
                            }
                            return listItems(docType, String.valueOf(key.getTokenInfo()), new DocumentSignature(signatures));
                        }));
    }
}
