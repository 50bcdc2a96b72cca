/*
 * Binds employee order rows. Each EmployeeOrderItemModel gets a row inflated by
 * EmployeeOrderInflater, an icon chosen by key type, its alias, and a status text coloured by the
 * order status. A single click handler, a no-op until set, is read when the row is tapped, so
 * replacing it affects rows already bound.
 */
package app.ui.employee;

import android.view.View;
import android.widget.LinearLayout;

import app.databinding.ItemEmployeeOrderBinding;

import app.keys.ContentItem;

import app.model.enums.EsType;

import app.payment.form.ViewUtilsKt;

import app.resources.ColorIds;

import adapter2.BindingListAdapter;

import renteno.EmployeeOrderItemModel;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class EmployeeOrderAdapter extends BindingListAdapter<EmployeeOrderItemModel, ItemEmployeeOrderBinding> {
    private Function1<? super EmployeeOrderItemModel, Unit> clickHandler = NoOpOrderAction.INSTANCE;

    public EmployeeOrderAdapter() {
        super(EmployeeOrderInflater.INSTANCE);
    }

    private final int iconResFor(EsType esType) {
        // Unlike the key adapter there is no CERTIFICATE case, so it and any other unlisted type
        // get the cloud icon. A null type throws NullPointerException.
        switch (esType) {
            case FILE_STORAGE:
                return ColorIds.orderFileStorage;
            case CLOUD_ES:
                return ColorIds.orderCloudEs;
            case HARDWARE_DEVICE:
                return ColorIds.orderHardwareDevice;
            default:
                return ColorIds.orderCloudEs;
        }
    }

    public final Function1<EmployeeOrderItemModel, Unit> getClickHandler() {
        return (Function1<EmployeeOrderItemModel, Unit>) this.clickHandler;
    }

    @Override
    protected boolean isForViewType(ContentItem contentItem, List<ContentItem> list, int i) {
        // Matches on the list item at position i; the contentItem argument is not used.
        return list.get(i) instanceof EmployeeOrderItemModel;
    }

    @Override
    protected void onBindViewWithBinding(View view, EmployeeOrderItemModel employeeOrderItemModel, ItemEmployeeOrderBinding itemEmployeeOrderBinding) {
        itemEmployeeOrderBinding.ivIcon.setBackgroundResource(iconResFor(employeeOrderItemModel.getEsType()));
        itemEmployeeOrderBinding.tvAlias.setText(employeeOrderItemModel.getAlias());
        itemEmployeeOrderBinding.tvStatus.setText(employeeOrderItemModel.getOrderStatus().getName());
        itemEmployeeOrderBinding.tvStatus.setTextColor(employeeOrderItemModel.getOrderStatus().getColor());
        LinearLayout linearLayout = itemEmployeeOrderBinding.layoutFront;
        // Uses setOnClickAction where the key adapter uses setOnClickDebounced.
        ViewUtilsKt.setOnClickAction(linearLayout, () -> {
            getClickHandler().invoke(employeeOrderItemModel);
            return Unit.INSTANCE;
        });
    }

    public final void setClickHandler(Function1<? super EmployeeOrderItemModel, Unit> function1) {
        // A null handler set here makes the next row tap throw.
        this.clickHandler = function1;
    }
}
