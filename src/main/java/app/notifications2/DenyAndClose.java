/*
 * A no-argument callback that runs denyAndClose against the presenter's current view. The view is
 * looked up again before each step, so a view detached in between is skipped.
 */
package app.notifications2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Turns the switch off and closes the screen
final class DenyAndClose extends Lambda implements Function0 {
   final NotificationsPresenter presenter;

   DenyAndClose(NotificationsPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }

   public final void denyAndClose() {
      NotificationsView view = NotificationsPresenter.viewOf(this.presenter);
      if (view != null) {
         view.setSwitchChecked(false);
      }

      view = NotificationsPresenter.viewOf(this.presenter);
      if (view != null) {
         view.close();
      }

   }

   @Override
   public Object invoke() {
      this.denyAndClose();
      return Unit.INSTANCE;
   }
}
