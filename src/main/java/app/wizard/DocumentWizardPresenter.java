/*
 * Drives a document screen: it loads the transfer wizard types, opens the chosen wizard, and
 * downloads the document. loadWizardTypes fetches the types for the stored document id and type,
 * shows progress during the request, and passes the result to selectWizardType. That method either
 * asks the view to choose or runs WizardSelectionHandler directly. checkStoragePermission
 * downloads at once on Android Q and later; on earlier versions it asks the view for permission
 * and downloads only when it is granted. Each subscription made here is registered through
 * addDisposable, and each view call is skipped when no view is attached.
 */
package app.wizard;

import android.os.Build;
import app.api2.DebtService;
import app.base.BasePresenter;
import app.resources.ResourceIds;
import rx.errors.CompletableErrorsKt;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import nj.TransferType;
import app.util.ThrowableKt;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentWizardPresenter extends BasePresenter<DocumentWizardView, DebtService> {
    private final String documentId;
    private final String docType;

    public DocumentWizardPresenter(DebtService interactor, String id, String docType) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.documentId = id;
        this.docType = docType;
    }

    /**
     * Completion action of the download; runs only when the download completes without error.
     */
    private static final void showDownloadSuccess(DocumentWizardPresenter presenter) {
        DocumentWizardView view = presenter.getView();
        if (view != null) {
            view.showMessage(ResourceIds.documentDownloaded);
        }
    }

    private static final void hideProgress(DocumentWizardPresenter presenter) {
        DocumentWizardView view = presenter.getView();
        if (view != null) {
            view.setProgressVisible(false);
        }
    }

    /**
     * These static accessors let WizardSelectionHandler, a separate class, reach the presenter's
     * private state and its view and interactor.
     */
    public static final String getDocType(DocumentWizardPresenter presenter) {
        return presenter.docType;
    }

    public static final String getDocumentId(DocumentWizardPresenter presenter) {
        return presenter.documentId;
    }

    public static final DebtService getInteractor(DocumentWizardPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final DocumentWizardView getView(DocumentWizardPresenter presenter) {
        return presenter.getView();
    }

    /**
     * With two or more types, the user chooses through the view. With one type, the callback runs
     * at once with it; with none, it does not run.
     */
    private final void selectWizardType(List<? extends TransferType> types, Function1<? super TransferType, Unit> callback) {
        if (types.size() > 1) {
            DocumentWizardView view = getView();
            if (view != null) {
                view.chooseWizardType(types, new WizardTypeCallback(callback));
                return;
            }
            // Without an attached view the multi-type choice is dropped, and the callback never
            // runs.
            return;
        }
        if (!types.isEmpty()) {
            callback.invoke(CollectionsKt.first(types));
        }
    }

    private final void subscribeIdWizard() {
        // Errors from the interactor pass through ThrowableMapper before reaching ErrorHandler, so
        // it sees the mapped AppException whenever ErrorMapper returns one.
        Completable completable = CompletableAdapter.adapt(
                CompletableErrorsKt.mapErrors(getInteractor().downloadDocument(this.documentId, this.docType), ThrowableMapper.INSTANCE)
        );
        Action completeAction = () -> showDownloadSuccess(this);
        Consumer<Throwable> errorCallback = new ErrorHandler();
        Disposable subscriptionId = completable.subscribe(completeAction, errorCallback);
        Intrinsics.checkNotNullExpressionValue(subscriptionId, "subscribe(...)");
        addDisposable(subscriptionId);
    }

    /**
     * Progress turns on at subscription through LoadingStartHandler and is hidden when this
     * subscription terminates or is disposed.
     */
    public final void loadWizardTypes() {
        Single<List<TransferType>> singleWizardTypes = ObservableUtils.toSingle(
                getInteractor().getWizardTypes(this.documentId, this.docType)
        );
        Consumer<Disposable> loadingCallback = new LoadingStartHandler();

        Action hideProgress = () -> hideProgress(this);
        Consumer<List<? extends TransferType>> typesCallback = new TypesHandler();
        Consumer<Throwable> typeErrorCallback = new TypesErrorHandler();
        // doOnSubscribe shows progress before the request starts, and doFinally hides it after
        // TypesHandler or TypesErrorHandler has run, or on disposal, so progress does not stay
        // visible after any outcome.
        Disposable subscriptionWizard = singleWizardTypes.doOnSubscribe(loadingCallback).doFinally(hideProgress).subscribe(typesCallback, typeErrorCallback);
        Intrinsics.checkNotNullExpressionValue(subscriptionWizard, "subscribe(...)");
        addDisposable(subscriptionWizard);
    }

    public final void openDocumentWizard() {
        DocumentWizardView view = getView();
        if (view != null) {
            view.openDocumentWizard(this.documentId, this.docType);
        }
    }

    public final void checkStoragePermission() {
        // From Android Q onward the download starts with no runtime storage-permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            subscribeIdWizard();
            return;
        }
        DocumentWizardView view = getView();
        if (view != null) {
            Observable<Boolean> permissionResultObservable = view.requestStoragePermission();
            if (permissionResultObservable != null) {
                Consumer<Boolean> permissionCallback = new PermissionHandler();
                // Every emitted value is handled, so each true emission starts a separate
                // download.
                Disposable subscriptionPermission = permissionResultObservable.subscribe(permissionCallback);
                if (subscriptionPermission != null) {
                    addDisposable(subscriptionPermission);
                }
            }
        }
    }

    public final boolean isCashEnabled() {
        return getInteractor().isCashEnabled();
    }

    /**
     * Shows the message derived from the download error, passing the download-error resource id to
     * toErrorMessage as its second argument.
     */
    private final class ErrorHandler implements Consumer<Throwable> {
        @Override
        public void accept(Throwable error) {
            DocumentWizardView view = getView();
            if (view != null) {
                view.showError(ThrowableKt.toErrorMessage(error, ResourceIds.documentDownloadError));
            }
        }
    }

    /**
     * Runs at subscription time, before the wizard-type request emits.
     */
    private final class LoadingStartHandler implements Consumer<Disposable> {
        @Override
        public void accept(Disposable disposable) {
            DocumentWizardView view = getView();
            if (view != null) {
                view.setProgressVisible(true);
            }
        }
    }

    /**
     * Selection runs before onDocumentsLoaded, so with a single type the view receives openWizard
     * first.
     */
    private final class TypesHandler implements Consumer<List<? extends TransferType>> {
        @Override
        public void accept(List<? extends TransferType> types) {
            selectWizardType(types, new WizardSelectionHandler(DocumentWizardPresenter.this));
            DocumentWizardView view = getView();
            if (view != null) {
                view.onDocumentsLoaded();
            }
        }
    }

    /**
     * Every failure to load the types shows the same fixed message; the throwable's content is not
     * shown.
     */
    private final class TypesErrorHandler implements Consumer<Throwable> {
        @Override
        public void accept(Throwable error) {
            DocumentWizardView view = getView();
            if (view != null) {
                view.showMessage(ResourceIds.wizardTypesLoadError);
            }
        }
    }

    /**
     * Called with the view's permission result; false shows the denied message, and no download
     * starts.
     */
    private final class PermissionHandler implements Consumer<Boolean> {
        @Override
        public void accept(Boolean granted) {
            if (granted) {
                subscribeIdWizard();
            } else {
                DocumentWizardView view = getView();
                if (view != null) {
                    view.showMessage(ResourceIds.storagePermissionDenied);
                }
            }
        }
    }
}
