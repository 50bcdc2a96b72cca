/*
 * Supplies CreationExtras for a view model lookup. An optional initializer is asked first; when it
 * is absent or returns null, the host activity's default extras are used instead, which ties the
 * extras to the activity rather than the fragment.
 */
package employee.access;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 initializer;
    final Fragment fragment;

    public CreationExtrasProvider(Function0 initializer, Fragment fragment) {
        super(0);
        this.initializer = initializer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.initializer;
        CreationExtras extras;
        if (function0 != null) {
            extras = (CreationExtras) function0.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // fallback must only run while it is.
        extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
        return extras;
    }
}
