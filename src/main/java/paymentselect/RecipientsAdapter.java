/*
 * A RecyclerView adapter over a replaceable list of RecipientItemModel rows with a debounced click
 * callback. setRecipients swaps the whole list and calls notifyDataSetChanged, so the count and
 * the binds follow the new list; no per-item change events are sent. onCreateViewHolder inflates
 * ItemRecipientBinding into a RecipientViewHolder. onBindViewHolder binds the name and installs a
 * click action on the row.
 */
package paymentselect;

import app.payment.form.ViewUtilsKt;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melrinia.mobile.databinding.ItemRecipientBinding;

import app.recipient.item.RecipientItemModel;

public final class RecipientsAdapter extends RecyclerView.Adapter<RecipientViewHolder> {

    /**
     * A no-op until setOnItemClick stores a real callback.
     */
    private Function1<? super RecipientItemModel, Unit> onItemClick = RecipientClickIgnorer.INSTANCE;
    private List<RecipientItemModel> recipients;

    public RecipientsAdapter() {
        // Starts empty, so getItemCount is 0 until setRecipients runs.
        List items = CollectionsKt.emptyList();
        this.recipients = items;
    }

    public final Function1<RecipientItemModel, Unit> getOnItemClick() {
        return (Function1<RecipientItemModel, Unit>) this.onItemClick;
    }

    @Override
    public void onBindViewHolder(RecipientViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binds the text before attaching the click action, using the item at position in the
        // current list.
        holder.bind(this.recipients.get(position));
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The action captures the bind-time position and calls recipients.get(position) when
        // tapped. It therefore gets whatever item sits at that index in the list at the moment of
        // the tap.
        final class RecipientClickAction extends Lambda implements Function0 {
            RecipientClickAction() {
                super(0);
            }

            public final void invokeAction() {
                ((Function1) RecipientsAdapter.this.getOnItemClick()).invoke(RecipientsAdapter.this.recipients.get(position));
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }
        }
        // The click goes on the whole row view, and a new action is attached on each bind of the
        // holder.
        ViewUtilsKt.setOnClickDebounced(itemView, new RecipientClickAction());
    }

    @Override
    public RecipientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemRecipientBinding binding = ItemRecipientBinding.inflate(ViewUtilsKt.inflaterOf(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new RecipientViewHolder(binding);
    }

    public final void setOnItemClick(Function1<? super RecipientItemModel, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onItemClick = callback;
    }

    /**
     * Keeps the caller's list reference and reads it on every bind and count. Changes made to that
     * list later show only after another notify.
     */
    public final void setRecipients(List<RecipientItemModel> recipientList) {
        Intrinsics.checkNotNullParameter(recipientList, "recipientList");
        this.recipients = recipientList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.recipients.size();
    }
}
