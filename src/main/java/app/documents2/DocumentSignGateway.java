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

import app.files.FileDownloader;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import pt.l_2;

import app.session.SessionManager;

import app.base.BaseViewModel;

/**
 * Implements ReceiptUploader for SBP QR documents. It covers QR lookup and removal through the
 * thesaurus repository, document signing, QR sharing and caching, and right and session checks.
 */
public final class DocumentSignGateway extends BaseViewModel implements ReceiptUploader {
    private final FingerprintKeyInteractor fingerprintEsPasswordInteractor;
    private final CreateAndSignDocument signTransactionUseCase;
    private final SoleAccountCheckUseCase differentAccountsUseCase;
    private final QrPaymentShareUseCase qrCodeFileUseCase;
    private final ServiceGroup11 thesaurusRepository;
    private final DocumentRightCheckUseCase documentRightUseCase;
    private final String cacheDir;
    private final SessionManager sessionManager;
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
        qt.o_2.f(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        qt.o_2.f(saveSignTransactionNotifySbpLoadDocUseCase, "saveSignTransactionNotifySbpLoadDocUseCase");
        qt.o_2.f(checkDifferentAccountsUseCase, "checkDifferentAccountsUseCase");
        qt.o_2.f(downloadQrCodeAsFileUseCase, "downloadQrCodeAsFileUseCase");
        qt.o_2.f(thesaurusRepository, "thesaurusRepository");
        qt.o_2.f(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        qt.o_2.f(cacheDir, "cacheDir");
        qt.o_2.f(sessionManager, "sessionManager");
        this.fingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.signTransactionUseCase = saveSignTransactionNotifySbpLoadDocUseCase;
        this.differentAccountsUseCase = checkDifferentAccountsUseCase;
        this.qrCodeFileUseCase = downloadQrCodeAsFileUseCase;
        this.thesaurusRepository = thesaurusRepository;
        this.documentRightUseCase = checkDocumentRightUseCase;
        this.cacheDir = cacheDir;
        this.sessionManager = sessionManager;
        // Field names requested for every QR row in getData. The list is built once per instance
        // and reused.
        this.qrFieldNames = ct.r_2.n(new String[]{"merchant_name", "amount", "account", "payment_purpose", "qr_id", "payload", "content", "nds_rate", "qr_type", "description", "qr_ttl_unit", "qr_ttl_value", "status", "customer_id", "customer_name", "subscription_purpose", "merchant_id", "subscription_service_id", "subscription_service_name"});
    }

    @Override
    public ws.z_2<Map<String, String>> getData(String qrId) {
        qt.o_2.f(qrId, "qrId");
        // qrId is placed inside a quoted filter literal, so it is escaped first. Unescaped, a
        // quote inside qrId would end the literal early.
        ThesaurusContentRequest getContentForQrRequest = new ThesaurusContentRequest(ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(), new RefFilterRequest(this.qrFieldNames, "[qr_id]=='" + escapeFilterLiteral(qrId) + "'", null, 0, ct.r_2.k(), 4, null));
        ws.z_2 singleC = (ws.z_2) this.thesaurusRepository.getProvider5().execute(getContentForQrRequest);
        final l_2 function1 = QrContentMapper.INSTANCE;
        ws.z_2 singleB = singleC.B(obj -> DocumentSignGateway.mapToContentMap(function1, obj));
        qt.o_2.e(singleB, "map(...)");
        return singleB;
    }

    /**
     * Backslashes are doubled before quotes are escaped, otherwise the backslash added in front of
     * each quote would be doubled as well. Example: a'b\c becomes a\'b\\c.
     */
    private static String escapeFilterLiteral(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    private static final Map mapToContentMap(l_2 function1, Object p0) {
        qt.o_2.f(function1, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (Map) function1.i(p0);
    }

    @Override
    public ws.z_2<DocModel> submitUpload(String docType, Map<String, String> content, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        qt.o_2.f(docType, "docType");
        qt.o_2.f(content, "content");
        qt.o_2.f(signKeyId, "signKeyId");
        qt.o_2.f(signKeyPassword, "signKeyPassword");
        qt.o_2.f(signKeyStorageType, "signKeyStorageType");
        qt.o_2.f(signKeyType, "signKeyType");
        CreateAndSignDocument createAndSignDocument = this.signTransactionUseCase;
        // The second and fourth parameters are always null. signKeyExternalId may be null because
        // it is not checked above. signKeyType is turned into a ConnectionMode before signing.
        CreateAndSignDocument.CreateAndSignParam params = new CreateAndSignDocument.CreateAndSignParam(docType, null, content, null, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), 10, null);
        return createAndSignDocument.execute(params);
    }

    @Override
    public ws.z_2<Boolean> isUploaded(String account) {
        qt.o_2.f(account, "account");
        return this.differentAccountsUseCase.execute(account);
    }

    @Override
    public ws.b_2 saveUpload(String qrId, String merchantName, String amount) {
        qt.o_2.f(qrId, "qrId");
        qt.o_2.f(merchantName, "merchantName");
        qt.o_2.f(amount, "amount");
        return this.qrCodeFileUseCase.executeCompletable(new QrPaymentShareUseCase.ShareParams(qrId, merchantName, amount));
    }

    @Override
    public ws.z_2<File> saveImage(String fileName, Bitmap qrCodeBitmap) {
        qt.o_2.f(fileName, "fileName");
        qt.o_2.f(qrCodeBitmap, "qrCodeBitmap");
        // saveImage itself does no file work. The bitmap is written only when the lambda passed
        // here runs.
        ws.z_2 singleX = ws.z_2.x(() -> DocumentSignGateway.saveQrCodeToCache(this, qrCodeBitmap, fileName));
        qt.o_2.e(singleX, "fromCallable(...)");
        return singleX;
    }

    /**
     * Writes into the cacheDir given at construction, under the file name the caller chose.
     */
    private static final File saveQrCodeToCache(DocumentSignGateway this$0, Bitmap qrCodeBitmap, String fileName) throws IOException {
        qt.o_2.f(this$0, "this$0");
        qt.o_2.f(qrCodeBitmap, "$qrCodeBitmap");
        qt.o_2.f(fileName, "$fileName");
        return FileDownloader.INSTANCE.saveBitmap(this$0.cacheDir, qrCodeBitmap, fileName);
    }

    @Override
    public ws.z_2<Boolean> checkDocumentRight(String docType, DocAction docRightType) {
        qt.o_2.f(docType, "docType");
        qt.o_2.f(docRightType, "docRightType");
        // The third parameter is always null here.
        return this.documentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isAllowed(String keyId) {
        qt.o_2.f(keyId, "keyId");
        return this.fingerprintEsPasswordInteractor.isFingerprintPasswordSet(keyId);
    }

    @Override
    public ws.z_2<Boolean> isPending() {
        // Uses the default parameters instead of a document type, so the answer does not depend on
        // any particular document.
        return this.documentRightUseCase.execute(DocumentRightCheckUseCase.Params.Companion.defaultParams());
    }

    @Override
    public boolean isOn() {
        return this.sessionManager.isSessionOpen();
    }

    @Override
    public ws.b_2 removeUpload(String qrId) {
        qt.o_2.f(qrId, "qrId");
        // Removal uses GetThesaurusRequest with the same SBP QR thesaurus name as getData, keyed
        // by qrId alone.
        return this.thesaurusRepository.getProvider6().request(new GetThesaurusRequest(ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(), qrId));
    }
}
