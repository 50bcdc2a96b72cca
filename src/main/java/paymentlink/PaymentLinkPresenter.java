/*
 * Presents a payment-link screen from account export data: each attachView loads the export for
 * accountId, maps it into the stored model, renders a QR bitmap from it and shows the model.
 * updateDetails, updateLimits and QR rendering read that stored model and throw
 * UninitializedPropertyAccessException if no load has succeeded yet. Share fetches an export file,
 * and save runs the interactor's clearExport, first waiting for storage permission below Android Q
 * and showing progress meanwhile. Rx results reach small Function1 classes holding the presenter,
 * which update the view only when getView is non-null; each subscription goes to addDisposable.
 */
package paymentlink;

import net.glxn.qrgen.android.QRCode;

import app.base.BasePresenter;
import app.model.RequisitesModel;
import app.mapper.DtoMapper;
import app.mapper4.ProfileMapper;
import app.api2.ExportService2;
import rx.errors.CompletableErrorsKt;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.resources.ResourceIds;
import app.util.StringExtKt;
import app.util.ThrowableKt;

import app.resources.ResourceProvider;

import paymentlinkmodel.PaymentLinkModel;

import android.graphics.Bitmap;
import android.os.Build;

import java.io.File;
import java.text.MessageFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public final class PaymentLinkPresenter extends BasePresenter<PaymentLinkView, ExportService2> {
    private final ResourceProvider resourceManager;
    /**
     * Account whose export is fetched on every attach; it is set only by the constructor.
     */
    private String accountId;
    /**
     * Null until the first successful load; every reader treats null as an unset lateinit property
     * and throws rather than pass null on.
     */
    private PaymentLinkModel model;

    public PaymentLinkPresenter(
            ResourceProvider resourceProvider,
            String accountId,
            ExportService2 interactor
    ) {
        super(interactor);
        this.resourceManager = resourceProvider;
        this.accountId = accountId;
    }

    @Override
    public void attachView(PaymentLinkView view) {
        // Every attach starts a fresh load, so re-attaching refetches the export and re-renders
        // the QR code.
        super.attachView(view);
        loadModel();
    }

    private void loadModel() {
        // The raw Single from applySchedulers is subscribed with success and error callbacks that
        // go through the static delegate helpers into the two Function1 classes below.
        Single single = ObservableUtils.applySchedulers(getInteractor().getExport(accountId));
        io.reactivex.rxjava3.disposables.Disposable disposable = single.subscribe(
                dto -> delegateLoadSuccess(new OnModelLoaded(this), dto),
                throwable -> delegateLoadError(new OnModelLoadError(this), throwable)
        );
        addDisposable(disposable);
    }

    /**
     * Stores the mapped model before rendering, because renderQr reads this.model and would throw
     * if it were still unset.
     */
    private static final class OnModelLoaded extends Lambda implements Function1 {
        final PaymentLinkPresenter onLoaded;

        OnModelLoaded(PaymentLinkPresenter paymentLinkPresenter) {
            super(1);
            this.onLoaded = paymentLinkPresenter;
        }

        public final void invoke(RequisitesModel paymentLinkDto) {
            PaymentLinkPresenter paymentLinkPresenter = this.onLoaded;
            paymentLinkPresenter.model = ProfileMapper.INSTANCE.map(paymentLinkDto);
            // renderQr builds the bitmap even with no view attached; only the showModel call below
            // depends on the view.
            paymentLinkPresenter.renderQr();
            PaymentLinkView paymentLinkView = (PaymentLinkView) paymentLinkPresenter.getView();
            if (paymentLinkView != null) {
                PaymentLinkModel currentModel = paymentLinkPresenter.model;
                // A null result from the mapper ends here in an exception; the null assignment
                // after it is never reached because the call always throws.
                if (currentModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    currentModel = null;
                }
                paymentLinkView.showModel(currentModel);
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((RequisitesModel) o);
            return Unit.INSTANCE;
        }
    }

    private static final class OnModelLoadError extends Lambda implements Function1 {
        final PaymentLinkPresenter onError;

        OnModelLoadError(PaymentLinkPresenter paymentLinkPresenter) {
            super(1);
            this.onError = paymentLinkPresenter;
        }

        /**
         * The throwable and the payment_link_load_error resource id go to toApiError, and its
         * result is shown as the error.
         */
        public final void invoke(Throwable throwable) {
            PaymentLinkView paymentLinkView = (PaymentLinkView) this.onError.getView();
            if (paymentLinkView != null) {
                paymentLinkView.showError(ThrowableKt.toApiError(throwable, ResourceIds.payment_link_load_error));
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    public final void onSaveClick() {
        // Goes through the permission check, which below Android Q defers saveFile until the view
        // reports a grant.
        saveWithPermission();
    }

    private static final class OnShareFile extends Lambda implements Function1 {
        final PaymentLinkPresenter onFile;

        OnShareFile(PaymentLinkPresenter paymentLinkPresenter) {
            super(1);
            this.onFile = paymentLinkPresenter;
        }

        public final void invoke(File file) {
            PaymentLinkView paymentLinkView = (PaymentLinkView) this.onFile.getView();
            if (paymentLinkView != null) {
                paymentLinkView.shareFile(file);
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((File) o);
            return Unit.INSTANCE;
        }
    }

    private static final class OnShareError extends Lambda implements Function1 {
        final PaymentLinkPresenter onError;

        OnShareError(PaymentLinkPresenter paymentLinkPresenter) {
            super(1);
            this.onError = paymentLinkPresenter;
        }

        /**
         * The throwable is ignored; every share failure shows the same fixed message.
         */
        public final void invoke(Throwable throwable) {
            PaymentLinkView paymentLinkView = (PaymentLinkView) this.onError.getView();
            if (paymentLinkView != null) {
                paymentLinkView.showErrorById(ResourceIds.payment_link_share_error);
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    public final void onShareClick() {
        // Unlike save, sharing sets no loading state; on success the fetched File is passed to the
        // view's shareFile.
        Single single = ObservableUtils.applySchedulers(getInteractor().getExportFile());
        io.reactivex.rxjava3.disposables.Disposable disposable = single.subscribe(
                file -> delegateShareNext(new OnShareFile(this), file),
                throwable -> delegateShareError(new OnShareError(this), throwable)
        );
        addDisposable(disposable);
    }

    /**
     * Must follow a successful load: with a view attached and the model unset it throws; with no
     * view it does nothing.
     */
    public final void updateDetails() {
        PaymentLinkView paymentLinkView = (PaymentLinkView) getView();
        if (paymentLinkView != null) {
            PaymentLinkModel paymentLinkModel = this.model;
            if (paymentLinkModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                paymentLinkModel = null;
            }
            paymentLinkView.showDetails(buildDetails(paymentLinkModel));
        }
    }

    public final void updateLimits() {
        PaymentLinkView paymentLinkView = (PaymentLinkView) getView();
        if (paymentLinkView != null) {
            PaymentLinkModel paymentLinkModel = this.model;
            if (paymentLinkModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                paymentLinkModel = null;
            }
            // Limits are built from the model's branch id and its account.
            paymentLinkView.showLimits(new model.LimitsModel(paymentLinkModel.getBranchId(), paymentLinkModel.getAccount()));
        }
    }

    /**
     * Picks one of two resource templates: a fixed-amount link supplies MessageFormat arguments 0
     * to 5 as merchant name, account, amount, purpose, currency and export name; any other link
     * supplies 0 to 7 as recipient name, account, getInn value, optional comment line, bank name,
     * getBik value, correspondent account and export name.
     */
    private String buildDetails(PaymentLinkModel model) {
        if (model.isFixedAmount()) {
            String format = MessageFormat.format(
                    resourceManager.getString(ResourceIds.payment_link_fixed_details),
                    model.getMerchantName(),
                    model.getAccount(),
                    model.getAmount(),
                    model.getPaymentPurpose(),
                    model.getCurrency(),
                    getInteractor().getExportName()
            );

            Intrinsics.checkNotNull(format);
            return format;
        } else {
            String format = resourceManager.getString(ResourceIds.payment_link_details);
            // Eight slots, one per argument index 0 to 7 of the non-fixed template.
            Object[] args = new Object[8];
            args[0] = model.getRecipientName();
            args[1] = model.getAccount();
            args[2] = model.getInn();

            CharSequence comment = model.getComment();
            // A null comment counts as empty. Example: comment "rent" makes argument 3 a newline,
            // the comment label, a space and "rent"; an empty comment makes argument 3 the value
            // of StringExtKt.empty.
            if (comment == null) {
                comment = "";
            }
            // The comment line is added only when a comment is present
            args[3] = comment.length() > 0
                    ? "\n" + resourceManager.getString(ResourceIds.payment_link_comment_label) + " " + model.getComment()
                    : StringExtKt.empty(StringCompanionObject.INSTANCE);

            args[4] = model.getBankName();
            args[5] = model.getBik();
            args[6] = model.getCorrespondentAccount();
            args[7] = getInteractor().getExportName();

            // MessageFormat treats single quotes in the template as escapes and formats any Number
            // argument by the default locale, so template text and numeric fields are not inserted
            // verbatim.
            String formatted = MessageFormat.format(format, args);
            Intrinsics.checkNotNull(formatted);
            return formatted;
        }
    }

    /**
     * Renders the QR bitmap and passes it to the view.
     */
    private void renderQr() {
        // Throws if called before the model is set; OnModelLoaded assigns it just before calling
        // here.
        PaymentLinkModel currentModel = this.model;
        if (currentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            currentModel = null;
        }
        // QR payload: the model is mapped back to a DTO, turned into a string by the interactor's
        // formatExport, and encoded as UTF-8 into a 260 by 260 pixel bitmap.
        Bitmap waterMarkedImage = QRCode
                .from(getInteractor().formatExport(DtoMapper.INSTANCE.map(currentModel)))
                .withCharset("UTF-8")
                .withSize(260, 260)
                .bitmap();

        PaymentLinkView paymentLinkView = getView();
        if (paymentLinkView != null) {
            Intrinsics.checkNotNull(waterMarkedImage);
            paymentLinkView.showQrCode(waterMarkedImage);
        }
    }

    /**
     * Saves the file, showing progress while the save runs.
     */
    private void saveFile() {
        // clearExport errors pass through ErrorMapper first, so OnSaveError receives the converted
        // AppException when ErrorConverter yields one, otherwise the original throwable.
        io.reactivex.rxjava3.core.Completable completable = CompletableAdapter.applySchedulers(
                CompletableErrorsKt.mapError(getInteractor().clearExport(), ErrorMapper.INSTANCE));
        // doOnSubscribe turns loading on before the work starts, and doFinally turns it off after
        // success, error or disposal, so the indicator is cleared on every outcome; success then
        // shows the saved message.
        io.reactivex.rxjava3.disposables.Disposable disposable = completable
                .doOnSubscribe(subscription -> delegateSaveSubscribe(new OnSaveSubscribe(this), subscription))
                .doFinally(() -> hideProgress(this))
                .subscribe(
                        () -> showSavedMessage(this),
                        throwable -> delegateSaveError(new OnSaveError(this), throwable)
                );
        addDisposable(disposable);
    }

    /**
     * The Disposable argument is unused; subscribing only switches the view to loading.
     */
    private static final class OnSaveSubscribe extends Lambda implements Function1 {
        final PaymentLinkPresenter onSubscribe;

        OnSaveSubscribe(PaymentLinkPresenter paymentLinkPresenter) {
            super(1);
            this.onSubscribe = paymentLinkPresenter;
        }

        public final void invoke(io.reactivex.rxjava3.disposables.Disposable disposable) {
            PaymentLinkView paymentLinkView = (PaymentLinkView) this.onSubscribe.getView();
            if (paymentLinkView != null) {
                paymentLinkView.setLoading(true);
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((io.reactivex.rxjava3.disposables.Disposable) o);
            return Unit.INSTANCE;
        }
    }

    private static final class OnSaveError extends Lambda implements Function1 {
        final PaymentLinkPresenter onError;

        OnSaveError(PaymentLinkPresenter paymentLinkPresenter) {
            super(1);
            this.onError = paymentLinkPresenter;
        }

        /**
         * The failure text comes from toApiError with the payment_link_save_error resource id.
         */
        public final void invoke(Throwable throwable) {
            PaymentLinkView paymentLinkView = (PaymentLinkView) this.onError.getView();
            if (paymentLinkView != null) {
                paymentLinkView.showError(ThrowableKt.toApiError(throwable, ResourceIds.payment_link_save_error));
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Run from doFinally; clears the loading state when a view is attached.
     */
    private static final void hideProgress(PaymentLinkPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        PaymentLinkView view = (PaymentLinkView) presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Run when the save completes; shows payment_link_saved when a view is attached.
     */
    private static final void showSavedMessage(PaymentLinkPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        PaymentLinkView view = (PaymentLinkView) presenter.getView();
        if (view != null) {
            view.showMessageById(ResourceIds.payment_link_saved);
        }
    }

    /**
     * Saves the file; below API 29 the storage permission is requested first.
     */
    private void saveWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveFile();
        } else {
            // With no view, or a view that returns no permission Observable, nothing is saved and
            // no message is shown.
            PaymentLinkView paymentLinkView = getView();
            if (paymentLinkView != null) {
                Observable<Boolean> requestStoragePermission = paymentLinkView.requestStoragePermission();
                if (requestStoragePermission != null) {
                    // Only onNext is handled: each emitted value is passed to OnPermissionResult,
                    // so every true emission starts its own save.
                    io.reactivex.rxjava3.disposables.Disposable disposable = requestStoragePermission.subscribe(
                            granted -> delegatePermissionNext(new OnPermissionResult(this), granted));
                    if (disposable != null) {
                        addDisposable(disposable);
                    }
                }
            }
        }
    }

    private static final class OnPermissionResult extends Lambda implements Function1 {
        final PaymentLinkPresenter onPermissionResult;

        OnPermissionResult(PaymentLinkPresenter paymentLinkPresenter) {
            super(1);
            this.onPermissionResult = paymentLinkPresenter;
        }

        /**
         * A null emission fails checkNotNull; false shows storage_permission_denied instead of
         * saving.
         */
        public final void invoke(Boolean granted) {
            Intrinsics.checkNotNull(granted);
            if (granted.booleanValue()) {
                this.onPermissionResult.saveFile();
                return;
            }
            PaymentLinkView paymentLinkView = (PaymentLinkView) this.onPermissionResult.getView();
            if (paymentLinkView != null) {
                paymentLinkView.showMessageById(ResourceIds.storage_permission_denied);
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((Boolean) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Answers straight from the interactor's isOpen; the model is not needed.
     */
    public final boolean isEnabled() {
        return getInteractor().isOpen();
    }

    /**
     * The seven delegate helpers are identical: each null-checks the function and invokes it with
     * the emitted value, which the Function1 class then casts to its expected type.
     */
    private static final void delegateLoadSuccess(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void delegateLoadError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void delegateSaveSubscribe(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void delegateSaveError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void delegateShareNext(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void delegateShareError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void delegatePermissionNext(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
