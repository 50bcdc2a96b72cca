/*
 * Backs the SBP QR-code features behind PermissionApi. It lists a client's QR codes, exports one
 * as a PDF, creates and signs documents, and answers several right, key and session checks. Most
 * methods return RxJava Singles or Completables that defer work to the repositories and use cases
 * supplied at construction. Listing chains a reference query with a client-account lookup, so only
 * codes tied to the client's accessible accounts survive. Export waits for the current app
 * language before building its request. permissionPair zips three checks and hands them to
 * AccountChangeRightsCombiner.
 */
package app.documents2;

import api.payload.ExportRequest;
import api.payload.GetThesaurusRequest;
import api.payload.RefFilterRequest;
import api.payload.ThesaurusFilterRequest;
import app.api2.AttachmentService2;
import app.api2.PermissionApi;
import app.component.ServiceGroup11;
import app.component.ServiceGroup37;
import app.document.model.AccessLevel;
import app.document.model.DocModel;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.SelfTransferCheckUseCase;
import app.documents6.SoleAccountCheckUseCase;
import app.locale.Language;
import app.model.AccountListKt;
import app.model.ClientInfo;
import app.model.ExportDataQrDataModel;
import app.model.enums.ConnectionMode;
import app.model.enums.ThesaurusType;
import app.signing.CreateAndSignDocument;
import app.util.StringExtKt;
import app.base.BaseViewModel;
import com.google.gson.Gson;
import document.DocumentInfo;
import format.FileFormat;
import qrcodes.QrCodesFilter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.kotlin.Singles;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import app.session.SessionManager;
import usecase.ParamResultObservableUseCase;

public final class SbpQrCodeInteractor extends BaseViewModel implements PermissionApi {
    private final ServiceGroup11 thesaurusRepository;
    private final ClientInfoLoader clientInfoUseCase;
    private final AttachmentService2 appLocaleInteractor;
    private final ServiceGroup37 exportRepository;
    private final SoleAccountCheckUseCase checkDifferentAccountsUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final CreateAndSignDocument saveSignTransactionNotifySbpLoadDocUseCase;
    private final FingerprintKeyInteractor setFingerprintEsPasswordInteractor;
    private final SelfTransferCheckUseCase checkAllowedAccountsUseCase;
    private final SessionManager sessionManager;
    /**
     * These fields are requested from the QR-code reference on every listing. They include
     * "account", which the account filter in listPermissions reads from each row, and "doc_id",
     * the sort key.
     */
    private final List<String> documentFieldNames;

