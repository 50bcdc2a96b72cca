/*
 * Error callback for the QR screen. Given a throwable, it converts it to an API error using the
 * qrProcessingError resource and shows it on the presenter's current view. It does nothing when no
 * view is attached.
 */
package sbp.qr;

import app.base.BaseView;

import app.resources.ResourceIds;

import app.util.ThrowableKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ErrorReporter extends Lambda<Unit> implements Function1<Throwable, Unit> {
   final TransferPresenter presenter;

   ErrorReporter(TransferPresenter presenter) {
      // The function takes one argument, the throwable.
      super(1);
      this.presenter = presenter;
   }

   public final void showError(Throwable error) {
      BaseView view = TransferPresenter.viewOf(this.presenter);
      if (view != null) {
         view.showError(ThrowableKt.toApiError(error, ResourceIds.qrProcessingError));
      }
   }

   @Override
   public Unit invoke(Throwable error) {
      this.showError(error);
      return Unit.INSTANCE;
   }
}
