/*
 * Presents the device list: attaching a view or calling reloadDevices fetches profiles through the
 * interactor, maps the returned pair into DeviceInfoItemModel rows and hands them to the view.
 * connectDevice asks the interactor to connect one device, then either resets the session or
 * reloads the list. Both flows share one pattern: they map errors into app exceptions, apply
 * schedulers, raise a loading flag on subscribe and clear it in doFinally. They then route success
 * and failure to the view and register the subscription with addDisposable. Each callback looks up
 * the view again when it runs and does nothing when the view is null.
 */
package app.sbp.devices;

import session.device.DeviceInfoItemModel;
import app.sbp.mapper.GroupedItemMapper;
import app.util.ThrowableKt;
import app.api2.ProfileService2;
import logging.Logger;
import app.base.BasePresenter;
import app.base.BaseView;
import app.resources.ResourceIds;
import app.resources.ResourceProvider;
import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.session.SessionManager;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DeviceListPresenter extends BasePresenter<DeviceListView, ProfileService2> {
    /**
     * Used only in resetSessionAndExit, after the current device has been connected.
     */
    private final SessionManager session;
    private String title;
    private final ResourceProvider resources;

    public DeviceListPresenter(ProfileService2 profileService2, SessionManager sessionManager, ResourceProvider rm) {
        super(profileService2);
        Intrinsics.checkNotNullParameter(profileService2, "interactor");
        Intrinsics.checkNotNullParameter(sessionManager, "session");
        Intrinsics.checkNotNullParameter(rm, "rm");
        this.session = sessionManager;
        this.resources = rm;
        this.title = rm.getString(ResourceIds.devices_title);
    }

    /**
     * Each attach starts a fresh load, so reattaching a view requests the list again rather than
     * reusing an earlier result.
     */
    public void attachView(DeviceListView deviceListView) {
        Intrinsics.checkNotNullParameter(deviceListView, "view");
        super.attachView(deviceListView);
        loadDevices();
    }

    /**
     * Starts a new, independent request, so calling it while a load is running leaves two
     * subscriptions whose results both reach showDevices.
     */
    public final void reloadDevices() {
        loadDevices();
    }

    /**
     * Navigation only: no request is made, and the call is dropped when no view is attached.
     */
    public final void openDeviceDetails(DeviceInfoItemModel deviceInfoItemModel) {
        Intrinsics.checkNotNullParameter(deviceInfoItemModel, "device");
        DeviceListView view = getView();
        if (view != null) {
            view.showDeviceDetails(deviceInfoItemModel);
        }
    }

    public final void connectDevice(final DeviceInfoItemModel deviceInfoItemModel) {
        Intrinsics.checkNotNullParameter(deviceInfoItemModel, "device");
        // Connects exactly one device by passing its id as a one-element list; failures go through
        // SelectErrorMapper, so errors known to ErrorMapper reach the view as app exceptions.
        Completable connect = CompletableAdapter.applySchedulers(CompletableErrorsKt.mapErrors(getInteractor().connect(CollectionsKt.listOf(deviceInfoItemModel.getId())), SelectErrorMapper.INSTANCE));

        final class ShowConnecting extends Lambda implements Function1 {
            ShowConnecting() {
                super(1);
            }

            public final void handle(Disposable disposable) {
                BaseView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showConnecting = new ShowConnecting();
        // setLoading(true) runs when the subscription starts, and doFinally clears the flag after
        // completion, after an error and also when the subscription is disposed.
        Completable connecting = connect.doOnSubscribe(it -> showConnecting.invoke(it)).doFinally(() -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        });

        final class ShowConnectError extends Lambda implements Function1 {
            ShowConnectError() {
                super(1);
            }

            public final void handle(Throwable th) {
                BaseView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(th);
                    // device_connect_error is passed along with the throwable to build the error
                    // the view shows.
                    view.showError(ThrowableKt.toApiError(th, ResourceIds.device_connect_error));
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showConnectError = new ShowConnectError();
        // An error goes to showConnectError and leaves the list untouched, because loadDevices is
        // called only on completion.
        Disposable disposeOnDetach = connecting.subscribe(() -> {
            // Connecting the current device ends its session; otherwise the list is refreshed
            if (deviceInfoItemModel.isCurrent()) {
                onResetRequested();
            } else {
                loadDevices();
            }
        }, it -> showConnectError.invoke(it));
        Intrinsics.checkNotNullExpressionValue(disposeOnDetach, "subscribe(...)");
        // Registered with the base presenter in the same way as the list load.
        addDisposable(disposeOnDetach);
    }

    private final void loadDevices() {
        // listProfiles yields a pair that PairToDevicesMapper turns into rows via
        // GroupedItemMapper.mapToItems; LoadErrorMapper is applied to errors before that mapping.
        Single single = SingleErrorsKt.mapErrors(getInteractor().listProfiles(), LoadErrorMapper.INSTANCE);
        Function1 pairToDevices = new PairToDevicesMapper(GroupedItemMapper.INSTANCE);
        Single devices = single.map(pair -> (List) pairToDevices.invoke(pair));
        Intrinsics.checkNotNullExpressionValue(devices, "map(...)");
        Single single2 = ObservableUtils.applySchedulers(devices);

        final class ShowDevicesLoading extends Lambda implements Function1 {
            ShowDevicesLoading() {
                super(1);
            }

            public final void handle(Disposable disposable) {
                DeviceListView view = getView();
                if (view != null) {
                    view.setDevicesLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showLoading = new ShowDevicesLoading();
        // Same flag pattern as connectDevice, but through setDevicesLoading, a list-specific
        // indicator separate from setLoading.
        Single loading = single2.doOnSubscribe(it -> showLoading.invoke(it)).doFinally(() -> {
            DeviceListView view = getView();
            if (view != null) {
                view.setDevicesLoading(false);
            }
        });

        final class ShowDevices extends Lambda implements Function1 {
            ShowDevices() {
                super(1);
            }

            public final void handle(List<DeviceInfoItemModel> list) {
                DeviceListView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(list);
                    view.showDevices(list);
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((List) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showDevices = new ShowDevices();

        final class ShowLoadError extends Lambda implements Function1 {
            ShowLoadError() {
                super(1);
            }

            public final void handle(Throwable th) {
                BaseView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(th);
                    view.showError(ThrowableKt.toApiError(th, ResourceIds.devices_load_error));
                }
            }

            @Override
            public Object invoke(Object obj) {
                handle((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showLoadError = new ShowLoadError();
        // On success the view receives the new rows through showDevices; on failure only showError
        // is called, with devices_load_error passed to toApiError.
        Disposable disposeOnDetach = loading.subscribe(it -> showDevices.invoke(it), it -> showLoadError.invoke(it));
        Intrinsics.checkNotNullExpressionValue(disposeOnDetach, "subscribe(...)");
        addDisposable(disposeOnDetach);
    }

    /**
     * Reached only when the connected device is the current one.
     */
    private final void onResetRequested() {
        resetSessionAndExit();
    }

    private final void resetSessionAndExit() {
        Logger.log(this, "Сброс сессии пользователя и выход", null, 2, null);
        // The list is not reloaded on this path; the session is reset right after the log call.
        this.session.resetSession();
    }
}
