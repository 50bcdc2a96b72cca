package app.injection2;

import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;

import feature.orderes.OrderEsPresenter;

import ps.b_2;

/**
 * Each setter writes straight into the activity's field and overwrites any value set before.
 */
public final class OrderEsViewActivityAccessor {
   public static final void setViewModel(OrderEsViewActivity activity, OrderEsPresenter value) {
      activity.presenter = value;
   }

   public static final void setNavigator(OrderEsViewActivity activity, b_2 value) {
      activity.navigator = value;
   }
}
