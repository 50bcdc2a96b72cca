/*
 * Shows a brand book screen that displays the theme's brand colors and sample components. onCreate
 * does all the work, once. It resolves two brand color attributes and shows each one's attribute
 * name, hex value and swatch. It fixes four buttons in their pressed look and wires five buttons
 * that open sample sheets and dialogs through the support fragment manager. The class keeps no
 * fields, so nothing carries over between calls.
 */
package com.melrinia.mobile.presentation.feature.brandbook;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.ui.base.BaseActivity;

import com.melrinia.mobile.databinding.ActivityBrandBookBinding;

import app.dialog.confirm2.ConfirmationDialog;

import app.feature.fieldhints.BrandBookTypeDiffDialogFragment;
import app.feature.fieldhints.FieldHintsSheet;

import app.payment.form.ViewUtilsKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.dialogs.DialogFactory;

import com.melrinia.mobile.R;

import app.warning.dialog.SingleButtonDialogFragment;

public final class BrandBookActivity extends BaseActivity<ActivityBrandBookBinding> {

    public BrandBookActivity() {
        super(BrandBookInflater.INSTANCE);
    }

    /**
     * Turns an ARGB int into uppercase hex and drops a leading FF, so opaque colors read as
     * RRGGBB. For example, 0xFF1A73E8 gives FF1A73E8, then 1A73E8. Translucent colors keep all
     * eight digits, so 0x801A73E8 stays 801A73E8. Leading zeros are not padded, so 0x00123456
     * gives 123456.
     */
    private final String toHexColorString(int i) {
        String hexString = Integer.toHexString(i);
        Intrinsics.checkNotNullExpressionValue(hexString, "toHexString(...)");
        String upperCase = hexString.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return StringsKt.startsWith(upperCase, "FF", false) ? upperCase.substring(2) : upperCase;
    }

    /**
     * Keeps a button in its pressed look for display. Turning off click and focus stops touches
     * and focus changes from resetting the pressed state, and invalidate redraws it at once.
     */
    private final void pressButton(Button button) {
        button.setPressed(true);
        button.setClickable(false);
        button.setFocusable(false);
        button.invalidate();
    }

    private static final void onBackClick(View view) {
    }

    private static final void onHelpClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this toolbar becomes the action bar. The two example toolbars below are samples
        // with their own navigation listeners.
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        getBinding().toolbarExampleBack.setNavigationOnClickListener(view -> onBackClick(view));
        getBinding().toolbarExampleHelp.setNavigationOnClickListener(view -> onHelpClick(view));
        // One TypedValue serves both color lookups, and each resolveAttribute call overwrites it.
        TypedValue typedValue = new TypedValue();
        // With reference resolution on, a theme value that points to a color resource leaves a
        // nonzero resourceId, and getColor reads that resource. A literal color leaves resourceId
        // at 0, with the ARGB value in data.
        getTheme().resolveAttribute(R.attr.colorBrandPrimary, typedValue, true);
        int primaryColor = typedValue.resourceId;
        if (primaryColor == 0) {
            primaryColor = typedValue.data;
        } else {
            primaryColor = getColor(primaryColor);
        }
        // A resolved 0xFF1A73E8 is shown as #1A73E8.
        String primaryColorHex = '#' + toHexColorString(primaryColor);
        TextView textView = getBinding().tvColorBrandPrimaryName;
        // getResourceName returns a package:type/entry string, and the loop keeps only the text
        // after the last slash. A name ending in attr/colorBrandPrimary becomes colorBrandPrimary
        // and is shown as ?colorBrandPrimary. If there is no slash, the full name is kept.
        String resourceName = getResources().getResourceName(R.attr.colorBrandPrimary);
        Intrinsics.checkNotNullExpressionValue(resourceName, "getResourceName(...)");
        // Имя атрибута без пакета и типа ресурса
        for (int length = resourceName.length() - 1; -1 < length; length--) {
            if (resourceName.charAt(length) == '/') {
                resourceName = resourceName.substring(length + 1);
                Intrinsics.checkNotNullExpressionValue(resourceName, "substring(...)");
                break;
            }
        }
        textView.setText('?' + resourceName);
        getBinding().tvColorBrandPrimaryValue.setText(primaryColorHex);
        getBinding().viewColorBrandPrimary.setBackgroundColor(primaryColor);
        // Same lookup for the secondary color, overwriting the primary result held in typedValue.
        getTheme().resolveAttribute(R.attr.colorBrandSecondary, typedValue, true);
        int secondaryColor = typedValue.resourceId;
        if (secondaryColor == 0) {
            secondaryColor = typedValue.data;
        } else {
            secondaryColor = getColor(secondaryColor);
        }
        String secondaryColorHex = '#' + toHexColorString(secondaryColor);
        TextView textView2 = getBinding().tvColorBrandSecondaryName;
        String resourceName2 = getResources().getResourceName(R.attr.colorBrandSecondary);
        Intrinsics.checkNotNullExpressionValue(resourceName2, "getResourceName(...)");
        // Same last-slash trim as for the primary name.
        for (int length2 = resourceName2.length() - 1; -1 < length2; length2--) {
            if (resourceName2.charAt(length2) == '/') {
                resourceName2 = resourceName2.substring(length2 + 1);
                Intrinsics.checkNotNullExpressionValue(resourceName2, "substring(...)");
                break;
            }
        }
        textView2.setText('?' + resourceName2);
        getBinding().tvColorBrandSecondaryValue.setText(secondaryColorHex);
        getBinding().viewColorBrandSecondary.setBackgroundColor(secondaryColor);
        // The four pressed samples are frozen so they always show the pressed style next to the
        // normal buttons.
        Button button = getBinding().btnPrimaryPressed;
        Intrinsics.checkNotNullExpressionValue(button, "btnPrimaryPressed");
        pressButton(button);
        Button button2 = getBinding().btnSecondaryPressed;
        Intrinsics.checkNotNullExpressionValue(button2, "btnSecondaryPressed");
        pressButton(button2);
        Button button3 = getBinding().btnLinkPressed;
        Intrinsics.checkNotNullExpressionValue(button3, "btnLinkPressed");
        pressButton(button3);
        Button button4 = getBinding().btnSurfacePressed;
        Intrinsics.checkNotNullExpressionValue(button4, "btnSurfacePressed");
        pressButton(button4);
        Button button5 = getBinding().btnDialogTextInputs;
        Intrinsics.checkNotNullExpressionValue(button5, "btnDialogTextInputs");
        // setOnClickAction takes a no-argument action, and each local class below is one such
        // action for its button.
        final class ShowTextInputsDialog extends Lambda<Unit> implements Function0<Unit> {
            ShowTextInputsDialog() {
                super(0);
            }

