package adapter2;

import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import holder.BaseHolder;

import java.util.List;

import pt.q_2;

import qt.o_2;

/**
 * Each bind hook by default delegates to the next simpler one, ending at onBindView, which does
 * nothing; subclasses override whichever hook needs the most context.
 */
public abstract class BindingListAdapter<I extends ContentItem, B extends f2.a_2> extends js.a_2<I, ContentItem, BindingListAdapter<I, B>.ItemHolder> {
    private final q_2<LayoutInflater, ViewGroup, Boolean, B> binder;

    protected void onBindView(View view, I item) {
        o_2.f(view, "<this>");
        o_2.f(item, "item");
    }

    /**
     * An override that does not call super stops the chain, so the simpler hooks below it never
     * run.
     */
    protected void onBindViewWithBinding(View view, I item, B binding) {
        o_2.f(view, "<this>");
        o_2.f(item, "item");
        o_2.f(binding, "binding");
        onBindView(view, item);
    }

    protected void onBindViewWithHolder(View view, I item, B binding, ItemHolder holder) {
        o_2.f(view, "<this>");
        o_2.f(item, "item");
        o_2.f(binding, "binding");
        o_2.f(holder, "holder");
        onBindViewWithBinding(view, item, binding);
    }

    public BindingListAdapter(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> threeArgFunction) {
        o_2.f(threeArgFunction, "binder");
        this.binder = (q_2<LayoutInflater, ViewGroup, Boolean, B>) threeArgFunction;
    }

    public final class ItemHolder extends BaseHolder<B> {
        public ItemHolder(B binding) {
            super(binding);
            o_2.f(binding, "binding");
        }

        public final void bindItem(I item) {
            o_2.f(item, "item");
            BindingListAdapter<I, B> bindingListAdapter = BindingListAdapter.this;
            View view = this.itemView;
            o_2.e(view, "itemView");
            bindingListAdapter.onBindViewWithHolder(view, item, getBinding(), this);
        }
    }

    @Override
    protected void j(I item, BindingListAdapter<I, B>.ItemHolder itemHolder, List<Object> payloads) {
        o_2.f(item, "item");
        o_2.f(itemHolder, "holder");
        o_2.f(payloads, "payloads");
        itemHolder.bindItem(item);
    }

    @Override
    protected BindingListAdapter<I, B>.ItemHolder c(ViewGroup viewGroup) {
        o_2.f(viewGroup, "parent");
        // The parent goes to the binder together with false as the third argument, and the
        // resulting binding backs the new holder.
        return new ItemHolder(this.binder.f(ViewUtilsKt.inflaterOf(viewGroup), viewGroup, false));
    }
}
