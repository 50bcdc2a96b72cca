/*
 * Gathers constructor-document data and document operations behind the MediaApi methods, returning
 * RxJava Single and Completable streams. Catalog data comes from three providers of the injected
 * ServiceGroup23 (document list, menu tree, rights list), each converted by a function object from
 * this package, while per-document work is delegated to the injected use cases. loadMedia and
 * listMediaGroups each zip three sources subscribed on the io scheduler, so the sources run at
 * once and any one failure fails the whole result. The public static accessors let the helper
 * function classes reach private fields and methods, and the apply helpers at the end adapt those
 * Function1 objects to Rx lambdas.
 */
package app.documents2;

import io.reactivex.rxjava3.functions.Function3;

import io.reactivex.rxjava3.kotlin.Singles;

import io.reactivex.rxjava3.schedulers.Schedulers;

import api.payload.ConstructorDocRightsPayload;
import api.payload.ConstructorDocsPayload;
import api.payload.ConstructorMenuPayload;
import api.payload.DocMetaPayload;

import app.api2.DeviceApi;
import app.api2.MediaApi;
import app.component.ServiceGroup23;
import app.component.ServiceGroup32;
import app.constructordocs.ConstructorDocModel;
import app.constructordocs.ConstructorDocRights;
import app.constructordocs.ConstructorMenu;
import app.constructorlist.ConstructorDocumentItemModel;
import app.docdelete.DocDeleteUseCase;
import meta.FieldMeta;
import app.construction.model.DocumentData;
import app.docs.DocNewFieldsUseCase;
import app.docs.DocumentDetailsUseCase;
import app.docs.recall.CreateDocumentUseCase;
import app.docsign2.SignUseCase;
import app.docstatus.ChangeDocumentStatusUseCase;
import D4.DocReadUseCase;
import app.document.model.DocMetaModel;
import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.document.model.DocumentTypes;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.PrintFileUseCase;
import app.documents6.SaveDocumentUseCase;
import app.mapper.ConstructorDocsMapper;
import app.documents2.DocMetaMapper;
import app.mapper.DocRightsMapper;
import app.mapper.MenuItemMapper;
import app.model.enums.ConnectionMode;
import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;
import app.util.StringExtKt;

import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import form.mapping.FormModelMapper;

