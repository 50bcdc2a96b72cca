/*
 * Drives the amount field of an investment payment form: it decides whether the save and sign
 * buttons are enabled and which limit or help text the user sees. bindViews stores the views, then
 * follows the INVESTMENT_ID field, starting with its current value. For each id it loads the
 * client's accounts and open investments together, and InvestmentAccountSelector stores the
 * matching investment and its account remainder in selectedInvestment and amountLimit. Every edit
 * of the amount text reruns updateButtons, which checks replenishment and withdrawal amounts
 * against the investment's rules and enables both buttons for a plain payment. The views stay null
 * until bindViews runs, and methods that touch them throw if called earlier.
 */
package app.payment.fields;

import android.content.Context;
import android.widget.Button;

import app.account.NdsField;
import app.deps.FeatureDependencies;
import app.document.model.AccessLevel;
import app.documents6.ClientInfoLoader;
import app.documents6.GetClientInvestmentListUseCase;
import app.model.AccountListKt;
import app.model.EvraTorModel;
import app.payment.form.TextInputExtKt;
import app.payment.form.ValueObservableKt;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;
import field.account.action.HelpPopupAction;
import usecase.ParamResultObservableUseCase;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class PaymentInvestmentPresenter extends FieldPresenter {
    public static final int MAX_LINES = 8;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Used only to resolve the localized message and help strings.
     */
    private final Context context;
    private final ClientInfoLoader clientInfoUseCase;
    private final GetClientInvestmentListUseCase investmentListUseCase;
    /**
     * Told to refresh its NDS fields whenever the view model's selected account changes.
     */
    private final NdsField paymentDetailsController;
    /**
     * Null until bindViews; every path that enables or disables it throws if it is still null.
     */
    private Button saveButton;
    private Button signButton;
    private EditFieldView editFieldView;
    /**
     * Null until InvestmentAccountSelector finds a matching investment; while it is null, the
     * replenishment and withdrawal checks do nothing.
     */
    private EvraTorModel selectedInvestment;
    /**
     * Remainder of the account linked to the selected investment; it stays zero until a match is
     * found.
     */
    private BigDecimal amountLimit = BigDecimal.ZERO;

    public PaymentInvestmentPresenter(FeatureDependencies modelHolder, Context ctx, ClientInfoLoader getClientInfoUseCase, GetClientInvestmentListUseCase getClientInvestmentListUseCase, NdsField paymentDetailsController) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter((Object) modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter((Object) ctx, "ctx");
        Intrinsics.checkNotNullParameter((Object) getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter((Object) getClientInvestmentListUseCase, "getClientInvestmentListUseCase");
        Intrinsics.checkNotNullParameter((Object) paymentDetailsController, "paymentDetailsController");
        this.context = ctx;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.investmentListUseCase = getClientInvestmentListUseCase;
        this.paymentDetailsController = paymentDetailsController;
    }

    /**
     * Must run before anything that touches the buttons or the help text, because it is the only
     * place those fields are assigned.
     */
    public final void bindViews(EditFieldView view, Button saveButton2, Button signButton2) {
        Intrinsics.checkNotNullParameter((Object) view, "view");
        Intrinsics.checkNotNullParameter((Object) saveButton2, "saveButton");
        Intrinsics.checkNotNullParameter((Object) signButton2, "signButton");
        this.saveButton = saveButton2;
        this.signButton = signButton2;
        this.editFieldView = view;
        // Applies the input filters for the currently selected account to the edit text.
        applyInputFilters(getCharge().getViewModel().getSelectedAccount(), view.getEditText());
        // The account id and flag are ignored; any account change simply triggers an NDS refresh.
        getCharge().getViewModel().addAccountListener((str, bool) -> onSelectedAccountChanged(this, str, bool));
        // Clears a zero amount when the field gains focus, so the user can type over it.
        view.setFocusChangeListener(new ZeroAmountFocusListener(view));
        // Each edit reruns the check with duringUpdate false, so an amount that breaks a rule
        // disables both buttons and shows the rule message.
        TextInputExtKt.onAfterTextChanged(view.getEditText(), editable -> {
            Intrinsics.checkNotNullParameter((Object) editable, "it");
            updateButtons(false);
            return Unit.INSTANCE;
        });
        // Called last because the first value is emitted on subscription, which can reach
        // updatePopupHelp and the button fields right away; those fields are assigned just above.
        subscribeToInvestmentId();
    }

    /**
     * Static form of the account listener; it refreshes NDS fields and returns Unit to satisfy the
     * listener's function type.
     */
    private static Unit onSelectedAccountChanged(PaymentInvestmentPresenter presenter, String str, boolean bool) {
        Intrinsics.checkNotNullParameter((Object) str, "<anonymous parameter 0>");
        presenter.paymentDetailsController.updateNdsFields();
        return Unit.INSTANCE;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getViewModel();
    }

    /**
     * Before the base validation runs, rewrites the amount text to two decimals with a dot, e.g.
     * "1500" becomes "1500.00" and unparsable text becomes "0.00".
     */
    @Override
    public boolean isValid() {
        getCharge().getViewModel().setAccountNumber(formatAmount(getCharge().getViewModel().getAccountText()));
        return super.isValid();
    }

    private final void subscribeToInvestmentId() {
        // Snapshot of the field's value at bind time, emitted first so an id already present on
        // the form is handled without waiting for a change.
        Observable currentValue = Observable.just(getCharge().getField("INVESTMENT_ID").getValue());
        Intrinsics.checkNotNullExpressionValue((Object) currentValue, "just(...)");
        Observable changes = ValueObservableKt.toChangeObservable(getCharge().getField("INVESTMENT_ID"));
        Function1 newValueGetter = NewValueGetter.INSTANCE;
        // Change events are reduced to their new string, and the current value is prepended, so
        // the stream yields e.g. "A1" now and then "B2" when the field changes.
        Observable allowedSources = changes.map(value -> mapToNewValue(newValueGetter, value)).startWith(currentValue);
        Function1 updatePopupHelp = new UpdatePopupHelpFunction(this);
        Disposable subscribe = allowedSources.subscribe(value -> onInvestmentIdChanged(updatePopupHelp, value));
        Intrinsics.checkNotNullExpressionValue((Object) subscribe, "subscribe(...)");
        // Registered with the base presenter so the subscription is held alongside the presenter's
        // other subscriptions.
        addSubscription(subscribe);
    }

    /**
     * Adapter for Rx's map: it forwards to the property getter and rejects a null event.
     */
    private static final String mapToNewValue(Function1 getter, Object value) {
        Intrinsics.checkNotNullParameter((Object) getter, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) getter.invoke(value);
    }

    /**
     * Adapter for Rx's subscribe: it forwards each id to the bound updatePopupHelp reference.
     */
    private static final void onInvestmentIdChanged(Function1 action, Object value) {
        Intrinsics.checkNotNullParameter((Object) action, "$tmp0");
        action.invoke(value);
    }

    /**
     * Runs for every INVESTMENT_ID value. A real id on a non-payment charge starts a load of
     * accounts and investments; otherwise the help text and message are cleared and both buttons
     * are enabled.
     */
    private final void updatePopupHelp(String investmentId) {
        boolean isPayment = Intrinsics.areEqual((Object) getCharge().getChargeType(), (Object) "payment");
        // A blank id on a replenishment or withdrawal form takes the same reset path as a plain
        // payment.
        if (!isPayment && !StringsKt.isBlank(investmentId)) {
            // Investment replenishment and withdrawal restrict accounts to those with access; any
            // other non-payment charge type uses all accounts.
            AccessLevel accountFilter = CollectionsKt.listOf("investment_replenishment", "investment_withdrawal").contains(getCharge().getChargeType())
                    ? AccessLevel.WITH_ACCESS : AccessLevel.ALL;
            // The client info is filtered by the chosen access level before its banks are
            // flattened into accounts.
            Single clientInfo = AccountListKt.filterByAccess(ParamResultObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null), accountFilter);
            Function1 accountListMapper = AccountListMapper.INSTANCE;
            Single allowedAccounts = clientInfo.map(info -> mapToAccounts(accountListMapper, info));
            Intrinsics.checkNotNullExpressionValue((Object) allowedAccounts, "map(...)");
            // Requests the investment list without closed investments, so a closed investment's id
            // finds no match and leaves the selection untouched.
            Single investments = this.investmentListUseCase.execute(new GetClientInvestmentListUseCase.Params(GetClientInvestmentListUseCase.StatusFilter.WITHOUT_CLOSE, null, 2, null));
            Function2 pairer = InvestmentAccountPairer.INSTANCE;
            // zipWith waits for both loads and emits one investments-and-accounts pair; if either
            // load fails, the error handler below gets the failure instead.
            Single enrich = investments.zipWith(allowedAccounts, (investmentList, accountList) -> zipToPair(pairer, investmentList, accountList));
            Intrinsics.checkNotNullExpressionValue((Object) enrich, "zipWith(...)");
            // Applies the project's scheduler setup to the combined load before it is subscribed.
            Single scheduled = ObservableUtils.applySchedulers(enrich);
            // Captures the current id, so each load result is matched against the id that started
            // it.
            Function1 selector = new InvestmentAccountSelector(investmentId, this);
            Consumer onSuccess = result -> onSourcesLoaded(selector, result);

            // Load errors are ignored; the help text and buttons stay as they are.
            final class SilentErrorHandler extends Lambda implements Function1 {
                SilentErrorHandler() {
                    super(1);
                }

                public final void onError(Throwable error) {
                }

                @Override
                public Object invoke(Object error) {
                    onError((Throwable) error);
                    return Unit.INSTANCE;
                }
            }
            Function1 errorHandler = new SilentErrorHandler();
            // Each call adds a new subscription, so several ids in quick succession each load and
            // apply their own result.
            Disposable subscribe = scheduled.subscribe(onSuccess, error -> onSourcesFailed(errorHandler, error));
            Intrinsics.checkNotNullExpressionValue((Object) subscribe, "subscribe(...)");
            addSubscription(subscribe);
            return;
        }
        // Reset path for payments and blank ids: it empties the help text, enables both buttons
        // and clears any rule message.
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        showHelpText(StringExtKt.empty(stringCompanion));
        Button button = this.saveButton;
        if (button != null) {
            button.setEnabled(true);
            Button button2 = this.signButton;
            if (button2 != null) {
                button2.setEnabled(true);
                getCharge().getViewModel().setMessage(StringExtKt.empty(stringCompanion));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("signButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("saveButton");
        throw null;
    }

    /**
     * Adapter for Single.map: it forwards the client info to AccountListMapper.
     */
    private static final List mapToAccounts(Function1 mapper, Object clientInfo) {
        Intrinsics.checkNotNullParameter((Object) mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(clientInfo, "p0");
        return (List) mapper.invoke(clientInfo);
    }

    /**
     * Adapter for zipWith: it forwards both load results to InvestmentAccountPairer.
     */
    private static final Pair zipToPair(Function2 pairer, Object investments, Object accounts) {
        Intrinsics.checkNotNullParameter((Object) pairer, "$tmp0");
        Intrinsics.checkNotNullParameter(investments, "p0");
        Intrinsics.checkNotNullParameter(accounts, "p1");
        return (Pair) pairer.invoke(investments, accounts);
    }

    /**
     * Success adapter: it hands the loaded pair to InvestmentAccountSelector.
     */
    private static final void onSourcesLoaded(Function1 action, Object result) {
        Intrinsics.checkNotNullParameter((Object) action, "$tmp0");
        action.invoke(result);
    }

    /**
     * Error adapter: it hands the failure to the silent handler.
     */
    private static final void onSourcesFailed(Function1 action, Object error) {
        Intrinsics.checkNotNullParameter((Object) action, "$tmp0");
        action.invoke(error);
    }

    /**
     * Passing true for all three flags makes the help text state the min or multiple rule that
     * applies to the investment, plus the maximum and headroom when a maximum is set.
     */
    private final void renderReplenishmentSummary(EvraTorModel investment) {
        showHelpText(buildReplenishmentMessage(investment, true, true, true));
    }

    /**
     * Passing true for all three flags makes the help text state the min or multiple rule that
     * applies to the investment, plus the minimum balance and available amount when a minimum is
     * set.
     */
    private final void renderWithdrawalSummary(EvraTorModel investment) {
        showHelpText(buildWithdrawalMessage(investment, true, true, true));
    }

    /**
     * Public static bridges, like the five that follow, let InvestmentAccountSelector and
     * UpdatePopupHelpFunction in this package reach private state and methods.
     */
    public static final void refreshButtons(PaymentInvestmentPresenter presenter, boolean duringUpdate) {
        presenter.updateButtons(duringUpdate);
    }

    public static final void setAmountLimit(PaymentInvestmentPresenter presenter, BigDecimal amountLimit) {
        presenter.amountLimit = amountLimit;
    }

    public static final void setSelectedInvestment(PaymentInvestmentPresenter presenter, EvraTorModel investment) {
        presenter.selectedInvestment = investment;
    }

    public static final void applySourceSelection(PaymentInvestmentPresenter presenter, String investmentId) {
        presenter.updatePopupHelp(investmentId);
    }

    public static final void showReplenishmentSummary(PaymentInvestmentPresenter presenter, EvraTorModel investment) {
        presenter.renderReplenishmentSummary(investment);
    }

    public static final void showWithdrawalSummary(PaymentInvestmentPresenter presenter, EvraTorModel investment) {
        presenter.renderWithdrawalSummary(investment);
    }

    /**
     * Throws if bindViews has not run; if the field carries no HelpPopupAction, the text is
     * silently dropped.
     */
    private final void showHelpText(String text) {
        EditFieldView editFieldView2 = this.editFieldView;
        if (editFieldView2 != null) {
            HelpPopupAction helpAction = (HelpPopupAction) editFieldView2.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
            if (helpAction != null) {
                helpAction.setHelpText(text);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editFieldView");
            throw null;
        }
    }

    /**
     * Clears any previous rule message first, so a message only remains if the branch below sets a
     * new one.
     */
    private final void updateButtons(boolean duringUpdate) {
        getCharge().getViewModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
        String chargeType = getCharge().getChargeType();
        // Each case compares the hash first and then confirms the exact charge type with equals;
        // any other charge type leaves the buttons as they are.
        switch (chargeType.hashCode()) {
            case -2110555368:
                if (chargeType.equals("investment_replenishment")) {
                    updateReplenishmentState(duringUpdate);
                    return;
                }
                return;
            case -1237668447:
                if (chargeType.equals("investment_withdrawal")) {
                    updateWithdrawalState(duringUpdate);
                    return;
                }
                return;
            case -786681338:
                if (chargeType.equals("payment")) {
                    Button button = this.saveButton;
                    if (button != null) {
                        button.setEnabled(true);
                        Button button2 = this.signButton;
                        if (button2 != null) {
                            button2.setEnabled(true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("signButton");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("saveButton");
                    throw null;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Option "0" is handled first: it enables both buttons and sets the amount to the full limit,
     * e.g. a limit of 50000 puts "50000" into the field.
     */
    private final void updateWithdrawalState(boolean duringUpdate) {
        if (Intrinsics.areEqual((Object) getCharge().getField("WITHDRAWAL_OPTION").getValue(), (Object) "0")) {
            Button button = this.saveButton;
            if (button != null) {
                button.setEnabled(true);
                Button button2 = this.signButton;
                if (button2 != null) {
                    button2.setEnabled(true);
                    getCharge().getViewModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                    TransferViewModel viewModel = getCharge().getViewModel();
                    String bigDecimal = this.amountLimit.toString();
                    Intrinsics.checkNotNullExpressionValue((Object) bigDecimal, "toString(...)");
                    viewModel.setAccountNumber(bigDecimal);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("signButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("saveButton");
            throw null;
        }
        // Unparsable or empty amount text counts as zero, which keeps both buttons disabled.
        BigDecimal amount = StringsKt.toBigDecimalOrNull(getCharge().getViewModel().getAccountText());
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        EvraTorModel evraTorModel = this.selectedInvestment;
        if (evraTorModel != null) {
            // If the amount reaches or exceeds the limit and the investment allows early return,
            // the option switches to "0" and this call returns without touching the buttons.
            if (amount.compareTo(this.amountLimit) >= 0) {
                EvraTorModel currentInvestment = this.selectedInvestment;
                if (currentInvestment != null && currentInvestment.isAllowPretermReturn()) {
                    getCharge().getField("WITHDRAWAL_OPTION").setValue("0");
                    return;
                }
            }
            // A missing or unparsable minimum counts as zero, which turns off both the minimum and
            // the multiple checks.
            String str = evraTorModel.getPartialWithdrawalMinAmount();
            BigDecimal bigDecimal2;
            if (str == null || (bigDecimal2 = StringsKt.toBigDecimalOrNull(str)) == null) {
                bigDecimal2 = BigDecimal.ZERO;
            }
            boolean z = false;
            // True when the multiple flag is false and the amount is below a positive minimum,
            // e.g. a minimum of 1000 with 700 typed.
            boolean minTopUpValid = Intrinsics.areEqual((Object) evraTorModel.getMultipleForPartialWithdrawalMinAmount(), (Object) false) && bigDecimal2.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(bigDecimal2) < 0;
            boolean minAmountValid = false;
            // True when the multiple flag is true and the amount is not a whole multiple of a
            // positive minimum, e.g. 2500 with a step of 1000 leaves 500; a null flag disables
            // both this check and the one above.
            boolean remainderAmountValid = Intrinsics.areEqual((Object) evraTorModel.getMultipleForPartialWithdrawalMinAmount(), (Object) true) && bigDecimal2.compareTo(BigDecimal.ZERO) > 0 && amount.remainder(bigDecimal2).compareTo(BigDecimal.ZERO) > 0;
            // True when withdrawing would cut below the minimum balance: with a limit of 50000 and
            // a minimum of 10000, any amount over 40000 trips it.
            if ((evraTorModel.getMinAmount() != null) && amount.compareTo(this.amountLimit.subtract(evraTorModel.getMinAmount())) > 0) {
                z = true;
            }
            boolean changedAmountValid = z;
            // With no rule broken, or when called right after a selection, the buttons depend only
            // on the amount being above zero.
            if ((!minTopUpValid && !remainderAmountValid && !changedAmountValid) || duringUpdate) {
                Button button3 = this.saveButton;
                if (button3 != null) {
                    button3.setEnabled(amount.compareTo(BigDecimal.ZERO) > 0);
                    Button button4 = this.signButton;
                    if (button4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("signButton");
                        throw null;
                    } else if (amount.compareTo(BigDecimal.ZERO) > 0) {
                        minAmountValid = true;
                    }
                    button4.setEnabled(minAmountValid);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("saveButton");
                throw null;
            }
            // A broken rule shows its explanation and disables both buttons until the amount
            // changes.
            getCharge().getViewModel().setMessage(buildWithdrawalMessage(evraTorModel, minTopUpValid, remainderAmountValid, changedAmountValid));
            Button button5 = this.saveButton;
            if (button5 != null) {
                button5.setEnabled(false);
                Button button6 = this.signButton;
                if (button6 != null) {
                    button6.setEnabled(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("signButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("saveButton");
            throw null;
        }
    }

    /**
     * Same decision as the withdrawal check, but it uses the replenishment minimum and multiple
     * and caps the total at the investment's maximum.
     */
    private final void updateReplenishmentState(boolean duringUpdate) {
        BigDecimal amount = StringsKt.toBigDecimalOrNull(getCharge().getViewModel().getAccountText());
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        EvraTorModel evraTorModel = this.selectedInvestment;
        if (evraTorModel != null) {
            String str = evraTorModel.getReplenishmentMinAmount();
            BigDecimal bigDecimal;
            if (str == null || (bigDecimal = StringsKt.toBigDecimalOrNull(str)) == null) {
                bigDecimal = BigDecimal.ZERO;
            }
            boolean z = false;
            // True when the multiple flag is false and the amount is below a positive minimum.
            boolean minTopUpValid = Intrinsics.areEqual((Object) evraTorModel.getMultipleForReplenishmentMinAmount(), (Object) false) && bigDecimal.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(bigDecimal) < 0;
            boolean minAmountValid = false;
            // True when the multiple flag is true and a positive minimum does not divide the
            // amount exactly.
            boolean remainderAmountValid = Intrinsics.areEqual((Object) evraTorModel.getMultipleForReplenishmentMinAmount(), (Object) true) && bigDecimal.compareTo(BigDecimal.ZERO) > 0 && amount.remainder(bigDecimal).compareTo(BigDecimal.ZERO) > 0;
            if (evraTorModel.getMaxAmount() != null) {
                // Headroom left under the maximum: a maximum of 100000 with a limit of 90000
                // leaves 10000, so typing 15000 trips the check.
                BigDecimal restTopUpAmount = evraTorModel.getMaxAmount().subtract(this.amountLimit);
                Intrinsics.checkNotNullExpressionValue((Object) restTopUpAmount, "subtract(...)");
                if (amount.compareTo(restTopUpAmount) > 0) {
                    z = true;
                }
            }
            boolean changedAmountValid = z;
            // Enables both buttons when the amount is above zero and no rule is broken, or when
            // called right after a selection.
            if ((!minTopUpValid && !remainderAmountValid && !changedAmountValid) || duringUpdate) {
                Button button3 = this.saveButton;
                if (button3 != null) {
                    button3.setEnabled(amount.compareTo(BigDecimal.ZERO) > 0);
                    Button button4 = this.signButton;
                    if (button4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("signButton");
                        throw null;
                    } else if (amount.compareTo(BigDecimal.ZERO) > 0) {
                        minAmountValid = true;
                    }
                    button4.setEnabled(minAmountValid);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("saveButton");
                throw null;
            }
            // Shows which replenishment rules were broken and blocks saving and signing.
            getCharge().getViewModel().setMessage(buildReplenishmentMessage(evraTorModel, minTopUpValid, remainderAmountValid, changedAmountValid));
            Button button = this.saveButton;
            if (button != null) {
                button.setEnabled(false);
                Button button2 = this.signButton;
                if (button2 != null) {
                    button2.setEnabled(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("signButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("saveButton");
            throw null;
        }
    }

    /**
     * Builds the text from parts appended with no separator: the minimum or the multiple rule,
     * chosen by the flag, and then the minimum balance followed by the amount still available.
     */
    private final String buildWithdrawalMessage(EvraTorModel investment, boolean minTopUpValid, boolean remainderAmountValid, boolean changedAmountValid) {
        StringBuilder msg = new StringBuilder();
        String str = investment.getPartialWithdrawalMinAmount();
        if (str != null) {
            BigDecimal amount = StringsKt.toBigDecimalOrNull(str);
            if (amount != null) {
                // Only the rule that matches the investment's multiple flag is added, and only
                // when its flag argument is true and the minimum text parses.
                if (Intrinsics.areEqual((Object) investment.getMultipleForPartialWithdrawalMinAmount(), (Object) false) && minTopUpValid) {
                    msg.append(this.context.getString(ResourceIds.withdrawal_min_amount, new Object[]{formatMoney(amount)}));
                } else if (Intrinsics.areEqual((Object) investment.getMultipleForPartialWithdrawalMinAmount(), (Object) true) && remainderAmountValid) {
                    msg.append(this.context.getString(ResourceIds.withdrawal_multiple_amount, new Object[]{formatMoney(amount)}));
                }
            }
        }
        // The balance part needs both the flag and a minimum amount on the investment.
        if (changedAmountValid && investment.getMinAmount() != null) {
            msg.append(this.context.getString(ResourceIds.withdrawal_min_balance, new Object[]{formatMoney(investment.getMinAmount())}));
            BigDecimal restMinAmount = this.amountLimit.subtract(investment.getMinAmount());
            Intrinsics.checkNotNullExpressionValue((Object) restMinAmount, "subtract(...)");
            // The available amount is omitted when the limit does not exceed the minimum balance,
            // e.g. a limit of 8000 with a minimum of 10000.
            if (restMinAmount.compareTo(BigDecimal.ZERO) > 0) {
                msg.append(this.context.getString(ResourceIds.withdrawal_available_amount, new Object[]{formatMoney(restMinAmount)}));
            }
        }
        String sb = msg.toString();
        Intrinsics.checkNotNullExpressionValue((Object) sb, "toString(...)");
        return sb;
    }

    /**
     * Builds the replenishment counterpart: the minimum or multiple rule, then the maximum and the
     * headroom left under it.
     */
    private final String buildReplenishmentMessage(EvraTorModel investment, boolean minTopUpValid, boolean remainderAmountValid, boolean changedAmountValid) {
        StringBuilder msg = new StringBuilder();
        String str = investment.getReplenishmentMinAmount();
        if (str != null) {
            BigDecimal amount = StringsKt.toBigDecimalOrNull(str);
            if (amount != null) {
                if (Intrinsics.areEqual((Object) investment.getMultipleForReplenishmentMinAmount(), (Object) false) && minTopUpValid) {
                    msg.append(this.context.getString(ResourceIds.replenishment_min_amount, new Object[]{formatMoney(amount)}));
                } else if (Intrinsics.areEqual((Object) investment.getMultipleForReplenishmentMinAmount(), (Object) true) && remainderAmountValid) {
                    msg.append(this.context.getString(ResourceIds.replenishment_multiple_amount, new Object[]{formatMoney(amount)}));
                }
            }
        }
        // The maximum part needs both the flag and a maximum amount on the investment.
        if (changedAmountValid && investment.getMaxAmount() != null) {
            msg.append(this.context.getString(ResourceIds.replenishment_max_amount, new Object[]{formatMoney(investment.getMaxAmount())}));
            BigDecimal restMaxAmount = investment.getMaxAmount().subtract(this.amountLimit);
            Intrinsics.checkNotNullExpressionValue((Object) restMaxAmount, "subtract(...)");
            // The headroom is omitted once the limit already reaches the maximum.
            if (restMaxAmount.compareTo(BigDecimal.ZERO) > 0) {
                msg.append(this.context.getString(ResourceIds.replenishment_available_amount, new Object[]{formatMoney(restMaxAmount)}));
            }
        }
        String sb = msg.toString();
        Intrinsics.checkNotNullExpressionValue((Object) sb, "toString(...)");
        return sb;
    }

    // Two fraction digits, no grouping, dot as decimal separator.
    private final String formatAmount(String value) {
        // Unparsable text is formatted as zero, giving "0.00".
        BigDecimal amount = StringsKt.toBigDecimalOrNull(value);
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        DecimalFormat numberFormat = new DecimalFormat();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setGroupingUsed(false);
        String format = numberFormat.format(amount);
        Intrinsics.checkNotNullExpressionValue((Object) format, "format(...)");
        // Grouping is off, so the only comma the locale can produce is the decimal separator,
        // which becomes a dot: "12,50" becomes "12.50".
        return StringsKt.replace(format, ',', '.', false);
    }

    // Grouped amount followed by the rouble sign.
    private final String formatMoney(BigDecimal amount) {
        // Uses the default locale's pattern and fraction digits, with grouping turned on.
        DecimalFormat numberFormat = new DecimalFormat();
        int unused = numberFormat.getMaximumFractionDigits();
        numberFormat.setGroupingUsed(true);
        String format = numberFormat.format(amount);
        Intrinsics.checkNotNullExpressionValue((Object) format, "format(...)");
        // Any comma the locale produces, whether for grouping or decimals, becomes a dot before
        // the currency suffix is appended.
        return StringsKt.replace(format, ',', '.', false) + " ₽.";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
