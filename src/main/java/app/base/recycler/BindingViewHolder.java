package app.base.recycler;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list row whose view is a data-binding layout; the binding is attached to the row's view once.
 */
public abstract class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        B bound = DataBindingUtil.bind(itemView);
        if (bound == null) {
            throw new IllegalStateException(("Разметка строки не поддерживает привязку данных").toString());
        }
        this.binding = bound;
    }

    public final B getBinding() {
        return this.binding;
    }
}
