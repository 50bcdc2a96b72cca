/*
 * Looks up a bank by its 9-character BIC as the user edits it and fills the payment's bank name
 * and correspondent account fields from the answer. Each BIC value from the BIC model goes through
 * switchMapSingle into getBankName. getBankName queries the thesaurus repository on the io
 * scheduler, in treasury mode also loads treasury accounts, and maps the outcome to a Result of
 * BankInfo. The result is applied by applyState, or in treasury mode by handleBankInfo, which
 * builds an account dropdown on the bank name view. bindBankBicView starts the stream and stores
 * bankNameView, which the dropdown steps read.
 */
package app.payment.fields;

import app.payment.form.EditFieldBindingsKt;
import app.payment.form.ValueObservableKt;

import app.mapper4.BankListMapper;
import app.mapper4.RussianSwiftMapper;

import result.Failure;
import app.payment.model.PaymentModel;
import app.common.Result;
import result.Success;

import android.content.Context;

import app.model.TreasuryAccountModel;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.model.enums.ThesaurusType;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import app.errors.ErrorTextException;

import app.util.FragmentUtils;
import app.util.StringExtKt;

import io.reactivex.rxjava3.disposables.Disposable;

import app.transfer.viewmodel.TransferViewModel;

import app.deps.FeatureDependencies;

import kotlin.collections.CollectionsKt;

import app.errors.ErrorInfo;
import errormapping.ErrorMapper;

import api.payload.GetThesaurusRequest;
import api.payload.TreasuryAccountRequest;

import api.response.ThesaurusTopicResponse;
import api.response.BankResponse;

import app.model.thesaurus.RussianSwiftModel;

import field.account.action.DropdownAction;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.component.ThesaurusRepository;
import app.component.TreasuryAccountsRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import app.adapter.TextAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import app.resources.IdIds;
import app.resources.ResourceIds;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;

import app.rx.ObservableExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Presenter polya BIK banka: zagruzhaet svedeniya po BIK i zapolnyaet
 * polya banka i schetov kaznacheystva.
 */
public class BankBicPresenter extends FieldPresenter {
    public static final Companion Companion = new Companion();

    public static final int MAX_VISIBLE_ITEMS = 8;

    private final Context context;
    private final ThesaurusRepository thesaurusRepository;
    private final TreasuryAccountsRepository treasuryAccountsRepository;

    /**
     * True when the charge settings' kind code equals "1". It is read once in the constructor and
     * selects treasury mode: the federal-treasury rejection is skipped, treasury accounts are
     * loaded, and results go through handleBankInfo.
     */
    private final boolean federalTreasury;

    /**
     * Set by bindBankBicView and may stay null; the dropdown lookup and the text resets in the
     * treasury path then do nothing.
     */
    @Nullable
    private EditFieldView bankNameView;

    public BankBicPresenter(
            @NotNull FeatureDependencies modelHolder,
            @NotNull Context ctx,
            @NotNull ThesaurusRepository thesaurusRepository,
            @NotNull TreasuryAccountsRepository treasuryAccountsRepository
    ) {
        super(modelHolder);

        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepo");
        Intrinsics.checkNotNullParameter(treasuryAccountsRepository, "treasuryAccountsRepo");

        this.context = ctx;
        this.thesaurusRepository = thesaurusRepository;
        this.treasuryAccountsRepository = treasuryAccountsRepository;

        // Because this is computed once here, a later change of the kind code does not switch
        // modes for this presenter.
        this.federalTreasury = Intrinsics.areEqual(getCharge().getSettings().getKindCode(), "1");
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getBicModel();
    }

