/*
 * Shows the device list in a RecyclerView with pull-to-refresh, and keeps a DeviceListPresenter
 * bound from onViewCreated until onDestroyView. Item clicks reach the presenter through
 * DeviceClickForwarder, and the presenter can call showDeviceDetails in return. That opens a
 * confirmation dialog whose OK action asks the presenter to connect the device. The presenter
 * field is filled by injection and must be set before any lifecycle step calls getPresenter.
 */
package app.devicelist;

import android.os.Bundle;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrinia.mobile.databinding.FragmentDeviceListBinding;

import session.device.DeviceInfoItemModel;

import app.dialog.confirm2.ConfirmationDialog;

import app.itemsource.CompositeItemSource;

import app.keys.ContentItem;

import app.payment.form.ViewUtilsKt;

import app.resources.ResourceIds;

import app.sbp.devices.DeviceListPresenter;

import app.sbp.devices.DeviceListView;

import app.ui.base.BaseFragment;

import app.util.FragmentUtils;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.Unit;

import device.list.DeviceAdapterDelegate;

import app.di.AppComponent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Фрагмент списка устройств с обновлением свайпом.
 */
public final class DeviceListFragment extends BaseFragment<FragmentDeviceListBinding> implements DeviceListView {

    public DeviceListPresenter presenter;
    /**
     * The adapter is built once, on first access. The click forwarder therefore captures whichever
     * presenter is set at that moment.
     */
    private final Lazy adapterLazy = LazyKt.lazy(() -> {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        DeviceAdapterDelegate delegate = new DeviceAdapterDelegate();
        delegate.setOnItemClick(new DeviceClickForwarder(getPresenter()));
        return builder.addSource(delegate).build();
    });

    public DeviceListFragment() {
        // ViewBindingInflater supplies FragmentDeviceListBinding.inflate to the base class.
        super(ViewBindingInflater.INSTANCE);
    }

    private CompositeItemSource getAdapter() {
        return (CompositeItemSource) this.adapterLazy.getValue();
    }

    /**
     * The toolbar's navigation icon behaves like a back press, routed through the activity's
     * dispatcher.
     */
    private static final void onNavigationClick(DeviceListFragment deviceListFragment, View view) {
        deviceListFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // takeView comes before any listener can call the presenter. The matching detachView is in
        // onDestroyView().
        getPresenter().bindView(this);
        FragmentDeviceListBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(view1 -> onNavigationClick(this, view1));
        binding.recyclerView.setAdapter(getAdapter());
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        ViewUtilsKt.adjustSwipeRefreshOffset(swipeRefreshLayout);
        DeviceListPresenter deviceListPresenter = getPresenter();
        // The listener captures the presenter instance read just above, not the field. A later
        // reassignment of the field is therefore not seen by this listener.
        swipeRefreshLayout.setOnRefreshListener(() -> deviceListPresenter.reloadDevices());
    }

    @Override
    public void showDeviceDetails(final DeviceInfoItemModel device) {
        ConfirmationDialog.Companion companion = ConfirmationDialog.INSTANCE;
        // The OK action set below captures device, so the presenter connects exactly the device
        // that the dialog was opened for.
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstanceDefaults(companion, getString(ResourceIds.device_dialog_title), getString(ResourceIds.device_dialog_message), getString(ResourceIds.device_dialog_ok), null, false, false, false, 120, null);
        dialog.setOnOkAction(() -> {
            getPresenter().connectDevice(device);
            return Unit.INSTANCE;
        });
        // The dialog is shown in the parent fragment manager under a tag derived from the dialog
        // itself.
        dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        appComponent.deviceListComponent().inject(this);
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not run. The return null
     * after that call is never reached.
     */
    public final DeviceListPresenter getPresenter() {
        DeviceListPresenter deviceListPresenter = presenter;
        if (deviceListPresenter != null) {
            return deviceListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void setDevicesLoading(boolean enabled) {
        // true shows the refresh spinner and false hides it, which also ends a refresh the user
        // started by swiping.
        getBinding().swipeRefreshLayout.setRefreshing(enabled);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bound in onViewCreated, after the base class has torn down its own
        // state.
        getPresenter().detachView();
    }

    @Override
    public void showDevices(List<? extends ContentItem> items) {
        // Replaces the whole item list. The adapter is created here if it has not been built yet.
        getAdapter().setItems(items);
    }
}
