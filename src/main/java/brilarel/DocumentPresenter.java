/*
 * Loads a document for a view and enriches it before display. On each attachView, loadDocument
 * runs prepareDocument, which remaps five abstract content fields from type-specific source keys,
 * then fills a missing payer bank BIC and then a missing recipient BIC by looking each up from the
 * matching account through the interactor. The chain is wrapped by a retry helper, and a
 * successful result replaces the stored document, so a later attach starts from the enriched copy.
 * The view receives the document, the type id and a withdrawal flag, and payment documents also
 * get their attachments as list items.
 */
package brilarel;

import app.api2.DocumentService;
import app.attachment.AttachmentItemModel;
import app.document.model.DocModel.Attachment;
import app.base.BasePresenter;
import app.base.BaseView;
import app.document.model.DocModel;
import app.resources.ResourceIds;

import documents.DocumentAbstractFields;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.attachment.mapper.CounterpartyMapper;

import app.rx.ObservableUtils;

public final class DocumentPresenter extends BasePresenter<DocumentView, DocumentService> {
    private DocModel document;
    /**
     * Document type with a leading "doc/" removed, e.g. "doc/payment" becomes "payment"; a type
     * without that prefix is kept whole. It selects the field mapping and the payment-only branch
     * in the load callback.
     */
    private final String documentId;

    public DocumentPresenter(DocumentService documentService, DocModel document2) {
        super(documentService);
        Intrinsics.checkNotNullParameter(documentService, "interactor");
        Intrinsics.checkNotNullParameter(document2, "document");
        this.document = document2;
        this.documentId = StringsKt.removePrefix(this.document.getType(), "doc/");
    }

    /**
     * Adapters that let the Kotlin function objects below serve as RxJava Consumer callbacks for
     * success and error.
     */
    private static final void notifyLoaded(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void notifyFailed(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Adapt the payer and recipient mappers to the function shape flatMap expects; the cast to
     * SingleSource is unchecked.
     */
    private static final SingleSource<? extends DocModel> resolvePayerBic(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource<? extends DocModel>) function1.invoke(obj);
    }

    private static final SingleSource<? extends DocModel> resolveRecipientBic(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource<? extends DocModel>) function1.invoke(obj);
    }

    private final Single<DocModel> prepareDocument(DocModel docModel) {
        // fromCallable defers the field remapping until subscription, and an exception thrown
        // there becomes an error signal instead of escaping prepareDocument.
        Single<DocModel> doc = Single.fromCallable(() -> withMappedFields(docModel, this));

        final class PayerFlowMapper extends Lambda<SingleSource<? extends DocModel>> implements Function1<DocModel, SingleSource<? extends DocModel>> {
            PayerFlowMapper() {
                super(1);
            }

            private DocModel applyPayerBic(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (DocModel) function1.invoke(obj);
            }

            @Override
            public final SingleSource<? extends DocModel> invoke(DocModel model) {
                Intrinsics.checkNotNullParameter(model, "doc");
                Single<DocModel> document;
                Map<String, String> content = model.getContent();
                // Only a null payer BIC triggers a lookup; otherwise the model passes through
                // unchanged via Single.just.
                if (content.get("ABSTRACT_PAYER_BANK_BIC") == null) {
                    DocumentService interactor = getInteractor();
                    String account = content.get("ABSTRACT_PAYER_ACCOUNT");
                    if (account == null) {
                        // Without a payer account there is nothing to look up; RxJava turns this
                        // exception thrown inside the flatMap function into an error signal, which
                        // ends in OnLoadError.
                        throw new IllegalStateException("\u041d\u0435\u0442 \u0441\u0447\u0435\u0442\u0430 \u043f\u043b\u0430\u0442\u0435\u043b\u044c\u0449\u0438\u043a\u0430"
                                .toString());
                    }
                    Single<String> fetchPayerBic = interactor.getBicByAccount(account);
                    final Function1 payerBicUpdater = new PayerBicUpdater(model);
                    // The fetched BIC is written into a copy of the content by PayerBicUpdater.
                    document = fetchPayerBic.map(o -> applyPayerBic(payerBicUpdater, o));
                } else {
                    document = Single.just(model);
                }
                return document;
            }
        }
        final Function1 payerMapper = new PayerFlowMapper();
        // Payer enrichment runs first, and the recipient step receives the model it emits, so both
        // BICs end up in one copy.
        Single<DocModel> flatMap = doc.flatMap(o -> resolvePayerBic(payerMapper, o));

        final class RecipientFlowMapper extends Lambda<SingleSource<? extends DocModel>> implements Function1<DocModel, SingleSource<? extends DocModel>> {
            RecipientFlowMapper() {
                super(1);
            }

            private DocModel applyRecipientBic(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (DocModel) function1.invoke(obj);
            }

            @Override
            public final SingleSource<? extends DocModel> invoke(DocModel model) {
                Intrinsics.checkNotNullParameter(model, "doc");
                Single<DocModel> document;
                Map<String, String> content = model.getContent();
                // Same rule as the payer step, keyed on the recipient BIC and recipient account,
                // and failing the same way when the account is missing.
                if (content.get("ABSTRACT_RCPT_BANK_BIC") == null) {
                    DocumentService interactor = getInteractor();
                    String account = content.get("ABSTRACT_RCPT_ACCOUNT");
                    if (account == null) {
                        throw new IllegalStateException("\u041d\u0435\u0442 \u0441\u0447\u0435\u0442\u0430 \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u0435\u043b\u044f"
                                .toString());
                    }
                    Single<String> fetchRecipientBic = interactor.getBicByAccount(account);
                    final Function1 recipientBicUpdater = new RecipientBicUpdater(model);
                    document = fetchRecipientBic.map(o -> applyRecipientBic(recipientBicUpdater, o));
                } else {
                    document = Single.just(model);
                }
                return document;
            }
        }
        final Function1 recipientMapper = new RecipientFlowMapper();
        Single<DocModel> flatMap2 = flatMap.flatMap(o -> resolveRecipientBic(recipientMapper, o));
        Intrinsics.checkNotNullExpressionValue(flatMap2, "flatMap(...)");
        return flatMap2;
    }