    /**
     * Privyazyvaet reaktivnyy potok BIK k polyam banka.
     */
    public final void bindBankBicView(
            @NotNull TextInputEditText bankBicView,
            @Nullable EditFieldView bankNameView
    ) {
        Intrinsics.checkNotNullParameter(bankBicView, "bankBicView");
        Context bankContext = bankBicView.getContext();
        Intrinsics.checkNotNullExpressionValue(bankContext, "getContext(...)");

        // Starts the lookup stream for the current BIC text and every later change.
        subscribeToBankBic(bankContext, this.getCharge());

        this.bankNameView = bankNameView;

        applyInputFilters(getCharge().getBicModel().getSelectedAccount(), bankBicView);

        // The bank name view's error, visibility and enabled state are bound to the bank
        // correspondent model, not to the bank name model.
        if (bankNameView != null) {
            bindError(bankNameView, this.getCharge().getBankCorrespondent());
            bindVisibility(bankNameView, this.getCharge().getBankCorrespondent());
            bindEnabled(bankNameView, this.getCharge().getBankCorrespondent());
        }
    }

    /**
     * Mask bit 2 leaves out the bank name view.
     */
    public static void bindView$default(BankBicPresenter presenter, TextInputEditText bankBicView, EditFieldView bankNameView, int mask, Object marker) {
        // Other mask bits and the marker are ignored.
        presenter.bindBankBicView(bankBicView, (mask & 2) != 0 ? null : bankNameView);
    }

    /**
     * The EditText is cast to TextInputEditText, so a plain EditText throws ClassCastException
     * here.
     */
    public static void bindEditText$default(BankBicPresenter presenter, android.widget.EditText bankBicView, EditFieldView bankNameView, int mask, Object marker) {
        bindView$default(presenter, (TextInputEditText) bankBicView, bankNameView, mask, marker);
    }

    private final void subscribeToBankBic(Context context, PaymentModel chargeVM) {
        // The current BIC text is emitted first, so a prefilled BIC is looked up as soon as the
        // field is bound, before any edit.
        Observable<String> obs = ValueObservableKt.viewChangeValues(
                ValueObservableKt.toChangeObservable(chargeVM.getBicModel()))
                .startWithItem(chargeVM.getBicModel().getAccountText());

        Function1<String, Single<Result<BankInfo>>> loadBank = this::getBankName;
        // switchMapSingle disposes the pending lookup when a newer BIC arrives, so only the latest
        // value's result reaches the fields.
        Observable<Result<BankInfo>> bankState = obs.switchMapSingle(o -> loadBank.invoke(o));
        bankState = ObservableExtKt.applySchedulers(bankState);

        // In treasury mode handleBankInfo may build the account dropdown; otherwise applyState
        // writes the fields directly.
        Function1<Result<BankInfo>, Unit> acceptBankState = t -> {
            if (this.federalTreasury) {
                this.handleBankInfo(context, t);
            } else {
                this.applyState(t);
            }
            return Unit.INSTANCE;
        };

        // Oshibki potoka ignoriruyutsya.
        Function1<Throwable, Unit> handleError = e -> {
            return Unit.INSTANCE;
        };

        // Errors inside each lookup are already turned into Failure values by getBankName, so the
        // error callback is reached only by errors raised outside the lookup Single.
        Disposable bankSub = bankState.subscribe(
                o -> acceptBankState.invoke(o),
                o -> handleError.invoke(o)
        );

        Intrinsics.checkNotNullExpressionValue(bankSub, "subscribe(...)");
        this.addSubscription(bankSub);
    }

