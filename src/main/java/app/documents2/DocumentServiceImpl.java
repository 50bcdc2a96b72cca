/*
 * Implements TransactionService by wiring injected use cases and repositories into RxJava Single
 * and Completable chains that load, create, validate, save, sign and confirm documents. Loading
 * goes through loadDocument or newDocContentUseCase and is then mapped by
 * DocumentWithAttachmentsMapper, NewDocumentMapper or DocumentHeaderMapper. Validation and draft
 * saving first pass user content through prepareContent and PreparedContentBuilder, which calls
 * back into buildDetails for cash requests. Sending, draft saving, signing and confirmation all
 * fetch DFP data from dfpCollectUseCase before the final request, and mergePayload decides per
 * document type whether that data joins the extra fields. The instance holds only its injected
 * collaborators and no mutable state of its own.
 */
package app.documents2;

import app.api2.TransactionService;

import app.base.BaseViewModel;

import app.component.ContractorsRepository;
import app.component.DocRepository;
import app.component.ThesaurusRepository;

import app.docs.DocNewFieldsUseCase;
import app.docs.DocumentDetailsUseCase;

import app.docs.recall.CreateDocumentUseCase;

import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.document.model.DocumentTypes;
import app.document.model.EditMode;
import app.document.model.OrderStatus;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;

import app.documents6.ClientInfoLoader;
import app.documents6.ConfirmDocumentChecker;
import app.documents6.DfpDataUseCase;
import app.documents6.SaveDocumentUseCase;

import app.attachment.AttachmentItemModel;

import config.FieldConfig;

import app.mapper5.ContractorMapper;

import app.model.ClientInfo;
import app.model.client.SystemProperties;
import app.model.enums.ConnectionMode;
import app.model.enums.ThesaurusType;

import app.signing.SignDocumentUseCase2;

import api.payload.DocumentIdRequest;
import api.payload.DocContentType;
import api.payload.TopicContentRequest;
import api.payload.TypeActionsRequest;

import api.response.RecentRecipientsResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.kotlin.Singles;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

import tuples.Quadruple;

import usecase.ParamResultObservableUseCase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;

// Единый порт для операций создания/редактирования документов и хранения черновиков.
public final class DocumentServiceImpl extends BaseViewModel implements TransactionService {

  /**
   * All collaborators are final and set once in the constructor; each operation below delegates to
   * one or more of them.
   */
  private final ClientInfoLoader clientInfoLoader;
  /**
   * Used only by checkFingerprintKey.
   */
  private final FingerprintKeyInteractor fingerprintEsPasswordInteractor;
  private final DocumentDetailsUseCase loadDocUseCase;
  private final DocNewFieldsUseCase newDocContentUseCase;
  private final CreateDocumentUseCase validateDocUseCase;
  private final SaveDocumentUseCase docSaveUseCase;
  private final ThesaurusRepository thesaurusRepository;
  private final ContractorsRepository contractorsRepository;
  private final DocumentRightCheckUseCase checkDocumentRightUseCase;
  private final SignDocumentUseCase2 saveAndSignUseCase;
  private final DocRepository docRepository;
  /**
   * Supplies the DFP map consumed by saveDocumentCore, checkDocumentConfirm and
   * signAndSaveDocument; each of those calls subscribes to it anew.
   */
  private final DfpDataUseCase dfpCollectUseCase;
  private final ConfirmDocumentChecker checkDocumentConfirmCaseUseCase;
  /**
   * Read only by isPaymentAttachmentsEnabled, which PayerChargeCheck also relies on.
   */
  private final SystemProperties systemProperties;