    public SbpQrCodeInteractor(ServiceGroup11 thesaurusRepository, ClientInfoLoader clientInfoUseCase, AttachmentService2 appLocaleInteractor, ServiceGroup37 exportRepository, SoleAccountCheckUseCase checkDifferentAccountsUseCase, DocumentRightCheckUseCase checkDocumentRightUseCase, CreateAndSignDocument saveSignTransactionNotifySbpLoadDocUseCase, FingerprintKeyInteractor setFingerprintEsPasswordInteractor, SelfTransferCheckUseCase checkAllowedAccountsUseCase, SessionManager sessionManager) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(clientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        Intrinsics.checkNotNullParameter(exportRepository, "exportRepository");
        Intrinsics.checkNotNullParameter(checkDifferentAccountsUseCase, "checkDifferentAccountsUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(saveSignTransactionNotifySbpLoadDocUseCase, "saveSignTransactionNotifySbpLoadDocUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkAllowedAccountsUseCase, "checkAllowedAccountsUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.thesaurusRepository = thesaurusRepository;
        this.clientInfoUseCase = clientInfoUseCase;
        this.appLocaleInteractor = appLocaleInteractor;
        this.exportRepository = exportRepository;
        this.checkDifferentAccountsUseCase = checkDifferentAccountsUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.saveSignTransactionNotifySbpLoadDocUseCase = saveSignTransactionNotifySbpLoadDocUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkAllowedAccountsUseCase = checkAllowedAccountsUseCase;
        this.sessionManager = sessionManager;
        this.documentFieldNames = CollectionsKt.listOf("merchant_name", "amount", "account", "payment_purpose", "payload", "content", "nds_rate", "qr_type", "description", "date_reg", "qr_id", "doc_id");
    }

    /**
     * Loads the client info and passes it through AccountListKt.filterByAccess with WITH_ACCESS.
     * It then flattens all banks' accounts into one list. Each subscription triggers a new load.
     */
    private Single<List<ClientInfo.BankInfo.BankAccountInfo>> fetchClientAccounts() {
        Single single = AccountListKt.filterByAccess(ParamResultObservableUseCase.executeDefault(clientInfoUseCase, null, 1, null), AccessLevel.WITH_ACCESS);
        final Function1 clientInfoAccountsMapper = ClientInfoAccountsMapper.INSTANCE;
        Single<List<ClientInfo.BankInfo.BankAccountInfo>> map = single.map(o -> (List) clientInfoAccountsMapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Produces the account numbers that listPermissions matches QR-code rows against, in the same
     * order as the flattened accounts.
     */
    private Single<List<String>> getAccountNumbers() {
        Single<List<ClientInfo.BankInfo.BankAccountInfo>> accounts = fetchClientAccounts();
        final AccountNumbersMapper accountNumbersMapper = AccountNumbersMapper.INSTANCE;
        Single<List<String>> map = accounts.map(o -> accountNumbersMapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Builds the export request for one QR code. The QR code id is wrapped as field values under
     * the SBP QR-code thesaurus name and serialised to JSON with Gson. An empty string goes first,
     * followed by the format, the locale, the signing flag and the JSON.
     */
    private ExportRequest buildQrCodeDocumentRequest(String qrCodeId, String locale, String format, boolean userSign) {
        String thesaurusName = ThesaurusType.SBP_QR_CODE_REF.getThesaurusName();
        ExportDataQrDataModel.FieldValues fieldValues = new ExportDataQrDataModel.FieldValues(qrCodeId);
        ExportDataQrDataModel dataModel = new ExportDataQrDataModel(thesaurusName, fieldValues);
        String fieldValuesJson = new Gson().toJson(dataModel);
        String empty = StringExtKt.empty(StringCompanionObject.INSTANCE);
        // This check makes a null JSON string fail at once with an exception rather than go into
        // the request.
        Intrinsics.checkNotNull(fieldValuesJson);
        ExportRequest request = new ExportRequest(empty, format, locale, userSign, fieldValuesJson);
        return request;
    }

    @Override
    public Single<DocModel> loadPermission(String docType, Map<String, String> content, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        return saveSignTransactionNotifySbpLoadDocUseCase.execute(new CreateAndSignDocument.CreateAndSignParam(docType, null, content, null, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), 10, null));
    }

    @Override
    public Single<Boolean> isPermissionGranted() {
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params("sbp_qr_code_reg", DocAction.SAVE, null, 4, null));
    }

    @Override
    public Single<List<Map<String, String>>> listPermissions(QrCodesFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        String typeName = ThesaurusType.SBP_QR_CODE_REF.getThesaurusName();
        ThesaurusFilterRequest filterRequest = new ThesaurusFilterRequest(typeName, new RefFilterRequest(this.documentFieldNames, filter.getFilters(), null, null, CollectionsKt.listOf("-doc_id"), 12, null));
        Single single = (Single)thesaurusRepository.getProvider5().query(filterRequest);
        final Function1 qrCodesContentMapper = QrCodesContentMapper.INSTANCE;
        // A null content becomes an empty list, so an empty query result still passes through the
        // account filter and comes out as an empty list.
        Single contents = single.map(o -> (List) qrCodesContentMapper.invoke(o));
        // Keeps only the QR codes whose account belongs to the client
        final class QrCodesFlatMapper extends Lambda implements Function1 {


            QrCodesFlatMapper() {
                super(1);
            }

            public final SingleSource<? extends List<Map<String, String>>> invoke(final List<? extends Map<String, String>> qrCodesList) {
                Intrinsics.checkNotNullParameter(qrCodesList, "qrCodesList");
                // Client accounts are loaded again on every listing, so the filter uses the
                // client's current accounts rather than cached ones.
                Single accountNumbersSingle = getAccountNumbers();
                Function1 accountFilter = new AccountQrCodesFilter(qrCodesList);

                // Example: rows with accounts A1, B2 and A1, matched against client accounts [A1],
                // give the two A1 rows in their original order.
                return accountNumbersSingle.map(o -> (List) accountFilter.invoke(o));

            }

            @Override
            public Object invoke(Object o) {
                return invoke((List) o);
            }

        }
        Function1 flatMapper = new QrCodesFlatMapper();
        return contents.flatMap(o -> (SingleSource) flatMapper.invoke(o));
    }

    @Override
    public Single<Pair<String, DocumentInfo>> permissionStatus(final String qrCodeId, final String merchantName, String amount) {
        Intrinsics.checkNotNullParameter(qrCodeId, "qrId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Single localeSingle = appLocaleInteractor.getAttachment();

        final class LocaleExportFunction extends Lambda<SingleSource<? extends Pair<String, DocumentInfo>>> implements Function1<Language, SingleSource<? extends Pair<String, DocumentInfo>>> {
            LocaleExportFunction() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Pair<String, DocumentInfo>> invoke(Language locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");
                String fileFormat = FileFormat.PDF.getFileFormat();
                // Upper-casing with Locale.ROOT keeps the format name independent of the device
                // locale, so a Turkish locale does not change how the letter i is converted.
                String format = fileFormat.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(format, "toUpperCase(...)");
                // The language's remote value is sent as the export locale.
                ExportRequest request = buildQrCodeDocumentRequest(qrCodeId, locale.getRemoteValue(), format, false);
                return (SingleSource)exportRepository.getProvider4().request(request);
            }

        }

        Function1 exportProvider = new LocaleExportFunction();

        // The export request is built and sent only after the language Single emits. An error in
        // reading the language skips the export.
        return localeSingle.flatMap(o -> (SingleSource) exportProvider.invoke(o));
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isPermissionRevoked(String keyId) {
        // Returns the fingerprint interactor's answer to whether it holds a key for keyId. The
        // answer is computed synchronously, with no Single.
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return setFingerprintEsPasswordInteractor.hasKey(keyId);
    }

    @Override
    public Single<Boolean> hasPermissions() {
        return checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.Params.Companion.getDefault());
    }

    @Override
    public Single<Pair<Boolean, Boolean>> permissionPair(String account, String productType) {
        Intrinsics.checkNotNullParameter(account, "account");
        Singles singles = Singles.INSTANCE;
        DocAction saveAction;
        // saveAction is assigned inside the first Params and reused in the second, so both right
        // checks ask for SAVE.
        Single zipped = Single.zip(checkDifferentAccountsUseCase.execute(account), checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params("sbp_qr_code_change_account", saveAction = DocAction.SAVE, null, 4, null)), checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params("sbp_qr_code_activation", saveAction, null, 4, null)), new AccountChangeRightsCombiner<>(productType));
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, s3, F…per.invoke(t1, t2, t3) })");
        return zipped;
    }

    @Override
    public boolean requestPermissions() {
        return sessionManager.isActive();
    }

    @Override
    public Single<Boolean> checkPermission(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        return checkAllowedAccountsUseCase.execute(new SelfTransferCheckUseCase.SelfTransferCheckParams(docType, false, false, 6, null));
    }

    @Override
    public Completable revokePermission(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        return thesaurusRepository.getProvider6().request(new GetThesaurusRequest(ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(), qrId));
    }
}
