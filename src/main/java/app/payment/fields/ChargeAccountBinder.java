/*
 * Keeps the charge account entry and the charge creator controls in step with an account-details
 * lookup on the charge account number and BIC. bind stores the switch and the creator processor,
 * then calls applyInputFilters. Its override runs the base filters, does one check at once, and
 * subscribes three streams (account text at 20 characters, BIC text at 9, any creator change),
 * each of which re-runs requestChargeAccountCheck. The lookup result sets the input type, keeps,
 * restores or clears the creator value through pendingValue, and enables or disables the switch. A
 * fourth stream clears a linked-field error from the message. Stream errors are dropped.
 */
package app.payment.fields;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.talrivel.TalriVelUseCase;
import app.deps.FeatureDependencies;
import app.document.valuechange.ValueChangedAction;
import config.FieldConfig;
import config.FieldFormat;
import app.model.client.SystemProperties;
import app.payment.form.ValueObservableKt;
import app.resources.ResourceIds;
import app.rx.ObservableSchedulers;
import app.rx.ObservableUtils;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;

public final class ChargeAccountBinder extends FieldPresenter {
    public static final Companion Companion = new Companion();
    public static final int MARGIN = 8;
    /**
     * Produces a Single of a string map, and only its "charge_only" entry is read here.
     */
    private final TalriVelUseCase getBudgetAccountDetailsUseCase;
    /**
     * Read for two flags, each counted as on only when it equals the literal "true".
     */
    private final SystemProperties clientProperties;
    /**
     * Set in bind. Until then it is null, and restoring pendingValue skips loadStatuses.
     */
    private ChargeCreatorField chargeCreatorViewProcessor;
    /**
     * Holds the last non-empty creator account text. It is saved before the creator is cleared and
     * put back into an empty creator once the account is charge_only again.
     */
    private String pendingValue;
    /**
     * bind does not require a switch, so this may be null, and each use is guarded.
     */
    private SwitchMaterial chargeSwitch;

    public ChargeAccountBinder(FeatureDependencies modelHolder, TalriVelUseCase getBudgetAccountDetailsUseCase, SystemProperties clientProperties) {
        super(modelHolder);
        this.getBudgetAccountDetailsUseCase = getBudgetAccountDetailsUseCase;
        this.clientProperties = clientProperties;
    }

    private final boolean isDifferent(int value, int other) {
        return value != other;
    }