            @Override
            public Unit invoke() {
                FieldHintsSheet fieldHintsSheet = new FieldHintsSheet();
                // Every tap creates and shows a new sheet, tagged with the class simple name.
                fieldHintsSheet.show(BrandBookActivity.this.getSupportFragmentManager(), FieldHintsSheet.class.getSimpleName());
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickAction(button5, new ShowTextInputsDialog());
        Button button6 = getBinding().btnDialogSimple;
        Intrinsics.checkNotNullExpressionValue(button6, "btnDialogSimple");
        final class ShowSimpleDialog extends Lambda<Unit> implements Function0<Unit> {
            ShowSimpleDialog() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // Sample confirmation dialog with fixed placeholder title, message and yes/no
                // labels and all three boolean options off. It is shown without a tag.
                ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION, "Заголовок", "Текст сообщения", "Да", "Нет", false, false, false, 112, null).show(BrandBookActivity.this.getSupportFragmentManager(), null);
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickAction(button6, new ShowSimpleDialog());
        Button button7 = getBinding().btnDialogWarning;
        Intrinsics.checkNotNullExpressionValue(button7, "btnDialogWarning");
        final class ShowWarningDialog extends Lambda<Unit> implements Function0<Unit> {
            ShowWarningDialog() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // Single-button warning with the same placeholder title and message.
                SingleButtonDialogFragment.Companion.newInstance("Заголовок", "Текст сообщения").show(BrandBookActivity.this.getSupportFragmentManager(), null);
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickAction(button7, new ShowWarningDialog());
        Button button8 = getBinding().btnDialogProgress;
        Intrinsics.checkNotNullExpressionValue(button8, "btnDialogProgress");
        final class ShowProgressDialog extends Lambda<Unit> implements Function0<Unit> {
            ShowProgressDialog() {
                super(0);
            }

            @Override
            public Unit invoke() {
                DialogFactory dialogFactory = DialogFactory.INSTANCE;
                BrandBookActivity brandBookActivity = BrandBookActivity.this;
                // The progress dialog is cancelable and closes on an outside touch because nothing
                // else here dismisses it.
                Dialog dialogCreateProgressDialog = dialogFactory.createProgressDialog(brandBookActivity, "Текст загрузки");
                dialogCreateProgressDialog.setCancelable(true);
                dialogCreateProgressDialog.setCanceledOnTouchOutside(true);
                dialogCreateProgressDialog.show();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickAction(button8, new ShowProgressDialog());
        Button button9 = getBinding().btnDialogTypeDiff;
        Intrinsics.checkNotNullExpressionValue(button9, "btnDialogTypeDiff");
        final class ShowTypeDiffDialog extends Lambda<Unit> implements Function0<Unit> {
            ShowTypeDiffDialog() {
                super(0);
            }

            @Override
            public Unit invoke() {
                BrandBookTypeDiffDialogFragment brandBookTypeDiffDialogFragment = new BrandBookTypeDiffDialogFragment();
                // Shown under its class simple name as the fragment tag, and a new instance is
                // made on every tap.
                brandBookTypeDiffDialogFragment.show(BrandBookActivity.this.getSupportFragmentManager(), BrandBookTypeDiffDialogFragment.class.getSimpleName());
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickAction(button9, new ShowTypeDiffDialog());
    }
}
