package app.core.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * A constructor form row: a frame that inflates its layout (getLayoutId) with data binding when it is
 * created and shows the model of type M it is given.
 */
public abstract class BaseBindingItemView<M, B extends ViewDataBinding> extends FrameLayout implements StateListener<M> {
    private final B binding;

    @SuppressWarnings("unchecked")
    public BaseBindingItemView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = (B) DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
    }

    public abstract int getLayoutId();

    public final B getBinding() {
        return this.binding;
    }

    /** Fills the row from the model; by default through bindModel, the name some rows use. */
    public void bind(M model) {
        Intrinsics.checkNotNullParameter(model, "model");
        bindModel(model);
    }

    /** Rows that show nothing keep this empty body. */
    public void bindModel(M model) {
    }

    @Override // app.core.listener.StateListener
    public void show(M model) {
        Intrinsics.checkNotNullParameter(model, "model");
        bind(model);
    }

    @Override // app.core.listener.StateListener
    public void hideProgress() {
    }

    @Override // app.core.listener.StateListener
    public void reset() {
    }

    /** A row hidden by its presenter is left out of the read-only form. */
    public boolean isDisplayable() {
        return getVisibility() == VISIBLE;
    }
}
