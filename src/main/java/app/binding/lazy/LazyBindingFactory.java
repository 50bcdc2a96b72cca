/*
 * Builds a new LazyBindingDelegate for a layout id, so each call starts with its own empty cache.
 */
package app.binding.lazy;

import androidx.databinding.ViewDataBinding;

public final class LazyBindingFactory {
    public static final <B extends ViewDataBinding> LazyBindingDelegate<B> create(int layoutId) {
        return new LazyBindingDelegate<>(layoutId);
    }
}