  /**
   * Each dependency is null-checked before it is assigned, so a missing binding fails at
   * construction rather than later inside an Rx chain. The labels passed to the checks are the
   * names reported in the exception, and several differ from the parameter names.
   */
  public DocumentServiceImpl(ClientInfoLoader clientInfoLoader, FingerprintKeyInteractor fingerprintEsPasswordInteractor, DocumentDetailsUseCase loadDocUseCase, DocNewFieldsUseCase newDocContentUseCase, CreateDocumentUseCase validateDocUseCase, SaveDocumentUseCase docSaveUseCase, ThesaurusRepository thesaurusRepository, ContractorsRepository contractorsRepository, DocumentRightCheckUseCase checkDocumentRightUseCase, SignDocumentUseCase2 saveAndSignUseCase, DocRepository docRepository, DfpDataUseCase dfpCollectUseCase, ConfirmDocumentChecker checkDocumentConfirmCaseUseCase, SystemProperties systemProperties) {
      Intrinsics.checkNotNullParameter(clientInfoLoader, "getClientInfoUseCase");
      Intrinsics.checkNotNullParameter(fingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
      Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
      Intrinsics.checkNotNullParameter(newDocContentUseCase, "getNewDocContentUseCase");
      Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
      Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
      Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
      Intrinsics.checkNotNullParameter(contractorsRepository, "contractorsRepository");
      Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
      Intrinsics.checkNotNullParameter(saveAndSignUseCase, "saveAndSignUseCase");
      Intrinsics.checkNotNullParameter(docRepository, "docRepository");
      Intrinsics.checkNotNullParameter(dfpCollectUseCase, "dfpCollectUseCase");
      Intrinsics.checkNotNullParameter(checkDocumentConfirmCaseUseCase, "checkDocumentConfirmCaseUseCase");
      Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
      this.clientInfoLoader = clientInfoLoader;
      this.fingerprintEsPasswordInteractor = fingerprintEsPasswordInteractor;
      this.loadDocUseCase = loadDocUseCase;
      this.newDocContentUseCase = newDocContentUseCase;
      this.validateDocUseCase = validateDocUseCase;
      this.docSaveUseCase = docSaveUseCase;
      this.thesaurusRepository = thesaurusRepository;
      this.contractorsRepository = contractorsRepository;
      this.checkDocumentRightUseCase = checkDocumentRightUseCase;
      this.saveAndSignUseCase = saveAndSignUseCase;
      this.docRepository = docRepository;
      this.dfpCollectUseCase = dfpCollectUseCase;
      this.checkDocumentConfirmCaseUseCase = checkDocumentConfirmCaseUseCase;
      this.systemProperties = systemProperties;
  }

  // Разбирает DETAILS в список строк CODE/DESCRIPTION/AMOUNT.
  // Если список символов выключен и строка одна, сумма берётся из CASH_SUM.
  final List<Map<String, String>> buildDetails(Map<String, Object> docModel) {
    try {
      // String.valueOf lets DETAILS be stored as text or as any value whose toString is JSON. A
      // missing key becomes the text null, which is not a JSON array, so JSONArray throws.
      JSONArray array = new JSONArray(String.valueOf(docModel.get("DETAILS")));
      List<Map<String, String>> buildList = new ArrayList<>();
      int n = array.length();

      // An empty DETAILS array yields an empty list.
      for(int i = 0; i < n; ++i) {
         JSONObject jsonObject = array.getJSONObject(i);
         // The flag is read again for every row but cannot change inside the loop. Any value other
         // than the text true in any letter case, including a missing key, counts as disabled.
         boolean enable = Boolean.parseBoolean(String.valueOf(docModel.get("SYMBOL_LIST_ENABLE")));
         // Example: with the flag false and exactly one row, AMOUNT is taken from CASH_SUM, so the
         // single row carries the document total. With the flag true, or with two or more rows,
         // each row keeps its own AMOUNT.
         String tmp = enable || array.length() != 1 ?
                 jsonObject.get("AMOUNT").toString() :
                 String.valueOf(docModel.get("CASH_SUM"));
         // Each JSON row becomes a three-entry map; a row that lacks CODE, DESCRIPTION or AMOUNT
         // makes get throw.
         buildList.add(MapsKt.mapOf(TuplesKt.to("CODE", jsonObject.get("CODE").toString()),
                 TuplesKt.to("DESCRIPTION", jsonObject.get("DESCRIPTION").toString()),
                 TuplesKt.to("AMOUNT", tmp)));
      }
      return buildList;
    } catch (Throwable thrown) {
      // Any failure is rethrown unchanged by sneakyThrow, which itself throws, so the throw
      // keyword here only satisfies the compiler and is never reached.
      throw sneakyThrow(thrown);
    }
  }

  // Подготавливает содержимое документа, объединяя контент с данными нового документа.
  private Single<Map<String, Object>> prepareContent(String docType, Map<String, ?> content, EditMode editMode) {
    // Only String values of PAYER_BANK_BIC and PAYER_ACCOUNT are forwarded to the service; a
    // missing key or a value of another type becomes null.
    Single source = this.newDocContentUseCase.observable(
            new DocNewFieldsUseCase.Params(docType,
                    content.get("PAYER_BANK_BIC") instanceof String ? (String)content.get("PAYER_BANK_BIC") : null,
                    content.get("PAYER_ACCOUNT") instanceof String ? (String)content.get("PAYER_ACCOUNT") : null));

    /* Дата документа берётся из значений, которые возвращает сервис; номер тоже,
       кроме режима редактирования, где номер не меняется. */
    Function1 mapper = new PreparedContentBuilder(content, editMode, docType, this);
    // The service result becomes the newDocContent argument of PreparedContentBuilder.invoke. The
    // caller's content map is copied there with toMutableMap, so the original is not modified.
    Single prepared = source.map((o3) -> applyPreparedMap(mapper, o3));
    Intrinsics.checkNotNullExpressionValue(prepared, "map(...)");
    return prepared;
  }

  // Объединяет дополнительные поля документа с данными DFP для типов, где это требуется.
  private Map<String, String> mergePayload(String docType, Map<String, String> content, Map<String, String> extra) {
    // Only these three types receive DFP data. For any other type the extra fields are returned as
    // given, possibly null, and the DFP map is dropped.
    if (ArraysKt.contains(new String[]{"payment", "sbp_b2b_transfer", "sbp_b2c_transfer"}, docType)) {
      if (content != null) {
         // A fresh map is built so that neither input is modified. DFP entries are put last and
         // override extra fields with the same key; for example, content {A=1, B=2} merged with
         // extra {B=9} gives {A=1, B=9}.
         HashMap<String, String> merged = new HashMap<>();
         merged.putAll(content);
         merged.putAll(extra);
         content = merged;
      } else {
         // With no extra fields, the DFP map itself is returned rather than a copy of it.
         content = extra;
      }
    }
    return content;
  }

   /*
    Общая логика сохранения (используется в sendDocument и saveDraft):
    1) Подготавливаем контент (при DRAFT добавляем NUM_DOC/DATE_DOC, для cash_request ещё и DETAILS)
    2) Получаем DFP-данные и подготовленный контент параллельно
    3) Сохраняем документ одним запросом и возвращаем полученную строку
    */
    private Single<String> saveDocumentCore(String docType, String docId, Map<String, ?> content, HashMap<String, String> extraFields, DocContentType saveType, EditMode editMode, String clientComment, boolean isPattern, List<AttachmentItemModel> attachments, List<Long> initialAttachmentIds) {
      Single contentSource;
      // sendDocument always passes DOCUMENT, so only saveDraft reaches this branch. A sent
      // document keeps the number and date already present in its content.
      if (saveType == DocContentType.DRAFT) {
         contentSource = this.prepareContent(docType, content, editMode);
      } else {
         // Wrapping the content in Single.just gives both branches the same Single type for the
         // zip below.
         contentSource = Single.just(content);
         Intrinsics.checkNotNull(contentSource);
      }

      Singles singles = Singles.INSTANCE;
      // Both sources are subscribed on the io scheduler, so DFP collection and content preparation
      // run concurrently instead of one after the other.
      Single dfpScheduled = ParamResultObservableUseCase.observableDefault(this.dfpCollectUseCase, null, 1, null)
              .subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(dfpScheduled, "subscribeOn(...)");
      Single contentScheduled = contentSource.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(contentScheduled, "subscribeOn(...)");
      // zip emits a pair of the DFP map and the content map once both succeed; if either fails,
      // the save is not attempted and the error propagates.
      Single combined = singles.zip(dfpScheduled, contentScheduled);

      // Captures the parameters of saveDocumentCore and the enclosing instance, and turns the
      // zipped pair into a single save request.
      final class SaveDocumentCall extends Lambda implements Function1 {

         SaveDocumentCall(){
            super(1);
         }

         public final SingleSource<? extends String> invoke(Pair<? extends Map<String, String>, ? extends Map<String, ?>> contents) {
            Intrinsics.checkNotNullParameter(contents, "<name for destructuring parameter 0>");
            Map<String, String> dfpContent = (Map)contents.getFirst();
            Map docContent = (Map)contents.getSecond();
            SaveDocumentUseCase saveUseCase = DocumentServiceImpl.this.docSaveUseCase;
            // isPattern overrides the requested type, so a pattern flag on sendDocument stores a
            // PATTERN instead of a DOCUMENT; saveDraft always passes false.
            DocContentType mode = isPattern ? DocContentType.PATTERN : saveType;
            // The extraFields map, not the document content, is merged with the DFP data and sent
            // as a separate payload.
            Map<String, String> payload = mergePayload(docType, extraFields, dfpContent);
            Iterable attachmentItems = (Iterable)attachments;
            ContractorMapper mapper = ContractorMapper.INSTANCE;
            // Attachments are converted one by one by ContractorMapper, keeping their list order.
            List converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentItems, 10));
            for(Object item : attachmentItems) {
               converted.add(mapper.map((AttachmentItemModel)item));
            }

            // The request carries the prepared content, the merged payload and the converted
            // attachments; the string it emits becomes the result of sendDocument or saveDraft.
            return saveUseCase.observable(new SaveDocumentUseCase.SaveDocumentParam(
                    docType, docContent, mode, null, isPattern, clientComment, docId,
                    null, null, payload, converted, initialAttachmentIds, 392, null));
         }

         @Override
         public Object invoke(Object p1) {
            return this.invoke((Pair)p1);
         }
      }

