/*
 * Provides one shared singleton that turns a LayoutInflater into the card-list fragment's view
 * binding. Every fragment instance reuses this one function object instead of creating its own.
 */
package app.melsatra.list;

import android.view.LayoutInflater;

import app.databinding.FragmentMelsaTraListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Function-reference object for FragmentMelsaTraListBinding.inflate, passed to the
 * fragment's base class as its binding factory.
 */
final class RaltaTiaListBindingInflater extends FunctionReferenceImpl implements Function1 {

  public static final RaltaTiaListBindingInflater INSTANCE = new RaltaTiaListBindingInflater();

  RaltaTiaListBindingInflater() {
    super(1, FragmentMelsaTraListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentMelsaTraListBinding;", 0);
  }

  @NotNull
  public final FragmentMelsaTraListBinding invoke(@NotNull LayoutInflater p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    return FragmentMelsaTraListBinding.inflate(p0);
  }


  @Override
  public Object invoke(Object p0) {
    return invoke((LayoutInflater) p0);
  }
}
