/*
 * Presenter for the screen where the user picks a payment recipient or payment type. Attaching a
 * view starts three flows. One loads saved recipients as templates, one reloads them when the last
 * recipient changes, and one builds the payment type list from permission checks. User actions are
 * selecting a payment target, selecting a saved recipient and scanning a QR code. Each action runs
 * asynchronous interactor checks, and the results are routed to helper function objects in this
 * package, which reach back into the presenter through its static access$ methods. Every
 * subscription is passed to addDisposable, and every view call is guarded because getView() can
 * return null.
 */
package app.payment.recipient;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.keys.ContentItem;

import app.base.BasePresenter;
import app.base.BaseView;

import app.lifecycle.LifecycleBinding;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrContentPrepareResult;

import app.documents.DocAction;

import app.events5.EventRelay;

import app.api2.PaymentChooserService;

import app.recipient.item.IdItem;
import app.recipient.item.RecipientItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import logging.Logger;

import app.payment.mapper2.RecipientAccountMapper;

import notification.RecipientNotification;

import app.resources.ResourceIds;

import app.rx.ObservableUtils;

import nj.TransferType;

import app.util.FragmentUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.kotlin.Singles;

public final class ChooseRecipientPresenter extends BasePresenter<WizardView, PaymentChooserService> {
    /**
     * Key of the QR identifier in the prepared QR parameter map; hasQrCode and onQrCodeScanned
     * both read it.
     */
    private static final String QR_ID_PARAM = "QR_ID";

    /**
     * Source of last-recipient change events; startRefreshTimer observes it to reload templates.
     */
    private final EventRelay<RecipientNotification> lastRecipientUpdateNotifier;

    public ChooseRecipientPresenter(PaymentChooserService interactor,
            EventRelay<RecipientNotification> lastRecipientUpdateNotifier) {
        super(interactor);
        this.lastRecipientUpdateNotifier = lastRecipientUpdateNotifier;
    }

    /**
     * These static access$ methods let the helper classes in this package call this presenter's
     * private and inherited members, such as the view, the interactor, addDisposable and the menu
     * builder.
     */
    public static final boolean access$addDisposable(ChooseRecipientPresenter presenter, Disposable disposable) {
        return presenter.addDisposable(disposable);
    }

    public static final List access$buildRecipientMenu(ChooseRecipientPresenter presenter) {
        return presenter.buildRecipientMenu();
    }

