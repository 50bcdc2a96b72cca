package app.notifications2;

import bt.z_2;
import pt.a_2;
import qt.p;

// Turns the switch off and closes the screen
final class DenyAndClose extends p implements a_2 {
   final NotificationsPresenter presenter;

   DenyAndClose(NotificationsPresenter presenter) {
      this.presenter = presenter;
      super(0);
   }

   /**
    * Unchecks the switch, then closes the screen. Each step is skipped if the view has already
    * been detached.
    */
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
   public Object c() {
      this.denyAndClose();
      return z_2.a;
   }
}
