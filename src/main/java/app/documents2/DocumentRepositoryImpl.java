/*
 * Implements DocumentService2 by handing each call to one of the injected repositories or use
 * cases, mostly returning RxJava Singles or Completables that do nothing until subscribed. The
 * simple methods read a system property or flag, or wrap their arguments into a params object for
 * a use case. The signing methods chain a server timestamp, and for list signing also the
 * collected DFP parameters, into the sign request. listTransactions is the longest path: it loads
 * events, constructor documents and the current date in parallel, then asks buildRightsMap for
 * save and delete rights once per distinct request-type and doc-type pair, and finally copies
 * those rights into each event. The fields declared here are final collaborators set once in the
 * constructor, so the methods need no particular call order.
 */
package app.documents2;

import api.payload.DocumentRequest;
import api.payload.EmptyRequestThree;
import api.payload.GetThesaurusRequest;
import api.PinErrorCountRepository;
import api.payload.SignDocsRequest;
import api.payload.SignListDocsRequest;
import api.payload.SignListRequest;
import api.payload.TransactionListRequest;
import api.response.ConstructionDoc;
import api.response.DateResponse;
import api.response.SignPrerequisites;
import api.response.SignInfo;
import api.response.SignaturesResult;
import app.api2.ActivationService;
import app.api2.DocumentService2;
import app.component.ServiceGroup11;
import app.component.ServiceGroup23;
import app.component.ServiceGroup30;
import app.component.ServiceGroup32;
import app.component.ServiceGroup36;
import app.docs.OperationDocsUseCase;
import app.docsign2.DocHashSignUseCase;
import app.document.model.DocumentTypes;
import app.document.model.EditMode;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ConfirmationListUseCase;
import app.documents6.DfpDataUseCase;
import app.documents6.DocumentPdfStreams;
import app.documents6.DocumentPrintUseCase;
import app.documents6.OperationPdfLoader;
import app.documents6.PaymentTokenConfirmTypeUseCase;
import app.documents6.PrintedFileLoader;
import app.model.AccountsAvailabilityModel;
import app.model.DocDeleteResult;
import app.model.DocumentSignature;
import app.model.DownloadGroupDocModel;
import app.model.EventModel;
import app.model.SignDocumentResult;
import app.model.TokenListsModel;
import app.model.ValidateConfirmationResult;
import app.model.client.SystemProperties;
import app.model.enums.AccountType2;
import app.model.enums.EventCategory;
import app.model.enums.PaymentRequest;
import app.model.enums.ThesaurusType;
import app.base.BaseViewModel;
import clientinfo.ClientShortInfo;
import app.constructor.ConstructorDocument;
import deletion.BaseFieldController;
import app.docdelete.DocDeleteUseCase;
import filter.TransactionFilter;
import history.HistoryMapper;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mapper4.CodeValueMapper;
import app.documents2.PrerequisitesMapper;
import mapper.SignDocumentResultMapper;
import payment.routing.TransferTypeResolver;
import request.RequestCacheHolder;
import app.session.SessionManager;
import usecase.ParamResultObservableUseCase;
import nj.TransferType;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.kotlin.Singles;

public final class DocumentRepositoryImpl extends BaseViewModel implements DocumentService2 {
   private final ServiceGroup36 eventsRepository;
   private final DocDeleteUseCase docDeleteUseCase;
   private final ServiceGroup32 docRepository;
   private final PrintedFileLoader getFileForPrintPaymentUseCase;
   private final OperationPdfLoader getFileForPrintOperUseCase;
   /**
    * Used only by listMessages, which resolves transfer types for a document id under the fixed
    * "payment" doc type.
    */
   private final TransferTypeResolver baseWizardQualifier;
   private final SystemProperties systemProperties;
   /**
    * Asked by isAllowed whether a password is stored for a given signing key id.
    */
   private final FingerprintKeyInteractor setFingerprintEsPasswordInteractor;
   private final DocHashSignUseCase documentHashSignWithTokenUseCase;
   private final ActivationService emailPermissionsInteractor;
   /**
    * Supplies the enabled flag for isActive and the default field values for toMap.
    */
   private final DocumentRepository paymentInteractor;
   private final ServiceGroup23 constructorDocsRepository;
   private final ServiceGroup11 thesaurusRepository;
   /**
    * Its getProvider1 supplies both the timestamp string fetched before signing and the
    * DateResponse used as the current date in listTransactions.
    */
   private final ServiceGroup30 dateTimeRepository;
   /**
    * Shared by requestDocRight, the delete-right check in buildRightsMap, checkAccess and
    * isPending, so every rights question in this class goes through it.
    */
   private final DocumentRightCheckUseCase checkDocumentRightUseCase;
   private final OperationDocsUseCase getOperationDocContentUseCase;
   private final ConfirmationListUseCase validateConfirmationDocumentUseCase;
   /**
    * Deletes a list of documents and reports per-document results, unlike docDeleteUseCase, which
    * deletes one document and only completes or fails.
    */
   private final BaseFieldController documentsDeleteUseCase;
   private final SessionManager sessionManager;
   private final DocumentPdfStreams downloadGroupDocsUseCase;
   private final DocumentPrintUseCase downloadGroupOperationsUseCase;
   private final DfpDataUseCase dfpCollectUseCase;
   private final PaymentTokenConfirmTypeUseCase loadDefaultPaymentTokenConfirmTypeUseCase;

