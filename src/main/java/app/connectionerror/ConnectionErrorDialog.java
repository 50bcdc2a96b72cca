/*
 * Shows a connection-error dialog with a retry button. Callers build it through the companion's
 * create or newInstance, which stores the retry action on the new instance. onCreateView lets the
 * base class inflate the binding and then wires the button: a tap first dismisses the dialog and
 * then runs the stored action. Until an action is set, the retry does nothing.
 */
package app.connectionerror;

import app.payment.form.ViewUtilsKt;

import app.databinding.DialogConnectionErrorBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ui.base.BaseBindingDialog;

public final class ConnectionErrorDialog extends BaseBindingDialog<DialogConnectionErrorBinding> {

  public static final int $stable = 8;
  public static final Factory Companion = new Factory(null);
  /** The same companion under the name some screens use. */
  public static final Factory FACTORY = Companion;

  @NotNull
  private Function0<Unit> retryCallback = NoOpCallback.INSTANCE;

  public ConnectionErrorDialog() {
    super(ConnectionErrorBindingInflater.INSTANCE);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The base call's return value is dropped; the method returns the binding's root instead.
    super.onCreateView(inflater, container, savedInstanceState);
    Button button = this.getBinding().btnRetry;
    Intrinsics.checkNotNullExpressionValue(button, "btnRetry");
    ViewUtilsKt.setOnClickAction(button, () -> {
      // The dialog is dismissed before the callback runs, so the retry starts with the dialog
      // already closing. getDialog can return null, so the dismiss is skipped in that case.
      Dialog dialog = this.getDialog();
      if (dialog != null) {
        dialog.dismiss();
      }
      getRetryCallback(this).invoke();
      return Unit.INSTANCE;
    });
    LinearLayout root = this.getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    return root;
  }

  /**
   * These static accessors let the factory write the private callback and the click lambda read
   * it.
   */
  public static final Function0<Unit> getRetryCallback(ConnectionErrorDialog dialog) {
    return dialog.retryCallback;
  }

  public static final void setRetryCallback(ConnectionErrorDialog dialog, Function0<Unit> callback) {
    dialog.retryCallback = callback;
  }

  public static final class Factory {

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    private Factory() {
    }

    /**
     * Each call returns a new, unshown dialog that carries the given callback; newInstance is only
     * a second name for this method.
     */
    public final ConnectionErrorDialog create(@NotNull Function0<Unit> retryCallback) {
      Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
      ConnectionErrorDialog dialog = new ConnectionErrorDialog();
      setRetryCallback(dialog, retryCallback);
      return dialog;
    }

    public final ConnectionErrorDialog newInstance(@NotNull Function0<Unit> retryCallback) {
      return create(retryCallback);
    }

  }

}
