package adapter2;

import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import holder.BaseHolder;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import androidx.viewbinding.ViewBinding;

public abstract class BindingListAdapter<I extends ContentItem, B extends ViewBinding> extends AbsListItemAdapterDelegate<I, ContentItem, BindingListAdapter<I, B>.ItemHolder> {
    /**
     * The binder is called as (inflater, parent, false) for each new holder. The false keeps the
     * inflated view detached from parent, because RecyclerView attaches item views itself.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, B> binder;

    /**
     * This is the innermost hook, and by default it does nothing beyond its null checks. An
     * override of an outer hook that does not call super skips it.
     */
    protected void onBindView(View view, I item) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
    }

    protected void onBindViewWithBinding(View view, I item, B binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        onBindView(view, item);
    }

    /**
     * This is the outermost hook, called from bindItem, and by default it forwards to the
     * binding-only hook.
     */
    protected void onBindViewWithHolder(View view, I item, B binding, ItemHolder holder) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");
        onBindViewWithBinding(view, item, binding);
    }

    public BindingListAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> threeArgFunction) {
        Intrinsics.checkNotNullParameter(threeArgFunction, "binder");
        this.binder = (Function3<LayoutInflater, ViewGroup, Boolean, B>) threeArgFunction;
    }

    /**
     * ItemHolder is an inner class, not a static one, so bindItem can reach the enclosing
     * adapter's hooks.
     */
    public final class ItemHolder extends BaseHolder<B> {
        public ItemHolder(B binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        public final void bindItem(I item) {
            Intrinsics.checkNotNullParameter(item, "item");
            BindingListAdapter<I, B> bindingListAdapter = BindingListAdapter.this;
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            bindingListAdapter.onBindViewWithHolder(view, item, getBinding(), this);
        }
    }

    @Override
    protected void onBindViewHolder(I item, BindingListAdapter<I, B>.ItemHolder itemHolder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so a partial update rebinds the whole item.
        itemHolder.bindItem(item);
    }

    @Override
    protected BindingListAdapter<I, B>.ItemHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ItemHolder(this.binder.invoke(ViewUtilsKt.inflaterOf(viewGroup), viewGroup, false));
    }
}
