/*
 * Wraps the static inflate method of the contract dialog's binding class as a one-argument Kotlin
 * function, so a base bottom sheet can build its binding from a LayoutInflater.
 */
package app.contract;

import android.view.LayoutInflater;

import app.databinding.DialogBottomSheetCurrencyControlContractBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
	/**
	 * One shared instance is enough because the reference holds no state.
	 */
	public static final BindingInflater INSTANCE = new BindingInflater();

	BindingInflater() {
		// Arity 1 plus the name and signature strings only describe the referenced function for
		// Kotlin reflection, equality and toString; inflation itself happens in invoke.
		super(1, DialogBottomSheetCurrencyControlContractBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogBottomSheetCurrencyControlContractBinding;", 0);
	}

	public final DialogBottomSheetCurrencyControlContractBinding invoke(LayoutInflater p0) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		return DialogBottomSheetCurrencyControlContractBinding.inflate(p0);
	}

	@Override
	public Object invoke(Object p0) {
		return invoke((LayoutInflater) p0);
	}
}
