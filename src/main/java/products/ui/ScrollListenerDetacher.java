/*
 * Removes the fragment's scroll-changed listener from the list's ViewTreeObserver when the watched
 * view leaves the window, and unregisters itself at the same time so this runs once. It fetches
 * the listener through the fragment's accessor, so it removes the same object that was added.
 */
package products.ui;

import android.view.View;

import databinding.FragmentProductsBinding;

public final class ScrollListenerDetacher implements View.OnAttachStateChangeListener {
    final FragmentProductsBinding binding;
    final ProductsFragment fragment;
    final View view;

    public ScrollListenerDetacher(View view, FragmentProductsBinding fragmentProductsBinding, ProductsFragment productsFragment) {
        this.view = view;
        this.binding = fragmentProductsBinding;
        this.fragment = productsFragment;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.view.removeOnAttachStateChangeListener(this);
        this.binding.rvProducts.getViewTreeObserver().removeOnScrollChangedListener(ProductsFragment.access$getScrollChangedListener$p(this.fragment));
    }
}
