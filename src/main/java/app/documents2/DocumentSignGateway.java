/*
 * Implements ReceiptUploader for QR-code payment documents by delegating to injected use cases and
 * repositories. getData looks up one QR record in the SBP QR code reference thesaurus with a
 * quoted filter and keeps only the first row. removeUpload sends a second thesaurus request for
 * the same QR id. submitUpload signs a document, saveUpload and saveImage produce files, and
 * checkAccess and isPending ask the document-right use case. isAllowed and isOn answer
 * synchronously from local state. The only derived state is the fixed list of QR field names built
 * in the constructor.
 */
package app.documents2;

import app.api2.ReceiptUploader;

import app.component.ServiceGroup11;

import app.document.model.DocModel;

import app.model.enums.ConnectionMode;
import app.model.enums.ThesaurusType;

import app.signing.CreateAndSignDocument;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;

import app.documents6.QrPaymentShareUseCase;
import app.documents6.SoleAccountCheckUseCase;

import api.payload.GetThesaurusRequest;
import api.payload.RefFilterRequest;
import api.payload.ThesaurusContentRequest;

import files.FileDownloader;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.session.SessionManager;

import app.base.BaseViewModel;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class DocumentSignGateway extends BaseViewModel implements ReceiptUploader {
    private final FingerprintKeyInteractor fingerprintEsPasswordInteractor;
    private final CreateAndSignDocument signTransactionUseCase;
    private final SoleAccountCheckUseCase differentAccountsUseCase;
    private final QrPaymentShareUseCase qrCodeFileUseCase;
    private final ServiceGroup11 thesaurusRepository;
    private final DocumentRightCheckUseCase documentRightUseCase;
    /**
     * The directory where saveImage writes QR bitmaps.
     */
    private final String cacheDir;
    private final SessionManager sessionManager;
    /**
     * The columns that getData requests: a fixed list of 19 names set once in the constructor.
     */
    private final List<String> qrFieldNames;

    public DocumentSignGateway(FingerprintKeyInteractor setFingerprintEsPasswordInteractor,
                              CreateAndSignDocument saveSignTransactionNotifySbpLoadDocUseCase,
                              SoleAccountCheckUseCase checkDifferentAccountsUseCase,
                              QrPaymentShareUseCase downloadQrCodeAsFileUseCase,
                              ServiceGroup11 thesaurusRepository,
                              DocumentRightCheckUseCase checkDocumentRightUseCase,
                              String cacheDir,
                              SessionManager sessionManager) {
        super();
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(saveSignTransactionNotifySbpLoadDocUseCase, "saveSignTransactionNotifySbpLoadDocUseCase");
        Intrinsics.checkNotNullParameter(checkDifferentAccountsUseCase, "checkDifferentAccountsUseCase");
        Intrinsics.checkNotNullParameter(downloadQrCodeAsFileUseCase, "downloadQrCodeAsFileUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.fingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.signTransactionUseCase = saveSignTransactionNotifySbpLoadDocUseCase;
        this.differentAccountsUseCase = checkDifferentAccountsUseCase;
        this.qrCodeFileUseCase = downloadQrCodeAsFileUseCase;
        this.thesaurusRepository = thesaurusRepository;
        this.documentRightUseCase = checkDocumentRightUseCase;
        this.cacheDir = cacheDir;
        this.sessionManager = sessionManager;
        this.qrFieldNames = CollectionsKt.listOf(new String[]{"merchant_name", "amount", "account", "payment_purpose", "qr_id", "payload", "content", "nds_rate", "qr_type", "description", "qr_ttl_unit", "qr_ttl_value", "status", "customer_id", "customer_name", "subscription_purpose", "merchant_id", "subscription_service_id", "subscription_service_name"});
    }

    @Override
    public Single<Map<String, String>> getData(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // The filter compares qr_id with a quoted literal. For qrId 12'3 it becomes
        // [qr_id]=='12\'3', so a quote in the id cannot end the literal early.
        ThesaurusContentRequest getContentForQrRequest = new ThesaurusContentRequest(ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(), new RefFilterRequest(this.qrFieldNames, "[qr_id]=='" + escapeFilterLiteral(qrId) + "'", null, 0, CollectionsKt.emptyList(), 4, null));
        // getProvider5 runs the thesaurus query; the result is cast to Single.
        Single singleC = (Single) this.thesaurusRepository.getProvider5().execute(getContentForQrRequest);
        final Function1 function1 = QrContentMapper.INSTANCE;
        // QrContentMapper keeps the first matching row, so a QR id with no match yields an empty
        // map instead of an error.
        Single singleB = singleC.map(obj -> DocumentSignGateway.mapToContentMap(function1, obj));
        Intrinsics.checkNotNullExpressionValue(singleB, "map(...)");
        return singleB;
    }

    private static String escapeFilterLiteral(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again. Tracing a\'b: the first step gives a\\'b, the second gives
        // a\\\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    private static final Map mapToContentMap(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) function1.invoke(p0);
    }

    @Override
    public Single<DocModel> submitUpload(String docType, Map<String, String> content, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        CreateAndSignDocument createAndSignDocument = this.signTransactionUseCase;
        // signKeyExternalId is the one key argument not checked for null. signKeyType becomes a
        // ConnectionMode through fromValue, and the second and fourth fields are passed as null.
        CreateAndSignDocument.CreateAndSignParam params = new CreateAndSignDocument.CreateAndSignParam(docType, null, content, null, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), 10, null);
        return createAndSignDocument.execute(params);
    }

    @Override
    public Single<Boolean> isUploaded(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Returns the use case's Boolean for the given account unchanged.
        return this.differentAccountsUseCase.execute(account);
    }

    @Override
    public Completable saveUpload(String qrId, String merchantName, String amount) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // The three strings are bundled into ShareParams; the Completable ends when the use case
        // finishes.
        return this.qrCodeFileUseCase.executeCompletable(new QrPaymentShareUseCase.ShareParams(qrId, merchantName, amount));
    }

    @Override
    public Single<File> saveImage(String fileName, Bitmap qrCodeBitmap) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(qrCodeBitmap, "qrCodeBitmap");
        // fromCallable delays the disk write until subscription, and an IOException from saving
        // arrives as onError instead of being thrown here.
        Single singleX = Single.fromCallable(() -> DocumentSignGateway.saveQrCodeToCache(this, qrCodeBitmap, fileName));
        Intrinsics.checkNotNullExpressionValue(singleX, "fromCallable(...)");
        return singleX;
    }

    private static final File saveQrCodeToCache(DocumentSignGateway gateway, Bitmap qrCodeBitmap, String fileName) throws IOException {
        Intrinsics.checkNotNullParameter(gateway, "this$0");
        Intrinsics.checkNotNullParameter(qrCodeBitmap, "$qrCodeBitmap");
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        // Writes the bitmap into cacheDir under the caller's fileName.
        return FileDownloader.INSTANCE.saveBitmap(gateway.cacheDir, qrCodeBitmap, fileName);
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Pairs the document type with the requested right; the third field is left null.
        return this.documentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isAllowed(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Synchronous: asks the fingerprint interactor whether it holds a key for keyId.
        return this.fingerprintEsPasswordInteractor.hasKey(keyId);
    }

    @Override
    public Single<Boolean> isPending() {
        // The same right-check use case as checkAccess, here called with its default params.
        return this.documentRightUseCase.execute(DocumentRightCheckUseCase.Params.Companion.defaultParams());
    }

    @Override
    public boolean isOn() {
        // Synchronous, with no Rx wrapper: reflects the session state at the moment of the call.
        return this.sessionManager.isSessionOpen();
    }

    @Override
    public Completable removeUpload(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // getProvider6 sends the thesaurus name together with the QR id, and its Completable is
        // returned as is.
        return this.thesaurusRepository.getProvider6().request(new GetThesaurusRequest(ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(), qrId));
    }
}
