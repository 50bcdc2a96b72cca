/*
 * Declares how the signing-key order view activity is injected.
 */
package nc;

import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;

import modules.ActivityModule;

import com.tbruyelle.rxpermissions3.RxPermissions;

public interface OrderEsViewComponent {

    void inject(OrderEsViewActivity activity);

    /**
     * The builder takes the permissions helper and the activity module before build creates the
     * component.
     */
    interface Builder {
        Builder withCoordinator(RxPermissions permissions);
        Builder withNavigator(ActivityModule navigator);
        OrderEsViewComponent build();
    }
}