    private final void requestChargeAccountCheck(TextInputEditText editText,String chargeNumber,String chargeBic) {
        // Uses >= rather than the exact lengths the streams filter on, so a direct call with a
        // 21-character account still looks it up. A 20-character account with an 8-character BIC
        // goes to the else branch.
        if (chargeNumber.length() >= 20 && chargeBic.length() >= 9) {
            Single chargeSingle = ObservableUtils.applySchedulers(this.getBudgetAccountDetailsUseCase.createSingle(new TalriVelUseCase.Params(chargeNumber, chargeBic)));
             Consumer<? super Map<String, String>> onNext = new Consumer<Map<String, String>>() {
                 @Override
                 public void accept(Map<String, String> result) {
                     // A null map, or a missing key, counts as not "1" and takes the else branch.
                     if (Intrinsics.areEqual(result != null ? result.get("charge_only") : null, "1")) {
                         if (Intrinsics.areEqual(ChargeAccountBinder.this.clientProperties.getProperty("DOCUMENTS.PAYMENT.ENABLE_BUDGET_CONTROL"), "true")) {
                             // 2 is InputType.TYPE_CLASS_NUMBER. If the field is not numeric yet
                             // and holds non-digits, such as "AB12", the charge field is cleared
                             // before it turns numeric.
                             if (isDifferent(editText.getInputType(), 2) && !TextUtils.isDigitsOnly(String.valueOf(editText.getText()))) {
                                 getCharge().getChargeField().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                             }
                             editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                         }  else {
                             // With budget control off, a charge_only account keeps capital-letter
                             // input.
                             editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                         }

                         // If the creator is empty, the saved pendingValue is put back and
                         // statuses are reloaded. If it has text, that text is remembered instead.
                         if (getCharge().getChargeCreatorField().getAccountText().length() == 0) {
                             String pendingValue = ChargeAccountBinder.this.pendingValue;
                             if (pendingValue != null) {
                                 getCharge().getChargeCreatorField().setAccountNumber(pendingValue);
                                 ChargeCreatorField processor = ChargeAccountBinder.this.chargeCreatorViewProcessor;
                                 if (processor != null) {
                                     processor.loadStatuses();
                                 }
                             }
                         } else {
                             ChargeAccountBinder.this.pendingValue = getCharge().getChargeCreatorField().getAccountText();
                         }

                         // For a charge_only account, both the switch and creator swapping become
                         // available.
                         View view = ChargeAccountBinder.this.chargeSwitch;
                         if (view != null) {
                             view.setEnabled(true);
                         }

                         getCharge().getChargeCreatorField().setSwapEnabledSilently(true);
                         getCharge().getChargeCreatorField().setSwapEnabled(true);
                     } else {
                         editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                         boolean allowed = true;
                         // With CHECK_CHARGE_ACC on, the reset runs only on an explicit "0", so a
                         // null result or a missing key leaves allowed false. With the flag off,
                         // this branch always resets.
                         if (Intrinsics.areEqual(clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_CHARGE_ACC"), "true")) {
                             allowed = Intrinsics.areEqual(result != null ? result.get("charge_only") : null, "0");
                         }

                         if (allowed) {
                             // The non-empty creator text is saved before clearing, so a later
                             // charge_only result can restore it.
                             if (getCharge().getChargeCreatorField().getAccountText().length() > 0) {
                                 ChargeAccountBinder.this.pendingValue = getCharge().getChargeCreatorField().getAccountText();
                             }

                             getCharge().getChargeCreatorField().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                             getCharge().getPayerDetailsField().setAccountNumber(getDocumentState().getPayer().getDefaultValue());
                             // The indicator is set to "0" only if it already holds text, so an
                             // empty indicator stays empty.
                             if (getCharge().getIndicatorField().getAccountText().length() > 0) {
                                 getCharge().getIndicatorField().setAccountNumber("0");
                             }

                             SwitchCompat view = chargeSwitch;
                             if (view != null) {
                                 view.setChecked(false);
                             }
                         }

                         // Swapping stays enabled only when no reset happened. The switch is
                         // disabled either way in this branch.
                         getCharge().getChargeCreatorField().setSwapEnabled(!allowed);
                         View view = chargeSwitch;
                         if (view != null) {
                             view.setEnabled(false);
                         }
                     }

                 }
            };
             // A failed lookup leaves the field, the creator and the switch as they were.
             Consumer<? super Throwable> onError = new Consumer<Throwable>() {
                 @Override
                 public void accept(Throwable it) {
                     // Errors are ignored.
                 }
             };
             Disposable subscription = chargeSingle.subscribe(onNext,onError);
             Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
             addSubscription(subscription);
        } else {
            // When the input is too short, no lookup runs. Only the input type and silent swap
            // enabling change, and pendingValue and the switch are left alone.
            editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            getCharge().getChargeCreatorField().setSwapEnabledSilently(true);
        }
    }

    /**
     * Re-checks on every charge creator change.
     */
    private final void observeChargeSwitch(TextInputEditText editText) {
        final Observable<ValueChangedAction> observable = ValueObservableKt.toChangeObservable(getCharge().getChargeCreatorField());
        Observable uiObservable = ObservableSchedulers.applySchedulers(observable);

        final Consumer<? super ValueChangedAction> onNext = new Consumer<ValueChangedAction>() {
            @Override
            public void accept(ValueChangedAction it) {
                // The event is ignored, and the current account and BIC texts are read instead.
                requestChargeAccountCheck(editText, getCharge().getChargeAccountField().getAccountText(), getCharge().getChargeBicField().getAccountText());
            }
        };

        final Consumer<? super Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable it) {
                // Errors are ignored.
            }
        };