    /**
     * Zagruzhaet svedeniya po BIK, a v rezhime federalnogo kaznacheystva
     * eshche i spisok schetov kaznacheystva.
     */
    private final Single<Result<BankInfo>> getBankName(String bic) {
        // Always returns a Single that succeeds, because every error of the remote branch is
        // converted by onErrorReturn.
        Single<Result<BankInfo>> bankState;

        // Any value not exactly 9 characters long, including an empty one, yields a Success with
        // empty name and account and no accounts, without a request. For example "04452" (5
        // characters) clears the bank name, the correspondent account and the BIC message; in
        // treasury mode too, since this BankInfo is not federal and handleBankInfo hands it to
        // applyState.
        if (bic.length() != 9) {
            bankState = Single.just(
                    Result.Companion.success(
                            new BankInfo("", "", false, CollectionsKt.emptyList())
                    )
            );
            Intrinsics.checkNotNull(bankState);
        } else {
            // The request asks the RUSSIAN_SWIFT thesaurus topic for this BIC; the loader's result
            // is cast to a Single of the topic response.
            Object request = new GetThesaurusRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic);
            Single<ThesaurusTopicResponse> remote =
                    (Single<ThesaurusTopicResponse>) this.thesaurusRepository.getTopicLoader().execute(request);

            Function1<ThesaurusTopicResponse, RussianSwiftModel> mapper = RussianSwiftMapper.INSTANCE::map;
            Single<RussianSwiftModel> mapped = remote.map(o -> mapper.invoke(o));

            // Outside treasury mode a bank that the thesaurus marks as federal treasury fails with
            // an ErrorTextException holding a localized text. toErrorResult uses that text as the
            // Failure message when ErrorMapper returns no info for it.
            Function1<RussianSwiftModel, SingleSource<? extends RussianSwiftModel>> checkFederalTreasury = model -> {
                Single<RussianSwiftModel> result;
                if (this.federalTreasury) {
                    result = Single.just(model);
                } else {
                    if (model.isFederalTreasury()) {
                        String message = this.context.getString(ResourceIds.bic_federal_treasury_not_allowed);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        result = Single.error(new ErrorTextException(message));
                    } else {
                        result = Single.just(model);
                    }
                }
                return result;
            };

            Single<RussianSwiftModel> afterVisibility =
                    mapped.flatMap(o -> checkFederalTreasury.invoke(o));

            // In treasury mode the accounts are requested for the BIC returned by the thesaurus
            // model, not the typed text; otherwise the pair carries an empty list.
            Function1<RussianSwiftModel, SingleSource<? extends Pair<RussianSwiftModel, List<TreasuryAccountModel>>>> resolveAccounts = model -> {
                Single<Pair<RussianSwiftModel, List<TreasuryAccountModel>>> result;

                if (this.federalTreasury) {
                    Object treasuryRequest = new TreasuryAccountRequest(model.getBic());
                    Single<List<BankResponse>> accounts =
                            this.treasuryAccountsRepository.getAccountsLoader().execute(treasuryRequest);

                    Function1<List<BankResponse>, List<TreasuryAccountModel>> acceptor = BankListMapper.INSTANCE::map;
                    Single<List<TreasuryAccountModel>> mappedAccounts = accounts.map(o -> acceptor.invoke(o));

                    Single<Pair<RussianSwiftModel, List<TreasuryAccountModel>>> combined =
                            mappedAccounts.map(list -> TuplesKt.to(model, list));

                    // doOnError does not stop the error: it still flows on to onErrorReturn below,
                    // where buildErrorResult produces the Failure that is emitted, with the bank
                    // info text as its default.
                    Function1<Throwable, Unit> onTreasuryError = e -> {
                        String errMsg = this.context.getString(ResourceIds.treasury_accounts_load_error);
                        Intrinsics.checkNotNullExpressionValue(errMsg, "getString(...)");
                        FragmentUtils.logError(this);
                        Intrinsics.checkNotNull(e);
                        this.toErrorResult(e, errMsg);
                        return Unit.INSTANCE;
                    };

                    result = combined.doOnError(t -> onTreasuryError.invoke(t));
                } else {
                    result = Single.just(TuplesKt.to(model, CollectionsKt.emptyList()));
                }
                return result;
            };

            // Each step runs only after the previous one succeeded: the thesaurus request, then
            // the federal check, then the account load.
            Single<Pair<RussianSwiftModel, List<TreasuryAccountModel>>> withTreasury =
                    afterVisibility.flatMap(o -> resolveAccounts.invoke(o));

            // BankInfoMapper copies name, account and the federal flag from the thesaurus model
            // and attaches the account list.
            Function1<Pair<RussianSwiftModel, List<TreasuryAccountModel>>, Result<BankInfo>> finalMapper = BankInfoMapper.INSTANCE;

            Single<Result<BankInfo>> mappedState = withTreasury.map(o -> finalMapper.invoke((Pair) o));

            Function1<Throwable, Result<BankInfo>> errorHandler = t -> {
                return this.buildErrorResult(this, t);
            };

            // Any error from the request, the federal check, the account load or the mapping
            // becomes a Failure here, so the outer stream stays alive for later BIC values.
            bankState = mappedState.onErrorReturn(ex -> errorHandler.invoke(ex));

            Scheduler sched = Schedulers.io();

            // The requests run on the io scheduler; where results are observed is left to
            // applySchedulers on the outer stream.
            bankState = bankState.subscribeOn(sched);
            Intrinsics.checkNotNull(bankState);
        }

