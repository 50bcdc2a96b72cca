/*
 * Sets up the recipient account field of a transfer and keeps its hint message in step with what
 * the user types. bindView applies the selected account's input filters and then starts two
 * subscriptions, which are registered through addSubscription. The first clears a pending account
 * key error whenever the account field changes. The second streams the account text, starting with
 * its current value. Every 20-character number is sent to the account type request on the IO
 * scheduler, and each result becomes a message on the recipient account or secondary model.
 * Residency is then refreshed.
 */
package app.payment.fields;

import android.content.Context;

import app.account.RequisitesPresenter;
import api.response.AccountType;
import app.api.payload.AccountTypeRequest;
import api.response.AccountMeta;
import app.component.ServiceGroup15;
import app.deps.FeatureDependencies;
import nj.TransferType;
import app.payment.form.ValueObservableKt;
import app.resources.ResourceIds;
import app.transfer.viewmodel.TransferViewModel;
import app.util.ErrorCodes;
import result.Failure;
import app.util.FragmentUtils;
import app.util.ObservableConverters;
import app.common.result.Result;
import app.util.StringExtKt;
import result.Success;

import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.ConnectException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class AccountTypeFormPresenter extends FieldPresenter {

    public static final Companion Companion = new Companion();

    /**
     * Text searched for inside the recipient account message to recognise an account key error.
     * The match is a case-sensitive substring test, so an edit clears only messages that contain
     * this exact text.
     */
    private static final String ACCOUNT_ERROR_CODE = "\u041e\u0448\u0438\u0431\u043a\u0430 \u043a\u043b\u044e\u0447\u0435\u0432\u0430\u043d\u0438\u044f \u0441\u0447\u0435\u0442\u0430";

    private final ServiceGroup15 accountRepo;
    private final Context context;
    private final RequisitesPresenter countryCodeController;

    public AccountTypeFormPresenter(FeatureDependencies modelHolder, ServiceGroup15 accountRepo, Context ctx, RequisitesPresenter countryCodeController) {
        super(modelHolder);
        this.accountRepo = accountRepo;
        this.context = ctx;
        this.countryCodeController = countryCodeController;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getRecipientAccount();
    }

    /**
     * Applies the selected account's input filters before the two subscriptions start. Each call
     * creates and registers another pair of subscriptions, so binding the same presenter twice
     * runs both handlers twice per change.
     */
    public void bindView(TextInputEditText view) {
        applyInputFilters(getCharge().getRecipientAccount().getSelectedAccount(), view);
        observeKeyingError();
        observeAccountType();
    }

    private void observeKeyingError() {
        Observable changes = ObservableConverters.convert(ValueObservableKt.toChangeObservable(getCharge().getAccountField()));

        // Any edit of the account field clears a pending account key error
        Disposable subscription = changes.subscribe(change -> {
            if (StringsKt.contains(getCharge().getRecipientAccount().getMessage(), ACCOUNT_ERROR_CODE, false)) {
                getCharge().getRecipientAccount().setMessage("");
            }
        }, error -> {
        });

        addSubscription(subscription);
    }

    /**
     * Returns a Maybe so that switchMapMaybe can skip numbers of other lengths. For a 19-character
     * input the empty Maybe emits nothing, so the current message stays and residency is not
     * refreshed.
     */
    private Maybe<Result<AccountType>> getAccountType(String accountNumber) {
        // Only complete account numbers (20 characters) are looked up
        if (accountNumber.length() == 20) {
            Single<AccountMeta> request = accountRepo.getAccountTypeRequest().execute(new AccountTypeRequest(accountNumber));
            return request.map(meta -> Result.Companion.success(meta.getAccountType()))
                    .onErrorReturn(t -> {
                        FragmentUtils.dismissKeyboard(this);
                        // Branches are tried in order. A throwable matched by ErrorCodes.find gets
                        // the generic unknown-error text, even if it is a ConnectException. A
                        // connection failure gets the no-connection text with no cause attached.
                        // Anything else shows its own message, or the unknown-error text when it
                        // has none.
                        if (ErrorCodes.INSTANCE.find(t) != null) {
                            return Result.Companion.error(context.getString(ResourceIds.ERROR_UNKNOWN), t);
                        } else if (t instanceof ConnectException) {
                            return Result.Companion.error(context.getString(ResourceIds.NO_CONNECTION), null);
                        } else {
                            String message = t.getMessage();
                            if (message == null) {
                                message = context.getString(ResourceIds.ERROR_UNKNOWN);
                            }
                            return Result.Companion.error(message, t);
                        }
                    })
                    .toMaybe()
                    .subscribeOn(Schedulers.io());
        }
        return Maybe.empty();
    }

    private void observeAccountType() {
        Observable changes = ValueObservableKt.toChangeObservable(getCharge().getRecipientAccount());
        // Seeding with the current text means an account that is already filled in when the view
        // is bound gets checked without waiting for an edit.
        Observable changeValues = ValueObservableKt.viewChangeValues(changes).startWithItem(getCharge().getRecipientAccount().getAccountText());

        // switchMapMaybe drops the pending lookup when newer text arrives, so a slow answer for an
        // earlier number cannot overwrite the message for the current one.
        Observable accountTypes = changeValues.switchMapMaybe(number -> getAccountType((String) number));

        accountTypes = ObservableConverters.convert(accountTypes);

        Disposable subscription = accountTypes.subscribe(item -> {
            Result result = (Result) item;
            // Account type hints apply only to transfers to a private person. For other kinds the
            // result is ignored and the secondary model's message is cleared instead.
            if (getPaymentKind() == TransferType.TO_PRIVATE_PERSON) {
                if (result instanceof Success) {
                    AccountType accountType = (AccountType) ((Success) result).getData();
                    String str;
                    // An individual account clears the message, while organisation and unknown
                    // accounts show their warning texts. Any enum value outside these three
                    // throws.
                    switch (accountType) {
                        case ORGANIZATION:
                            str = context.getString(ResourceIds.ORGANIZATION_TYPE);
                            break;
                        case UNKNOWN:
                            str = context.getString(ResourceIds.UNKNOWN_TYPE);
                            break;
                        case INDIVIDUAL:
                            str = StringExtKt.getEmpty(StringCompanionObject.INSTANCE);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    getCharge().getRecipientAccount().setMessage(str);
                } else if (result instanceof Failure) {
                    // A failure shows the text chosen in getAccountType's error branches.
                    getCharge().getRecipientAccount().setMessage(((Failure) result).getMessage());
                }
            } else {
                getCharge().getSecondaryViewModel().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
            }
            // Residency is recomputed after every emitted result, whether it succeeded, failed or
            // belonged to another transfer kind.
            countryCodeController.updateResidency();
        }, error -> {
        });

        addSubscription(subscription);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
