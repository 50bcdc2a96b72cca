/*
 * Adapter delegate that claims MerchantItemModel items in a mixed ContentItem list and shows each
 * as a two-line row built in code, with no layout file. Binding sets the name and MCC texts and
 * attaches a click listener that passes the row's item to the onMerchantClick field.
 */
package merchantadapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.keys.ContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import merchant.MerchantItemModel;

/**
 * Rows of the merchant list: the merchant name above its MCC code and name. A tap reports the
 * merchant to onMerchantClick.
 */
public final class MerchantModule extends AbsListItemAdapterDelegate<MerchantItemModel, ContentItem, MerchantModule.MerchantViewHolder> {

    /**
     * The default callback does nothing, so taps made before setOnMerchantClick is called are
     * simply dropped.
     */
    private Function1<? super MerchantItemModel, Unit> onMerchantClick = merchant -> Unit.INSTANCE;

    public final void setOnMerchantClick(@NonNull Function1<? super MerchantItemModel, Unit> onMerchantClick) {
        Intrinsics.checkNotNullParameter(onMerchantClick, "onMerchantClick");
        // The row listeners read this field when a tap happens, so replacing the callback also
        // affects rows that are already bound.
        this.onMerchantClick = onMerchantClick;
    }

    @Override
    protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        // Other ContentItem types in the same list are left to the other delegates.
        return item instanceof MerchantItemModel;
    }

    @NonNull
    @Override
    protected MerchantViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new MerchantViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull MerchantItemModel item, @NonNull MerchantViewHolder holder, @NonNull List<Object> payloads) {
        holder.name.setText(item.getName());
        holder.mcc.setText(item.getMccCodeWithName());
        // The listener is replaced on each bind, so a recycled row always reports its current
        // merchant.
        holder.itemView.setOnClickListener(v -> onMerchantClick.invoke(item));
    }

    /** A row: name above the MCC line. */
    public static final class MerchantViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView mcc;

        MerchantViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // This converts 16 dp to whole pixels; at density 3.0 it gives 48 px at the sides and
            // 24 px at the top and bottom.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            name = new TextView(context);
            mcc = new TextView(context);
            // The order of addView puts the name above the MCC line.
            row.addView(name);
            row.addView(mcc);
        }
    }
}