        return bankState;
    }

    /**
     * Zapolnyaet polya banka iz zagruzhennykh dannykh ili ochishchaet ikh
     * i pokazyvaet oshibku u polya BIK.
     */
    private final void applyState(Result<BankInfo> state) {
        // Success writes the bank name into the bank name model and the correspondent account into
        // the correspondent model and clears the BIC message. Failure blanks both and shows its
        // message under the BIC field. A Result that is neither leaves the fields unchanged.
        if (state instanceof Success) {
            TransferViewModel accountModel = this.getCharge().getBankName();
            Success<BankInfo> success = (Success<BankInfo>) state;
            accountModel.setAccountNumber(success.getValue().getName());
            this.getCharge().getBankCorrespondent().setAccountNumber(success.getValue().getAccount());
            this.getCharge().getBicModel().setMessage("");
        } else if (state instanceof Failure) {
            this.getCharge().getBankName().setAccountNumber("");
            this.getCharge().getBankCorrespondent().setAccountNumber("");
            this.getCharge().getBicModel().setMessage(((Failure) state).getMessage());
        }
    }

    /**
     * Unlike applyState, this also sets the correspondent model's swap flag from the bank's
     * federal flag. The Failure branch clears the same fields as applyState but leaves swap as it
     * was.
     */
    private final void handleBankInfo(Context context, Result<BankInfo> state) {
        if (state instanceof Success) {
            Object value = ((Success) state).getValue();
            boolean federal = ((BankInfo) value).isFederalTreasury();
            
            this.getCharge().getBankCorrespondent().setSwapEnabled(federal);
            
            // A non-federal bank is filled the plain way; only a federal bank gets the account
            // dropdown.
            if (!federal) {
                this.applyState(state);
                return;
            }
            
            // With no accounts, resetBankState clears the correspondent and the bank name view's
            // text and disables swap again. showBankOptions then installs an empty adapter and the
            // selection listener only.
            if (((BankInfo) ((Success) state).getValue()).getEksAccounts().isEmpty()) {
                resetBankState();
            }
            this.showBankOptions(context, (Success<BankInfo>) state);
        } else if (state instanceof Failure) {
            this.getCharge().getBankName().setAccountNumber("");
            this.getCharge().getBankCorrespondent().setAccountNumber("");
            this.getCharge().getBicModel().setMessage(((Failure) state).getMessage());
        }
    }

    /**
     * The Failure message comes from ErrorMapper when it maps the error. Otherwise it is the
     * connection error text for ConnectException, the carried text for ErrorTextException, or
     * defaultMessage. The throwable is attached to the Failure except in the ConnectException and
     * ErrorTextException cases.
     */
    private final <T> Result<T> toErrorResult(Throwable error, String defaultMessage) {
        ErrorInfo info = ErrorMapper.INSTANCE.map(error);
        Result outcome;

        if (info == null) {
            if (error instanceof ConnectException) {
                Result.Companion companion = Result.Companion;
                String retryMessage = context.getString(ResourceIds.connection_error);
                Intrinsics.checkNotNullExpressionValue(retryMessage, "getString(...)");
                outcome = companion.failure(retryMessage, null);
            } else if (error instanceof ErrorTextException) {
                outcome = Result.Companion.failure(((ErrorTextException) error).getErrorText(), null);
            } else {
                outcome = Result.Companion.failure(defaultMessage, error);
            }
        } else {
            outcome = Result.Companion.failure(info.getMessage(), error);
        }

        return outcome;
    }

    /**
     * Logs the failure, then builds the Failure with the bank info load error text as the fallback
     * message.
     */
    private final Result buildErrorResult(BankBicPresenter presenter, Throwable t) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(t, "t");
        
        FragmentUtils.logError(presenter);
        presenter.context.getString(ResourceIds.bank_info_load_error);
        String bankError = presenter.context.getString(ResourceIds.bank_info_load_error);
        Intrinsics.checkNotNullExpressionValue(bankError, "getString(...)");
        return presenter.toErrorResult(t, bankError);
    }

    /**
     * For the account at index, the correspondent model gets that account's number and the bank
     * name model gets that account's bank name joined to the treasury name with "//". For example
     * bank name "X" and treasury name "Y" give "X//Y". index must lie within the account list.
     */
    private final void fillSelectedBank(Success<BankInfo> success, int index) {
        String bankName = success.getValue().getEksAccounts().get(index).getAccountNumber();
        String bankSwift = success.getValue().getEksAccounts().get(index).getBankName();
        String treasuryName = success.getValue().getName();
        
        getCharge().getBankName().setAccountNumber(bankSwift + "//" + treasuryName);
        getCharge().getBankCorrespondent().setAccountNumber(bankName);
        getCharge().getBicModel().setMessage("");
    }

    /**
     * Puts the account numbers into a dropdown adapter on the bank name view and chooses the
     * selection by count. One account is selected, filled and locked by disabling swap silently.
     * With several, the account already in the correspondent model is reselected if it is listed;
     * otherwise the correspondent is blanked, swap enabled, and the bank name shows only the
     * treasury name. With none, nothing is selected.
     */
    private final void showBankOptions(Context context, Success<BankInfo> state) {
        Iterator accountsIterator = ((Iterable) state.getValue().getEksAccounts()).iterator();
        ArrayList accountNumbers = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(state.getValue().getEksAccounts(), 10));
        
        while (accountsIterator.hasNext()) {
            TreasuryAccountModel account = (TreasuryAccountModel) accountsIterator.next();
            accountNumbers.add(account.getAccountNumber());
        }

        TextAdapter adapter = new TextAdapter(context, IdIds.dropdown_list_item);
        adapter.addAll(accountNumbers);
        adapter.notifyDataSetChanged();
        
        DropdownAction dropdownAction = null;
        if (this.bankNameView != null) {
            // Without a bank name view or a DropdownAction on it, the fields are still filled but
            // no list is offered for choosing.
            dropdownAction = (DropdownAction) this.bankNameView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        }
        
        if (dropdownAction != null) {
            dropdownAction.setAdapter(adapter);
        }
        
        if (accountNumbers.size() == 1) {
            if (dropdownAction != null) {
                dropdownAction.selectItem(0);
            }
            this.fillSelectedBank(state, 0);
            getCharge().getBankCorrespondent().setSwapEnabledSilently(false);
        } else if (accountNumbers.size() > 1) {
            Iterator currentAccountIterator = accountNumbers.iterator();
            // Linear search for the correspondent's current text, with -1 meaning not found. For
            // accounts [A, B, C] and current text B, the index is 1.
            int currentAccountIndex = -1;
            int count = 0;
            
            while (currentAccountIterator.hasNext()) {
                String accountNum = (String) currentAccountIterator.next();
                if (Intrinsics.areEqual(accountNum, getCharge().getBankCorrespondent().getAccountText())) {
                    currentAccountIndex = count;
                    break;
                }
                count = count + 1;
            }
            
            if (currentAccountIndex != -1) {
                if (dropdownAction != null) {
                    dropdownAction.selectItem(currentAccountIndex);
                }
                this.fillSelectedBank(state, currentAccountIndex);
            } else {
                // No listed account matches, so the stale correspondent value is dropped and the
                // user picks from the list.
                getCharge().getBankCorrespondent().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                getCharge().getBankCorrespondent().setSwapEnabledSilently(true);
                getCharge().getBankName().setAccountNumber(state.getValue().getName());
                if (this.bankNameView != null) {
                    this.bankNameView.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
                }
            }
        }
        
        if (dropdownAction != null) {
            // The selected position indexes the same list the adapter was filled from, so it lines
            // up with getEksAccounts of this state.
            dropdownAction.setOnItemSelected(position -> {
                this.fillSelectedBank(state, position);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * bindVisibility, bindEnabled and bindError delegate to EditFieldBindingsKt with the same view
     * and model.
     */
    private final void bindVisibility(EditFieldView view, TransferViewModel model) {
        EditFieldBindingsKt.bindVisibility(view, model);
    }

    private final void bindEnabled(EditFieldView view, TransferViewModel model) {
        EditFieldBindingsKt.bindEnabled(view, model);
    }

    private final void bindError(EditFieldView view, TransferViewModel model) {
        EditFieldBindingsKt.bindError(view, model);
    }

    /**
     * Clears the correspondent model and the bank name view's text and disables swap; the bank
     * name model itself is left as it is.
     */
    private final void resetBankState() {
        getCharge().getBankCorrespondent().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getCharge().getBankCorrespondent().setSwapEnabled(false);
        
        if (this.bankNameView != null) {
            this.bankNameView.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
    }

    /**
     * Dannye banka po BIK.
     */
    public static final class BankInfo {
        @NotNull
        private final String name;
        @NotNull
        private final String account;
        /**
         * Taken from the thesaurus model; decides handleBankInfo's branch.
         */
        private final boolean isFederalTreasury;
        @NotNull
        private final List<TreasuryAccountModel> eksAccount;

        public BankInfo(
                @NotNull String name,
                @NotNull String account,
                boolean isFederalTreasury,
                @NotNull List<TreasuryAccountModel> eksAccount
        ) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(eksAccount, "eksAccount");

            this.name = name;
            this.account = account;
            this.isFederalTreasury = isFederalTreasury;
            this.eksAccount = eksAccount;
        }

        @NotNull
        public final String getName() {
            return name;
        }

        @NotNull
        public final String getAccount() {
            return account;
        }

        public final boolean isFederalTreasury() {
            return isFederalTreasury;
        }

        @NotNull
        public final List<TreasuryAccountModel> getEksAccounts() {
            return eksAccount;
        }

        /**
         * Value equality over all four fields, with the list compared through its own equals.
         */
        public boolean equals(@Nullable Object other) {
            boolean isEqual;

            if (!(this == other)) {
                if (!(other instanceof BankInfo)) {
                    isEqual = false;
                } else {
                    BankInfo that = (BankInfo) other;
                    if (Intrinsics.areEqual(this.name, that.name)
                            && Intrinsics.areEqual(this.account, that.account)
                            && this.isFederalTreasury == that.isFederalTreasury
                            && Intrinsics.areEqual(this.eksAccount, that.eksAccount)) {
                        isEqual = true;
                    } else {
                        isEqual = false;
                    }
                }
            } else {
                isEqual = true;
            }

            return isEqual;
        }

        /**
         * Combines the same four fields as equals with factor 31, so equal instances hash alike.
         */
        public int hashCode() {
            int result = this.name.hashCode();
            result = result * 31 + this.account.hashCode();
            result = result * 31 + Boolean.hashCode(this.isFederalTreasury);
            result = result * 31 + this.eksAccount.hashCode();
            return result;
        }

        @NotNull
        public String toString() {
            return "BankInfo(name="
                    + this.name
                    + ", account="
                    + this.account
                    + ", isFederalTreasury="
                    + this.isFederalTreasury
                    + ", eksAccount="
                    + this.eksAccount
                    + ")";
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
