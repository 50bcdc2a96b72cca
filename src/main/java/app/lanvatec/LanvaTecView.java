/*
 * Bank SWIFT form section that inflates view_swift_fields, binds an AccountFormModel in show and
 * implements LanvaTecScreen. getMapOfView exposes six bank text fields under service field names.
 * applyFieldMeta takes such a name but acts only on the SWIFT field, installing input filters and
 * a capitalised input type. The SWIFT input layout's action margin starts at 16 and switches
 * between 16 and 48 through setActionExpanded. Its action click goes to the function set with
 * setSwiftReferenceClickListener.
 */
package app.lanvatec;

import android.text.InputType;
import android.content.Context;
import android.text.InputFilter;
import android.widget.TextView;

import kotlin.TuplesKt;
import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.collections.MapsKt;

import java.util.Map;

import app.core.listener.BaseBindingItemView;

import app.databinding.SignedDocumentProvider;

import app.resources.IdIds;

import filter.CharacterFilter;

import form.AccountFormModel;

import meta.FieldMeta;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LanvaTecView extends BaseBindingItemView<AccountFormModel, SignedDocumentProvider> implements LanvaTecScreen<AccountFormModel> {
    public static final LanvaTecCompanion COMPANION = new LanvaTecCompanion(null);

    public LanvaTecView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        // Disables the popup and sets the margin to 16, the same collapsed value
        // setActionExpanded(false) applies, so the initial state matches the collapsed state.
        getBinding().swiftInputLayout.setPopupEnabled(false);
        getBinding().swiftInputLayout.setActionDrawableMargin(16);
    }

    public static final class LanvaTecCompanion {
        public LanvaTecCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private LanvaTecCompanion() {
        }
    }

    @Override
    public int getLayoutId() {
        return IdIds.view_swift_fields;
    }

    @Override
    public Map<String, TextInputEditText> getMapOfView() {
        // Builds a new read-only map on each call; the keys must match the names applyFieldMeta
        // compares against, such as bankSwiftFieldName.
        return MapsKt.mapOf(
                TuplesKt.to("bankSwiftFieldName", getBinding().etBankSwift),
                TuplesKt.to("bankNameFieldName", getBinding().etBankName),
                TuplesKt.to("bankCountryNameFieldName", getBinding().etBankCountryName),
                TuplesKt.to("bankCountryCodeFieldName", getBinding().etBankCountryCode),
                TuplesKt.to("bankCityFieldName", getBinding().etBankCity),
                TuplesKt.to("bankAddressFieldName", getBinding().etBankAddress)
        );
    }

    @Override
    public void show(AccountFormModel model) {
        Intrinsics.checkNotNullParameter(model, "model");

        // Data binding pushes the model's values into the bound fields.
        getBinding().setModel(model);
    }

    @Override
    public void applyFieldMeta(String serviceFieldName, FieldMeta fieldMeta) {
        Intrinsics.checkNotNullParameter(serviceFieldName, "serviceFieldName");
        Intrinsics.checkNotNullParameter(fieldMeta, "fieldMeta");

        // Any other field name is ignored, so meta for bank name, city, address or country changes
        // nothing.
        if (Intrinsics.areEqual(serviceFieldName, "bankSwiftFieldName")) {
            TextView swiftField = getBinding().etBankSwift;

            // Replaces any filters already on the field with a CharacterFilter built from
            // getAllowedChars and a LengthFilter; with a max length of 11, typing stops at 11
            // characters.
            swiftField.setFilters(new InputFilter[]{
                    new CharacterFilter(fieldMeta.getInputRules().getAllowedChars(), false, false, 4, null),
                    new InputFilter.LengthFilter(fieldMeta.getInputRules().getMaxLength())
            });
            // plain text with all characters capitalized
            swiftField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        }
    }

    @Override
    public void setSwiftReferenceClickListener(Function0<Unit> swiftOnClickListener) {
        Intrinsics.checkNotNullParameter(swiftOnClickListener, "swiftOnClickListener");

        getBinding().swiftInputLayout.setOnActionListener(swiftOnClickListener);
    }

    @Override
    public void setActionExpanded(boolean expanded) {
        // Uses 48 when expanded and 16 otherwise. updateActionViewMargin runs after the value is
        // set so the action view picks up the new margin.
        getBinding().swiftInputLayout.setActionDrawableMargin(expanded ? 48 : 16);
        getBinding().swiftInputLayout.updateActionViewMargin();
    }
}
