/*
 * Wraps DialogConnectionErrorBinding.inflate as a one-argument Kotlin function object. The
 * connection-error dialog hands this shared instance to its base class, which uses it to turn a
 * LayoutInflater into the dialog's view binding.
 */
package app.connectionerror;

import android.view.LayoutInflater;

import app.databinding.DialogConnectionErrorBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ConnectionErrorBindingInflater extends FunctionReferenceImpl implements Function1 {

  public static final ConnectionErrorBindingInflater INSTANCE = new ConnectionErrorBindingInflater();

  ConnectionErrorBindingInflater() {
    super(1, DialogConnectionErrorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogConnectionErrorBinding;", 0);
  }

  @NotNull
  public final DialogConnectionErrorBinding invoke(@NotNull LayoutInflater p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return DialogConnectionErrorBinding.inflate(p0);
  }


  @Override
  public Object invoke(Object p0) {
    return invoke((LayoutInflater) p0);
  }
}
