package app.notification.enable;

import com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsFragment;

import com.tbruyelle.rxpermissions3.RxPermissions;

public interface EnableNotificationContract {

    void showEnableView(EnableNotificationsFragment fragment);

    /**
     * The builder takes the RxPermissions interactor before build creates the contract.
     */
    interface Builder {

        Builder setInteractor(RxPermissions dependency);

        EnableNotificationContract build();
    }
}
