/*
 * Caches a data binding behind a property delegate. The first getValue inflates the layout id
 * given at construction as the activity's content view through DataBindingUtil.setContentView, and
 * later calls return that stored binding.
 */
package app.binding.lazy;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class LazyBindingDelegate<B extends ViewDataBinding> {
    /**
     * Null until the first read and never cleared, so a later read that passes another activity
     * still returns the first binding.
     */
    private B binding;
    private final int layoutId;

    public LazyBindingDelegate(int layoutId) {
        this.layoutId = layoutId;
    }

    // Inflates the layout into the activity on first access and caches the binding.
    public final B getValue(FragmentActivity ref, KProperty<?> prop) {
        Intrinsics.checkNotNullParameter(ref, "ref");
        Intrinsics.checkNotNullParameter(prop, "prop");
        ViewDataBinding binding = this.binding;
        if (binding == null) {
            binding = DataBindingUtil.setContentView(ref, layoutId);
            this.binding = (B) binding;
            Intrinsics.checkNotNullExpressionValue(binding, "also(...)");
        }
        return (B) binding;
    }
}
