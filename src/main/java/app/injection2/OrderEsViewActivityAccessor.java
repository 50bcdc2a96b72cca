/*
 * Static setters that store an OrderEsPresenter in an OrderEsViewActivity's presenter field and an
 * RxPermissions in its navigator field, replacing any earlier value.
 */
package app.injection2;

import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;

import feature.orderes.OrderEsPresenter;

import com.tbruyelle.rxpermissions3.RxPermissions;

public final class OrderEsViewActivityAccessor {
   public static final void setViewModel(OrderEsViewActivity activity, OrderEsPresenter value) {
      activity.presenter = value;
   }

   public static final void setNavigator(OrderEsViewActivity activity, RxPermissions value) {
      activity.navigator = value;
   }
}
