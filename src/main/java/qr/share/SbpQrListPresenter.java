/*
 * Presents one merchant QR code together with the customer it is assigned to. On attach, it loads
 * the customer stored for the QR id, resolves the bank name, shows the details and renders the QR
 * bitmap; in parallel, it enables the actions from an access check and the pending flag. The two
 * mutable fields selectedCustomer and thesaurusQrCodeModel are shared with the helper classes in
 * this package through the static access methods. loadCustomers writes both fields and the user
 * actions read them, so loadCustomerQr and showEditCustomer do nothing until a load has succeeded.
 * Every subscription is registered with addDisposable.
 */
package qr.share;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import android.content.ClipData;
import android.graphics.Bitmap;

import app.api2.PreferenceStore;
import app.base.BasePresenter;
import app.base.BaseView;
import app.document.model.BindingStatus;
import app.documents.DocAction;
import app.documents6.SbpBankLoader;
import app.resources.ResourceIds;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.kotlin.Singles;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import customers.MerchantCustomerItemModel;

import mappers.MerchantCustomerMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import rx.errors.CompletableErrorsKt;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class SbpQrListPresenter extends BasePresenter<QrCodeDialogView, PreferenceStore> {
    /**
     * Looks up a bank by id; loadCustomers calls it for bound or canceled customers.
     */
    private final SbpBankLoader sbpBankUseCase;
    /**
     * Set on each successful customer load and null before that, which makes loadCustomerQr and
     * showEditCustomer no-ops.
     */
    private MerchantCustomerItemModel selectedCustomer;
    /**
     * Current QR model; a reload with updateModel true replaces it with a copy that carries the
     * customer's account.
     */
    private ThesaurusSbpQrCodeItemModel thesaurusQrCodeModel;

    public SbpQrListPresenter(PreferenceStore interactor, SbpBankLoader getSbpBankUseCase, ThesaurusSbpQrCodeItemModel thesaurusQrCodeModel) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(getSbpBankUseCase, "getSbpBankUseCase");
        Intrinsics.checkNotNullParameter(thesaurusQrCodeModel, "thesaurusQrCodeModel");
        this.sbpBankUseCase = getSbpBankUseCase;
        this.thesaurusQrCodeModel = thesaurusQrCodeModel;
    }

    /**
     * These static methods let the separate helper classes, such as CustomerQrLoader and
     * QrPermissionMapper, read and write this presenter's interactor and fields.
     */
    public static final PreferenceStore access$getInteractor(SbpQrListPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final ThesaurusSbpQrCodeItemModel access$getThesaurusQrCodeModel$p(SbpQrListPresenter presenter) {
        return presenter.thesaurusQrCodeModel;
    }

    public static final QrCodeDialogView access$getView(SbpQrListPresenter presenter) {
        return presenter.getView();
    }

    public static final void access$setSelectedCustomer$p(SbpQrListPresenter presenter, MerchantCustomerItemModel customer) {
        presenter.selectedCustomer = customer;
    }

    public static final void access$setThesaurusQrCodeModel$p(SbpQrListPresenter presenter, ThesaurusSbpQrCodeItemModel model) {
        presenter.thesaurusQrCodeModel = model;
    }

    public static final void access$loadQrBitmap(SbpQrListPresenter presenter, ThesaurusSbpQrCodeItemModel model) {
        presenter.loadQrBitmap(model);
    }

    public static final SbpBankLoader access$getSbpBankUseCase$p(SbpQrListPresenter presenter) {
        return presenter.sbpBankUseCase;
    }

    /**
     * Runs the customer chain on the schedulers set by applySchedulers2: saved preferences for the
     * QR id, then customer model, then (customer, bank name), then (customer, QR model, bank
     * name). updateModel is passed to CustomerQrLoader, and it also decides whether the result
     * handler copies the customer's account into the QR model.
     */
    private void loadCustomers(final boolean updateModel) {
        final Function1 customerMapper = new CustomerMapFunction(MerchantCustomerMapper.INSTANCE);
        // Resolves the bank name for a customer and yields a Pair whose second element may be
        // null.
        final Function1<MerchantCustomerItemModel, SingleSource> bankLoader = new Function1<MerchantCustomerItemModel, SingleSource>() {
            private static Pair mapToBankPair(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Pair) $tmp0.invoke(p0);
            }

            @Override
            public SingleSource invoke(MerchantCustomerItemModel customerRefModel) {
                Single result;
                Intrinsics.checkNotNullParameter(customerRefModel, "customerRefModel");
                // The bank name is only looked up for customers that are bound or whose binding was canceled
                if (CollectionsKt.contains((Iterable) CollectionsKt.listOf(new BindingStatus[]{BindingStatus.CLIENT_BOUND, BindingStatus.BINDING_CANCELED}), customerRefModel.getBindingStatus())) {
                    Single bankSingle = SbpQrListPresenter.this.sbpBankUseCase.observable(customerRefModel.getBankId());
                    final Function1 bankPairMapper = new CustomerBankPairMapper(customerRefModel);
                    result = bankSingle.map(o -> mapToBankPair(bankPairMapper, o));
                    Intrinsics.checkNotNull(result);
                } else {
                    // Example: a WAITING_FOR_BINDING customer gets (customer, null) with no bank
                    // request, so the view later receives a null bank name.
                    result = Single.just(TuplesKt.to(customerRefModel, (Object) null));
                    Intrinsics.checkNotNull(result);
                }
                return result;
            }
        };
        final Function1 qrLoader = new CustomerQrLoader(updateModel, this);
        // getQrId() is read once, while the chain is built, so a later change of
        // thesaurusQrCodeModel does not alter this subscription's preferences request.
        Single appSchedulers2 = ObservableUtils.applySchedulers2(((PreferenceStore) getInteractor()).getSavedPreferences(this.thesaurusQrCodeModel.getQrId()).map(o -> mapToCustomer(customerMapper, o)).flatMap(o -> flatMapToBankPair(bankLoader, o)).flatMap(o -> flatMapToQrTriple(qrLoader, o)));
        final Function1<Disposable, Unit> loadingStartHandler = new Function1<Disposable, Unit>() {
            @Override
            public Unit invoke(Disposable disposable) {
                BaseView view = (QrCodeDialogView) SbpQrListPresenter.this.getView();
                if (view != null) {
                    view.setLoading(true);
                }
                return Unit.INSTANCE;
            }
        };
        // doOnSubscribe shows the loading indicator, and doFinally hides it on success, on error
        // or on disposal.
        Single withLoading = appSchedulers2.doOnSubscribe(o -> acceptLoadingStart(loadingStartHandler, o)).doFinally(() -> finishCustomersLoading(this));
        final Function1<Triple<MerchantCustomerItemModel, ThesaurusSbpQrCodeItemModel, String>, Unit> resultHandler = new Function1<Triple<MerchantCustomerItemModel, ThesaurusSbpQrCodeItemModel, String>, Unit>() {
            @Override
            public Unit invoke(Triple<MerchantCustomerItemModel, ThesaurusSbpQrCodeItemModel, String> triple) {
                MerchantCustomerItemModel customer = triple.component1();
                ThesaurusSbpQrCodeItemModel model = triple.component2();
                String bankName = triple.component3();
                // Kept for later calls to loadCustomerQr and showEditCustomer.
                SbpQrListPresenter.this.selectedCustomer = customer;
                // With updateModel false, the triple's model is the presenter's own, so the field
                // keeps its current value.
                if (updateModel) {
                    // Only the account (index 6) is replaced; the mask keeps all other fields
                    SbpQrListPresenter.this.thesaurusQrCodeModel = ThesaurusSbpQrCodeItemModel.copy$default(model, null, null, null, null, null, null, customer.getAccount(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, 16777151, null);
                }
                QrCodeDialogView view = (QrCodeDialogView) SbpQrListPresenter.this.getView();
                if (view != null) {
                    // The field is shown rather than the triple's model, so the view gets the
                    // updated copy when updateModel is true.
                    view.showQrCodeWithDetails(customer, SbpQrListPresenter.this.thesaurusQrCodeModel, bankName);
                }
                // The bitmap is requested after the details are shown, from the possibly updated
                // model.
                SbpQrListPresenter.this.loadQrBitmap(SbpQrListPresenter.this.thesaurusQrCodeModel);
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = o -> acceptQrResult(resultHandler, o);
        final Function1<Throwable, Unit> loadErrorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                BaseView view = (QrCodeDialogView) SbpQrListPresenter.this.getView();
                if (view != null) {
                    // Any failure in the chain, including a failed bank lookup or preference read,
                    // ends here with the same generic load error.
                    view.showErrorById(ResourceIds.load_error);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = withLoading.subscribe(consumer, o -> acceptLoadError(loadErrorHandler, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Called from doFinally in loadCustomers; the view may already be detached by then, so it is
     * null-checked.
     */
    private static final void finishCustomersLoading(SbpQrListPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        QrCodeDialogView view = (QrCodeDialogView) presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Both loads start on every attach, and each attach adds new subscriptions.
     */
    public void attachView(QrCodeDialogView qrCodeDialogView) {
        Intrinsics.checkNotNullParameter(qrCodeDialogView, "view");
        super.attachView(qrCodeDialogView);
        // false: the initial load keeps the QR model that was passed to the constructor.
        loadCustomers(false);
        loadQrRegistration();
    }

    /**
     * The clip uses the QR id as its label and the payload as its text, and is handed to the view
     * only when one is attached.
     */
    public final void copyQrText(ThesaurusSbpQrCodeItemModel qrRefModel) {
        Intrinsics.checkNotNullParameter(qrRefModel, "qrRefModel");
        QrCodeDialogView view = (QrCodeDialogView) getView();
        if (view != null) {
            ClipData clip = ClipData.newPlainText(qrRefModel.getQrId(), qrRefModel.getPayload());
            Intrinsics.checkNotNullExpressionValue(clip, "newPlainText(...)");
            view.showClipData(clip);
        }
    }

    public final void onQrShareClicked() {
        QrCodeDialogView view = (QrCodeDialogView) getView();
        if (view != null) {
            view.shareQr();
        }
    }

    /** The user confirmed deleting the QR code: its registration is removed. */
    public final void onDeleteConfirmClicked() {
        removeQrRegistration();
    }

    /**
     * Deletes the stored registration for the current QR id. Errors pass through ThrowableMapperA
     * first and are then shown through toApiError with the removal error resource.
     */
    public final void removeQrRegistration() {
        Completable appSchedulers = CompletableErrorsKt.mapErrors(CompletableAdapter.adapt(getInteractor().removePreference(this.thesaurusQrCodeModel.getQrId())), ThrowableMapperA.errorMapper);
        Action onRemoved = () -> onQrRegistrationRemoved(this);
        final Function1<Throwable, Unit> removeErrorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                BaseView view = (QrCodeDialogView) SbpQrListPresenter.this.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(it);
                    view.showError(ThrowableKt.toApiError(it, ResourceIds.qr_registration_remove_error));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = appSchedulers.subscribe(onRemoved, o -> acceptRemoveResult(removeErrorHandler, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Shows a confirmation and then the progress indicator; each getView call is checked
     * separately, so each step is skipped on its own if no view is attached.
     */
    private static final void onQrRegistrationRemoved(SbpQrListPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        QrCodeDialogView view = (QrCodeDialogView) presenter.getView();
        if (view != null) {
            view.showMessageById(ResourceIds.qr_registration_removed);
        }
        QrCodeDialogView view2 = (QrCodeDialogView) presenter.getView();
        if (view2 != null) {
            view2.showProgress();
        }
    }

    /**
     * Links the selected customer to the current QR id and amount, and does nothing when no
     * customer has been loaded. Errors pass through ThrowableMapperB.
     */
    public final void loadCustomerQr() {
        final MerchantCustomerItemModel client = this.selectedCustomer;
        if (client != null) {
            Completable appSchedulers = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(getInteractor().savePreference(this.thesaurusQrCodeModel.getQrId(), client.getId(), this.thesaurusQrCodeModel.getAmount()), ThrowableMapperB.errorMapper));
            Action onSaved = () -> onCustomerQrSaved(this);
            final Function1<Throwable, Unit> saveErrorHandler = new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable it) {
                    BaseView view = (QrCodeDialogView) SbpQrListPresenter.this.getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(it);
                        view.showError(ThrowableKt.toApiError(it, ResourceIds.customer_qr_save_error));
                    }
                    return Unit.INSTANCE;
                }
            };
            Disposable subscribe = appSchedulers.subscribe(onSaved, o -> acceptSaveResult(saveErrorHandler, o));
            Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            addDisposable(subscribe);
        }
    }

    /**
     * Success only shows a message; the fields are not changed and nothing is reloaded.
     */
    private static final void onCustomerQrSaved(SbpQrListPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        QrCodeDialogView view = (QrCodeDialogView) presenter.getView();
        if (view != null) {
            view.showMessageById(ResourceIds.customer_qr_saved);
        }
    }

    /**
     * Passes the view a copy of the selected customer whose QR id field comes from the current QR
     * model; it does nothing without a loaded customer or an attached view.
     */
    public final void showEditCustomer() {
        MerchantCustomerItemModel customer = this.selectedCustomer;
        if (customer != null) {
            QrCodeDialogView view = (QrCodeDialogView) getView();
            if (view != null) {
                // Only the QR id (index 2) is replaced; the mask keeps all other fields
                view.showQrPayload(MerchantCustomerItemModel.copy$default(customer, null, null, this.thesaurusQrCodeModel.getQrId(), null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, 1048571, null));
            }
        }
    }

    /**
     * Reloads with updateModel true, so a customer waiting for binding gets freshly mapped QR data
     * and the QR model takes that customer's account.
     */
    public final void reloadCustomers() {
        loadCustomers(true);
    }

    /**
     * Passes the current QR id to the password dialog.
     */
    public final void openMerchantDetails() {
        QrCodeDialogView view = (QrCodeDialogView) getView();
        if (view != null) {
            view.showPasswordInputDialog(this.thesaurusQrCodeModel.getQrId());
        }
    }

    /**
     * Enables the dialog actions from two Singles run in parallel on the io scheduler: a SAVE
     * access check for "sbp_qr_code_reg" and the pending flag. zip waits for both; if either
     * fails, only a load error is shown and setActionsEnabled is not called.
     */
    private final void loadQrRegistration() {
        Single combine = Singles.INSTANCE.zip(((PreferenceStore) getInteractor()).checkAccess("sbp_qr_code_reg", DocAction.SAVE).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()), ((PreferenceStore) getInteractor()).isPending().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
        final Function1<Pair<Boolean, Boolean>, Unit> actionsStateHandler = new Function1<Pair<Boolean, Boolean>, Unit>() {
            @Override
            public Unit invoke(Pair<Boolean, Boolean> pair) {
                boolean canSave = pair.component1().booleanValue();
                boolean pending = pair.component2().booleanValue();
                QrCodeDialogView view = (QrCodeDialogView) SbpQrListPresenter.this.getView();
                if (view != null) {
                    // Example: access granted and not pending gives setActionsEnabled(true,
                    // false).
                    view.setActionsEnabled(canSave, pending);
                }
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = o -> acceptActionsState(actionsStateHandler, o);
        final Function1<Throwable, Unit> actionsErrorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                BaseView view = (QrCodeDialogView) SbpQrListPresenter.this.getView();
                if (view != null) {
                    view.showErrorById(ResourceIds.load_error);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = ObservableUtils.applySchedulers2(combine).subscribe(consumer, o -> acceptActionsError(actionsErrorHandler, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Renders the QR image from the model's content bitmap Single.
     */
    private final void loadQrBitmap(ThesaurusSbpQrCodeItemModel qrRefModel) {
        Single subAppSchedulers2 = ObservableUtils.applySchedulers2(qrRefModel.getContentBitmap());
        final Function1<Bitmap, Unit> bitmapHandler = new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap bitmap) {
                QrCodeDialogView view = (QrCodeDialogView) SbpQrListPresenter.this.getView();
                if (view != null) {
                    view.showQrBitmap(bitmap);
                }
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = o -> acceptBitmap(bitmapHandler, o);
        // This handler does nothing, so a failed bitmap shows no message and leaves the view
        // without an image.
        final Function1<Throwable, Unit> bitmapErrorHandler = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = subAppSchedulers2.subscribe(consumer, o -> acceptBitmapError(bitmapErrorHandler, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * The static helpers from here down adapt Kotlin functions to RxJava's map, flatMap and
     * Consumer callbacks. The map helpers cast the result, and the accept helpers pass the value
     * on without a null check.
     */
    private static final MerchantCustomerItemModel mapToCustomer(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MerchantCustomerItemModel) $tmp0.invoke(p0);
    }

    private static final SingleSource flatMapToBankPair(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final SingleSource flatMapToQrTriple(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void acceptLoadingStart(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void acceptQrResult(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void acceptLoadError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void acceptRemoveResult(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void acceptSaveResult(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void acceptActionsState(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void acceptActionsError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void acceptBitmap(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void acceptBitmapError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }
}
