/*
 * Loads grouped documents when a view attaches and drives that view through the load. attachView
 * starts loadDocuments, which asks the MediaApi for media groups, flattens them into headers and
 * forms with GroupingFunction, and rewrites errors through ErrorMapper. It subscribes with loading
 * shown while the request runs. Results go to showDocuments, or to showEmptyState for an empty
 * list or a failure, and the subscription goes to addDisposable. Item taps only forward an id or
 * name to the view.
 */
package app.document.presenter;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.rx.ObservableUtils;

import app.document.model.DocModel;

import app.api2.MediaApi;
import app.base.BasePresenter;
import app.base.BaseView;
import app.resources.ResourceIds;
import app.util.ThrowableKt;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.errors.SingleErrorsKt;

import io.reactivex.rxjava3.core.Single;

public final class DocumentPresenter extends BasePresenter<DocumentView, MediaApi> {

    public DocumentPresenter(MediaApi mediaApi) {
        super(mediaApi);
        Intrinsics.checkNotNullParameter(mediaApi, "interactor");
    }

    /**
     * Static bridge through which the local handler classes inside loadDocuments read the view; it
     * may return null, so every caller checks before use.
     */
    public static final DocumentView access$getView(DocumentPresenter documentPresenter) {
        return documentPresenter.getView();
    }

    private final void loadDocuments() {
        // The Single yields the list of (title, documents) pairs that GroupingFunction consumes.
        Single listMediaGroups = ((MediaApi) getInteractor()).listMediaGroups();
        Function1 groupingFunction = GroupingFunction.INSTANCE;
        Single map = listMediaGroups.map(groups -> loadDocuments$lambda$0(groupingFunction, groups));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        // Errors are converted by ErrorMapper before the schedulers are applied, so the error
        // handler below receives the converted Throwable rather than the raw one.
        Single prepared = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(map, ErrorMapper.INSTANCE));
        final class SubscribeHandler extends Lambda implements Function1 {
            SubscribeHandler() {
                super(1);
            }

            /**
             * Runs on subscription, so the loading indicator is on before any result or error
             * arrives.
             */
            public final void handle(Disposable disposable) {
                BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 subscribeHandler = new SubscribeHandler();
        DocumentPresenter documentPresenter = this;
        // doFinally clears loading after success, error or disposal, so the indicator set by
        // doOnSubscribe is turned off whichever way the Single ends.
        Single loading = prepared.doOnSubscribe(disposable -> loadDocuments$lambda$1(subscribeHandler, disposable)).doFinally(() -> loadDocuments$lambda$2(documentPresenter));
        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            /**
             * A non-empty list goes to showDocuments and an empty one shows the empty state
             * instead, so showDocuments never receives an empty list from here.
             */
            public final void handle(List<? extends app.keys.ContentItem> documents) {
                Intrinsics.checkNotNull(documents);
                if (!((Collection) documents).isEmpty()) {
                    DocumentView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view != null) {
                        view.showDocuments(documents);
                    }
                } else {
                    DocumentView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view != null) {
                        view.showEmptyState(true);
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((List) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 successHandler = new SuccessHandler();
        Consumer successConsumer = documents -> loadDocuments$lambda$3(successHandler, documents);
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            /**
             * A failure shows the empty state first and then an error message built from the
             * throwable, with ResourceIds.documentsLoadError passed to toErrorMessage.
             */
            public final void handle(Throwable error) {
                DocumentView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    view.showEmptyState(true);
                }
                BaseView baseView = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (baseView != null) {
                    Intrinsics.checkNotNull(error);
                    baseView.showError(ThrowableKt.toErrorMessage(error, ResourceIds.documentsLoadError));
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new ErrorHandler();
        // Success and error each get a consumer wrapping the matching handler; the resulting
        // Disposable is registered through addDisposable rather than kept in a field.
        Disposable disposable = loading.subscribe(successConsumer, error -> loadDocuments$lambda$4(errorHandler, error));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Bridges Single.map to GroupingFunction, casting its Object result back to the flattened
     * List.
     */
    private static final List loadDocuments$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    /**
     * Forwards the Disposable from doOnSubscribe to SubscribeHandler.
     */
    private static final void loadDocuments$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * doFinally action: hides loading on whatever view is attached when the Single ends, if any.
     */
    private static final void loadDocuments$lambda$2(DocumentPresenter documentPresenter) {
        Intrinsics.checkNotNullParameter(documentPresenter, "this$0");
        BaseView baseView = (DocumentView) documentPresenter.getView();
        if (baseView != null) {
            baseView.setLoading(false);
        }
    }

    /**
     * Hands the loaded list to SuccessHandler.
     */
    private static final void loadDocuments$lambda$3(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Hands the error to ErrorHandler.
     */
    private static final void loadDocuments$lambda$4(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * The view is attached before loadDocuments runs so the handlers find it through getView; each
     * attach starts a fresh request.
     */
    public void attachView(DocumentView documentView) {
        Intrinsics.checkNotNullParameter(documentView, "view");
        super.attachView(documentView);
        loadDocuments();
    }

    /**
     * Shows the selected document's id; nothing happens when no view is attached.
     */
    public final void onDocumentSelected(DocModel document) {
        Intrinsics.checkNotNullParameter(document, "document");
        DocumentView documentView = getView();
        if (documentView != null) {
            documentView.showDocumentId(document.getId());
        }
    }

    /**
     * A document of the constructor list opens its form: the item's name is the document type the
     * form is built for.
     */
    public final void onDocumentClicked(app.constructorlist.ConstructorDocumentItemModel document) {
        Intrinsics.checkNotNullParameter(document, "document");
        DocumentView documentView = getView();
        if (documentView != null) {
            documentView.showDocumentId(document.getName());
        }
    }
}
