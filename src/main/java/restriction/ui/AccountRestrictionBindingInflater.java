/*
 * Wraps ItemAccountRestrictionBinding.inflate as a three-argument Kotlin function object, so a
 * binding list adapter can create item bindings. AccountRestrictionDelegate passes the shared
 * INSTANCE to its superclass. Generic callers use invoke, which unboxes the arguments and forwards
 * them to inflate.
 */
package restriction.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemAccountRestrictionBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AccountRestrictionBindingInflater extends FunctionReferenceImpl implements
		Function3 {

	public static final AccountRestrictionBindingInflater INSTANCE = new AccountRestrictionBindingInflater();

	AccountRestrictionBindingInflater() {
		// Arity 3 matches the inflater, parent and attach flag that invoke receives.
		super(3, ItemAccountRestrictionBinding.class, "inflate",
				"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemAccountRestrictionBinding;", 0);
	}

	public final ItemAccountRestrictionBinding inflate(LayoutInflater layoutInflater,
													   ViewGroup parent,
													   boolean attachToParent) {
		// Only the inflater is checked for null; the parent is forwarded unchecked.
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		ItemAccountRestrictionBinding itemAccountRestrictionBinding = ItemAccountRestrictionBinding.inflate(
				layoutInflater, parent, attachToParent);
		return itemAccountRestrictionBinding;
	}

	@Override
	public Object invoke(Object object, Object object1, Object object2) {
		// If an argument has another type, the cast throws ClassCastException; a null third
		// argument throws NullPointerException when it is unboxed.
		return inflate((LayoutInflater) object, (ViewGroup) object1, ((Boolean) object2).booleanValue());
	}

}
