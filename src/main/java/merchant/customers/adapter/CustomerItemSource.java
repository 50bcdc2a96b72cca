/*
 * Adapter delegate that claims MerchantCustomerItemModel items in a mixed ContentItem list and
 * draws each as a three-line row built in code. Binding picks the bank label, joins it with the
 * account, and shows or hides a coloured status line. A tap goes through the clickHandler field,
 * which is read only when the tap happens.
 */
package merchant.customers.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.document.model.BindingStatus;
import app.keys.ContentItem;
import app.payment.form.ColorResolver;

import customers.MerchantCustomerItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of a merchant's customers: the customer name, the bank (its brand name when it has one)
 * with the account, and the binding status in its colour. A tap goes to the click handler.
 */
public final class CustomerItemSource extends AbsListItemAdapterDelegate<MerchantCustomerItemModel, ContentItem, CustomerItemSource.CustomerViewHolder> {

    /**
     * The default handler does nothing, so taps before setClickHandler is called are ignored
     * instead of failing.
     */
    private Function1<? super MerchantCustomerItemModel, Unit> clickHandler = item -> Unit.INSTANCE;

    /**
     * The listener set in onBindViewHolder reads this field at tap time, so a handler set after
     * rows are bound still receives their taps.
     */
    public final void setClickHandler(@NonNull Function1<? super MerchantCustomerItemModel, Unit> clickHandler) {
        Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        this.clickHandler = clickHandler;
    }

    @Override
    protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        // Only customer items are taken; any other ContentItem in the same list is left to another
        // delegate.
        return item instanceof MerchantCustomerItemModel;
    }

    @NonNull
    @Override
    protected CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new CustomerViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull MerchantCustomerItemModel item, @NonNull CustomerViewHolder holder, @NonNull List<Object> payloads) {
        Context context = holder.itemView.getContext();
        holder.name.setText(item.getClientName());
        // A non-empty brand name wins over the bank name. The mapper turns missing values into "",
        // so a row with brand "" falls back to its bank name.
        String bank = item.getBrandName() != null && item.getBrandName().length() > 0 ? item.getBrandName() : item.getBankName();
        String account = item.getAccountNumber();
        // With bank "Bank" and account "123" the line reads "Bank, 123". With an empty account it
        // shows the bank alone, and with a null bank it shows the account alone.
        holder.bank.setText(account != null && account.length() > 0 ? (bank != null ? bank + ", " + account : account) : bank);
        BindingStatus status = item.getStatus();
        // Rows are recycled, so both branches must set the visibility; otherwise a row without a
        // status would keep the status of the item it showed before.
        if (status != null) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(status.getStatusNameResId());
            // The status colour is resolved against the row's own context, so it follows that
            // context's theme.
            holder.status.setTextColor(ColorResolver.resolve(context, status.getIndicatingColor()));
        } else {
            holder.status.setVisibility(View.GONE);
        }
        // The listener is set again on every bind so that a reused row reports the item it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener(v -> clickHandler.invoke(item));
    }

    /** A row: name, bank line, status. */
    public static final class CustomerViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView bank;
        final TextView status;

        CustomerViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            // Each row spans the list's full width and is as tall as its three texts need.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // This converts 16 dp to pixels and truncates: at density 2.0 it gives 32 px at the
            // sides and 16 px at the top and bottom.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            name = new TextView(context);
            bank = new TextView(context);
            status = new TextView(context);
            // The order the views are added sets the vertical order: name, then the bank line,
            // then the status.
            row.addView(name);
            row.addView(bank);
            row.addView(status);
        }
    }
}
