/*
 * Binds the housing-services document fields: a dropdown of HcsSystem types, the identifier field,
 * and the month and year period fields. bindFields is the entry point. It fills the type dropdown
 * and registers a selection callback, so nothing else changes until the user picks a type. Each
 * pick stores the type's name in the charge's type field, updates the identifier field's hint and
 * help text, and shows or hides and prefills the period. It then refreshes the details document
 * value with the base class's display text. The type field model is also the one this presenter
 * reports as its own and binds errors to.
 */
package app.payment.fields;

import android.content.Context;

import app.adapter.CaptionAdapter;
import app.date.DateUtils;
import app.deps.FeatureDependencies;
import app.model.client.HcsSystem;
import app.payment.form.EditFieldBindingsKt;
import app.payment.form.ViewUtilsKt;
import app.resources.IdIds;
import app.resources.ResourceIds;
import app.transfer.viewmodel.TransferViewModel;
import app.util.CalendarExtKt;
import app.util.StringExtKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.DropdownAction;
import field.account.action.HelpPopupAction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Управляет полями типа ЖКУ, идентификатора ЖКУ и периода (месяц/год).
 */
public final class HcsDocumentFieldsPresenter extends HcsTaggedPresenter {

    public HcsDocumentFieldsPresenter(FeatureDependencies modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    /**
     * Заполняет выпадающий список типов ЖКУ; выбор типа обновляет подсказки поля
     * идентификатора и поля периода.
     */
    private final void bindHcsFields(
            EditFieldView hcsTypeView,
            EditFieldView hcsIdView,
            EditFieldView hcsMonthView,
            EditFieldView hcsYearView,
            TransferViewModel detailsDocValue
    ) {
        // The view's context builds the adapter and is captured by the selection callback for
        // every string lookup there.
        Context context = hcsTypeView.getContext();
        Intrinsics.checkNotNull(context);
        int hintResId = IdIds.dropdown_item;
        // The adapter's items are added in HcsSystem.values() order, so a dropdown position is
        // also an index into hcsValues. Reordering either list alone would make a pick store the
        // wrong type.
        CaptionAdapter adapter = new CaptionAdapter(context, hintResId);
        HcsSystem[] hcsValues = HcsSystem.values();
        List hcsValueNames = buildHcsValueNames(hcsValues, context);
        adapter.addAll(hcsValueNames);

        // If the type view has no DropdownAction, no adapter or callback is set, but error binding
        // below still happens.
        DropdownAction dropdown = (DropdownAction) hcsTypeView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdown != null) {
            dropdown.setAdapter(adapter);
            dropdown.setOnItemSelected(new Function1() {
                @Override
                public Object invoke(Object o) {
                    // The callback receives the selected position boxed as a Number.
                    int index = ((Number) o).intValue();
                    HcsSystem hcsValue = hcsValues[index];
                    String typeText = context.getString(hcsValue.getHcsValueResId());
                    Intrinsics.checkNotNullExpressionValue(typeText, "getString(...)");
                    hcsTypeView.setText(typeText);
                    // The model keeps the type's name, not the localized caption shown in the
                    // view.
                    getCharge().getHcsTypeField().setAccountNumber(hcsValue.getHcsName());
                    // The hint is the adapter caption at the same position, which is the localized
                    // name buildHcsValueNames produced. A null item falls back to an empty hint.
                    String hint = adapter.getItem(index);
                    if (hint == null) {
                        hint = "";
                    }
                    hcsIdView.setHint(hint);
                    HelpPopupAction helpAction = (HelpPopupAction) hcsIdView.findAction(
                            Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
                    if (helpAction != null) {
                        // The help text formats the hcs_id_example resource with this type's
                        // example value. This is skipped when the identifier view has no
                        // HelpPopupAction.
                        String helpText = hcsTypeView.getContext().getString(ResourceIds.hcs_id_example, hcsValue.getHcsExample());
                        Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
                        helpAction.setHelpText(helpText);
                    }
                    // Period handling runs after the type is stored and ends by refreshing
                    // detailsDocValue, so the details text reflects the newly picked type.
                    applyHcsType(hcsValue, hcsMonthView, hcsYearView, detailsDocValue);
                    // A stale identifier error is cleared only when an identifier is already
                    // entered. With an empty identifier the message stays.
                    if (getCharge().getHcsIdField().getAccountText().length() > 0) {
                        getCharge().getHcsIdField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        // Error display for the type field model is bound to the type view on every call, whether
        // or not the dropdown was found.
        bindDetailsValue(hcsTypeView);
    }

    /**
     * Maps each type to its localized caption and keeps the enum order that the selection index
     * relies on.
     */
    private final List<String> buildHcsValueNames(HcsSystem[] hcsValues, Context context) {
        ArrayList<String> list = new ArrayList<>(hcsValues.length);
        for (HcsSystem hcsValue : hcsValues) {
            list.add(context.getString(hcsValue.getHcsValueResId()));
        }
        return list;
    }

    /**
     * Управляет видимостью полей месяца/года в зависимости от типа ЖКУ (для IPD период не указывается).
     * При выборе IPD очищает месяц и год; для другого типа, если период не заполнен, подставляет
     * текущий месяц (до 15-го числа — предыдущий).
     */
    private final void applyHcsType(HcsSystem hcsType, EditFieldView monthView, EditFieldView yearView, TransferViewModel detailsDocValue) {
        // Only IPD hides the period; every other type shows both the month and year fields.
        HcsSystem ipd = HcsSystem.IPD;
        ViewUtilsKt.setVisibleIf(monthView, hcsType != ipd);
        ViewUtilsKt.setVisibleIf(yearView, hcsType != ipd);
        // For IPD the month and year are emptied in both the views and the charge models, so a
        // type without a period never keeps a stale one.
        if (hcsType == ipd) {
            StringCompanionObject empty = StringCompanionObject.INSTANCE;
            monthView.setText(StringExtKt.empty(empty));
            getCharge().getHcsMonthField().setAccountNumber(StringExtKt.empty(empty));
            yearView.setText(StringExtKt.empty(empty));
            getCharge().getHcsYearField().setAccountNumber(StringExtKt.empty(empty));
        } else if (getCharge().getHcsYearField().getAccountText().length() == 0 &&
                getCharge().getHcsMonthField().getAccountText().length() == 0) {
            // The current period is filled in only when both month and year are empty. A partly or
            // fully entered period is left as it is.
            DateUtils dateUtils = DateUtils.instance;
            Calendar calendar = CalendarExtKt.toCalendar(dateUtils.getToday());
            // From the 15th on, the current month is used; before the 15th, the previous one. For
            // example, on the 20th of March the model gets month 3, and on the 10th of March it
            // gets month 2.
            if (calendar.get(Calendar.DAY_OF_MONTH) >= 15) {
                // Calendar.MONTH is zero-based, so 1 is added: March, index 2, is stored as "3".
                getCharge().getHcsMonthField().setAccountNumber(String.valueOf(calendar.get(Calendar.MONTH) + 1));
                Context context = monthView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                monthView.setText(dateUtils.getStandaloneMonthName(calendar, context));
                yearView.setText(String.valueOf(calendar.get(Calendar.YEAR)));
                getCharge().getHcsYearField().setAccountNumber(String.valueOf(calendar.get(Calendar.YEAR)));
            } else {
                // Subtracting a month also moves the year back in January, giving month 12 of the
                // previous year. That is why the year is read only after this step.
                calendar.add(Calendar.MONTH, -1);
                Context context = monthView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                monthView.setText(dateUtils.getStandaloneMonthName(calendar, context));
                getCharge().getHcsMonthField().setAccountNumber(String.valueOf(calendar.get(Calendar.MONTH) + 1));
                yearView.setText(String.valueOf(calendar.get(Calendar.YEAR)));
                getCharge().getHcsYearField().setAccountNumber(String.valueOf(calendar.get(Calendar.YEAR)));
            }
        }
        // Runs on every path, including IPD, so the details value always follows the latest type
        // and period.
        detailsDocValue.updateAccountSilently(buildDisplayText());
    }

    private final void bindDetailsValue(EditFieldView view) {
        EditFieldBindingsKt.bindError(view, getFieldModel());
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getHcsTypeField();
    }

    public final void bindFields(EditFieldView hcsTypeView, EditFieldView hcsIdView, EditFieldView hcsMonthView, EditFieldView hcsYearView, TransferViewModel detailsDocValue) {
        Intrinsics.checkNotNullParameter(hcsTypeView, "hcsTypeView");
        Intrinsics.checkNotNullParameter(hcsIdView, "hcsIdView");
        Intrinsics.checkNotNullParameter(hcsMonthView, "hcsMonthView");
        Intrinsics.checkNotNullParameter(hcsYearView, "hcsYearView");
        Intrinsics.checkNotNullParameter(detailsDocValue, "detailsDocValue");
        bindHcsFields(hcsTypeView, hcsIdView, hcsMonthView, hcsYearView, detailsDocValue);
    }
}
