/*
 * Presents the year of the housing-services period. bindYear shows the stored year and fills a
 * dropdown of selectable years. Picking one stores it in the charge's year field and refreshes the
 * details document value. isValid decides whether an empty year is an error by combining a client
 * property, the stored type and the stored year. The year field model is what this presenter
 * reports as its own.
 */
package app.payment.fields;

import android.content.Context;

import app.adapter.HintAdapter;
import app.deps.FeatureDependencies;
import app.model.client.HcsSystem;
import app.model.client.SystemProperties;
import app.resources.IdIds;
import app.resources.ResourceIds;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.collections.CollectionsKt;

import field.account.action.DropdownAction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Управляет полем года периода ЖКУ.
 * Обязательность поля зависит от типа ЖКУ (для IPD год не указывается).
 */
public final class HcsYearPresenter extends HcsTaggedPresenter {

    /**
     * Used only to load the required-year error text in isValid.
     */
    private final Context context;
    /**
     * Source of the check-mode property, read again on each validation.
     */
    private final SystemProperties clientProperties;

    public HcsYearPresenter(FeatureDependencies modelHolder, Context context,
                            SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.context = context;
        this.clientProperties = clientProperties;
    }

    private final void fillYearOptions(EditFieldView yearView, TransferViewModel detailsDocValue) {
        List<String> years = new ArrayList<>();
        // The range comes from the device clock at binding time, so the offered years stay fixed
        // until the view is bound again.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int maxYear = currentYear + 1;
        // Years run from one ahead to three behind, in descending order. For current year Y the
        // list is Y+1, Y, Y-1, Y-2, Y-3, which is five entries.
        int minYear = currentYear - 3;
        if (minYear <= maxYear) {
            // Counts down from maxYear and stops right after adding minYear, so both ends are
            // included.
            while (true) {
                years.add(String.valueOf(maxYear));
                if (maxYear == minYear) {
                    break;
                }
                maxYear--;
            }
        }
        Context viewContext = yearView.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        int hintResId = IdIds.dropdown_item;
        HintAdapter hintAdapter = new HintAdapter(viewContext, hintResId);
        hintAdapter.addAll(years);
        // No adapter or listener is set when the year view lacks a DropdownAction.
        DropdownAction dropdown = (DropdownAction) yearView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdown != null) {
            dropdown.setAdapter(hintAdapter);
            dropdown.setOnItemSelected(new Function1() {
                @Override
                public Object invoke(Object value) {
                    selectYear(((Number) value).intValue());
                    return Unit.INSTANCE;
                }

                public final void selectYear(int index) {
                    // The adapter holds the same list in the same order, so the selected position
                    // indexes years directly.
                    HcsYearPresenter.this.getCharge().getHcsYearField().setAccountNumber(years.get(index));
                    // The details value is refreshed after the year is stored, so the base class's
                    // display text already includes the new year.
                    detailsDocValue.updateAccountSilently(HcsYearPresenter.this.buildDisplayText());
                }
            });
        }
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getHcsYearField();
    }

    /**
     * Год обязателен для всех типов ЖКУ, кроме IPD, если свойство DOCUMENTS.PAYMENT.CHECK_HCS.MODE
     * равно error или warning; иначе ошибка поля сбрасывается.
     */
    @Override
    public boolean isValid() {
        // Any mode other than error or warning, including a missing property, skips the
        // requirement and counts as valid.
        String mode = clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        // The type is resolved from the text stored in the type field. A value fromValue cannot
        // resolve gives null and passes validation.
        HcsSystem hcsType = HcsSystem.Companion.fromValue(getCharge().getHcsTypeField().getAccountText());
        boolean valid;
        if (CollectionsKt.listOf(new String[]{"error", "warning"}).contains(mode) &&
                hcsType != null &&
                hcsType != HcsSystem.IPD &&
                getCharge().getHcsYearField().getAccountText().length() == 0) {
            TransferViewModel viewModel = getCharge().getHcsYearField();
            String string = context.getString(ResourceIds.hcs_year_required);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Warning is treated the same as error here. For example, with mode warning, a non-IPD
            // type and an empty year, the message is set and false is returned.
            viewModel.setMessage(string);
            valid = false;
        } else {
            // Every passing check clears an earlier year error, so entering a year or switching to
            // IPD removes the message on the next validation.
            getCharge().getHcsYearField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
            valid = true;
        }
        return valid;
    }

    /**
     * Выводит выбранный год и заполняет выпадающий список годов: от следующего года
     * до года на три меньше текущего.
     */
    public final void bindYear(EditFieldView view, TransferViewModel detailsDocValue) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(detailsDocValue, "detailsDocValue");
        // Shows the stored year before the dropdown is wired, so an already filled charge keeps
        // its value on screen.
        view.setText(getCharge().getHcsYearField().getAccountText());
        fillYearOptions(view, detailsDocValue);
    }
}
