/*
 * Reads QR data and QR-linked customer records from thesaurus tables, removes customer records,
 * shares a QR payment and checks document rights. Both reads filter a reference table by an exact
 * qr_id match, request a fixed field list and keep only the first matching row, or an empty map if
 * there is none. Removal and sharing return Completables from their use cases, and both rights
 * checks go through DocumentRightCheckUseCase.
 */
package app.documents2;

import api.payload.GetThesaurusRequest;
import api.payload.RefFilterRequest;
import api.payload.ThesaurusRefRequest;
import app.api2.PreferenceStore;
import app.base.BaseViewModel;
import app.component.ThesaurusRepository;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.QrPaymentShareUseCase;
import app.model.enums.ThesaurusType;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class QrCodeRepositoryImpl extends BaseViewModel implements PreferenceStore {
    private final ThesaurusRepository thesaurusRepository;
    private final QrPaymentShareUseCase downloadQrCodeUseCase;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    /**
     * Fields requested from the customer thesaurus by getSavedPreferences; both lists are built
     * once in the constructor and never reassigned.
     */
    private final List<String> customerFieldNames;
    /**
     * Fields requested from the QR thesaurus by getPreferences.
     */
    private final List<String> qrFieldNames;
    
    public QrCodeRepositoryImpl(ThesaurusRepository thesaurusRepository,
            QrPaymentShareUseCase downloadQrCodeAsFileUseCase,
            DocumentRightCheckUseCase checkDocumentRightUseCase) {
        super();
        this.thesaurusRepository = thesaurusRepository;
        this.downloadQrCodeUseCase = downloadQrCodeAsFileUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.customerFieldNames = CollectionsKt.listOf(new String[]{"doc_id", "status", "customer_name", "customer_id",
                "merchant_name", "subscription_purpose", "member_id", "comments", "redirect_link",
                "subscription_service_id", "subscription_service_name"});
        this.qrFieldNames = CollectionsKt.listOf(new String[]{"payload", "content", "qr_ttl_unit", "qr_ttl_value", "amount"});
    }

    private static final Map mapFirstCustomerRow(Function1 mapper, Object value) {
        return (Map) mapper.invoke(value);
    }

    private static final Map mapFirstQrRow(Function1 mapper, Object value) {
        return (Map) mapper.invoke(value);
    }
    
    @Override
    public Single<java.util.Map<java.lang.String, java.lang.String>> getPreferences(java.lang.String qrId) {
        // qrId is placed between single quotes in the filter expression, so an id Q1 gives
        // [qr_id]=='Q1'.
        ThesaurusRefRequest request = new ThesaurusRefRequest(ThesaurusType.SBP_QR_CODE_REF.getThesaurusName(),
                new RefFilterRequest(qrFieldNames, "[qr_id]=='" + qrId + "'", null, null, null, 28, null));
        // Goes through fetch, while getSavedPreferences goes through execute on the same
        // component.
        Single single = (Single) thesaurusRepository.recordFilter().fetch(request);
        Function1 mapper = FirstRowOrEmptyMapper.INSTANCE;
        Single mapped = single.map(o -> mapFirstQrRow(mapper, o));
        return mapped;
    }
    
    @Override
    public Single<java.util.Map<java.lang.String, java.lang.String>> getSavedPreferences(java.lang.String qrId) {
        String thesaurusName = ThesaurusType.SBP_CUSTOMERS_REF.getThesaurusName();
        String filter = "[qr_id]=='" + qrId + "'";
        List<String> fieldNames = this.customerFieldNames;
        RefFilterRequest filterRequest = new RefFilterRequest(fieldNames, filter, null, null, null, 28, null);
        ThesaurusRefRequest request = new ThesaurusRefRequest(thesaurusName, filterRequest);
        // A result with no rows gives an empty map rather than an error, so callers test for
        // emptiness to tell found from not found.
        Single single = (Single) thesaurusRepository.recordFilter().execute(request);
        Function1 mapper = FirstRowMapper.INSTANCE;
        Single mapped = single.map(o -> mapFirstCustomerRow(mapper, o));
        return mapped;
    }
    
    @Override
    public Completable savePreference(java.lang.String qrId, java.lang.String merchantName, java.lang.String amount) {
        // Passes the QR id, merchant name and amount to the share use case unchanged.
        return downloadQrCodeUseCase.execute(new QrPaymentShareUseCase.ShareParams(qrId, merchantName, amount));
    }
    
    @Override
    public Single<java.lang.Boolean> checkAccess(java.lang.String docType, app.documents.DocAction docRightType) {
        // Only the document type and the right type vary from call to call.
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }
    
    @Override
    public Single<java.lang.Boolean> isPending() {
        // Unlike checkAccess, the parameters come from Params.Companion.create() and take no
        // input.
        return checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.Params.Companion.create());
    }
    
    @Override
    public Completable removePreference(java.lang.String qrId) {
        // Deletes by QR id from the customer thesaurus, the same table that getSavedPreferences
        // and DocMetaRepositoryImpl.getRecord use.
        return thesaurusRepository.recordRemover()
                .execute(new GetThesaurusRequest(ThesaurusType.SBP_CUSTOMERS_REF.getThesaurusName(), qrId));
    }
}
