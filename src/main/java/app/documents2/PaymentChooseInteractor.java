/*
 * Exposes the payment chooser's operations by delegating to injected services: feature switches
 * read from system properties, a recipient field map, a recent-recipient lookup, document-right
 * and QR-right checks, QR content parsing and transfer-type resolution. Boolean switches are
 * computed synchronously on each call, while the other checks hand back the RxJava Single produced
 * by the matching collaborator without subscribing to it. The recent-recipient path builds a
 * filter request, sends it through the thesaurus repository and maps the result through
 * ThesaurusMapperFunction wrapped around the injected mapper. All fields are final and set once in
 * the constructor, so no mutable state is shared and the methods may be called in any order.
 */
package app.documents2;

import api.payload.GetThesaurusFilterRequest;
import api.payload.RefFilterRequest;
import api.response.RefFilterResult;
import app.api2.PaymentChooserService;
import app.component.ServiceGroup11;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.DocumentRightChecker;
import app.documents6.QrContentParser;
import app.documents6.SelfTransferCheckUseCase;
import app.mapper2.Mapper;
import app.model.client.SystemProperties;
import app.model.enums.ThesaurusType;
import app.recipient.item.RecipientItemModel;
import app.base.BaseViewModel;
import kotlin.TuplesKt;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import payment.routing.TransferTypeResolver;
import kotlin.jvm.functions.Function1;
import thesaurus.ThesaurusModel;
import nj.TransferType;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PaymentChooseInteractor extends BaseViewModel implements PaymentChooserService {

    /**
     * Source of thesaurus queries; this class only uses its provider 5, for the recent-recipient
     * lookup.
     */
    private final ServiceGroup11 thesaurusRepository;

    /**
     * Converts the raw filter result into a ThesaurusModel; getPaymentSettings wraps it in
     * ThesaurusMapperFunction before mapping the Single.
     */
    private final Mapper<RefFilterResult, ThesaurusModel> thesaurusFilteredMapper;

    /**
     * Queried afresh on every isQrEnabled and isAvailable call; nothing read from it is cached
     * here.
     */
    private final SystemProperties systemProperties;

    private final TransferTypeResolver baseWizardQualifier;

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    /**
     * Used only by checkQrAvailable, always with its default parameter.
     */
    private final DocumentRightChecker checkLoadSbpQrCodesRightUseCase;

    private final ClientInfoLoader getClientInfoUseCase;

    /**
     * Used only by isTargetAvailable.
     */
    private final SelfTransferCheckUseCase checkAllowedAccountsUseCase;

    public PaymentChooseInteractor(
            ServiceGroup11 thesaurusRepository,
            Mapper<RefFilterResult, ThesaurusModel> thesaurusFilteredMapper,
            SystemProperties systemProperties,
            TransferTypeResolver baseWizardQualifier,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            DocumentRightChecker checkLoadSbpQrCodesRightUseCase,
            ClientInfoLoader getClientInfoUseCase,
            SelfTransferCheckUseCase checkAllowedAccountsUseCase
    ) {
        // Stores the collaborators as given, with no null checks, so a missing dependency only
        // fails when the method that uses it is called.
        this.thesaurusRepository = thesaurusRepository;
        this.thesaurusFilteredMapper = thesaurusFilteredMapper;
        this.systemProperties = systemProperties;
        this.baseWizardQualifier = baseWizardQualifier;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.checkLoadSbpQrCodesRightUseCase = checkLoadSbpQrCodesRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.checkAllowedAccountsUseCase = checkAllowedAccountsUseCase;
    }

    @Override
    public boolean isQrEnabled() {
        String isPaymentByQrCodeEnabledValue = systemProperties.getProperty("MOBILE_BANKING.PAYMENT_BY_QR_CODE.ENABLE");
        // parseBoolean returns true only for "true" in any letter case, so a missing property
        // (null) or values such as "1" or "yes" all disable QR payment.
        return Boolean.parseBoolean(isPaymentByQrCodeEnabledValue);
    }

    @Override
    public HashMap<String, String> getRecipientFields(RecipientItemModel recipientItemModel) {
        // Builds a new mutable map with five fixed keys; the getters' values go in as they are,
        // and since HashMap accepts null values, a recipient without a KPP still yields a RCPT_KPP
        // entry holding null.
        return MapsKt.hashMapOf(
                TuplesKt.to("RCPT_INN", recipientItemModel.getInn()),
                TuplesKt.to("RCPT_KPP", recipientItemModel.getKpp()),
                TuplesKt.to("RCPT_NAME", recipientItemModel.getName()),
                TuplesKt.to("RCPT_BANK_BIC", recipientItemModel.getBicBank()),
                TuplesKt.to("RCPT_ACCOUNT", recipientItemModel.getAccount())
        );
    }

    @Override
    public Single<ThesaurusModel> getPaymentSettings() {
        String thesaurusType = ThesaurusType.WEBLITE_RECENT_RECIPIENT.getThesaurusName();
        // The same five keys that getRecipientFields puts in its map.
        List<String> attributes = CollectionsKt.listOf(new String[]{
                "RCPT_NAME",
                "RCPT_INN",
                "RCPT_KPP",
                "RCPT_ACCOUNT",
                "RCPT_BANK_BIC"
        });

        // Kotlin default-argument constructor: mask 6 leaves the second and third arguments at their defaults
        GetThesaurusFilterRequest getThesaurusFilterRequest = new GetThesaurusFilterRequest(
                thesaurusType,
                new RefFilterRequest(
                        attributes,
                        null,
                        null,
                        Integer.valueOf(4),
                        CollectionsKt.listOf("-act_time"),
                        6,
                        null
                )
        );

        // The request goes to provider 5 and the resulting Single is only mapped, not subscribed,
        // so the caller controls when and on which scheduler it runs.
        Single<RefFilterResult> thesaurusResponse = thesaurusRepository.getProvider5()
                .execute(getThesaurusFilterRequest);

        Function1<RefFilterResult, ThesaurusModel> mapFunction = new ThesaurusMapperFunction(thesaurusFilteredMapper);
        // If the wrapped mapper returns null, RxJava 3's map fails the Single with a
        // NullPointerException instead of emitting null.
        return thesaurusResponse
                .map(item -> mapFunction.invoke(item));
    }

    @Override
    public Single<Boolean> hasDocumentRight(String docType, DocAction docRightType) {
        // Kotlin default-argument constructor: mask 4 leaves the third argument at its default
        DocumentRightCheckUseCase.Params params = new DocumentRightCheckUseCase.Params(
                docType,
                docRightType,
                null,
                4,
                null
        );
        // The Single from the use case is returned unchanged, so its errors reach the caller
        // directly.
        return checkDocumentRightUseCase.checkRight(params);
    }

    @Override
    public boolean isAvailable() {
        // The four flags are combined with short-circuit OR in this order; for example, if only
        // URGENT_PAYMENT is "true", the first check gives false, the second gives true, and the
        // last two properties are never read.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) ||
                Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }


    @Override
    public Single<QrContentPrepareResult> prepareQrContent(String qrContent) {
        // Parsing is handed to the shared parser singleton, and qrContent is passed on without any
        // null or empty check here.
        return QrContentParser.INSTANCE.parse(qrContent);
    }

    @Override
    public Single<Boolean> checkQrAvailable() {
        // The trailing mask 1 leaves the first argument at its default, so the null passed for it
        // is not used as the parameter.
        return ParamResultObservableUseCase.observable$default(checkLoadSbpQrCodesRightUseCase, null, 1, null);
    }

    @Override
    public Single<List<TransferType>> getTransferTypesFor(Map<String, String> content) {
        // The content map is forwarded untouched; this class adds no filtering or validation.
        return baseWizardQualifier.resolveTypesFromContent(content);
    }

    /**
     * The third flag is true only for TO_MYSELF; every other target, and a null type, gives false,
     * and "payment" is always passed as the first argument.
     */
    @Override
    public Single<Boolean> isTargetAvailable(PaymentTarget type) {
        // Kotlin default-argument constructor: mask 2 leaves the second argument at its default
        return checkAllowedAccountsUseCase.observable(
                new SelfTransferCheckUseCase.SelfTransferCheckParams(
                        "payment",
                        false,
                        type == PaymentTarget.TO_MYSELF,
                        2,
                        null)
        );
    }
}
