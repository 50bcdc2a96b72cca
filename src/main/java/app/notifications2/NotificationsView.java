package app.notifications2;

import app.base.BaseView;

import ws.q_2;

public interface NotificationsView extends BaseView {
   void close();

   /**
    * Emits the permission request result, true when granted.
    */
   q_2<Boolean> observePermissionResults();

   void setSwitchChecked(boolean checked);
}