    public static final PaymentChooserService access$getInteractor(ChooseRecipientPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final WizardView access$getView(ChooseRecipientPresenter presenter) {
        return presenter.getView();
    }

    public static final void access$showWizardPicker(ChooseRecipientPresenter presenter, List list,
            Function1 onWizardSelected) {
        presenter.showWizardPicker(list, onWizardSelected);
    }

    public static final boolean access$hasQrCode(ChooseRecipientPresenter presenter, HashMap map) {
        return presenter.hasQrCode(map);
    }

    public static final void access$loadPaymentOptions(ChooseRecipientPresenter presenter) {
        presenter.loadPaymentOptions();
    }

    public static final void access$resolveRecipient(ChooseRecipientPresenter presenter,
            QrContentPrepareResult qrResult) {
        presenter.resolveRecipient(qrResult);
    }

    /**
     * Full transfer menu, used by BuildRecipientListFunction when the payment save permission is
     * granted. The title item comes first, and the order here is the display order. TO_QRCODE is
     * added only when the interactor reports QR payment available, so the list has 9 entries with
     * QR and 8 without.
     */
    private final List<ContentItem> buildRecipientMenu() {
        List list = CollectionsKt.createListBuilder();
        list.add(new IdItem(ResourceIds.title_transfers));
        list.add(PaymentTarget.TO_PRIVATE_PERSON);
        if (getInteractor().isQrPaymentAvailable()) {
            list.add(PaymentTarget.TO_QRCODE);
        }
        list.add(PaymentTarget.TO_MYSELF);
        list.add(PaymentTarget.TO_TAX);
        list.add(PaymentTarget.TO_CUSTOMS);
        list.add(PaymentTarget.TO_BUDGET);
        list.add(PaymentTarget.TO_CONTRACTOR);
        list.add(PaymentTarget.TO_TEMPLATE);
        return CollectionsKt.build(list);
    }

    /**
     * With two or more types, the view lets the user pick. With one type, the callback runs at
     * once with that type, and no user choice is made. With none, the QR error is shown.
     */
    private final void showWizardPicker(List<? extends TransferType> wizardTypes,
            Function1<? super TransferType, Unit> onWizardSelected) {
        if (wizardTypes.size() > 1) {
            WizardView view = getView();
            if (view != null) {
                // The view receives the callback wrapped in WizardTypeCallback, so the user's pick
                // reaches onWizardSelected.
                view.showTypes(wizardTypes, new WizardTypeCallback(onWizardSelected));
            }
        } else if (wizardTypes.isEmpty()) {
            WizardView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.error_qr_processing);
            }
        } else {
            ((Function1) onWizardSelected).invoke(CollectionsKt.first(wizardTypes));
        }
    }

    private final boolean hasQrCode(HashMap<String, String> qrParams) {
        CharSequence qrId = qrParams.get(QR_ID_PARAM);
        // True only when QR_ID is present and non-empty; a missing key and an empty string both
        // give false.
        return !(qrId == null || qrId.length() == 0);
    }

    private final void loadPaymentOptions() {
        Single canSave = getInteractor().checkPermission("payment", DocAction.SAVE);
        // Templates are fetched only when the payment save permission is granted. Otherwise an
        // empty list flows on, which hides the templates section in the success handler.
        Single templates = canSave.flatMap(canCreatePayment -> {
            Single recipients;
            if ((Boolean) canCreatePayment) {
                // Converts the loaded thesaurus into RecipientItemModel entries through
                // RecipientAccountMapper.map.
                Function1 mapper = new MapThesaurusFunction(RecipientAccountMapper.INSTANCE);
                recipients = getInteractor().loadRecipientsThesaurus().map(thesaurus -> mapper.invoke(thesaurus));
            } else {
                recipients = Single.just(CollectionsKt.emptyList());
            }
            return recipients;
        });
        Single scheduled = ObservableUtils.applySchedulers(templates);
        Consumer<List<RecipientItemModel>> onTemplatesLoaded = list -> {
            WizardView view = getView();
            if (view != null) {
                view.showTemplates(list);
            }
            WizardView view2 = getView();
            if (view2 != null) {
                // The templates section is visible only when at least one template was loaded.
                view2.setTemplatesVisible(!list.isEmpty());
            }
        };
        // On failure the error is logged and error_load_templates is shown; the templates already
        // shown are not touched.
        Consumer<Throwable> onError = throwable -> {
            FragmentUtils.logError(this);
            BaseView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.error_load_templates);
            }
        };
        Disposable disposable = scheduled.subscribe(onTemplatesLoaded, onError);
        addDisposable(disposable);
    }

    // Builds the payment type list from the transfer and SBP permissions.
    private final void loadSbpOptions() {
        Single<Boolean> canSave = getInteractor().checkPermission("payment", DocAction.SAVE);
        Single<Boolean> canSignSbpB2c = getInteractor().checkPermission("sbp_b2c_transfer", DocAction.SIGN);
        Single<Boolean> canSaveOnIo = canSave.subscribeOn(Schedulers.io());
        Single<Boolean> canSignSbpB2cOnIo = canSignSbpB2c.subscribeOn(Schedulers.io());
        // The two checks run in parallel on the io scheduler. The zip keeps their order, so the
        // first value becomes menuEnabled and the second becomes privatePersonEnabled; swapping
        // the arguments would swap what those flags mean.
        Single permissions = Singles.INSTANCE.zip(canSaveOnIo, canSignSbpB2cOnIo);
        Single paymentItems = permissions.flatMap(value -> {
            Pair<Boolean, Boolean> bools = (Pair<Boolean, Boolean>) value;
            boolean menuEnabled = bools.component1().booleanValue();
            boolean privatePersonEnabled = bools.component2().booleanValue();
            PaymentChooserService interactor = getInteractor();
            DocAction read = DocAction.READ;
            Single<Boolean> qrRegistration = interactor.checkPermission("sbp_b2b_qr_code_reg", read);
            Single<Boolean> b2bTransfer = getInteractor().checkPermission("sbp_b2b_transfer", read);
            Single<Boolean> fromPrivatePerson = getInteractor().canReceiveFromPrivatePerson();
            // The three checks in this zip run in parallel. Their order must match the component
            // order read in BuildRecipientListFunction: dstGroupId, then dstIsChoose, then
            // dstIsBank.
            Single flags = Singles.INSTANCE.zip(
                    qrRegistration.subscribeOn(Schedulers.io()),
                    b2bTransfer.subscribeOn(Schedulers.io()),
                    fromPrivatePerson.subscribeOn(Schedulers.io()));
            // The two first-stage flags and this presenter are captured here; the presenter is
            // needed because the full menu comes from buildRecipientMenu.
            Function1 buildList = new BuildRecipientListFunction(menuEnabled, this, privatePersonEnabled);
            return flags.map(triple -> buildList.invoke(triple));
        });
        Consumer<List<? extends ContentItem>> onItemsLoaded = list -> {
            WizardView view = getView();
            if (view != null) {
                view.showPaymentItems(list);
            }
        };
        // Errors are logged and reported to the view.
        Consumer<Throwable> onError = throwable -> {
            FragmentUtils.logError(this);
            BaseView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.error_create_payment);
            }
        };
        // A failure in any of the five checks ends the whole flow with error_create_payment, and
        // no partial list is shown.
        Disposable disposable = ObservableUtils.applySchedulers(paymentItems).subscribe(onItemsLoaded, onError);
        addDisposable(disposable);
    }

    private final void resolveRecipient(QrContentPrepareResult qrResult) {
        // Asks the interactor which transfer types fit the prepared QR parameters.
        Single wizardTypes = ObservableUtils.applySchedulers(getInteractor().getWizardTypes(qrResult.getQr()));
        Consumer<List<? extends TransferType>> onTypesLoaded = transferTypes ->
                showWizardPicker(transferTypes, new WizardSelectedConsumer(this, qrResult));
        // A failed lookup shows the same error_qr_processing message that showWizardPicker shows
        // for an empty type list.
        Consumer<Throwable> onError = throwable -> {
            BaseView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.error_qr_processing);
            }
        };
        Disposable disposable = wizardTypes.subscribe(onTypesLoaded, onError);
        addDisposable(disposable);
    }

    // Reloads the templates whenever the last recipient changes.
    private final void startRefreshTimer() {
        // The stream is bound to the presenter lifecycle, and throttleFirst lets only the first
        // event of each 50 ms window through. For example, events at 0, 20 and 60 ms trigger
        // reloads at 0 and 60 ms only.
        Observable updates = LifecycleBinding.bindTo(lastRecipientUpdateNotifier.observe(), getLifecycle())
                .throttleFirst(50L, TimeUnit.MILLISECONDS);
        // Each event starts a new loadPaymentOptions subscription, which is also registered
        // through addDisposable.
        Consumer<RecipientNotification> onUpdate = event -> loadPaymentOptions();
        // Errors are ignored here.
        Consumer<Throwable> onError = throwable -> {
        };
        Disposable disposable = updates.subscribe(onUpdate, onError);
        addDisposable(disposable);
    }

    /**
     * Runs four checks in parallel on the io scheduler. For the chosen target, it checks whether
     * payment is allowed, the payment save permission, the SBP B2B read permission and the SBP B2C
     * save permission.
     */
    public final void selectRecipientType(PaymentTarget type) {
        Single<Boolean> paymentAllowed = getInteractor().isPaymentAllowed(type);
        PaymentChooserService interactor = getInteractor();
        DocAction save = DocAction.SAVE;
        Single<Boolean> canSave = interactor.checkPermission("payment", save);
        Single<Boolean> canReadSbpB2b = getInteractor().checkPermission("sbp_b2b_transfer", DocAction.READ);
        Single<Boolean> canSaveSbpB2c = getInteractor().checkPermission("sbp_b2c_transfer", save);
        Single paymentAllowedOnIo = paymentAllowed.subscribeOn(Schedulers.io());
        Single canSaveOnIo = canSave.subscribeOn(Schedulers.io());
        Single canReadSbpB2bOnIo = canReadSbpB2b.subscribeOn(Schedulers.io());
        Single canSaveSbpB2cOnIo = canSaveSbpB2c.subscribeOn(Schedulers.io());
        // CombineFourFunction packs the results in argument order, which ChooseTypeConsumer reads
        // as hasPayment, hasRecipient, hasSbpB2b and isSbpB2c. If any check fails, nothing is
        // routed and error_create_payment is shown.
        Single zipped = Single.zip(paymentAllowedOnIo, canSaveOnIo, canReadSbpB2bOnIo, canSaveSbpB2cOnIo,
                new CombineFourFunction<>());
        Single flags = ObservableUtils.applySchedulers(zipped);
        Function1 onFlags = new ChooseTypeConsumer(type, this);
        Consumer onSuccess = result -> onFlags.invoke(result);
        Consumer<Throwable> onError = throwable -> {
            BaseView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.error_create_payment);
            }
        };
        Disposable disposable = flags.subscribe(onSuccess, onError);
        addDisposable(disposable);
    }

    /**
     * The view is attached through super first, and only then do the three flows start, since
     * their callbacks read getView().
     */
    public void attachView(WizardView view) {
        super.attachView(view);
        loadPaymentOptions();
        startRefreshTimer();
        loadSbpOptions();
    }

    public final void onRecipientItemSelected(RecipientItemModel recipientItemModel) {
        TransferType recipientType;
        // A non-empty organization id or code marks a legal recipient, and both empty mark a
        // private person. For example, an empty id with code "ABC" gives TO_RECIPIENT, and the
        // payment check then uses TO_CONTRACTOR.
        if (recipientItemModel.getOrganizationId().length() > 0
                || recipientItemModel.getOrganizationCode().length() > 0) {
            recipientType = TransferType.TO_RECIPIENT;
        } else {
            recipientType = TransferType.TO_PRIVATE_PERSON;
        }
        PaymentTarget paymentTarget = recipientType == TransferType.TO_RECIPIENT
                ? PaymentTarget.TO_CONTRACTOR
                : PaymentTarget.TO_PRIVATE_PERSON;
        Single paymentRequest = ObservableUtils.applySchedulers(getInteractor().isPaymentAllowed(paymentTarget));
        Consumer<Boolean> onResult = hasPayment -> {
            // When payment is not allowed only showProgress is called. When it is allowed, the
            // summary opens with the item converted by the interactor.
            if (!hasPayment) {
                WizardView view = getView();
                if (view != null) {
                    view.showProgress();
                }
            } else {
                WizardView view = getView();
                if (view != null) {
                    view.showSummary(recipientType, getInteractor().toRecipient(recipientItemModel),
                            getInteractor().getTextRecipient());
                }
            }
        };
        Consumer<Throwable> onError = throwError -> {
            // A fixed message is logged, and the throwable is not passed to the logger.
            Logger.error$default(this, "Ошибка создания платежа", null, 2, null);
            BaseView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.error_create_payment);
            }
        };
        Disposable disposable = paymentRequest.subscribe(onResult, onError);
        addDisposable(disposable);
    }

    public final void onQrCodeScanned(String qrContent) {
        // The prepared result is routed in four ways. QR_ID present with no error shows the QR
        // payment. QR_ID present with an error, or QR_ID missing with an error, shows the error
        // step. QR_ID missing with no error looks up transfer types through resolveRecipient.
        Single prepared = ObservableUtils.applySchedulers(getInteractor().prepareQrContent(qrContent));
        Consumer<QrContentPrepareResult> onPrepared = qrResult -> {
            if (hasQrCode(qrResult.getQr())) {
                if (qrResult.getErrorResId() == null) {
                    WizardView view = getView();
                    if (view != null) {
                        // The value is non-empty here because hasQrCode passed.
                        view.showQrPayment(String.valueOf(qrResult.getQr().get(QR_ID_PARAM)));
                    }
                } else {
                    WizardView view = getView();
                    if (view != null) {
                        view.showStep(qrResult.getErrorResId());
                    }
                }
            } else if (qrResult.getErrorResId() != null) {
                WizardView view = getView();
                if (view != null) {
                    view.showStep(qrResult.getErrorResId());
                }
            } else {
                resolveRecipient(qrResult);
            }
        };
        Consumer<Throwable> onError = throwable -> {
            BaseView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.error_qr_processing);
            }
        };
        Disposable disposable = prepared.subscribe(onPrepared, onError);
        addDisposable(disposable);
    }
}
