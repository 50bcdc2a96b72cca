package selectpayment;

import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.payments.model.SelectPaymentOrderItemModel;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import mapper.SelectPaymentOrderMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The payment orders of a credit tranche. In selectable mode the user ticks orders and adds them:
 * their ids and total amount go back to the tranche form. Otherwise the list only shows the orders
 * the tranche already has.
 */
public final class SelectPaymentOrderPresenter extends BasePresenter<SelectPaymentOrderView, PaymentOrdersService> {
    private final Context context;
    private final String account;
    private final Long creditLineId;
    private final boolean isSelectableMode;
    private final ArrayList<String> selectedIds;
    private List<SelectPaymentOrderItemModel> items = new ArrayList<>();

    public SelectPaymentOrderPresenter(PaymentOrdersService interactor, Context context, String account, Long creditLineId,
                                       ArrayList<String> selectablePaymentIds, boolean isSelectableMode) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(selectablePaymentIds, "selectablePaymentIds");
        this.context = context;
        this.account = account;
        // The screens pass 0 when the launch had no credit line.
        this.creditLineId = creditLineId == null || creditLineId.longValue() == 0L ? null : creditLineId;
        this.selectedIds = new ArrayList<>(selectablePaymentIds);
        this.isSelectableMode = isSelectableMode;
    }

    @Override
    public void attachView(SelectPaymentOrderView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.setSelectionMode(isSelectableMode);
        view.setMenuItemVisible(isSelectableMode);
        view.setPaymentsInfoVisible(isSelectableMode);
        view.setAddButtonEnabled(isSelectableMode);
        loadOrders();
    }

    private void loadOrders() {
        Single<List<SelectPaymentOrderItemModel>> orders = getInteractor().loadPaymentOrders(account, creditLineId)
                .map(loaded -> new SelectPaymentOrderMapper(context, selectedIds).map(loaded));
        Disposable disposable = ObservableUtils.applySchedulers(orders)
                .doOnSubscribe(d -> {
                    SelectPaymentOrderView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    SelectPaymentOrderView view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(loaded -> {
                    // Outside selectable mode only the tranche's own orders are listed.
                    items = isSelectableMode ? new ArrayList<>(loaded) : onlySelected(loaded);
                    render();
                }, error -> {
                    SelectPaymentOrderView view = getView();
                    if (view != null) {
                        view.showErrorById(ResourceIds.defaultErrorMessage);
                        view.showEmptyState(true);
                    }
                });
        addDisposable(disposable);
    }

    private List<SelectPaymentOrderItemModel> onlySelected(List<SelectPaymentOrderItemModel> loaded) {
        List<SelectPaymentOrderItemModel> result = new ArrayList<>();
        for (SelectPaymentOrderItemModel item : loaded) {
            if (selectedIds.contains(item.getId())) {
                result.add(item);
            }
        }
        return result;
    }

    private void render() {
        SelectPaymentOrderView view = getView();
        if (view == null) {
            return;
        }
        view.showItems(items);
        view.showEmptyState(items.isEmpty());
        view.showSelectedCount(selectedIds.size());
    }

    /**
     * A tick or untick of one order: the list is redrawn with the order's new state.
     */
    public final void onPaymentClick(SelectPaymentOrderItemModel item, boolean selected) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (!isSelectableMode) {
            return;
        }
        selectedIds.remove(item.getId());
        if (selected) {
            selectedIds.add(item.getId());
        }
        List<SelectPaymentOrderItemModel> updated = new ArrayList<>(items.size());
        for (SelectPaymentOrderItemModel current : items) {
            updated.add(current.getId().equals(item.getId()) ? current.copy(current.getId(), current.getTitle(), current.getDate(),
                    current.getAmount(), current.getRecipient(), current.getDetails(), current.getStatus(), current.isAlreadyUsed(), selected)
                    : current);
        }
        items = updated;
        render();
    }

    /**
     * The toolbar action ticks every order, or unticks them all when all are ticked already.
     */
    public final void onToolbarActionClick() {
        if (!isSelectableMode) {
            return;
        }
        boolean allSelected = true;
        for (SelectPaymentOrderItemModel item : items) {
            allSelected &= selectedIds.contains(item.getId());
        }
        List<SelectPaymentOrderItemModel> all = new ArrayList<>(items);
        for (SelectPaymentOrderItemModel item : all) {
            onPaymentClick(item, !allSelected);
        }
    }

    /**
     * The ticked orders go back with the sum of their amounts.
     */
    public final void onAddClick() {
        SelectPaymentOrderView view = getView();
        if (view != null) {
            view.returnResult(new ArrayList<>(selectedIds), totalOf(items, selectedIds).toPlainString());
        }
    }

    /** The sum of the amounts of the listed orders whose ids are chosen. */
    public static BigDecimal totalOf(List<SelectPaymentOrderItemModel> items, List<String> chosenIds) {
        BigDecimal total = BigDecimal.ZERO;
        for (SelectPaymentOrderItemModel item : items) {
            if (chosenIds.contains(item.getId())) {
                total = total.add(item.getAmount());
            }
        }
        return total;
    }

    /**
     * The list's view is gone (the fragment's view was destroyed): the presenter lets it go.
     */
    public final void onViewShown() {
        detachView();
    }
}