   /**
    * Every argument is null-checked before any field is assigned, so a missing dependency fails at
    * construction instead of on first use.
    */
   public DocumentRepositoryImpl(ServiceGroup36 eventsRepository, DocDeleteUseCase docDeleteUseCase, ServiceGroup32 docRepository, PrintedFileLoader getFileForPrintPaymentUseCase, OperationPdfLoader getFileForPrintOperUseCase, TransferTypeResolver baseWizardQualifier, SystemProperties systemProperties, FingerprintKeyInteractor setFingerprintEsPasswordInteractor, DocHashSignUseCase documentHashSignWithTokenUseCase, ActivationService emailPermissionsInteractor, DocumentRepository paymentInteractor, ServiceGroup23 constructorDocsRepository, ServiceGroup11 thesaurusRepository, ServiceGroup30 dateTimeRepository, DocumentRightCheckUseCase checkDocumentRightUseCase, OperationDocsUseCase getOperationDocContentUseCase, ConfirmationListUseCase validateConfirmationDocumentUseCase, BaseFieldController documentsDeleteUseCase, SessionManager sessionManager, DocumentPdfStreams downloadGroupDocsUseCase, DocumentPrintUseCase downloadGroupOperationsUseCase, DfpDataUseCase dfpCollectUseCase, PaymentTokenConfirmTypeUseCase loadDefaultPaymentTokenConfirmTypeUseCase) {
      super();
      Intrinsics.checkNotNullParameter(eventsRepository, "eventsRepository");
      Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
      Intrinsics.checkNotNullParameter(docRepository, "docRepository");
      Intrinsics.checkNotNullParameter(getFileForPrintPaymentUseCase, "getFileForPrintPaymentUseCase");
      Intrinsics.checkNotNullParameter(getFileForPrintOperUseCase, "getFileForPrintOperUseCase");
      Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
      Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
      Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
      Intrinsics.checkNotNullParameter(documentHashSignWithTokenUseCase, "documentHashSignWithTokenUseCase");
      Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
      Intrinsics.checkNotNullParameter(paymentInteractor, "paymentInteractor");
      Intrinsics.checkNotNullParameter(constructorDocsRepository, "constructorDocsRepository");
      Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
      Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
      Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
      Intrinsics.checkNotNullParameter(getOperationDocContentUseCase, "getOperationDocContentUseCase");
      Intrinsics.checkNotNullParameter(validateConfirmationDocumentUseCase, "validateConfirmationDocumentUseCase");
      Intrinsics.checkNotNullParameter(documentsDeleteUseCase, "documentsDeleteUseCase");
      Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
      Intrinsics.checkNotNullParameter(downloadGroupDocsUseCase, "downloadGroupDocsUseCase");
      Intrinsics.checkNotNullParameter(downloadGroupOperationsUseCase, "downloadGroupOperationsUseCase");
      Intrinsics.checkNotNullParameter(dfpCollectUseCase, "dfpCollectUseCase");
      Intrinsics.checkNotNullParameter(loadDefaultPaymentTokenConfirmTypeUseCase, "loadDefaultPaymentTokenConfirmTypeUseCase");
      this.eventsRepository = eventsRepository;
      this.docDeleteUseCase = docDeleteUseCase;
      this.docRepository = docRepository;
      this.getFileForPrintPaymentUseCase = getFileForPrintPaymentUseCase;
      this.getFileForPrintOperUseCase = getFileForPrintOperUseCase;
      this.baseWizardQualifier = baseWizardQualifier;
      this.systemProperties = systemProperties;
      this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
      this.documentHashSignWithTokenUseCase = documentHashSignWithTokenUseCase;
      this.emailPermissionsInteractor = emailPermissionsInteractor;
      this.paymentInteractor = paymentInteractor;
      this.constructorDocsRepository = constructorDocsRepository;
      this.thesaurusRepository = thesaurusRepository;
      this.dateTimeRepository = dateTimeRepository;
      this.checkDocumentRightUseCase = checkDocumentRightUseCase;
      this.getOperationDocContentUseCase = getOperationDocContentUseCase;
      this.validateConfirmationDocumentUseCase = validateConfirmationDocumentUseCase;
      this.documentsDeleteUseCase = documentsDeleteUseCase;
      this.sessionManager = sessionManager;
      this.downloadGroupDocsUseCase = downloadGroupDocsUseCase;
      this.downloadGroupOperationsUseCase = downloadGroupOperationsUseCase;
      this.dfpCollectUseCase = dfpCollectUseCase;
      this.loadDefaultPaymentTokenConfirmTypeUseCase = loadDefaultPaymentTokenConfirmTypeUseCase;
   }

