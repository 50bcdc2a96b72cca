/*
 * Presents the HCS payment month as a dropdown of twelve localized month names and keeps the month
 * model as a 1-based number string. Selecting an item stores the number and rewrites the payment
 * details so that the HCS tag includes it. Validation requires a month only in enforcing modes and
 * for HCS systems other than IPD. This matches HcsCheckBoxBinder, which shows the month field only
 * for those systems.
 */
package app.payment.fields;

import app.adapter.LabelAdapter;
import app.date.DateUtils;
import app.deps.FeatureDependencies;
import app.model.client.HcsSystem;
import app.model.client.SystemProperties;
import app.payment.form.EditFieldBindingsKt;
import app.resources.IdIds;
import app.resources.ResourceIds;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.DropdownAction;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class PaymentMonthValidator extends FieldPresenter {
    private final SystemProperties clientProperties;
    private final Context context;

    @Override
    protected TransferViewModel getFieldModel() {
        return getModelHolder().hcsMonthField();
    }

    public PaymentMonthValidator(FeatureDependencies modelHolder, Context context, SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.context = context;
        this.clientProperties = clientProperties;
    }

    public final void bindMonthField(EditFieldView view, TransferViewModel detailsDocValue) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(detailsDocValue, "detailsDocValue");
        // One Calendar is shared with fillMonths, which leaves its day at 1 before the month is
        // set again below.
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNull(instance);
        fillMonths(view, instance, detailsDocValue);
        Integer month = StringsKt.toIntOrNull(getModelHolder().hcsMonthField().getAccountText());
        if (month != null) {
            // A stored month of 3 becomes Calendar month 2 and shows March. Text that is not a
            // number leaves the view text untouched.
            instance.set(Calendar.MONTH, month.intValue() + -1);
            view.setText(DateUtils.instance.getStandaloneMonthName(instance, this.context));
        }
        EditFieldBindingsKt.bindError(view, getFieldModel());
        EditFieldBindingsKt.bindEnabled(view, getFieldModel());
        EditFieldBindingsKt.bindVisibility(view, getFieldModel());
    }

    private final void fillMonths(EditFieldView view, Calendar instance, final TransferViewModel detailsDocValue) {
        ArrayList arrayList = new ArrayList();
        // Setting the day to 1 keeps each month from rolling over. With the day left at 31,
        // setting February would land in March, and the name list would repeat a month.
        instance.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 12; i++) {
            instance.set(Calendar.MONTH, i);
            arrayList.add(DateUtils.instance.getStandaloneMonthName(instance, this.context));
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Items are added from January to December, so each position maps directly to a month.
        LabelAdapter labelAdapter = new LabelAdapter(context, IdIds.item_dropdown);
        labelAdapter.addAll(arrayList);
        DropdownAction dropdownAction = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setAdapter(labelAdapter);
            dropdownAction.setOnItemSelected(new Function1<Integer, Unit>() {
                public final void invoke(int selectedPosition) {
                    // Positions are 0-based and the model is 1-based, so position 0 stores 1. The
                    // month is stored before the details are rebuilt because the builder reads it.
                    PaymentMonthValidator.this.getModelHolder().hcsMonthField().setAccountNumber(String.valueOf(selectedPosition + 1));
                    detailsDocValue.updateAccountSilently(PaymentMonthValidator.this.buildHcsDetails());
                }

                @Override
                public Unit invoke(Integer num) {
                    invoke(num.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public boolean isValid() {
        String property = this.clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        HcsSystem hcsSystem = HcsSystem.Companion.fromValue(getModelHolder().hcsTypeField().getAccountText());
        // The field is valid, with its message cleared, unless all of these hold: the mode is
        // error or warning, the type maps to a system other than IPD, and the month text is empty.
        // For example, IPD never requires a month.
        if (!CollectionsKt.listOf("error", "warning").contains(property) || hcsSystem == null || hcsSystem == HcsSystem.IPD || getModelHolder().hcsMonthField().getAccountText().length() != 0) {
            getModelHolder().hcsMonthField().setMessage(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
            return true;
        }
        TransferViewModel monthField = getModelHolder().hcsMonthField();
        String string = this.context.getString(ResourceIds.field_required);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        monthField.setMessage(string);
        return false;
    }

    /**
     * The payment details with the HCS tag rebuilt from the HCS fields, the new month included.
     */
    public final String buildHcsDetails() {
        return HcsDetailsBuilder.build(getModelHolder());
    }
}