import tuples.Quadruple;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import usecase.ParamResultObservableUseCase;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ConstructorDocsRepositoryImpl implements MediaApi {
    /**
     * Source of the document list (getProvider1), the menu tree (getProvider2) and the rights list
     * (getProvider3) requests.
     */
    private final ServiceGroup23 constructorDocsRepository;
    private final DocFlagChecker systemPermission;
    private final SystemProperties systemProperties;
    /**
     * Only its getProvider23 is used, for the type metadata that loadDocFlags reduces to flags.
     */
    private final ServiceGroup32 docRepository;
    private final DocReadUseCase docReadDocUseCase;
    private final DocDeleteUseCase docDeleteUseCase;
    private final DocumentDetailsUseCase loadDocUseCase;
    private final DocNewFieldsUseCase getNewDocContentUseCase;
    private final CreateDocumentUseCase validateDocUseCase;
    private final SaveDocumentUseCase docSaveUseCase;
    private final SignUseCase singDocumentUseCase;
    /**
     * Consulted only by isMediaLocked, to ask whether a key is stored for a key id.
     */
    private final FingerprintKeyInteractor setFingerprintEsPasswordInteractor;
    /**
     * Supplies the sign modes and the device key sync that isMediaReady chains through
     * SignModesCheckMapper.
     */
    private final DeviceApi signKeysInteractor;
    private final ClientInfoLoader getClientInfoUseCase;
    private final PrintFileUseCase getFileForPrintConstructorDocument;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ChangeDocumentStatusUseCase changeDocumentStatusUseCase;

    public ConstructorDocsRepositoryImpl(
            ServiceGroup23 constructorDocsRepository,
            DocFlagChecker systemPermission,
            SystemProperties systemProperties,
            ServiceGroup32 docRepository,
            DocReadUseCase docReadDocUseCase,
            DocDeleteUseCase docDeleteUseCase,
            DocumentDetailsUseCase loadDocUseCase,
            DocNewFieldsUseCase getNewDocContentUseCase,
            CreateDocumentUseCase validateDocUseCase,
            SaveDocumentUseCase docSaveUseCase,
            SignUseCase singDocumentUseCase,
            FingerprintKeyInteractor setFingerprintEsPasswordInteractor,
            DeviceApi signKeysInteractor,
            ClientInfoLoader getClientInfoUseCase,
            PrintFileUseCase getFileForPrintConstructorDocument,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            ChangeDocumentStatusUseCase changeDocumentStatusUseCase
    ) {
        // Each check throws at construction when a dependency is null, so the methods below use
        // the fields without further checks.
        Intrinsics.checkNotNullParameter(constructorDocsRepository, "constructorDocsRepository");
        Intrinsics.checkNotNullParameter(systemPermission, "systemPermission");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(docReadDocUseCase, "docReadDocUseCase");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");
        Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(singDocumentUseCase, "singDocumentUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(signKeysInteractor, "signKeysInteractor");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintConstructorDocument, "getFileForPrintConstructorDocument");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(changeDocumentStatusUseCase, "changeDocumentStatusUseCase");
        this.constructorDocsRepository = constructorDocsRepository;
        this.systemPermission = systemPermission;
        this.systemProperties = systemProperties;
        this.docRepository = docRepository;
        this.docReadDocUseCase = docReadDocUseCase;
        this.docDeleteUseCase = docDeleteUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.getNewDocContentUseCase = getNewDocContentUseCase;
        this.validateDocUseCase = validateDocUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.singDocumentUseCase = singDocumentUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.signKeysInteractor = signKeysInteractor;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.getFileForPrintConstructorDocument = getFileForPrintConstructorDocument;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.changeDocumentStatusUseCase = changeDocumentStatusUseCase;
    }

    /**
     * Static bridges to private members: MenuDocsFilter, MenuDocTypeAllowedFilter,
     * MenuNotHiddenFilter, SignModesCheckMapper and the local classes in this file call these, so
     * renaming or removing one breaks those callers.
     */
    public static final List getValuesForDocType(ConstructorDocsRepositoryImpl repository, List list, String docType) {
        return repository.getMenuDocValues(list, docType);
    }

    public static final DocumentRightCheckUseCase getCheckDocumentRightUseCase(ConstructorDocsRepositoryImpl repository) {
        return repository.checkDocumentRightUseCase;
    }

    public static final SaveDocumentUseCase getDocSaveUseCase(ConstructorDocsRepositoryImpl repository) {
        return repository.docSaveUseCase;
    }

    public static final DeviceApi getSignKeysInteractor(ConstructorDocsRepositoryImpl repository) {
        return repository.signKeysInteractor;
    }

    public static final CreateDocumentUseCase getValidateDocUseCase(ConstructorDocsRepositoryImpl repository) {
        return repository.validateDocUseCase;
    }

    public static final boolean isDocPathPrefixed(ConstructorDocsRepositoryImpl repository, String path) {
        return repository.isDocPath(path);
    }

    /**
     * Linear search for the first rights entry whose docType equals docType, using null-safe
     * equality; that entry's docTypes list is returned, or an empty list when no entry matches or
     * its list is null. Example: entries [(M,[a,b]), (M,[c])] with docType M give [a,b], and
     * docType X gives [].
     */
    private final List<String> getMenuDocValues(List<ConstructorDocRights> rightsList, String docType) {
        Iterator iterator = ((Iterable) rightsList).iterator();
        List<String> docTypes;
        Object found;
        do {
            boolean hasNext = iterator.hasNext();
            docTypes = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((ConstructorDocRights) found).getDocType(), docType));
        ConstructorDocRights rights = (ConstructorDocRights) found;
        if (rights != null) {
            docTypes = rights.getDocTypes();
        }
        return docTypes == null ? CollectionsKt.emptyList() : docTypes;
    }

    /**
     * Case-sensitive prefix test: "doc/12" is true, while "Doc/12" and "docs" are false. It
     * decides which menus are matched to a document by their own docType and which go through the
     * rights list.
     */
    private final boolean isDocPath(String path) {
        return StringsKt.startsWith(path, "doc/", false);
    }

    /**
     * Fetches the whole document list, keeps the first model whose docType equals docType and
     * converts it to a form item. When no model matches, DocModelFinder throws, the Single errors,
     * and that error fails loadMedia.
     */
    private final Single<ConstructorDocumentItemModel> loadConstructorDocs(String docType) {
        Single single = this.constructorDocsRepository.getProvider1().request(new ConstructorDocsPayload());
        final Function1 docModelListMapper = new DocModelListMapper(ConstructorDocsMapper.INSTANCE);
        Single single2 = single.map(o -> applyMapToDocList(docModelListMapper, o));
        final Function1 docModelFinder = new DocModelFinder(docType);
        Single single3 = single2.map(o -> applyFindDocModel(docModelFinder, o));
        final Function1 constructorDocItemMapper = new ConstructorDocItemMapper(FormModelMapper.INSTANCE);
        Single single4 = single3.map(o -> applyMapToDocItem(constructorDocItemMapper, o));
        Intrinsics.checkNotNullExpressionValue(single4, "map(...)");
        return single4;
    }

    /**
     * Loads the details of one document and wraps the model with WrapDocMetaResult, so loadMedia
     * receives a Result-typed source just as in its branch without a docId.
     */
    private final Single<Result<DocModel>> loadDocSignInfo(String docType, String docId) {
        Single single = this.loadDocUseCase.execute(new DocumentDetailsUseCase.DocumentDetailsParam(DocumentTypes.Companion.fromString(docType), docId));
        final Function1 wrapDocMetaResult = WrapDocMetaResult.INSTANCE;
        Single single2 = single.map(o -> applyMapToResult(wrapDocMetaResult, o));
        Intrinsics.checkNotNullExpressionValue(single2, "map(...)");
        return single2;
    }

    /**
     * Requests the metadata for the document type and reduces it, through DocMetaMapperRef and
     * then DocMetaFlagsMapper, to (hasAttachments present, signOnlyQualifiedEs present, field
     * metas, description).
     */
    private final Single<Quadruple<Boolean, Boolean, List<FieldMeta>, String>> loadDocFlags(String docType) {
        Single single = (Single) this.docRepository.getProvider23().request(new DocMetaPayload(DocumentTypes.Companion.fromString(docType)));
        // Errors pass through unchanged; this handler only observes them.
        final class ErrorIgnorer extends Lambda implements Function1 {
            ErrorIgnorer() {
                super(1);
            }

            public final void invoke(Throwable error) {}

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 errorIgnorer = new ErrorIgnorer();
        Single single2 = single.doOnError(o -> applyConsume(errorIgnorer, o));
        final Function1 docMetaMapperRef = new DocMetaMapperRef(DocMetaMapper.INSTANCE);
        Single single3 = single2.map(o -> applyMapToDocMeta(docMetaMapperRef, o));
        final Function1 docMetaFlagsMapper = DocMetaFlagsMapper.INSTANCE;
        Single single4 = single3.map(o -> applyMapToFlags(docMetaFlagsMapper, o));
        Intrinsics.checkNotNullExpressionValue(single4, "map(...)");
        return single4;
    }

    /**
     * Zips the new-document fields for docType with the client info, both on the io scheduler,
     * then lets DocNumberContentBuilder return content unchanged when docId is set or merge in
     * number, date and client data when it is null. Both requests run in either case, so a failure
     * of either one fails the save or validation that follows.
     */
    private final Single<Map<String, Object>> loadDocContent(String docType, Map<String, ? extends Object> content, String docId) {
        Singles singles = Singles.INSTANCE;
        // In this Kotlin default-argument call, mask 6 (bits 1 and 2) marks the second and third
        // arguments as defaulted, so the two nulls passed there are not used.
        Single single = this.getNewDocContentUseCase.execute(new DocNewFieldsUseCase.Params(docType, null, null, 6, null));
        Single clientInfo = ParamResultObservableUseCase.observableDefault(this.getClientInfoUseCase, null, 1, null);
        Single single2 = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single2, "subscribeOn(...)");
        Single single3 = clientInfo.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single3, "subscribeOn(...)");
        Single zipped = singles.zip(single2, single3);
        final Function1 docNumberContentBuilder = new DocNumberContentBuilder(docId, content);
        Single single4 = zipped.map(o -> applyMapToContent(docNumberContentBuilder, o));
        Intrinsics.checkNotNullExpressionValue(single4, "map(...)");
        return single4;
    }

    /**
     * Fetches the menu tree and maps it with MenuItemMapper; listMediaGroups zips this with the
     * document and rights lists.
     */
    public Single<List<ConstructorMenu>> loadMenuItems() {
        Single single = (Single) this.constructorDocsRepository.getProvider2().request(new ConstructorMenuPayload());
        final Function1 menuListMapper = new MenuListMapper(MenuItemMapper.INSTANCE);
        Single single2 = single.map(o -> applyMapToMenuList(menuListMapper, o));
        Intrinsics.checkNotNullExpressionValue(single2, "map(...)");
        return single2;
    }

    @Override
    public Single<DocumentData> loadMedia(String docType, String docId, actions.DocAction action) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(action, "action");
        Single single;
        if (docId != null) {
            single = this.loadDocSignInfo(DocumentTypes.Companion.fromString(docType), docId);
        } else {
            // A ready boxed null keeps the zip at three sources when there is no document id to
            // load.
            single = Single.just(Results.box(null));
            Intrinsics.checkNotNull(single);
        }
        Single<ConstructorDocumentItemModel> docItem = this.loadConstructorDocs(docType);
        Single<Quadruple<Boolean, Boolean, List<FieldMeta>, String>> docFlags = this.loadDocFlags(DocumentTypes.Companion.fromString(docType));
        Singles singles = Singles.INSTANCE;
        Single single4 = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single4, "subscribeOn(...)");
        Single<ConstructorDocumentItemModel> single5 = docItem.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single5, "subscribeOn(...)");
        Single<Quadruple<Boolean, Boolean, List<FieldMeta>, String>> single6 = docFlags.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single6, "subscribeOn(...)");
        // MenuDocsZipper casts t1 to Result, t2 to the item model and t3 to the Quadruple, so the
        // order of these three sources must not change.
        Single single7 = Single.zip(single4, single5, single6, new MenuDocsZipper<>(action));
        Intrinsics.checkExpressionValueIsNotNull(single7, "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
        return single7;
    }

    @Override
    public Completable cancelMedia(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Passes true as the third DocReadUseCase parameter; the returned Completable is the use
        // case's own.
        return this.docReadDocUseCase.execute(new DocReadUseCase.Params(docType, docId, true));
    }

    @Override
    public Single<File> mediaFile(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // PrintFileParam takes docId before docType, the reverse of this method's parameter order.
        return this.getFileForPrintConstructorDocument.execute(new PrintFileUseCase.PrintFileParam(docId, docType));
    }

    @Override
    public Single<Boolean> isMediaReady(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Mask 4 (bit 2) defaults only the third argument, the null passed there.
        Single single = this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, DocAction.SIGN, null, 4, null));
        final class CanSignFlatMapper extends Lambda<SingleSource<? extends Boolean>> implements Function1<Boolean, SingleSource<? extends Boolean>> {
            CanSignFlatMapper() {
                super(1);
            }

            private static final SingleSource applyFlatMap(Function1 function1, Object object) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(object, "p0");
                return (SingleSource) function1.invoke(object);
            }

            @Override
            public final SingleSource<? extends Boolean> invoke(Boolean canSign) {
                Intrinsics.checkNotNullParameter(canSign, "canSign");
                Single result;
                if (canSign) {
                    Single signModes = ConstructorDocsRepositoryImpl.getSignKeysInteractor(ConstructorDocsRepositoryImpl.this).getSignModes();
                    final Function1 signModesCheckMapper = new SignModesCheckMapper(ConstructorDocsRepositoryImpl.this);
                    result = signModes.flatMap(o -> applyFlatMap(signModesCheckMapper, o));
                } else {
                    result = Single.just(Boolean.FALSE);
                }
                return result;
            }
        }
        final Function1 canSignFlatMapper = new CanSignFlatMapper();
        Single single2 = single.flatMap(o -> applyFlatMapSingle(canSignFlatMapper, o));
        Intrinsics.checkNotNullExpressionValue(single2, "flatMap(...)");
        return single2;
    }

    @Override
    public Single<String> renderMedia(String docType, String docId, Map<String, ? extends Object> content, String clientComment) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Single<Map<String, Object>> single = this.loadDocContent(docType, content, docId);
        final class ContentSaveMapper extends Lambda<SingleSource<? extends String>>
                implements Function1<Map<String, ? extends Object>, SingleSource<? extends String>> {
            ContentSaveMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends String> invoke(Map<String, ? extends Object> contentToSave) {
                Intrinsics.checkNotNullParameter(contentToSave, "contentToSave");
                // Mask 3996 sets bits 2–4 and 7–11, so every argument passed as null takes its
                // default and only docType, the content, clientComment and docId are supplied.
                return ConstructorDocsRepositoryImpl.getDocSaveUseCase(ConstructorDocsRepositoryImpl.this)
                        .execute(new SaveDocumentUseCase.SaveDocumentParam(docType, contentToSave, null, null, null, clientComment, docId, null, null, null, null, null, 3996, null));
            }
        }
        final Function1 contentSaveMapper = new ContentSaveMapper();
        Single single2 = single.flatMap(o -> applyFlatMapString(contentSaveMapper, o));
        Intrinsics.checkNotNullExpressionValue(single2, "flatMap(...)");
        return single2;
    }

    @Override
    public boolean isMediaLocked(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.setFingerprintEsPasswordInteractor.hasStoredKey(keyId);
    }

    @Override
    public boolean isMediaActive() {
        // Boolean.parseBoolean yields true only for "true" in any letter case; a missing property
        // (null) or any other text gives false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.REJECTED.CAN_EDIT"));
    }

    @Override
    public Completable linkMedia(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Delegates to DocDeleteUseCase with docType and docId.
        return this.docDeleteUseCase.execute(new DocDeleteUseCase.Params(docType, docId));
    }

    @Override
    public Completable uploadMedia(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, ConnectionMode signMode, String currentStatus, String status) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(currentStatus, "currentStatus");
        Intrinsics.checkNotNullParameter(status, "status");
        return this.changeDocumentStatusUseCase.execute(new ChangeDocumentStatusUseCase.Params(docType, docId, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, currentStatus, status));
    }

    @Override
    public Single<DocValidateModel> previewMedia(String docType, String docId, Map<String, ? extends Object> content) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Single<Map<String, Object>> single = this.loadDocContent(docType, content, docId);
        final class DocCreateMapper extends Lambda<SingleSource<? extends DocValidateModel>>
                implements Function1<Map<String, ? extends Object>, SingleSource<? extends DocValidateModel>> {
            DocCreateMapper() {
                super(1);
            }

            private static final DocValidateModel applyMapToDoc(Function1 function1, Object object) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(object, "p0");
                return (DocValidateModel) function1.invoke(object);
            }

            @Override
            public final SingleSource<? extends DocValidateModel> invoke(Map<String, ? extends Object> docContent) {
                Intrinsics.checkNotNullParameter(docContent, "docContent");
                Single validated = ConstructorDocsRepositoryImpl.getValidateDocUseCase(ConstructorDocsRepositoryImpl.this)
                        .execute(new CreateDocumentUseCase.CreateDocumentParam(docType, docContent, false, docId != null ? StringsKt.toLongOrNull(docId) : null));
                final Function1 docFromPairSelector = DocFromPairSelector.INSTANCE;
                return validated.map(o -> applyMapToDoc(docFromPairSelector, o));
            }
        }
        final Function1 docCreateMapper = new DocCreateMapper();
        Single single2 = single.flatMap(o -> applyFlatMapValidate(docCreateMapper, o));
        Intrinsics.checkNotNullExpressionValue(single2, "flatMap(...)");
        return single2;
    }

    @Override
    public Single<Integer> countMediaEvents(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        return this.singDocumentUseCase.execute(new SignUseCase.SignParam(docType, docId, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), null, 128, null));
    }

    @Override
    public Single<List<ConstructorDocModel>> listMediaItems() {
        Single single = this.constructorDocsRepository.getProvider1().request(new ConstructorDocsPayload());
        final Function1 docModelListMapperRef = new DocModelListMapperRef(ConstructorDocsMapper.INSTANCE);
        Single single2 = single.map(o -> applyMapToList(docModelListMapperRef, o));
        final Function1 listToSingleMapper = ListToSingleMapper.INSTANCE;
        Observable observableSource = single2.flatMapObservable(o -> applyFlatMapList(listToSingleMapper, o));
        final class DocCreateRightChecker extends Lambda<ObservableSource<? extends Pair<? extends ConstructorDocModel, ? extends Boolean>>>
                implements Function1<ConstructorDocModel, ObservableSource<? extends Pair<? extends ConstructorDocModel, ? extends Boolean>>> {
            DocCreateRightChecker() {
                super(1);
            }

            private static final Pair applyMapToPair(Function1 function1, Object object) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(object, "p0");
                return (Pair) function1.invoke(object);
            }

            @Override
            public final ObservableSource<? extends Pair<ConstructorDocModel, Boolean>> invoke(ConstructorDocModel docModel) {
                Intrinsics.checkNotNullParameter(docModel, "docModel");
                Single canCreate = ConstructorDocsRepositoryImpl.getCheckDocumentRightUseCase(ConstructorDocsRepositoryImpl.this)
                        .execute(new DocumentRightCheckUseCase.Params(docModel.getDocType(), DocAction.SAVE, null, 4, null));
                final Function1 canCreateDocPairer = new CanCreateDocPairer(docModel);
                // subscribeOn here lets the per-document right checks run concurrently instead of
                // one after another.
                return canCreate.map(o -> applyMapToPair(canCreateDocPairer, o)).toObservable().subscribeOn(Schedulers.io());
            }
        }
        final Function1 docCreateRightChecker = new DocCreateRightChecker();
        Observable observable = observableSource.flatMap(o -> applyFlatMapPair(docCreateRightChecker, o));
        final Function1 pairSecondSelector = PairSecondSelector.INSTANCE;
        // Drops documents whose check emitted false; the following map keeps only the model of
        // each pair.
        Observable observable2 = observable.filter(o -> applyMapToBoolean(pairSecondSelector, o));
        final Function1 pairFirstSelector = PairFirstSelector.INSTANCE;
        Single single3 = observable2.map(o -> applyMapToDocModel(pairFirstSelector, o)).toList();
        Intrinsics.checkNotNullExpressionValue(single3, "toList(...)");
        return single3;
    }

    @Override
    public Single<List<Pair<String, List<ConstructorDocModel>>>> listMediaGroups() {
        Singles singles = Singles.INSTANCE;
        Single<List<ConstructorMenu>> single = this.loadMenuItems();
        Single<List<ConstructorDocModel>> single2 = this.listMediaItems();
        Single<List<ConstructorDocRights>> single3 = this.listDocRights();
        Single<List<ConstructorMenu>> single4 = single.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single4, "subscribeOn(...)");
        Single<List<ConstructorDocModel>> single5 = single2.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single5, "subscribeOn(...)");
        Single<List<ConstructorDocRights>> single6 = single3.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single6, "subscribeOn(...)");
        Single single7 = Single.zip(single4, single5, single6, new Function3() {
            @Override
            public final Object apply(Object t1, Object t2, Object t3) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                Intrinsics.checkParameterIsNotNull(t3, "t3");
                List rights = (List) t3;
                List docs = (List) t2;
                // The sequence is backed by the list and is iterated twice below, once per branch,
                // so MenuNotEmptyFilter runs again on each pass.
                Sequence menus = SequencesKt.filter(CollectionsKt.asSequence((Iterable) (List) t1), MenuNotEmptyFilter.INSTANCE);
                // mapNotNull drops doc-path menus that have no matching document, so this group
                // holds at most one model per such menu, in menu order.
                Pair docPathGroup = TuplesKt.to(StringExtKt.empty(StringCompanionObject.INSTANCE),
                        SequencesKt.toList(SequencesKt.mapNotNull(SequencesKt.filter(menus, new MenuDocTypeAllowedFilter(ConstructorDocsRepositoryImpl.this)), new MenuDocFinder(docs))));
                // plus places the doc-path group after all other groups, and the final
                // HasDocsMenuFilter also removes that group when nothing matched. Example: menus
                // [A with children, doc/x titled T] with x in docs give [(A's title, A's docs),
                // (empty key, [x titled T])], provided A's list is not empty.
                return SequencesKt.toList(SequencesKt.filter(SequencesKt.plus(SequencesKt.map(SequencesKt.filter(menus, new MenuNotHiddenFilter(ConstructorDocsRepositoryImpl.this)),
                        new MenuDocsFilter(ConstructorDocsRepositoryImpl.this, rights, docs)), docPathGroup), HasDocsMenuFilter.INSTANCE));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single7, "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
        return single7;
    }

    /**
     * Fetches the rights list and maps it with DocRightsMapper; each entry ties a menu docType to
     * the list that getMenuDocValues returns for it.
     */
    public Single<List<ConstructorDocRights>> listDocRights() {
        Single single = (Single) this.constructorDocsRepository.getProvider3().request(new ConstructorDocRightsPayload());
        final Function1 docTypeListMapper = new DocTypeListMapper(DocRightsMapper.INSTANCE);
        Single single2 = single.map(o -> applyMapToRightsList(docTypeListMapper, o));
        Intrinsics.checkNotNullExpressionValue(single2, "map(...)");
        return single2;
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The same right check that isMediaReady and listMediaItems use, here for any action; mask
        // 4 defaults the third argument.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    /**
     * Each apply helper from here on adapts a Kotlin Function1 to an Rx lambda by invoking it and
     * casting the result to the type the stream expects; the null checks throw if either input is
     * null.
     */
    private static final SingleSource applyFlatMapSingle(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (SingleSource) function1.invoke(object);
    }

    private static final List applyMapToMenuList(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (List) function1.invoke(object);
    }

    private static final List applyMapToDocList(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (List) function1.invoke(object);
    }

    private static final ConstructorDocModel applyFindDocModel(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ConstructorDocModel) function1.invoke(object);
    }

    private static final ConstructorDocumentItemModel applyMapToDocItem(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ConstructorDocumentItemModel) function1.invoke(object);
    }

    private static final Result applyMapToResult(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Result) function1.invoke(object);
    }

    /**
     * Used for doOnError, so it checks only the function; the ErrorIgnorer it receives returns
     * Unit without acting.
     */
    private static final void applyConsume(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(object);
    }

    private static final DocMetaModel applyMapToDocMeta(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (DocMetaModel) function1.invoke(object);
    }

    private static final Quadruple applyMapToFlags(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Quadruple) function1.invoke(object);
    }

    private static final boolean applyMapToBoolean(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Boolean) function1.invoke(object);
    }

    private static final ConstructorDocModel applyMapToDocModel(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ConstructorDocModel) function1.invoke(object);
    }

    private static final List applyMapToList(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (List) function1.invoke(object);
    }

    private static final ObservableSource applyFlatMapList(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ObservableSource) function1.invoke(object);
    }

    private static final ObservableSource applyFlatMapPair(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ObservableSource) function1.invoke(object);
    }

    private static final List applyMapToRightsList(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (List) function1.invoke(object);
    }

    private static final Map applyMapToContent(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Map) function1.invoke(object);
    }

    private static final SingleSource applyFlatMapString(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (SingleSource) function1.invoke(object);
    }

    private static final SingleSource applyFlatMapValidate(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (SingleSource) function1.invoke(object);
    }
}
