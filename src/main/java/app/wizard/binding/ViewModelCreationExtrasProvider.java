/*
 * Supplies CreationExtras for the fragment's view-model lazy. It uses the wrapped provider's
 * extras when that provider exists and returns non-null, and otherwise falls back to the hosting
 * activity's default extras.
 */
package app.wizard.binding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProvider;
    final Fragment fragment;

    public ViewModelCreationExtrasProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.extrasProvider = function0;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 provider = this.extrasProvider;
        CreationExtras extras;
        if (provider != null) {
            extras = (CreationExtras)provider.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // The fragment passes a null provider, so its calls always end here; requireActivity
        // throws when the fragment is detached.
        extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}
