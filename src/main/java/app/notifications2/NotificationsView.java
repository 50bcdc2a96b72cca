/*
 * Screen contract used by the presenter: close, set the switch, and supply a stream of permission
 * results.
 */
package app.notifications2;

import app.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

public interface NotificationsView extends BaseView {
   void close();

   Observable<Boolean> observePermissionResults();

   void setSwitchChecked(boolean checked);
}
