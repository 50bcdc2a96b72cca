package holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * A RecyclerView holder of one item's view binding; the item view is the binding's root.
 */
public abstract class BaseHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public BaseHolder(B binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final B getBinding() {
        return this.binding;
    }
}