    /**
     * Remaps the five abstract fields on a new map copied from the content, leaving the input
     * model's map untouched, and returns a model copy carrying that map.
     */
    private static final DocModel withMappedFields(DocModel docModel, DocumentPresenter documentPresenter) {
        Intrinsics.checkNotNullParameter(docModel, "$docModel");
        Intrinsics.checkNotNullParameter(documentPresenter, "this$0");
        Map mutableMap = MapsKt.toMutableMap(docModel.getContent());
        // A target whose source value is absent ends up null; for the two BIC fields that makes
        // the later steps fetch them.
        documentPresenter.copyField(mutableMap, "ABSTRACT_PAYER_ACCOUNT");
        documentPresenter.copyField(mutableMap, "ABSTRACT_RCPT_ACCOUNT");
        documentPresenter.copyField(mutableMap, "ABSTRACT_AMOUNT");
        documentPresenter.copyField(mutableMap, "ABSTRACT_PAYER_BANK_BIC");
        documentPresenter.copyField(mutableMap, "ABSTRACT_RCPT_BANK_BIC");
        return DocModel.copy$default(docModel, null, mutableMap, null, null, null, null, 0, null, false, null, null, null, null, null, null, 0, 0, null, null, null, null, null, false, false, false, false, 0, null, null, 536870909, null);
    }

    public void attachView(DocumentView documentView) {
        Intrinsics.checkNotNullParameter(documentView, "view");
        super.attachView(documentView);
        // Loading restarts on every attach, after the base attach has run.
        loadDocument();
    }

    private final void loadDocument() {
        // The retry wrapper comes from a shared helper; the subscription below is registered
        // through addDisposable.
        Single subscribeCallbacks = ObservableUtils.withRetry(prepareDocument(this.document));

        final class OnDocumentLoaded extends Lambda<Unit> implements Function1<DocModel, Unit> {
            OnDocumentLoaded() {
                super(1);
            }

            @Override
            public Unit invoke(DocModel loaded) {
                // Store the loaded copy so a later attach starts from it rather than the
                // constructor's model.
                document = loaded;
                // True only when the option equals the string "0"; a missing option gives false.
                boolean isWithdrawal = Intrinsics.areEqual(loaded.getContent().get("WITHDRAWAL_OPTION"), "0");
                DocumentView view = getView();
                // The view may be gone when the result arrives, so each view call is null-checked.
                if (view != null) {
                    view.showDocument(loaded, documentId, isWithdrawal);
                }
                // Only documents whose type id is "payment" also show their attachments, each
                // mapped by CounterpartyMapper to a list item in iteration order.
                if (Intrinsics.areEqual(documentId, "payment")) {
                    DocumentView paymentView = getView();
                    if (paymentView != null) {
                        String id = document.getId();
                        Iterable<Attachment> attachments = document.getAttachments();
                        CounterpartyMapper mapper = CounterpartyMapper.INSTANCE;
                        // Presized to the collection's size, or 10 when attachments is not a
                        // Collection.
                        ArrayList<AttachmentItemModel> itemsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
                        for (Attachment attachment : attachments) {
                            itemsList.add(mapper.map(attachment));
                        }
                        paymentView.showPayments(id, itemsList);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        final Function1 onDocumentLoaded = new OnDocumentLoaded();
        Consumer consumer = o -> notifyLoaded(onDocumentLoaded, o);

        final class OnLoadError extends Lambda<Unit> implements Function1<Throwable, Unit> {
            OnLoadError() {
                super(1);
            }

            @Override
            public Unit invoke(Throwable error) {
                // Shows a generic error resource first and then the view's own load-error state.
                BaseView baseView = getView();
                if (baseView != null) {
                    baseView.showError(ResourceIds.document_load_error);
                }
                DocumentView view = getView();
                if (view != null) {
                    view.showLoadError();
                }
                return Unit.INSTANCE;
            }
        }
        final Function1 onLoadError = new OnLoadError();
        Disposable subscribe = subscribeCallbacks.subscribe(consumer, o -> notifyFailed(onLoadError, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    // Fills the field with the value stored under the source key mapped for this document type.
    private final void copyField(Map<String, String> $this$copyField, String targetField) {
        // When the source value is absent, the target field is overwritten with null rather than
        // left as it was.
        $this$copyField.put(targetField, $this$copyField.get(DocumentAbstractFields.INSTANCE.getAbstractFields(this.documentId).get(targetField)));
    }
}
