/*
 * Implements SessionService by handing each call to document use cases, the credit and thesaurus
 * repositories, the key store, the session manager or system properties. Methods returning Single
 * either build a parameter object for a use case's observable, or send a request through a
 * repository provider and convert the response with the function objects from this package.
 * Boolean and String methods read a configuration property, the key store or the current user's
 * role on each call, with no caching. All collaborators are final and set once in the constructor,
 * so the class keeps no mutable state of its own.
 */
package app.documents2;

import app.api2.CryptoStore;
import app.api2.SessionService;
import app.component.ServiceGroup11;
import app.component.ServiceGroup27;
import app.docs.DocMetaUseCase;
import app.docs.DocumentDetailsUseCase;
import app.docs.recall.CreateDocumentUseCase;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.WeldaVoDocumentUseCase;
import app.documents6.SaveDocumentUseCase;
import app.mapper4.CreditResponseMapper;
import app.mapper4.RussianSwiftMapper;
import app.model.ClientInfo;
import app.model.CreditModel;
import app.model.WeldaVo2;
import app.model.thesaurus.RussianSwiftModel;
import app.model.client.SystemProperties;
import app.model.enums.ConnectionMode;
import app.model.enums.ThesaurusType;
import app.model.enums.UserRole;
import app.session.SessionManager;
import app.signing.SignDocumentUseCase2;
import api.payload.WeldaVoRequest;
import api.payload.WeldaVoPaymentOrdersRequest;
import api.payload.GetThesaurusRequest;
import product.items.CreditLineFeedItem;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.errors.SingleErrorsKt;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class WeldaVoRepositoryImpl implements SessionService {
   private final WeldaVoDocumentUseCase createTrancheContentUseCase;
   private final ServiceGroup27 creditRepo;
   private final CreateDocumentUseCase validateDocUseCase;
   private final SignDocumentUseCase2 saveAndSignUseCase;
   private final ClientInfoLoader clientInfoUseCase;
   private final SystemProperties systemProperties;
   private final DocumentDetailsUseCase loadDocUseCase;
   private final SessionManager sessionManager;
   private final CryptoStore fingerprintEsPasswordInteractor;
   private final DocumentRightCheckUseCase checkDocumentRightUseCase;
   private final DocMetaUseCase docMetaUseCase;
   private final SaveDocumentUseCase docSaveUseCase;
   private final ServiceGroup11 thesaurusRepo;

   /**
    * Each collaborator is null-checked at once, so a wiring mistake fails at construction instead
    * of on first use.
    */
   public WeldaVoRepositoryImpl(WeldaVoDocumentUseCase createWeldaVoContentUseCase, ServiceGroup27 creditRepository, CreateDocumentUseCase validateDocUseCase, SignDocumentUseCase2 saveAndSignUseCase, ClientInfoLoader getClientInfoUseCase, SystemProperties systemProperties, DocumentDetailsUseCase loadDocUseCase, SessionManager sessionManager, CryptoStore setFingerprintEsPasswordInteractor, DocumentRightCheckUseCase checkDocumentRightUseCase, DocMetaUseCase docMetaUseCase, SaveDocumentUseCase docSaveUseCase, ServiceGroup11 thesaurusRepo) {
      Intrinsics.checkNotNullParameter(createWeldaVoContentUseCase, "createWeldaVoContentUseCase");
      Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
      Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
      Intrinsics.checkNotNullParameter(saveAndSignUseCase, "saveAndSignUseCase");
      Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
      Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
      Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
      Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
      Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
      Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
      Intrinsics.checkNotNullParameter(docMetaUseCase, "docMetaUseCase");
      Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
      Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
      this.createTrancheContentUseCase = createWeldaVoContentUseCase;
      this.creditRepo = creditRepository;
      this.validateDocUseCase = validateDocUseCase;
      this.saveAndSignUseCase = saveAndSignUseCase;
      this.clientInfoUseCase = getClientInfoUseCase;
      this.systemProperties = systemProperties;
      this.loadDocUseCase = loadDocUseCase;
      this.sessionManager = sessionManager;
      this.fingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
      this.checkDocumentRightUseCase = checkDocumentRightUseCase;
      this.docMetaUseCase = docMetaUseCase;
      this.docSaveUseCase = docSaveUseCase;
      this.thesaurusRepo = thesaurusRepo;
   }

   @Override
   public boolean isSessionActive() {
      // Boolean.parseBoolean gives true only for "true" in any letter case; a missing property
      // (null) or any other text gives false.
      return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.EXT_ACCOUNT.ENABLE"));
   }

   @Override
   public Single createSession(String docType, String docId, Map content) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(content, "content");
      SaveDocumentUseCase useCase = this.docSaveUseCase;
      // A new empty map is made per call, so two saves never share the additional-content map.
      Map additionalContent = new HashMap();
      // 3468 marks the constructor arguments left at their defaults
      return useCase.observable(new SaveDocumentUseCase.SaveDocumentParam(docType, content, null, null, false, "", docId, null, null, additionalContent, null, null, 3468, null));
   }

   @Override
   public Single checkAccess(String docType, DocAction docRightType) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(docRightType, "docRightType");
      return this.checkDocumentRightUseCase.observable(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
   }

   @Override
   public Single loadHistoryPage(CreditLineFeedItem creditLineModel, WeldaVo2 weldaVo, ArrayList paymentIds, int amountFractionalPartLength, int rateFractionalPartLength) {
      Intrinsics.checkNotNullParameter(creditLineModel, "creditLineModel");
      Intrinsics.checkNotNullParameter(weldaVo, "weldaVo");
      Intrinsics.checkNotNullParameter(paymentIds, "paymentIds");
      // All five arguments go unchanged into one params object; the fractional-part lengths are
      // not validated here.
      return this.createTrancheContentUseCase.observable(new WeldaVoDocumentUseCase.WeldaVoParams(creditLineModel, weldaVo, paymentIds, amountFractionalPartLength, rateFractionalPartLength));
   }

   @Override
   public boolean isAllowed(String keyId) {
      Intrinsics.checkNotNullParameter(keyId, "keyId");
      // True when the crypto store holds a key under keyId; this method makes no other check.
      return this.fingerprintEsPasswordInteractor.hasKey(keyId);
   }

   @Override
   public Single getProfile() {
      // Loads client info with the use case's default parameter. getLimit starts with the same
      // call.
      return ParamResultObservableUseCase.observableWithDefaults$default(this.clientInfoUseCase, (Object)null, 1, (Object)null);
   }

   @Override
   public Single hasPendingRequest() {
      DocumentRightCheckUseCase.Params.Companion companion = DocumentRightCheckUseCase.Params.Companion;
      // Uses the Params companion's pendingRequest factory instead of building Params here.
      return this.checkDocumentRightUseCase.observable(companion.pendingRequest());
   }

   @Override
   public boolean isLoggedIn() {
      // True only when the payments property is exactly "option" or "required", case-sensitive; an
      // absent property gives false because the list holds no null.
      return CollectionsKt.listOf(new String[]{"option", "required"}).contains(this.systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.PAYMENTS"));
   }

   @Override
   public Single getRates(String docType) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      // Any failure of the metadata use case becomes an empty map, so subscribers never get an
      // error from this Single and can't tell a failure from empty metadata.
      Single rates = this.docMetaUseCase.observable(new DocMetaUseCase.Params(docType)).onErrorReturnItem(MapsKt.emptyMap());
      Intrinsics.checkNotNullExpressionValue(rates, "onErrorReturnItem(...)");
      return rates;
   }

   @Override
   public Single getNotifications(String bic) {
      Intrinsics.checkNotNullParameter(bic, "bic");
      // Asks the thesaurus repository for the RUSSIAN_SWIFT entry keyed by bic.
      Single response = (Single)this.thesaurusRepo.getProvider2().request(new GetThesaurusRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic));
      Function1 swiftMapper = new SwiftModelMapper(RussianSwiftMapper.INSTANCE);
      Single map = response.map(value -> mapSwiftModel$lambda$1(swiftMapper, value));
      Intrinsics.checkNotNullExpressionValue(map, "map(...)");
      // mapErrors runs with SwiftErrorMapper before the onErrorReturn below, so the failed Result
      // is built from the throwable as mapErrors leaves it.
      Single mappedErrors = SingleErrorsKt.mapErrors(map, SwiftErrorMapper.instance);
      Function1 resultWrapper = SuccessResultWrapper.instance;
      // Errors are delivered as a failed Result instead of an error signal
      Single result = mappedErrors.map(value -> mapSwiftResult$lambda$2(resultWrapper, value)).onErrorReturn(error -> mapSwiftResult$lambda$3((Throwable)error));
      Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
      return result;
   }

   @Override
   public Single listAccounts(String account, String creditLineId, String status, boolean includeClosed) {
      Intrinsics.checkNotNullParameter(account, "account");
      Intrinsics.checkNotNullParameter(creditLineId, "creditLineId");
      // status is not null-checked and goes into the request as given; includeClosed passes
      // straight through.
      Single response = (Single)this.creditRepo.getProvider2().request(new WeldaVoPaymentOrdersRequest(account, creditLineId, status, includeClosed));
      Function1 pairMapper = PaymentPairMapper.instance;
      // Each response becomes a list of (key, value) pairs through PaymentPairMapper, one pair per
      // payment item.
      Single map = response.map(value -> mapPaymentPairs$lambda$5(pairMapper, value));
      Intrinsics.checkNotNullExpressionValue(map, "map(...)");
      return map;
   }

   @Override
   public Single getDetails(String docId, String docType) {
      Intrinsics.checkNotNullParameter(docId, "docId");
      Intrinsics.checkNotNullParameter(docType, "docType");
      // This method takes docId first, but the params object takes docType first.
      return this.loadDocUseCase.observable(new DocumentDetailsUseCase.DocumentDetailsParam(docType, docId));
   }

   @Override
   public Single submitRequest(String docId, String docType, Map docContent, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(docContent, "docContent");
      Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
      Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
      Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
      Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
      SignDocumentUseCase2 useCase = this.saveAndSignUseCase;
      // The signKeyType text is turned into a ConnectionMode and passed as the sign mode; docId
      // and signKeyExternalId are not null-checked and pass through as given.
      ConnectionMode signMode = ConnectionMode.Companion.fromValue(signKeyType);
      // 30776 marks the constructor arguments left at their defaults
      return useCase.observable(new SignDocumentUseCase2.SignDocumentParam(docType, docId, docContent, null, null, null, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, null, false, null, null, 30776, null));
   }

   @Override
   public Single fetchOperations(String docType, Map content, boolean ignoreWarnings) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(content, "content");
      return this.validateDocUseCase.observable(new CreateDocumentUseCase.CreateDocumentParam(docType, content, ignoreWarnings, null, 8, null));
   }

   @Override
   public Single getLimit(String account) {
      Intrinsics.checkNotNullParameter(account, "account");
      Single profile = ParamResultObservableUseCase.observableWithDefaults$default(this.clientInfoUseCase, (Object)null, 1, (Object)null);
      // A new finder is built per call so that it holds this call's account number.
      Function1 accountFinder = new ClientAccountFinder(account);
      // Emits whatever ClientAccountFinder returns. When no bank holds the account, the Single
      // fails with NoSuchElementException.
      Single map = profile.map(value -> mapClientInfo$lambda$12(accountFinder, value));
      Intrinsics.checkNotNullExpressionValue(map, "map(...)");
      return map;
   }

   @Override
   public String getToken() {
      return this.systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS");
   }

   @Override
   public Single getStatus(long creditId) {
      // Requests credit details by id from the credit repository's third provider and converts the
      // response with CreditInfoMapper wrapping CreditResponseMapper.
      Single response = (Single)this.creditRepo.getProvider3().request(new WeldaVoRequest(creditId));
      Function1 creditMapper = new CreditInfoMapper(CreditResponseMapper.INSTANCE);
      Single map = response.map(value -> mapCreditInfo$lambda$14(creditMapper, value));
      Intrinsics.checkNotNullExpressionValue(map, "map(...)");
      return map;
   }

   @Override
   public boolean isReady() {
      // Same parsing as isSessionActive: only "true", in any case, gives true.
      return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
   }

   @Override
   public boolean isConnected() {
      // True only for the BOSS role; the session is read on each call, so the result follows the
      // current user.
      return this.sessionManager.getSession().getUser().getRole() == UserRole.BOSS;
   }

   /**
    * These static helpers adapt a Function1 to the rx map lambdas and cast its untyped result to
    * the expected type; a result of the wrong type fails with ClassCastException inside the
    * stream.
    */
   private static final RussianSwiftModel mapSwiftModel$lambda$1(Function1 $tmp0, Object p0) {
      return (RussianSwiftModel)$tmp0.invoke(p0);
   }

   private static final Result mapSwiftResult$lambda$2(Function1 $tmp0, Object p0) {
      return (Result)$tmp0.invoke(p0);
   }

   private static final Result mapSwiftResult$lambda$3(Throwable it) {
      Result.Companion companion = Result.Companion;
      Intrinsics.checkNotNullParameter(it, "it");
      // Boxes the failure as a Result
      return Results.box(ResultKt.createFailure(it));
   }

   private static final List mapPaymentPairs$lambda$5(Function1 $tmp0, Object p0) {
      return (List)$tmp0.invoke(p0);
   }

   private static final CreditModel mapCreditInfo$lambda$14(Function1 $tmp0, Object p0) {
      return (CreditModel)$tmp0.invoke(p0);
   }

   private static final ClientInfo.BankInfo mapClientInfo$lambda$12(Function1 $tmp0, Object p0) {
      ClientInfo.BankInfo bank = (ClientInfo.BankInfo)$tmp0.invoke(p0);
      // The finder's null result is turned into an exception here, because RxJava's map does not
      // accept a null result.
      if (bank == null) {
         throw new NoSuchElementException("No bank holds the account");
      }
      return bank;
   }
}
