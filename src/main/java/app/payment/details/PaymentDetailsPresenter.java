package app.payment.details;

import app.api2.PaymentService;
import app.base.BasePresenter;
import app.documents6.BankInfo;
import app.model.IndicatorRights;
import app.model.TreasuryAccountModel;
import app.model.VelviNexModel.InsuranceRequisitesSettings;
import app.model.VelviNexModel.TaxRequisitesSettings;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Presenter of the tax-office and insurance-fund requisites screen (TaxRequisitesSettingsActivity).
 * It starts from the requisites the tax settings handed over, offers filling the tax office's
 * requisites from the indicator service when the bank's rights allow it, looks banks up by name and
 * the treasury accounts of a BIC, checks the fields on save and hands the result back.
 */
public final class PaymentDetailsPresenter extends BasePresenter<PaymentDetailsView, PaymentService> {
    /** Bank names shorter than this are not looked up. */
    private static final int BANK_QUERY_MIN_LENGTH = 3;
    private static final int BIC_LENGTH = 9;

    private final TaxRequisitesSettings initialTaxSettings;
    private final InsuranceRequisitesSettings initialInsuranceSettings;
    /**
     * The tax requisites as the presenter last knows them: the handed-over ones, updated with the
     * INN, BIC and bank name the screen reports and with what the indicator or a picked bank fills.
     */
    private TaxRequisitesSettings taxSettings;
    private InsuranceRequisitesSettings insuranceSettings;
    /** The field watchers; the screen drops them (clearDisposables) before binding them again. */
    private final CompositeDisposable watchers = new CompositeDisposable();
    /** The banks the popup shows, in the popup's order. */
    private List<BankInfo> banks = Collections.emptyList();
    /** The treasury accounts of the current BIC, in the dropdown's order. */
    private List<TreasuryAccountModel> accounts = Collections.emptyList();
    private boolean fillFromIndicator;

