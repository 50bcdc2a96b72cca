/*
 * A list delegate that claims the items that are ContractorAccount, builds each row's views in
 * code with no layout file, and binds the account's title and subtitle text. Taps are passed to a
 * replaceable handler that the owning screen sets through setOnAccountClick; until it does, taps
 * do nothing.
 */
package accountitems;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.contractors.Contractor;
import app.keys.ContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of a contractor's accounts: the account's title (its name, or its number until the name is
 * loaded) over its subtitle (the number under a name). A tap goes to the account click handler.
 */
public final class AccountItemSource extends AbsListItemAdapterDelegate<Contractor.ContractorAccount, ContentItem, AccountItemSource.AccountViewHolder> {

    /**
     * Starts as a no-op, so a row bound before the screen sets a handler can be tapped without a
     * null check.
     */
    private Function1<? super Contractor.ContractorAccount, Unit> onAccountClick = item -> Unit.INSTANCE;

    public final void setOnAccountClick(@NonNull Function1<? super Contractor.ContractorAccount, Unit> onAccountClick) {
        Intrinsics.checkNotNullParameter(onAccountClick, "onAccountClick");
        this.onAccountClick = onAccountClick;
    }

    @Override
    protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        // Only the item's type decides; the list and the position are not looked at.
        return item instanceof Contractor.ContractorAccount;
    }

    @NonNull
    @Override
    protected AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new AccountViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull Contractor.ContractorAccount item, @NonNull AccountViewHolder holder, @NonNull List<Object> payloads) {
        // Text is set on every bind because holders are reused for other accounts as the list
        // scrolls.
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getSubtitle());
        // A new listener on each bind captures this item, so a recycled row reports the account it
        // now shows; the handler field is read at tap time, so a handler set after binding is
        // still used.
        holder.itemView.setOnClickListener(v -> onAccountClick.invoke(item));
    }

    /** A row: title line over subtitle line. */
    public static final class AccountViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;

        AccountViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            // RecyclerView.LayoutParams because the row is a direct child of the list: full width,
            // height fitting its two lines.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Converts 16 dp to pixels: at density 2.0 this gives 32, so the row gets 32 px at the
            // sides and 16 px at top and bottom.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            title = new TextView(context);
            subtitle = new TextView(context);
            // Added in this order, so the title sits above the subtitle in the vertical row.
            row.addView(title);
            row.addView(subtitle);
        }
    }
}
