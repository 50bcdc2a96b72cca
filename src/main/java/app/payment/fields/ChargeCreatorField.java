/*
 * Fills the charge-creator field from a status list fetched by ChargeListUseCase. The kept status
 * is the one whose code equals the field's current text, otherwise the first in the list. That
 * status is shown in the view as "code - description", stored in the charge model, and sent to
 * ChargeRecipientUpdater. bind stores the view, loads the statuses, and loads them again on every
 * payment value change. Status-load errors are dropped, so a failed load leaves the field as it
 * was.
 */
package app.payment.fields;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import app.deps.FeatureDependencies;
import app.document.model.ChargeCreator;
import app.documents6.ChargeListUseCase;
import app.documents6.ChargeRecipientUpdater;
import app.payment.form.EditFieldBindingsKt;
import app.payment.form.PaymentFlagKt;
import app.rx.ObservableUtils;
import app.resources.StyleIds;
import app.textmask.PrefixTruncator;
import nj.TransferType;
import app.transfer.viewmodel.TransferViewModel;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ChargeCreatorField
        extends FieldPresenter {

    /**
     * Set only by bind. Until then setChargeCreator updates the model but shows no text.
     */
    private EditFieldView editField;

    private final ChargeListUseCase chargeCreatorStatuses;

    private final ChargeRecipientUpdater chargeCreatorChange;

    public ChargeCreatorField(
            @NotNull FeatureDependencies modelHolder,
            @NotNull ChargeListUseCase getChargeCreatorStatusesUseCase,
            @NotNull ChargeRecipientUpdater chargeCreatorChangeUseCase
    ) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(getChargeCreatorStatusesUseCase, "getChargeCreatorStatusesUseCase");
        Intrinsics.checkNotNullParameter(chargeCreatorChangeUseCase, "chargeCreatorChangeUseCase");
        this.chargeCreatorStatuses = getChargeCreatorStatusesUseCase;
        this.chargeCreatorChange = chargeCreatorChangeUseCase;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getChargeCreator();
    }

    public final void loadStatuses() {
        // The request carries the payment kind mapped to a payment type, and a flag. The flag is
        // true only when the charge's payment flag is enabled and the kind is not TO_CUSTOMS.
        Single observable = chargeCreatorStatuses.createSingle(
                new ChargeListUseCase.ChargeListParams(
                        getPaymentKind().mapToPaymentType(),
                        PaymentFlagKt.isEnabledFlag(getCharge()) && getPaymentKind() != TransferType.TO_CUSTOMS
                )
        );
        // Статус с кодом из текущего значения поля, иначе первый из списка
        final class StatusMatcher extends Lambda implements Function1 {
            StatusMatcher() {
                super(1);
            }

            public final ChargeCreator match(List<ChargeCreator> statuses) {
                Intrinsics.checkNotNullParameter(statuses, "statuses");
                ChargeCreator found = null;
                for (ChargeCreator status : statuses) {
                    if (Intrinsics.areEqual(status.getCode(), ChargeCreatorField.this.getFieldModel().getAccountText())) {
                        found = status;
                        break;
                    }
                }
                // On an empty list, first throws NoSuchElementException. That error reaches the
                // ignoring handler, so nothing is applied.
                return found == null ? CollectionsKt.first(statuses) : found;
            }

            @Override
            public Object invoke(Object statuses) {
                return match((List<ChargeCreator>) statuses);
            }
        }
        Function1 matcher = new StatusMatcher();
        Single status = observable.map(o -> selectStatus(matcher, o));
        Intrinsics.checkNotNullExpressionValue(status, "map(...)");
        // The status is matched on the Rx worker thread and only applied on the main thread,
        // because applying it writes to the view.
        Single onMain = ObservableUtils.observeOnMain(status);
        final class StatusApplier extends Lambda implements Function1 {
            StatusApplier() {
                super(1);
            }

            public final void apply(ChargeCreator charge) {
                ChargeCreatorField.this.setChargeCreator(charge.getCode(), charge.getStatus());
            }

            @Override
            public Object invoke(Object charge) {
                apply((ChargeCreator) charge);
                return Unit.INSTANCE;
            }
        }
        Function1 applier = new StatusApplier();
        Consumer onNext = o -> invokeOnNext(applier, o);
        final class ErrorIgnorer extends Lambda implements Function1 {
            ErrorIgnorer() {
                super(1);
            }

            public final void ignore(Throwable it) {
            }

            @Override
            public Object invoke(Object it) {
                ignore((Throwable) it);
                return Unit.INSTANCE;
            }
        }
        // All load errors, including an empty status list, end here and are discarded.
        Function1 errorIgnorer = new ErrorIgnorer();
        Disposable disposable = onMain.subscribe(onNext, o -> invokeOnError(errorIgnorer, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Each load adds another subscription to the shared CompositeDisposable, so earlier loads
        // still in flight are not cancelled.
        addSubscription(disposable);
    }

    public final void bind(@NotNull EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view must be stored before loadStatuses, because the loaded status is written into
        // this field.
        editField = view;
        loadStatuses();
        final class ValueChangeListener extends Lambda implements Function2 {
            ValueChangeListener() {
                super(2);
            }

            public final void onChanged(String value, boolean flag) {
                Intrinsics.checkNotNullParameter(value, "<anonymous parameter 0>");
                ChargeCreatorField.this.loadStatuses();
            }

            @Override
            public Object invoke(Object value, Object flag) {
                onChanged((String) value, (Boolean) flag);
                return Unit.INSTANCE;
            }
        }
        // Any change in the payment's values triggers a new status load. The value and flag passed
        // in are ignored.
        getCharge().getValueChanges().observe(new ValueChangeListener());
        bindError(view);
        bindStyle(view);
        bindHint(view);
        // A MAX_LENGTH of -1 means no truncation is attached. Any other value limits the view's
        // text through PrefixTruncator.
        int maxLength = view.getContext().getResources().getInteger(StyleIds.MAX_LENGTH);
        if (maxLength != -1) {
            new PrefixTruncator().attachTruncation(view, maxLength);
        }
    }

    public final void setChargeCreator(
            @NotNull String chargeCreator,
            @NotNull String chargeCreatorDescription
    ) {
        Intrinsics.checkNotNullParameter(chargeCreator, "chargeCreator");
        Intrinsics.checkNotNullParameter(chargeCreatorDescription, "chargeCreatorDescription");
        EditFieldView field = this.editField;
        if (field != null) {
            // The view shows code and description joined by " - ", for example code "01" with
            // description "Taxpayer" shows "01 - Taxpayer", while only the code is stored in the
            // model.
            field.setText(chargeCreator + " - " + chargeCreatorDescription);
        }

        // The model is given the bare code through updateAccountSilently. The recipient update
        // then runs with the charge model holding that code.
        getCharge().getChargeCreator().updateAccountSilently(chargeCreator);
        Disposable disposable = chargeCreatorChange.execute(
                new ChargeRecipientUpdater.ChargeParams(chargeCreator, getCharge(), getPaymentKind())
        ).subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    private void bindHint(EditFieldView view) {
        EditFieldBindingsKt.bindHint(view, getFieldModel());
    }

    private void bindError(EditFieldView view) {
        EditFieldBindingsKt.bindEnabled(view, getFieldModel());
    }

    private void bindStyle(EditFieldView view) {
        EditFieldBindingsKt.bindVisibility(view, getFieldModel());
    }

    /**
     * Adapter that lets the Rx map operator call the Kotlin function. The cast assumes the matcher
     * returns a ChargeCreator.
     */
    private static final ChargeCreator selectStatus(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ChargeCreator) function.invoke(p0);
    }

    private static final void invokeOnNext(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void invokeOnError(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

}