    public PaymentDetailsPresenter(PaymentService interactor, TaxRequisitesSettings taxRequisitesSettings, InsuranceRequisitesSettings insuranceRequisitesSettings) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(taxRequisitesSettings, "taxRequisitesSettings");
        Intrinsics.checkNotNullParameter(insuranceRequisitesSettings, "insuranceRequisitesSettings");
        this.initialTaxSettings = taxRequisitesSettings;
        this.initialInsuranceSettings = insuranceRequisitesSettings;
        this.taxSettings = taxRequisitesSettings;
        this.insuranceSettings = insuranceRequisitesSettings;
        this.fillFromIndicator = taxRequisitesSettings.getFillFromIndicator();
    }

    @Override
    public void attachView(PaymentDetailsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showVelviNex(this.taxSettings);
        view.showInsuranceSettings(this.insuranceSettings);
        view.setupOpenTaxOfficeLink();
        view.setInsuranceFieldsEnabled(true);
        loadIndicatorRights();
        // The accounts of the stored BIC are loaded at once, and the stored account is selected.
        if (!StringsKt.isBlank(this.taxSettings.getBic())) {
            updateBic(this.taxSettings.getBic(), true);
        } else {
            view.setBankAccountVisible(false);
        }
    }

    @Override
    public void detachView() {
        this.watchers.clear();
        super.detachView();
    }

    /** Drops the field watchers; the screen binds them again while the indicator is off. */
    public final void clearDisposables() {
        this.watchers.clear();
    }

    private void loadIndicatorRights() {
        Disposable subscription = ObservableUtils.applySchedulers(getInteractor().getIndicatorRights()).subscribe(rights -> {
            PaymentDetailsView view = getView();
            if (view == null) {
                return;
            }
            // The box shows when the bank holds the licence; it can be ticked only while the
            // service is on as well.
            boolean allowed = rights.isIndicatorCheckAllowed();
            boolean checked = allowed && this.fillFromIndicator;
            view.setupIndicator(rights.getLicense(), allowed, checked);
            if (rights.getLicense() && !allowed) {
                view.disableIndicator();
            }
            applyIndicatorState(checked);
        }, error -> {
            // Without the rights the box stays hidden and the requisites are typed by hand.
            PaymentDetailsView view = getView();
            if (view != null) {
                view.setupIndicator(false, false, false);
            }
            applyIndicatorState(false);
        });
        addDisposable(subscription);
    }

    /**
     * The box was ticked or cleared: ticked, the tax office's requisites come from the indicator
     * and can't be edited; cleared, they are typed by hand.
     */
    public final void updateButtons(boolean isChecked) {
        applyIndicatorState(isChecked);
        if (isChecked) {
            loadIndicatorRequisites();
        }
    }

    private void applyIndicatorState(boolean isChecked) {
        this.fillFromIndicator = isChecked;
        this.taxSettings = TaxRequisitesSettings.copy$default(this.taxSettings, null, null, null, null, null, null, null, null, isChecked, 255, null);
        PaymentDetailsView view = getView();
        if (view != null) {
            view.setTaxFieldsEnabled(!isChecked);
            view.setBankAccountEnabled(!isChecked);
            view.setSaveButtonVisible(true);
        }
    }

    private void loadIndicatorRequisites() {
        Single<Pair<TaxRequisitesSettings, InsuranceRequisitesSettings>> both =
                Singles.INSTANCE.zip(getInteractor().getTaxRequisitesSettings(), getInteractor().getInsuranceRequisitesSettings());
        Disposable subscription = ObservableUtils.applySchedulers(both).doOnSubscribe(it -> {
            PaymentDetailsView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        }).doFinally(() -> {
            PaymentDetailsView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        }).subscribe(pair -> {
            // Still ticked: the requisites of the indicator replace the tax office's and the
            // insurance fund's.
            if (!this.fillFromIndicator) {
                return;
            }
            this.taxSettings = TaxRequisitesSettings.copy$default(pair.getFirst(), null, null, null, null, null, null, null, null, true, 255, null);
            this.insuranceSettings = pair.getSecond();
            PaymentDetailsView view = getView();
            if (view != null) {
                view.showVelviNex(this.taxSettings);
                view.showInsuranceSettings(this.insuranceSettings);
            }
            if (!StringsKt.isBlank(this.taxSettings.getBic())) {
                updateBic(this.taxSettings.getBic(), true);
            }
        }, error -> {
            PaymentDetailsView view = getView();
            if (view != null) {
                view.showError(app.util.ThrowableKt.toApiError(error, ResourceIds.error_invalid_value));
            }
        });
        addDisposable(subscription);
    }

    /** Follows the tax office's INN as it is typed. */
    public final void bindTaxIndicators(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        this.watchers.add(observable.map(CharSequence::toString).distinctUntilChanged().subscribe(inn ->
                this.taxSettings = TaxRequisitesSettings.copy$default(this.taxSettings, inn, null, null, null, null, null, null, null, false, 510, null)));
    }

    /** Follows the insurance fund's INN as it is typed. */
    public final void bindInsuranceIndicators(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        this.watchers.add(observable.map(CharSequence::toString).distinctUntilChanged().subscribe(inn ->
                this.insuranceSettings = this.insuranceSettings.copy(inn, this.insuranceSettings.getKpp(), this.insuranceSettings.getOktmo(), this.insuranceSettings.getName())));
    }

    /**
     * Looks banks up by the typed name (after a pause in typing) and offers them in the popup;
     * picking one calls onBankSelected with its position.
     */
    public final void onBankNameWatcher(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        Observable<String> names = observable.skip(1L).map(text -> StringsKt.trim((CharSequence) text.toString()).toString()).distinctUntilChanged();
        this.watchers.add(names.doOnNext(name -> {
            this.taxSettings = TaxRequisitesSettings.copy$default(this.taxSettings, null, null, null, null, name, null, null, null, false, 495, null);
        }).debounce(400L, TimeUnit.MILLISECONDS).filter(name -> name.length() >= BANK_QUERY_MIN_LENGTH)
                .switchMapSingle(name -> getInteractor().findBanks(name).subscribeOn(Schedulers.io()).onErrorReturnItem(Collections.emptyList()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    this.banks = found;
                    PaymentDetailsView view = getView();
                    if (view == null) {
                        return;
                    }
                    if (found.isEmpty()) {
                        view.dismissPopup();
                        return;
                    }
                    List<String> items = new ArrayList<>(found.size());
                    for (BankInfo bank : found) {
                        items.add(bank.getName());
                    }
                    view.setPopupItems(items);
                    view.showPopup();
                }, error -> {
                }));
    }

    /** A bank was picked in the popup: its BIC and name go into the tax requisites. */
    public final void onBankSelected(int position) {
        PaymentDetailsView view = getView();
        if (view != null) {
            view.dismissPopup();
        }
        if (position < 0 || position >= this.banks.size()) {
            return;
        }
        BankInfo bank = this.banks.get(position);
        this.taxSettings = TaxRequisitesSettings.copy$default(this.taxSettings, null, null, null, bank.getBic(), bank.getName(), "", null, null, false, 455, null);
        if (view != null) {
            view.showVelviNex(this.taxSettings);
        }
        updateBic(bank.getBic(), false);
    }

    /**
     * Loads the treasury accounts of a full BIC into the bank account dropdown. isInitial selects
     * the account the requisites already hold.
     */
    public final void updateBic(String bic, boolean isInitial) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        String value = StringsKt.trim((CharSequence) bic).toString();
        this.taxSettings = TaxRequisitesSettings.copy$default(this.taxSettings, null, null, null, value, null, null, null, null, false, 503, null);
        if (value.length() != BIC_LENGTH) {
            this.accounts = Collections.emptyList();
            PaymentDetailsView view = getView();
            if (view != null) {
                view.setBankAccountVisible(false);
            }
            return;
        }
        Disposable subscription = ObservableUtils.applySchedulers(getInteractor().getTreasuryAccounts(value)).subscribe(found -> {
            if (!Intrinsics.areEqual(value, this.taxSettings.getBic())) {
                return;
            }
            this.accounts = found;
            PaymentDetailsView view = getView();
            if (view == null) {
                return;
            }
            List<String> items = new ArrayList<>(found.size());
            int selected = -1;
            for (TreasuryAccountModel account : found) {
                if (Intrinsics.areEqual(account.getAccountNumber(), this.taxSettings.getRcptBankAccount())) {
                    selected = items.size();
                }
                items.add(account.getAccountNumber());
            }
            // Set with the accounts: the screen's dropdown exists only once its setup is done,
            // which is after the presenter is attached.
            view.setOnBankAccountSelectedListener(position -> {
                onBankAccountSelected(position);
                return Unit.INSTANCE;
            });
            view.setBankAccounts(items);
            view.setBankAccountVisible(!items.isEmpty());
            if (isInitial && selected >= 0) {
                view.selectBankAccount(selected);
            }
        }, error -> {
            if (!Intrinsics.areEqual(value, this.taxSettings.getBic())) {
                return;
            }
            this.accounts = Collections.emptyList();
            PaymentDetailsView view = getView();
            if (view != null) {
                view.setBankAccountVisible(false);
            }
        });
        addDisposable(subscription);
    }

    /** Default-argument bridge: bit 2 of mask leaves isInitial at its default, false. */
    public static void updateBic(PaymentDetailsPresenter presenter, String bic, boolean isInitial, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isInitial = false;
        }
        presenter.updateBic(bic, isInitial);
    }

    private void onBankAccountSelected(int position) {
        if (position < 0 || position >= this.accounts.size()) {
            return;
        }
        this.taxSettings = TaxRequisitesSettings.copy$default(this.taxSettings, null, null, null, null, null, this.accounts.get(position).getAccountNumber(), null, null, false, 479, null);
    }

    /** Opens the tax office's page found for the INN. */
    public final void searchBank(String inn) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        String value = StringsKt.trim((CharSequence) inn).toString();
        if (value.length() == 0) {
            PaymentDetailsView view = getView();
            if (view != null) {
                Map<String, Integer> errors = new LinkedHashMap<>();
                errors.put("fns_inn", ResourceIds.error_field_required);
                view.showErrors(errors);
            }
            return;
        }
        Disposable subscription = ObservableUtils.applySchedulers(getInteractor().getText(value)).subscribe(html -> {
            PaymentDetailsView view = getView();
            if (view != null) {
                view.openTaxOfficePage(html, value);
            }
        }, error -> {
            PaymentDetailsView view = getView();
            if (view != null) {
                view.showError(app.util.ThrowableKt.toApiError(error, ResourceIds.error_invalid_value));
            }
        });
        addDisposable(subscription);
    }

    /** Save: the fields are checked, and valid requisites go back to the tax settings. */
    public final void submitOffices(TaxRequisitesSettings taxRequisitesSettings, InsuranceRequisitesSettings insuranceRequisitesSettings) {
        Intrinsics.checkNotNullParameter(taxRequisitesSettings, "taxRequisitesSettings");
        Intrinsics.checkNotNullParameter(insuranceRequisitesSettings, "insuranceRequisitesSettings");
        TaxRequisitesSettings tax = TaxRequisitesSettings.copy$default(taxRequisitesSettings, null, null, null, null, null, null, null, null, this.fillFromIndicator, 255, null);
        Map<String, Integer> errors = new LinkedHashMap<>();
        // Requisites filled from the indicator are taken as they came.
        if (!this.fillFromIndicator) {
            checkDigits(errors, "fns_inn", tax.getInn(), 10);
            checkDigits(errors, "fns_kpp", tax.getKpp(), 9);
            checkRequired(errors, "fns_name", tax.getName());
            checkDigits(errors, "fns_bic", tax.getBic(), BIC_LENGTH);
            checkDigits(errors, "fns_account", tax.getAccount(), 20);
            checkOktmo(errors, "fns_oktmo", tax.getOktmo());
            // The bank account is asked for only when the BIC has treasury accounts.
            if (!this.accounts.isEmpty()) {
                checkDigits(errors, "fns_bank_account", tax.getRcptBankAccount(), 20);
            }
        }
        checkDigits(errors, "fss_inn", insuranceRequisitesSettings.getInn(), 10);
        checkDigits(errors, "fss_kpp", insuranceRequisitesSettings.getKpp(), 9);
        checkOktmo(errors, "fss_oktmo", insuranceRequisitesSettings.getOktmo());
        checkRequired(errors, "fss_name", insuranceRequisitesSettings.getName());
        PaymentDetailsView view = getView();
        if (view == null) {
            return;
        }
        if (!errors.isEmpty()) {
            view.showErrors(errors);
            return;
        }
        view.finishWithResult(tax, insuranceRequisitesSettings);
    }

    /** Back: unchanged requisites go back as they are; changed ones are saved only if confirmed. */
    public final void onOfficesSelected(TaxRequisitesSettings taxRequisitesSettings, InsuranceRequisitesSettings insuranceRequisitesSettings) {
        Intrinsics.checkNotNullParameter(taxRequisitesSettings, "taxRequisitesSettings");
        Intrinsics.checkNotNullParameter(insuranceRequisitesSettings, "insuranceRequisitesSettings");
        PaymentDetailsView view = getView();
        if (view == null) {
            return;
        }
        TaxRequisitesSettings tax = TaxRequisitesSettings.copy$default(taxRequisitesSettings, null, null, null, null, null, null, null, null, this.fillFromIndicator, 255, null);
        if (Intrinsics.areEqual(tax, this.initialTaxSettings) && Intrinsics.areEqual(insuranceRequisitesSettings, this.initialInsuranceSettings)) {
            view.finishWithResult(this.initialTaxSettings, this.initialInsuranceSettings);
            return;
        }
        view.showSaveDialog(() -> {
            submitOffices(taxRequisitesSettings, insuranceRequisitesSettings);
            return Unit.INSTANCE;
        });
    }

    private static void checkRequired(Map<String, Integer> errors, String key, String value) {
        if (StringsKt.isBlank(value)) {
            errors.put(key, ResourceIds.error_field_required);
        }
    }

    private static void checkDigits(Map<String, Integer> errors, String key, String value, int length) {
        if (StringsKt.isBlank(value)) {
            errors.put(key, ResourceIds.error_field_required);
        } else if (!isDigits(value, length)) {
            errors.put(key, ResourceIds.error_invalid_value);
        }
    }

    /** OKTMO codes have 8 or 11 digits. */
    private static void checkOktmo(Map<String, Integer> errors, String key, String value) {
        if (StringsKt.isBlank(value)) {
            errors.put(key, ResourceIds.error_field_required);
        } else if (!isDigits(value, 8) && !isDigits(value, 11)) {
            errors.put(key, ResourceIds.error_invalid_value);
        }
    }

    private static boolean isDigits(String value, int length) {
        if (value.length() != length) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
