/*
 * Runs when the dialog from SplashUpdatePresenter.showUpdateDialogWithDetails is dismissed while
 * the screen is not active. The isCritical flag chosen there decides the outcome: a critical
 * update closes the screen, otherwise the cancel path runs.
 */
package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissOrCheckAction extends Lambda implements Function0 {
        final boolean $isCritical;
        final SplashUpdatePresenter presenter;

        DismissOrCheckAction(boolean $isCritical, SplashUpdatePresenter $receiver) {
            super(0);
            this.$isCritical = $isCritical;
            this.presenter = $receiver;
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            // The critical flag is true when the server check mode is ERROR. With no attached
            // view, nothing happens and the screen stays as it is.
            if (this.$isCritical) {
                SignScreen view = SplashUpdatePresenter.viewOf(this.presenter);
                if (view != null) {
                    view.finish();
                    return;
                }
                return;
            }
            this.presenter.onUpdateCancelled();
        }
    }
