package app.notification.enable;

import com.melrinia.mobile.presentation.feature.notification.enable.EnableNotificationsFragment;

import ps.b_2;

public interface EnableNotificationContract {

    void showEnableView(EnableNotificationsFragment fragment);

    /**
     * The builder takes the b_2 interactor before build creates the contract.
     */
    interface Builder {

        Builder setInteractor(b_2 dependency);

        EnableNotificationContract build();
    }
}