   /**
    * Static forwarders that let the lambdas in buildRightsMap and listTransactions reach private
    * methods and fields; each one only passes its arguments through.
    */
   public static final Single access$buildRightsMap(DocumentRepositoryImpl repository, AccountsAvailabilityModel accountsAvailability, Set types) {
      return repository.buildRightsMap(accountsAvailability, types);
   }

   public static final Single access$filterByFlag(DocumentRepositoryImpl repository, Single single, boolean allowed) {
      return repository.filterByFlag(single, allowed);
   }

   public static final Single access$requestDocRight(DocumentRepositoryImpl repository, String docType, String paymentType) {
      return repository.requestDocRight(docType, paymentType);
   }

   public static final DocumentRightCheckUseCase access$getCheckDocumentRightUseCase$p(DocumentRepositoryImpl repository) {
      return repository.checkDocumentRightUseCase;
   }

   public static final ServiceGroup32 access$getDocRepository$p(DocumentRepositoryImpl repository) {
      return repository.docRepository;
   }

   // Combines the right with the availability flag: allowed only when both are true.
   private final Single<Boolean> filterByFlag(Single<Boolean> single, boolean allowed) {
      // Example: a right of true with allowed false gives false; a right of false stays false
      // whatever the flag is.
      Function1<Boolean, Boolean> andAllowed = it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         return it && allowed;
      };
      // Only a successful value is mapped; an error from the right check passes through unchanged.
      Single result = single.map(o -> filterByFlag$lambda$14(andAllowed, o));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }

   /**
    * Always checks the SAVE action; paymentType narrows the check for cash requests and is null
    * for every other request type.
    */
   private final Single<Boolean> requestDocRight(String docType, String paymentType) {
      return this.checkDocumentRightUseCase.checkRight(new DocumentRightCheckUseCase.Params(docType, DocAction.SAVE, paymentType));
   }

   // Default-argument bridge: bit 2 of the mask means paymentType was omitted.
   static Single requestDocRight$default(DocumentRepositoryImpl repository, String docType, String paymentType, int mask, Object marker) {
      return repository.requestDocRight(docType, (mask & 2) != 0 ? null : paymentType);
   }

   // For every (request type, doc type) pair requests the save and delete rights and collects them by that pair.
   private final Single<Map<Pair<PaymentRequest, String>, Pair<Boolean, Boolean>>> buildRightsMap(AccountsAvailabilityModel accountsAvailability, Set<? extends Pair<? extends PaymentRequest, String>> types) {
      // Each pair in the set becomes one emission, so an empty set completes at once and yields an
      // empty map.
      Observable typesObservable = Observable.fromIterable((Iterable) types);
      Function1<Pair<? extends PaymentRequest, String>, SingleSource<? extends Pair<Pair<? extends PaymentRequest, String>, Pair<Boolean, Boolean>>>> requestRights = destructured -> {
         Intrinsics.checkNotNullParameter(destructured, "<name for destructuring parameter 0>");
         PaymentRequest type = destructured.component1();
         String docType = destructured.component2();
         Single createRight;
         // The request type decides which availability flag limits the save right; the delete
         // right below is the same for every branch.
         if (type instanceof PaymentRequest.CashRequest) {
            AccountType2 accountType = ((PaymentRequest.CashRequest) type).getAccountType();
            // A cash request passes its account type's value as the payment type, or null when it
            // has no account type.
            createRight = access$filterByFlag(this, access$requestDocRight(this, docType, accountType != null ? accountType.getValue() : null), accountsAvailability.isForCashRequest());
         } else if (type instanceof PaymentRequest.CreditAdvancedRepayment) {
            createRight = access$filterByFlag(this, requestDocRight$default(this, docType, null, 2, null), accountsAvailability.isForCreditRepayment());
         } else if (type instanceof PaymentRequest.WeldaVo) {
            createRight = access$filterByFlag(this, requestDocRight$default(this, docType, null, 2, null), accountsAvailability.isForWeldaVo());
         } else if (type instanceof PaymentRequest.InvestmentReplenishment) {
            createRight = access$filterByFlag(this, requestDocRight$default(this, docType, null, 2, null), accountsAvailability.isForInvestmentReplenishment());
         } else if (type instanceof PaymentRequest.InvestmentWithdrawal) {
            createRight = access$filterByFlag(this, requestDocRight$default(this, docType, null, 2, null), accountsAvailability.isForInvestmentWithdrawal());
         } else if (type instanceof PaymentRequest.Opers) {
            // Opers always checks rights for the "payment" doc type instead of the pair's own doc
            // type, yet the result is still stored under the original pair.
            createRight = access$filterByFlag(this, requestDocRight$default(this, "payment", null, 2, null), accountsAvailability.isForPayment());
         } else if (type instanceof PaymentRequest.Payment) {
            createRight = access$filterByFlag(this, requestDocRight$default(this, docType, null, 2, null), accountsAvailability.isForPayment());
         } else if (type instanceof PaymentRequest.PaymentSecondary) {
            createRight = access$filterByFlag(this, requestDocRight$default(this, docType, null, 2, null), accountsAvailability.isForSelfTransfer());
         } else if (type instanceof PaymentRequest.SbpB2cTransfer) {
            createRight = access$filterByFlag(this, requestDocRight$default(this, docType, null, 2, null), accountsAvailability.isForSbpB2cTransferAccounts());
         } else {
            // Request types not listed above get the bare save right, with no availability flag
            // applied.
            createRight = requestDocRight$default(this, docType, null, 2, null);
         }
         Singles singles = Singles.INSTANCE;
         // The delete right is requested with a null payment type and is never combined with an
         // availability flag.
         Single<Boolean> deleteRight = access$getCheckDocumentRightUseCase$p(this).checkRight(new DocumentRightCheckUseCase.Params(docType, DocAction.DELETE, null, 4, null));
         // Both checks are subscribed on the io scheduler so that the save and delete requests run
         // at the same time instead of one after the other.
         Single createRightAsync = createRight.subscribeOn(Schedulers.io());
         Intrinsics.checkNotNullExpressionValue(createRightAsync, "subscribeOn(...)");
         Single deleteRightAsync = deleteRight.subscribeOn(Schedulers.io());
         Intrinsics.checkNotNullExpressionValue(deleteRightAsync, "subscribeOn(...)");
         BiFunction<Object, Object, Object> zipper = (t, u) -> {
            Intrinsics.checkParameterIsNotNull(t, "t");
            Intrinsics.checkParameterIsNotNull(u, "u");
            Boolean deleteAllowed = (Boolean) u;
            deleteAllowed.booleanValue();
            Boolean createAllowed = (Boolean) t;
            createAllowed.booleanValue();
            // Example: for (Payment, "x") with a save right of true, isForPayment false and a
            // delete right of true, this emits ((Payment, "x"), (false, true)).
            return TuplesKt.to(destructured, TuplesKt.to(createAllowed, deleteAllowed));
         };
         // Single.zip fails as soon as either check fails, and that error then fails the whole map
         // for every pair.
         Single zipped = Single.zip(createRightAsync, deleteRightAsync, zipper);
         Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
         return zipped;
      };
      // flatMapSingle subscribes to the requests for all pairs at once, so results may arrive in
      // any order; collecting them into a map below makes the order irrelevant.
      Observable rightsObservable = typesObservable.flatMapSingle(o -> buildRightsMap$lambda$19(requestRights, o));
      Function1<Pair<? extends Pair<? extends PaymentRequest, String>, Pair<Boolean, Boolean>>, Pair<? extends PaymentRequest, String>> keySelector = destructured -> {
         Intrinsics.checkNotNullParameter(destructured, "<name for destructuring parameter 0>");
         return destructured.component1();
      };
      // The map is keyed by the (request type, doc type) pair, so two pairs that differ only in doc
      // type keep their own rights.
      Single rightsByType = rightsObservable.toMap(o -> buildRightsMap$lambda$20(keySelector, o));
      Function1<Map<Pair<PaymentRequest, String>, Pair<Pair<PaymentRequest, String>, Pair<Boolean, Boolean>>>, Map<Pair<PaymentRequest, String>, Pair<Boolean, Boolean>>> valuesSelector = map -> {
         Intrinsics.checkNotNullParameter(map, "map");
         // The pair is already the key, so the values below keep only the inner rights
         // pair.
         Map rights = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
         for (Map.Entry entry : map.entrySet()) {
            rights.put(entry.getKey(), (Pair) ((Pair) entry.getValue()).getSecond());
         }
         return rights;
      };
      Single result = rightsByType.map(o -> buildRightsMap$lambda$21(valuesSelector, o));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }

   @Override
   public boolean isVerified() {
      // Reports whether the activation service considers the user activated.
      return this.emailPermissionsInteractor.isActivated();
   }

   @Override
   public boolean isOpen() {
      // parseBoolean ignores case and treats a missing property as false, so this is true only
      // when group OTP confirmation is enabled and the session user is not authorized.
      return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.OTP_CONFIRM.GROUP_ENABLE")) && !this.sessionManager.getSession().getUser().isAuthorized();
   }

   @Override
   public boolean isEnabledFlag() {
      // Only the exact value "never" turns this off; a missing property compares unequal and
      // therefore counts as enabled.
      return !Intrinsics.areEqual(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE"), "never");
   }

   @Override
   public Single<List<ValidateConfirmationResult>> listPayments(List<String> docIds, String docType) {
      Intrinsics.checkNotNullParameter(docIds, "docIds");
      Intrinsics.checkNotNullParameter(docType, "docType");
      // The cast only narrows the use case's declared result type to the list this interface
      // promises.
      return (Single<List<ValidateConfirmationResult>>) (Single) this.validateConfirmationDocumentUseCase.load(new ConfirmationListUseCase.Param(docType, docIds));
   }

   @Override
   public Single<List<DocDeleteResult>> deleteDocuments(String docType, List<String> docIds) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(docIds, "docIds");
      // Deletes several documents of one type in a single call; each DocDeleteResult carries the
      // outcome for one document.
      return (Single<List<DocDeleteResult>>) (Single) this.documentsDeleteUseCase.load(new BaseFieldController.DocsParams(docType, docIds));
   }

   @Override
   public Single<File> saveDocument(String paymentId, String docType) {
      Intrinsics.checkNotNullParameter(paymentId, "paymentId");
      Intrinsics.checkNotNullParameter(docType, "docType");
      // Loads the printable file for one payment of the given document type.
      return this.getFileForPrintPaymentUseCase.load(new PrintedFileLoader.Params(paymentId, docType));
   }

   @Override
   public Single<File> saveReport(String operationId, String accountId, Date operationDate) {
      Intrinsics.checkNotNullParameter(operationId, "operationId");
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(operationDate, "operationDate");
      // Loads the printable file for one account operation, identified by its id, account and
      // date.
      return this.getFileForPrintOperUseCase.load(new OperationPdfLoader.Param(operationId, accountId, operationDate));
   }

   @Override
   public Single<List<TransferType>> listMessages(String docId) {
      Intrinsics.checkNotNullParameter(docId, "docId");
      // The doc type is fixed to "payment", so only the document id varies between calls.
      return this.baseWizardQualifier.resolveTypesByDocId("payment", docId);
   }

   @Override
   public boolean isAllowed(String keyId) {
      Intrinsics.checkNotNullParameter(keyId, "keyId");
      // True when a password has been stored for this signing key id.
      return this.setFingerprintEsPasswordInteractor.isPasswordSet(keyId);
   }

   @Override
   public Single<DocumentSignature> buildReport(String docType, List<String> docIds, String signKeyId, String signKeyPassword) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(docIds, "docIds");
      Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
      Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
      // The server timestamp is fetched first because it is a field of the sign request, so the
      // cloud-sign call cannot begin until the timestamp arrives.
      Single timestampSingle = this.dateTimeRepository.getProvider1().fetch();
      Function1<String, SingleSource<? extends DocumentSignature>> signWithTimestamp = timestamp -> {
         Intrinsics.checkNotNullParameter(timestamp, "timestamp");
         // The request carries the key id and password, the document type, all document ids and
         // the fetched timestamp, so every document is signed with one timestamp.
         Single response = (Single) access$getDocRepository$p(this).cloudSignRequest().execute(new SignDocsRequest(signKeyId, signKeyPassword, docType, docIds, timestamp));
         // CodeValueMapper turns the server's SignaturesResult into the DocumentSignature returned
         // to the caller.
         Function1<SignaturesResult, DocumentSignature> mapper = CodeValueMapper.instance::map;
         return response.map(o -> generateDocsSignatureByCloudSign$lambda$1$lambda$0(mapper, o));
      };
      Single result = timestampSingle.flatMap(o -> generateDocsSignatureByCloudSign$lambda$1(signWithTimestamp, o));
      Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
      return result;
   }

   @Override
   public Single<DocumentSignature> buildSummary(String docType, List<String> docIds, long sum) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(docIds, "docIds");
      // getTypeActions converts the document type into the form the prerequisites request expects;
      // the sum and the id list are passed unchanged.
      Single response = (Single) this.docRepository.prerequisitesRequest().execute(new DocumentRequest(DocumentTypes.Companion.getTypeActions(docType), sum, docIds));
      Function1<SignPrerequisites, DocumentSignature> mapper = PrerequisitesMapper.INSTANCE::map;
      Single result = response.map(o -> docsSignPrerequisites$lambda$2(mapper, o));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }

   @Override
   public Single<List<SignDocumentResult>> listItems(String docType, String signKeyId, DocumentSignature signatureParam) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
      Intrinsics.checkNotNullParameter(signatureParam, "signatureParam");
      Singles singles = Singles.INSTANCE;
      // The timestamp and the DFP parameters do not depend on each other, so both are subscribed
      // on io below and zipped, and the sign request starts only once both are ready.
      Single<String> timestampSingle = this.dateTimeRepository.getProvider1().fetch();
      Single dfpSingle = ParamResultObservableUseCase.load$default(this.dfpCollectUseCase, null, 1, null);
      Single<String> timestampAsync = timestampSingle.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(timestampAsync, "subscribeOn(...)");
      Single dfpAsync = dfpSingle.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(dfpAsync, "subscribeOn(...)");
      Single zipped = singles.zip(timestampAsync, dfpAsync);
      Function1<Pair<String, ? extends Map<String, String>>, SingleSource<? extends List<SignDocumentResult>>> signRequest = destructured -> {
         Intrinsics.checkNotNullParameter(destructured, "<name for destructuring parameter 0>");
         String timestamp = destructured.component1();
         Map<String, String> dfpParams = destructured.component2();
         String keyId = signKeyId;
         Map<String, DocumentSignature.SignatureEntry> signatures = signatureParam.getSignatures();
         // One SignEntry is built for each signature in signatureParam, so an empty signature map
         // still sends a request with an empty entry list.
         ArrayList<SignListRequest.SignEntry> entries = new ArrayList<>(signatures.size());
         for (Map.Entry<String, DocumentSignature.SignatureEntry> entry : signatures.entrySet()) {
            // Every entry gets the same timestamp and DFP map; only the document key and its
            // signature vary.
            entries.add(new SignListRequest.SignEntry(entry.getKey(), entry.getValue().getSignature(), timestamp, dfpParams));
         }
         SignListRequest signList = new SignListRequest(keyId, entries);
         // The entries go out together in one sign request, and the server's SignInfo list is
         // mapped to SignDocumentResult items.
         Single response = (Single) access$getDocRepository$p(this).signRequest().execute(new SignListDocsRequest(DocumentTypes.Companion.getTypeActions(docType), signList));
         Function1<List<SignInfo>, List<SignDocumentResult>> mapper = SignDocumentResultMapper.INSTANCE::map;
         return response.map(o -> signDocuments$lambda$4$lambda$3(mapper, o));
      };
      Single result = zipped.flatMap(o -> signDocuments$lambda$4(signRequest, o));
      Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
      return result;
   }

   @Override
   public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(docRightType, "docRightType");
      // Checks the requested action for the document type with no payment type, using the same use
      // case as the rights map.
      return this.checkDocumentRightUseCase.checkRight(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
   }

   @Override
   public boolean isActive() {
      return this.paymentInteractor.isEnabled();
   }

   @Override
   public Completable openChannel(String docType, String paymentId) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(paymentId, "paymentId");
      // Despite its name this deletes the single given payment of the given doc type, and it only
      // completes or fails.
      return this.docDeleteUseCase.delete(new DocDeleteUseCase.Params(docType, paymentId));
   }

   @Override
   public HashMap<String, String> toMap(EditMode documentChangeAction) {
      Intrinsics.checkNotNullParameter(documentChangeAction, "documentChangeAction");
      // Returns the default field values that paymentInteractor supplies for the given edit mode.
      return this.paymentInteractor.getDefaultValues(documentChangeAction);
   }

   @Override
   public Completable openStream(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      // Executes a thesaurus request for the SBP_B2B_QR_CODE_REF thesaurus with the given id as
      // its key; the caller only learns whether it completed.
      return this.thesaurusRepository.getProvider6().execute(new GetThesaurusRequest(ThesaurusType.SBP_B2B_QR_CODE_REF.getThesaurusName(), id));
   }

   @Override
   public Single<Pair<HashMap<String, String>, List<TransferType>>> getPairedData(String accountId, String operDate, String operId) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(operDate, "operDate");
      Intrinsics.checkNotNullParameter(operId, "operId");
      // Loads an operation's document content as field values plus transfer types; the third
      // Params argument is null and the mask marks it as not supplied.
      return (Single<Pair<HashMap<String, String>, List<TransferType>>>) (Single) this.getOperationDocContentUseCase.load(new OperationDocsUseCase.Params(accountId, operDate, null, operId, 4, null));
   }

   @Override
   public Single<Optional<TokenListsModel.TokenInfoModel>> getActiveOffer() {
      // Loads the default token confirmation type with no parameter; the Optional lets the result
      // say that no token is available.
      return ParamResultObservableUseCase.load$default(this.loadDefaultPaymentTokenConfirmTypeUseCase, null, 1, null);
   }

   @Override
   public boolean isEmpty() {
      // True only when the property is exactly "true"; a missing property or different casing
      // gives false.
      return Intrinsics.areEqual(this.systemProperties.getProperty("DOCUMENTS.RECALL.APPLY2EXECUTED"), "true");
   }

   @Override
   public Single<List<Pair<String, InputStream>>> loadFileStreams(List<DownloadGroupDocModel> docs) {
      Intrinsics.checkNotNullParameter(docs, "docs");
      // Returns one named stream per requested document, unlike downloadFiles, which returns a
      // single named stream for all of them.
      return (Single<List<Pair<String, InputStream>>>) (Single) this.downloadGroupOperationsUseCase.download(new DocumentPrintUseCase.Params(docs));
   }

   @Override
   public Single<Pair<String, InputStream>> downloadFiles(List<DownloadGroupDocModel> docs) {
      Intrinsics.checkNotNullParameter(docs, "docs");
      // Downloads all given documents as one named stream.
      return (Single<Pair<String, InputStream>>) (Single) this.downloadGroupDocsUseCase.download(new DocumentPdfStreams.Params(docs));
   }

   @Override
   public Single<Boolean> isPending() {
      // Checks a right using the default Params supplied by the rights use case.
      return this.checkDocumentRightUseCase.checkRight(DocumentRightCheckUseCase.Params.Companion.defaultParams());
   }

   @Override
   public Single<List<EventModel>> listTransactions(AccountsAvailabilityModel accountsAvailability, TransactionFilter filter) {
      Intrinsics.checkNotNullParameter(accountsAvailability, "accountsAvailability");
      Intrinsics.checkNotNullParameter(filter, "filter");
      RequestCacheHolder eventsRequest = this.eventsRepository.eventsRequest();
      EventCategory category = filter.getCategory();
      String text = filter.getText();
      String docNumber = filter.getDocNumber();
      int limit = filter.getLimit();
      Date dateFrom = filter.getDateRange().getFrom();
      Date dateTo = filter.getDateRange().getTo();
      int offset = filter.getOffset();
      // Category, text, document number, limit, date range and offset come straight from the
      // filter; the second argument is null and the trailing mask selects the arguments that are
      // left unset.
      Single eventsSingle = (Single) eventsRequest.execute(new TransactionListRequest(category, null, limit, text, docNumber, dateFrom, dateTo, offset, false, 258, null));
      // Constructor documents are loaded alongside the events because HistoryMapper needs both to
      // build the history entries.
      Single constructorDocsResponse = this.constructorDocsRepository.getProvider1().execute(new api.payload.ConstructionDocsRequest());
      Function1<List<ConstructionDoc>, List<ConstructorDocument>> docsMapper = ClientShortInfo.INSTANCE::map;
      Single constructorDocs = constructorDocsResponse.map(o1 -> getEvents$lambda$23(docsMapper, o1));
      Intrinsics.checkNotNullExpressionValue(constructorDocs, "map(...)");
      // The current date comes from the server date request, not from the device clock.
      Single dateResponse = (Single) this.dateTimeRepository.getProvider1().execute(new EmptyRequestThree());
      Function1<DateResponse, Date> dateSelector = it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         return it.getDate();
      };
      Single currentDate = dateResponse.map(o1 -> getEvents$lambda$24(dateSelector, o1));
      Intrinsics.checkNotNullExpressionValue(currentDate, "map(...)");
      Singles singles = Singles.INSTANCE;
      // The events, constructor documents and date are all subscribed on io, so the three requests
      // run in parallel; zip waits for all three and fails if any of them fails.
      Single eventsAsync = eventsSingle.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(eventsAsync, "subscribeOn(...)");
      Single constructorDocsAsync = constructorDocs.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(constructorDocsAsync, "subscribeOn(...)");
      Single currentDateAsync = currentDate.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(currentDateAsync, "subscribeOn(...)");
      Function3<Object, Object, Object, Object> historyZipper = (t1, t2, t3) -> {
         Intrinsics.checkParameterIsNotNull(t1, "t1");
         Intrinsics.checkParameterIsNotNull(t2, "t2");
         Intrinsics.checkParameterIsNotNull(t3, "t3");
         Date date = (Date) t3;
         List docs = (List) t2;
         List events = (List) t1;
         // HistoryMapper is built from the constructor documents and the date, and then maps the
         // raw events into EventModel items.
         return new HistoryMapper(docs, date).map(events);
      };
      Single history = Single.zip(eventsAsync, constructorDocsAsync, currentDateAsync, historyZipper);
      Intrinsics.checkExpressionValueIsNotNull(history, "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
      Function1<List<EventModel>, SingleSource<? extends Pair<List<EventModel>, Map<Pair<PaymentRequest, String>, Pair<Boolean, Boolean>>>>> withRights = events -> {
         Intrinsics.checkNotNullParameter(events, "events");
         Iterable<EventModel> iterable = events;
         // Collecting the (request type, doc type) pairs into a set removes duplicates, so each
         // pair's rights are asked for only once. Example: five events sharing two distinct pairs
         // lead to two pairs, each with a save and a delete check, which makes four right checks.
         Collection typePairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (EventModel event : iterable) {
            typePairs.add(TuplesKt.to(event.getRequestType(), event.getDocType()));
         }
         Set types = CollectionsKt.toSet(typePairs);
         // Any failing right check fails this Single, and with it the whole listTransactions
         // result.
         Single rights = access$buildRightsMap(this, accountsAvailability, types);
         Function1<Map<Pair<PaymentRequest, String>, Pair<Boolean, Boolean>>, Pair<List<EventModel>, Map<Pair<PaymentRequest, String>, Pair<Boolean, Boolean>>>> attachEvents = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // The events are kept alongside the rights map so that the next step has both.
            return TuplesKt.to(events, it);
         };
         return rights.map(o1 -> getEvents$lambda$26$lambda$25(attachEvents, o1));
      };
      Single eventsWithRights = history.flatMap(o1 -> getEvents$lambda$26(withRights, o1));
      Function1<Pair<? extends List<EventModel>, ? extends Map<Pair<PaymentRequest, String>, Pair<Boolean, Boolean>>>, List<EventModel>> applyRights = destructured -> {
         Intrinsics.checkNotNullParameter(destructured, "<name for destructuring parameter 0>");
         List<EventModel> events = destructured.component1();
         Map<Pair<PaymentRequest, String>, Pair<Boolean, Boolean>> rights = destructured.component2();
         // The events list comes from the pair built above, so it is not expected to be null here.
         Intrinsics.checkNotNull(events);
         Iterable<EventModel> iterable = events;
         ArrayList<EventModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (EventModel event : iterable) {
            // Events whose pair has no entry in the rights map are passed through
            // unchanged. The output keeps the input order and length.
            Pair<Boolean, Boolean> eventRights = rights.get(TuplesKt.to(event.getRequestType(), event.getDocType()));
            if (eventRights != null) {
               // The copy carries the save right first and the delete right second, taken from the
               // map entry; the mask decides which other fields are taken from the original event.
               EventModel updated = EventModel.copy$default(event, null, null, null, null, null, null, null, null, null, null, null, null,
                     eventRights.component1().booleanValue(), eventRights.component2().booleanValue(), false, false, 53247, null);
               if (updated != null) {
                  event = updated;
               }
            }
            result.add(event);
         }
         return result;
      };
      Single result = eventsWithRights.map(o1 -> getEvents$lambda$27(applyRights, o1));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }

   @Override
   public Single<byte[]> readBytes(String docContentHash, String signKeyId, String signKeyPassword) {
      Intrinsics.checkNotNullParameter(docContentHash, "docContentHash");
      Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
      Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
      // Signs the given content hash with the key id and password through the token-based
      // hash-sign use case and returns the signature bytes.
      return this.documentHashSignWithTokenUseCase.sign(new DocHashSignUseCase.DocHashSignParam(docContentHash, signKeyId, signKeyPassword));
   }

   /**
    * This and the following static helpers let each RxJava operator call a Kotlin Function1: each
    * checks that neither the function nor its input is null, invokes the function and casts the
    * result to the type that operator expects.
    */
   private static final Boolean filterByFlag$lambda$14(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Boolean) $tmp0.invoke(p0);
   }

   /**
    * Used by flatMapSingle in buildRightsMap to turn one (request type, doc type) pair into its
    * zipped rights Single.
    */
   private static final SingleSource buildRightsMap$lambda$19(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource) $tmp0.invoke(p0);
   }

   /**
    * Key selector for toMap in buildRightsMap; it returns the pair that the rights were requested
    * for.
    */
   private static final Pair buildRightsMap$lambda$20(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Pair) $tmp0.invoke(p0);
   }

   /**
    * Converts the map of pair to (pair, rights) into a map of pair to rights.
    */
   private static final Map buildRightsMap$lambda$21(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Map) $tmp0.invoke(p0);
   }

   /**
    * Maps the cloud-sign response through CodeValueMapper for buildReport.
    */
   private static final DocumentSignature generateDocsSignatureByCloudSign$lambda$1$lambda$0(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (DocumentSignature) $tmp0.invoke(p0);
   }

   /**
    * Runs the cloud-sign request in buildReport once the timestamp has arrived.
    */
   private static final SingleSource generateDocsSignatureByCloudSign$lambda$1(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource) $tmp0.invoke(p0);
   }

   /**
    * Converts the constructor documents response into ConstructorDocument items for
    * listTransactions.
    */
   private static final List getEvents$lambda$23(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (List) $tmp0.invoke(p0);
   }

   /**
    * Extracts the Date from the server date response for listTransactions.
    */
   private static final Date getEvents$lambda$24(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Date) $tmp0.invoke(p0);
   }

   /**
    * Pairs the mapped events with their rights map inside listTransactions.
    */
   private static final Pair getEvents$lambda$26$lambda$25(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Pair) $tmp0.invoke(p0);
   }

   /**
    * Starts the rights lookup for the mapped history events in listTransactions.
    */
   private static final SingleSource getEvents$lambda$26(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource) $tmp0.invoke(p0);
   }

   /**
    * Applies the rights to the events as the last step of listTransactions.
    */
   private static final List getEvents$lambda$27(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (List) $tmp0.invoke(p0);
   }

   /**
    * Maps the prerequisites response through PrerequisitesMapper for buildSummary.
    */
   private static final DocumentSignature docsSignPrerequisites$lambda$2(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (DocumentSignature) $tmp0.invoke(p0);
   }

   /**
    * Maps the SignInfo list from the sign request into SignDocumentResult items for listItems.
    */
   private static final List signDocuments$lambda$4$lambda$3(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (List) $tmp0.invoke(p0);
   }

   /**
    * Builds and runs the list sign request in listItems once the timestamp and DFP parameters have
    * both arrived.
    */
   private static final SingleSource signDocuments$lambda$4(Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource) $tmp0.invoke(p0);
   }
}
