/*
 * Binds employee key rows in a list. For each EmployeeKeyItemModel it inflates a row through
 * EmployeeKeyInflater, sets an icon chosen by key type, the alias and a coloured status, and wires
 * three click targets. Clicks go to replaceable handlers that start as do-nothing singletons. Each
 * handler is looked up when the click happens, so a handler set after binding still applies to
 * rows already on screen.
 */
package app.ui.employee;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.databinding.ItemEmployeeKeyBinding;

import app.keys.ContentItem;

import app.model.enums.EsType;

import app.payment.form.ViewUtilsKt;

import app.resources.ColorIds;

import adapter2.BindingListAdapter;

import renteno.EmployeeKeyItemModel;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class EmployeeKeyAdapter extends BindingListAdapter<EmployeeKeyItemModel, ItemEmployeeKeyBinding> {
    /**
     * Each handler starts as a no-op, so a click that comes before its setter is called does
     * nothing.
     */
    private Function1<? super EmployeeKeyItemModel, Unit> frontClickHandler = NoOpItemActionTwo.INSTANCE;
    private Function1<? super EmployeeKeyItemModel, Unit> printClickHandler = NoOpItemActionThree.INSTANCE;
    private Function1<? super EmployeeKeyItemModel, Unit> passwordClickHandler = NoOpItemActionOne.INSTANCE;

    public EmployeeKeyAdapter() {
        super(EmployeeKeyInflater.INSTANCE);
    }

    private final int iconResFor(EsType esType) {
        // A null key type throws NullPointerException in the switch. CERTIFICATE has its own
        // drawable, and any unlisted type falls back to the cloud icon.
        switch (esType) {
            case FILE_STORAGE:
                return ColorIds.keyFileStorage;
            case CLOUD_ES:
                return ColorIds.keyCloudEs;
            case HARDWARE_DEVICE:
                return ColorIds.keyHardwareDevice;
            case CERTIFICATE:
                return ColorIds.keyCertificate;
            default:
                return ColorIds.keyCloudEs;
        }
    }

    public final Function1<EmployeeKeyItemModel, Unit> getFrontClickHandler() {
        // Unchecked cast: the stored handler accepts EmployeeKeyItemModel or a supertype of it, so
        // calling it with a row model still holds.
        return (Function1<EmployeeKeyItemModel, Unit>) this.frontClickHandler;
    }

    public final Function1<EmployeeKeyItemModel, Unit> getPasswordClickHandler() {
        return (Function1<EmployeeKeyItemModel, Unit>) this.passwordClickHandler;
    }

    public final Function1<EmployeeKeyItemModel, Unit> getPrintClickHandler() {
        return (Function1<EmployeeKeyItemModel, Unit>) this.printClickHandler;
    }

    @Override
    protected boolean isForViewType(ContentItem contentItem, List<ContentItem> list, int i) {
        // Decides by the item at position i of the list; the contentItem argument is not read.
        return list.get(i) instanceof EmployeeKeyItemModel;
    }

    @Override
    protected void onBindViewWithBinding(View view, EmployeeKeyItemModel employeeKeyItemModel, ItemEmployeeKeyBinding itemEmployeeKeyBinding) {
        itemEmployeeKeyBinding.ivIcon.setBackgroundResource(iconResFor(employeeKeyItemModel.getEsType()));
        itemEmployeeKeyBinding.tvAlias.setText(employeeKeyItemModel.getAlias());
        itemEmployeeKeyBinding.tvStatus.setText(employeeKeyItemModel.getStatusParam().getName());
        itemEmployeeKeyBinding.tvStatus.setTextColor(employeeKeyItemModel.getStatusParam().getColor());
        ImageButton imageButton = itemEmployeeKeyBinding.btnMenuChangePassword;
        // The password button is hidden only when the key cannot change its password, and it still
        // gets its listener below.
        ViewUtilsKt.setVisibleIf(imageButton, employeeKeyItemModel.canChangePassword());
        LinearLayout linearLayout = itemEmployeeKeyBinding.layoutFront;
        ViewUtilsKt.setOnClickDebounced(linearLayout, () -> {
            // The getter is read at click time, not at bind time.
            getFrontClickHandler().invoke(employeeKeyItemModel);
            return Unit.INSTANCE;
        });
        ImageButton imageButton2 = itemEmployeeKeyBinding.btnMenuPrint;
        ViewUtilsKt.setOnClickDebounced(imageButton2, () -> {
            getPrintClickHandler().invoke(employeeKeyItemModel);
            return Unit.INSTANCE;
        });
        ImageButton imageButton3 = itemEmployeeKeyBinding.btnMenuChangePassword;
        ViewUtilsKt.setOnClickDebounced(imageButton3, () -> {
            getPasswordClickHandler().invoke(employeeKeyItemModel);
            return Unit.INSTANCE;
        });
    }

    public final void setPasswordClickHandler(Function1<? super EmployeeKeyItemModel, Unit> function1) {
        // There is no null check, so a null handler makes the next password click throw.
        this.passwordClickHandler = function1;
    }

    public final void setFrontClickHandler(Function1<? super EmployeeKeyItemModel, Unit> function1) {
        this.frontClickHandler = function1;
    }

    public final void setPrintClickHandler(Function1<? super EmployeeKeyItemModel, Unit> function1) {
        this.printClickHandler = function1;
    }
}