      Function1 saveCall = new SaveDocumentCall();
      // flatMap starts the save request only after both zipped inputs have arrived, so the request
      // never runs without DFP data.
      Single saved = combined.flatMap((o1) -> applyFlatMapSave(saveCall, o1));
      Intrinsics.checkNotNullExpressionValue(saved, "flatMap(...)");
      return saved;
    }


  @Override
  public Single<Pair<DocValidateModel, Map<String, Object>>> validateDocument(String docType, String docId, Map<String, ?> content, boolean ignoreWarnings, EditMode editMode) {
    Intrinsics.checkNotNullParameter(docType, "docType");
    Intrinsics.checkNotNullParameter(content, "content");
    // Validation always runs on prepared content. DATE_DOC therefore comes from the service, as it
    // does for drafts, and NUM_DOC does too except in EDIT mode.
    Single preparedDoc = this.prepareContent(docType, content, editMode);

    final class ValidateDocumentCall extends Lambda<SingleSource<? extends Pair<? extends DocValidateModel, ? extends Map<String, ?>>>>
            implements Function1<Map<String, ?>, SingleSource<? extends Pair<? extends DocValidateModel, ? extends Map<String, ?>>>> {

      ValidateDocumentCall(){
         super(1);
      }

      @Override
      public final SingleSource<? extends Pair<? extends DocValidateModel, ? extends Map<String, ?>>> invoke(Map<String, ?> preparedContent) {
         Intrinsics.checkNotNullParameter(preparedContent, "preparedContent");
         // A non-numeric docId, such as abc, becomes null through toLongOrNull, so the validation
         // request gets the same null id as when docId is missing.
         return DocumentServiceImpl.this.validateDocUseCase.observable(new CreateDocumentUseCase.CreateDocumentParam(docType, preparedContent, ignoreWarnings, docId != null ? StringsKt.toLongOrNull(docId) : null));
      }
   }

   Function1 validateCall = new ValidateDocumentCall();

   // The emitted pair comes straight from validateDocUseCase; this method adds no mapping of its
   // own.
   Single validated = preparedDoc.flatMap((o1) -> applyPreviewFlatMap(validateCall, o1));
   Intrinsics.checkNotNullExpressionValue(validated, "flatMap(...)");
      return validated;
  }

  @Override
  public Single<Quadruple<Map<String, String>, String, OrderStatus, List<AttachmentItemModel>>> loadOrCreateDocument(String docType, String docId, HashMap<String, String> extraFields, EditMode editMode) {
    Intrinsics.checkNotNullParameter(docType, "docType");
    Single result = null;
    // A given id loads the stored document and maps it with DocumentWithAttachmentsMapper, where
    // editMode decides whether the comment, status and attachments are kept.
    if (docId != null) {
      Single<DocModel> docSource = this.loadDocument(docId, docType);
      Function1 mapper = new DocumentWithAttachmentsMapper(extraFields, editMode);
      result = docSource.map((o1) -> applyDocumentLoad(mapper, o1));
    }
    // result is non-null only when docId was given, so this early return is the load path.
    if (result != null) {
      return result;
    }

    // Without an id, a template from newDocContentUseCase is requested with no BIC or account.
    // NewDocumentMapper then lays extraFields over it and returns an empty comment, a null status
    // and no attachments.
    Single docSource = newDocContentUseCase.observable(new DocNewFieldsUseCase.Params(docType, (String)null, (String)null, 6, null));
    Function1 mapper = new NewDocumentMapper(extraFields);
    result = docSource.map((o1) -> applyNewDocContent(mapper, o1));
    Intrinsics.checkNotNullExpressionValue(result, "map(...)");

    return result;
  }

  @Override
  public Single<RecentRecipientsResponse> fetchRecentRecipients(Map<String, ?> content) {
    Intrinsics.checkNotNullParameter(content, "content");
    // All four recipient fields are sent as strings; String.valueOf turns a missing key into the
    // text null rather than leaving the field out.
    Single source = (Single) this.thesaurusRepository.getTopicContentRequest().execute(new TopicContentRequest(ThesaurusType.WEBLITE_RECENT_RECIPIENT.getThesaurusName(), MapsKt.hashMapOf( TuplesKt.to("RCPT_ACCOUNT", String.valueOf(content.get("RCPT_ACCOUNT"))),  TuplesKt.to("RCPT_BANK_BIC", String.valueOf(content.get("RCPT_BANK_BIC"))),  TuplesKt.to("RCPT_INN", String.valueOf(content.get("RCPT_INN"))),  TuplesKt.to("RCPT_NAME", String.valueOf(content.get("RCPT_NAME")))), null, 4, null));
    final class RecentRecipientsClearer extends Lambda implements Function1 {

      RecentRecipientsClearer(){
         super(1);
      }

      /**
       * The response itself is ignored; a successful request clears the whole topic content cache,
       * not only the entries for this thesaurus.
       */
      private final void clearRecipients(RecentRecipientsResponse response) {
         thesaurusRepository.getTopicContentCache().clear();
      }

      @Override
      public Object invoke(Object p1) {
         this.clearRecipients((RecentRecipientsResponse)p1);
         return Unit.INSTANCE;
      }
   }

   Function1 clearer = new RecentRecipientsClearer();

   // doOnSuccess runs the clearing as a side effect and passes the response through unchanged; on
   // error the cache is left untouched.
   Single cleared = source.doOnSuccess((o1) -> invokeClearCache(clearer, o1));
   Intrinsics.checkNotNullExpressionValue(cleared, "doOnSuccess(...)");

   return cleared;
  }

  @Override
  public Single<Boolean> checkDocumentRight(String subtype, DocAction docRightType) {
    Intrinsics.checkNotNullParameter(subtype, "docType");
    Intrinsics.checkNotNullParameter(docRightType, "docRightType");
    // The subtype is passed as the document type of the right check.
    return this.checkDocumentRightUseCase.observable(
            new DocumentRightCheckUseCase.Params(subtype, docRightType, null, 4, null));
  }

  @Override
  public Completable removeContractor(long contractorId) {
    // Completes when the contractor removal request finishes; no local state changes here.
    return this.contractorsRepository.getRemoveContractorRequest().execute(new DocumentIdRequest(contractorId));
  }

  @Override
  public boolean checkFingerprintKey(String keyId) {
    Intrinsics.checkNotNullParameter(keyId, "keyId");
    return this.fingerprintEsPasswordInteractor.checkKey(keyId);
  }

  @Override
  public boolean isPaymentAttachmentsEnabled() {
    // Boolean.parseBoolean reads a missing or unrecognised property as false. Payment attachments
    // therefore stay disabled unless the property is the text true, in any letter case.
    return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.ATTACHMENTS.ENABLE"));
  }

  @Override
  public Single<ClientInfo> getClientInfo() {
    return ParamResultObservableUseCase.observableDefault(this.clientInfoLoader, null, 1, null);
  }

  @Override
  public Single<Triple<Map<String, FieldConfig>, Boolean, String>> loadDocumentMeta(String docType) {
    Intrinsics.checkNotNullParameter(docType, "docType");
    // The request is keyed by the type that DocumentTypes derives from docType, not by docType
    // directly.
    Single source = (Single) this.docRepository.getTypeActionsRequest().execute(new TypeActionsRequest(DocumentTypes.Companion.getTypeActionsFor(docType)));
    Function1 metaMapper = DocumentMetaMapper.INSTANCE;

    Single mapped = source.map((o1) -> applyDocMeta(metaMapper, o1));
    Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
    return mapped;
  }

  @Override
  public Single<DocModel> loadDocument(String docId, String docType) {
    Intrinsics.checkNotNullParameter(docId, "docId");
    Intrinsics.checkNotNullParameter(docType, "docType");

    // The argument order differs: loadDocument takes the id first, while DocumentDetailsParam
    // takes the type first.
    return this.loadDocUseCase.observable(
            new DocumentDetailsUseCase.DocumentDetailsParam(docType, docId));
  }

  @Override
  public Single<Boolean> isPayerChargeAllowed(Map<String, ?> docModel) {
    Intrinsics.checkNotNullParameter(docModel, "docModel");

    // Client info is requested on every call, and PayerChargeCheck matches the document's payer
    // bank and account against it.
    Single clientInfoSource = ParamResultObservableUseCase.observableDefault(this.clientInfoLoader, null, 1, null);
    Function1 check = new PayerChargeCheck(docModel, this);
    Single mapped = clientInfoSource.map((o1) -> applyClientInfoCheck(check, o1));
    Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
    return mapped;
  }

  @Override
  public Single<OrderStatus> loadDocumentHeader(String docType, String docId) {
    Intrinsics.checkNotNullParameter(docType, "docType");
    Intrinsics.checkNotNullParameter(docId, "docId");

    Single<DocModel> source = this.loadDocument(docId, docType);
    Function1 headerMapper = DocumentHeaderMapper.INSTANCE;
    // The whole document is loaded through loadDocument and then reduced to its status.
    Single mapped = source.map((o1) -> applyDocHeader(headerMapper, o1));
    Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
    return mapped;
  }

  @Override
  public Single<String> sendDocument(String docType, String docId, Map<String, ?> content, HashMap<String, String> extraFields, EditMode editMode, String clientComment, boolean isPattern, List<AttachmentItemModel> attachments, List<Long> initialAttachmentIds) {
    Intrinsics.checkNotNullParameter(docType, "docType");
    Intrinsics.checkNotNullParameter(content, "content");
    Intrinsics.checkNotNullParameter(clientComment, "clientComment");
    Intrinsics.checkNotNullParameter(attachments, "attachments");
    Intrinsics.checkNotNullParameter(initialAttachmentIds, "initialAttachmentIds");

    // Content is not passed through prepareContent here, even when isPattern makes the stored type
    // PATTERN.
    return this.saveDocumentCore(docType, 
            docId, content, extraFields, DocContentType.DOCUMENT, editMode, clientComment, isPattern, attachments, initialAttachmentIds);
  }

  @Override
  public Single<String> saveDraft(String docType, String docId, Map<String, ?> content, HashMap<String, String> extraFields, EditMode editMode, String clientComment, List<AttachmentItemModel> attachments, List<Long> initialAttachmentIds) {
    Intrinsics.checkNotNullParameter(docType, "docType");
    Intrinsics.checkNotNullParameter(content, "content");
    Intrinsics.checkNotNullParameter(clientComment, "clientComment");
    Intrinsics.checkNotNullParameter(attachments, "attachments");
    Intrinsics.checkNotNullParameter(initialAttachmentIds, "initialAttachmentIds");

    // Drafts always go through prepareContent and are never saved as patterns.
    return saveDocumentCore(docType, docId, content, extraFields, DocContentType.DRAFT, editMode, clientComment, false, attachments, initialAttachmentIds);
  }

  @Override
  public Single<Boolean> checkDocumentConfirm(String subtype, String docId) {
    Intrinsics.checkNotNullParameter(subtype, "docType");
    Intrinsics.checkNotNullParameter(docId, "docId");
    // No subscribeOn is applied here, unlike in saveDocumentCore. The confirmation check starts
    // only after the DFP data succeeds.
    Single dfpScheduled = ParamResultObservableUseCase.observableDefault(this.dfpCollectUseCase, null, 1, null);

    final class DfpConfirmCall extends Lambda implements Function1 {

       DfpConfirmCall() {
          super(1);
       }

       @Override
       public Object invoke(Object p1) {
          return this.invoke((Map)p1);
       }

       public final SingleSource<? extends Boolean> invoke(Map<String, String> dfpContent) {
          Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
          // The DFP map is passed whole, without mergePayload, so the document type does not
          // filter it.
          return checkDocumentConfirmCaseUseCase.observable(
                  new ConfirmDocumentChecker.Param(subtype, docId, dfpContent));
       }
    }

    Function1 dfpCall = new DfpConfirmCall();
    Single mapped = dfpScheduled.flatMap((o1) -> applyDfpConfirm(dfpCall, o1));
    Intrinsics.checkNotNullExpressionValue(mapped, "flatMap(...)");
    return mapped;
  }

  @Override
  public Single<Pair<OrderStatus, String>> signAndSaveDocument(String docType, String docId, Map<String, ?> docContent, HashMap<String, String> extraFields, String clientComment, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType, List<AttachmentItemModel> attachments, List<Long> initialAttachmentIds) {
    Intrinsics.checkNotNullParameter(docType, "docType");
    Intrinsics.checkNotNullParameter(docContent, "docContent");
    Intrinsics.checkNotNullParameter(clientComment, "clientComment");
    Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
    Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
    Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
    Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
    Intrinsics.checkNotNullParameter(attachments, "attachments");
    Intrinsics.checkNotNullParameter(initialAttachmentIds, "initialAttachmentIds");
    // The signing request starts only after the DFP data succeeds; no subscribeOn is applied to
    // this source.
    Single dfpScheduled = ParamResultObservableUseCase.observableDefault(this.dfpCollectUseCase, null, 1, null);

    final class SignDocumentCall extends Lambda implements Function1 {

      SignDocumentCall(){
        super(1);
      }

      @Override
      public Object invoke(Object p1) {
         return this.invoke((Map)p1);
      }

      public final SingleSource<? extends Pair<? extends OrderStatus, ? extends String>> invoke(Map<String, String> dfpContent) {
         Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
         SignDocumentUseCase2 signUseCase = DocumentServiceImpl.this.saveAndSignUseCase;
         // For payment and SBP transfer types, the DFP map joins extraFields; for other types the
         // DFP data is dropped and extraFields, possibly null, is sent alone.
         Map<String, String> payload = mergePayload(docType, extraFields, dfpContent);
         // The key type string is converted to a ConnectionMode before signing.
         ConnectionMode signMode = ConnectionMode.Companion.fromValue(signKeyType);
         Iterable attachmentItems = (Iterable)attachments;
         ContractorMapper mapper = ContractorMapper.INSTANCE;
         List converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentItems, 10));
         for(Object item : attachmentItems) {
            converted.add(mapper.map((AttachmentItemModel)item));
         }

         // docContent is sent as given, without prepareContent, together with the merged payload,
         // the key identity, password and storage, and the converted attachments.
         return signUseCase.observable(new SignDocumentUseCase2.SignDocumentParam(
                 docType,
                 docId,
                 docContent,
                 payload,
                 null,
                 clientComment,
                 signKeyId,
                 signKeyExternalId,
                 signKeyPassword,
                 signKeyStorageType,
                 signMode,
                 null,
                 false,
                 converted, initialAttachmentIds, 6160, null));
      }
   }

   Function1 signCall = new SignDocumentCall();
   Function1 signCallCopy1 = signCall;
   Function1 signCallCopy2 = signCall;

   // The pair of status and string that the signing use case emits is returned unchanged.
   Single mapped = dfpScheduled.flatMap((o1) -> applySignFlatMap(signCall, o1));
   Intrinsics.checkNotNullExpressionValue(mapped, "flatMap(...)");

    return mapped;
  }

  /**
   * These static adapters let each Function1 serve as an RxJava map, flatMap or doOnSuccess
   * callback: they reject a null block or value, invoke the block and cast its result to the type
   * the operator expects.
   */
  private static final Boolean applyClientInfoCheck(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (Boolean)block.invoke(value);
   }

   private static final SingleSource applyDfpConfirm(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (SingleSource)block.invoke(value);
   }

   private static final Quadruple applyDocumentLoad(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (Quadruple)block.invoke(value);
   }

   private static final Quadruple applyNewDocContent(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (Quadruple)block.invoke(value);
   }

   private static final Triple applyDocMeta(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (Triple)block.invoke(value);
   }

   private static final OrderStatus applyDocHeader(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (OrderStatus)block.invoke(value);
   }

   private static final SingleSource applyPreviewFlatMap(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (SingleSource)block.invoke(value);
   }

   private static final Map applyPreparedMap(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (Map)block.invoke(value);
   }

   private static final SingleSource applyFlatMapSave(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (SingleSource)block.invoke(value);
   }

   private static final SingleSource applySignFlatMap(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (SingleSource)block.invoke(value);
   }

   /**
    * Unlike the other adapters, this one does not check the value, and it discards the block's
    * Unit result.
    */
   private static final void invokeClearCache(Function1 block, Object value) {
      Intrinsics.checkNotNullParameter(block, "$tmp0");
      block.invoke(value);
   }

   // Пробрасывает проверяемое исключение без объявления его в сигнатуре.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T makes the compiler treat the throw as unchecked; at run time the original
      // throwable is thrown as is, and nothing is ever returned.
      throw (T) thrown;
   }

}