        Disposable disposable = uiObservable.subscribe(onNext, onError);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    private final void observeAccountText(EditFieldView editFieldView) {
        // The error text is resolved once per call, from the view's context.
        String errorMessage = editFieldView.getContext().getString(ResourceIds.linkedFieldError);
        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
        Observable observable = ObservableSchedulers.applySchedulers(ValueObservableKt.viewChangeValues(ValueObservableKt.toChangeObservable(getCharge().getLinkedField())));

        final Consumer<? super String> chargeObservableConsumer = new Consumer<String>() {

            @Override
            public void accept(String selectedValue) {
                // The message is cleared only when it is non-empty and contains the error text,
                // matched case-sensitively. Any other message is kept as it is.
                boolean isAvailable = getFieldModel().getMessage().length() > 0;
                boolean contains = isAvailable && StringsKt.contains(getFieldModel().getMessage(), errorMessage, false);
                if (contains) {
                    getFieldModel().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                }
            }
        };

        Disposable disposable = observable.subscribe(chargeObservableConsumer);

        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    /**
     * Change events are mapped to their new text, and only values of exactly 20 characters go on.
     * Typing the 20th character triggers a check, but the 21st does not.
     */
    private final void observeAmountField(TextInputEditText editText) {
        Observable mappedObservable = ValueObservableKt.toChangeObservable(getCharge().getChargeAccountField())
                .map(it -> (String) ChargeNewValueGetter.INSTANCE.get(it))
                .filter(it -> AccountNumberLengthCheck.INSTANCE.invoke(it));
        Intrinsics.checkNotNullExpressionValue(mappedObservable, "filter(...)");
        Observable uiObservable = ObservableSchedulers.applySchedulers(mappedObservable);
        final Consumer<? super String> chargeObservableConsumer = new Consumer<String>() {
            public void accept(String it) {
                // Reads both field texts again rather than using the filtered value, so the BIC
                // length is checked as well.
                requestChargeAccountCheck(editText, getCharge().getChargeAccountField().getAccountText(), getCharge().getChargeBicField().getAccountText());
            }
        };

        final Consumer<? super Throwable> chargeObservableErrorConsumer = new Consumer<Throwable>() {
            public void accept(Throwable it) {
                // Errors are ignored.
            }
        };

        Disposable disposable = uiObservable.subscribe(chargeObservableConsumer, chargeObservableErrorConsumer);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    /**
     * The same pattern as observeAmountField, but for the BIC field, with only exactly 9-character
     * values passed on.
     */
    private final void observeRemainderField(TextInputEditText editText) {
        Observable chargeObservable = ValueObservableKt.toChangeObservable(getCharge().getChargeBicField())
                .map(it -> (String) RemainderNewValueGetter.INSTANCE.get(it))
                .filter(text -> CardNumberLengthCheck.INSTANCE.invoke(text));
        Intrinsics.checkNotNullExpressionValue(chargeObservable, "filter(...)");
        Observable disposableObservable = ObservableSchedulers.applySchedulers(chargeObservable);
        final Consumer<? super String> chargeObservableConsumer = new Consumer<String>() {
            @Override
            public void accept(String it) {
                requestChargeAccountCheck(editText, getCharge().getChargeAccountField().getAccountText(), getCharge().getChargeBicField().getAccountText());
            }
        };

        final Consumer<? super Throwable> chargeObservableErrorConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Errors are ignored.
            }
        };

        Disposable disposable = disposableObservable.subscribe(chargeObservableConsumer, chargeObservableErrorConsumer);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    /**
     * The switch and processor are stored before applyInputFilters, because the check and the
     * streams it starts read both fields.
     */
    public final void bind(EditFieldView editFieldView, SwitchMaterial switchMaterial, ChargeCreatorField chargeCreatorViewProcessor) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");
        Intrinsics.checkNotNullParameter(chargeCreatorViewProcessor, "chargeCreatorViewProcessor");
        this.chargeSwitch = switchMaterial;
        this.chargeCreatorViewProcessor = chargeCreatorViewProcessor;
        FieldConfig fieldConfig = getCharge().getChargeField().getSelectedAccount();

        // A null selected config passes null through. Otherwise the config is copied, replacing
        // only its format, which is copied with one flag set to true. Masks 15 and 3 mark which
        // arguments keep their existing values.
        applyInputFilters(fieldConfig != null ? FieldConfig.copy$default(fieldConfig, null, false, FieldFormat.copy$default(fieldConfig.getFormat(), 0, 0, null, 0, true, 15, null), 3, null) : null, editFieldView.getEditText());
        observeAccountText(editFieldView);
    }

    public static final class Companion {
        private Companion() {
        }

    }

    @Override
    protected TransferViewModel getFieldModel() {
        // Points the base class's shared message handling at the charge field, which
        // observeAccountText reads and clears.
        return getCharge().getChargeField();
    }

    @Override
    protected void applyInputFilters(FieldConfig config, TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        super.applyInputFilters(config, editText);
        // Runs an immediate check so values already filled in set the input type before any edit,
        // then starts the three re-check streams.
        this.requestChargeAccountCheck(editText, this.getCharge().getChargeAccountField().getAccountText(), this.getCharge().getChargeBicField().getAccountText());
        this.observeAmountField(editText);
        this.observeChargeSwitch(editText);
        this.observeRemainderField(editText);
    }
}
