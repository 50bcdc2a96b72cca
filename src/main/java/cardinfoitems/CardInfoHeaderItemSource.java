/*
 * Draws the title row over each group of card limits in a delegate-based list. isForViewType
 * claims only limit title items, onCreateViewHolder makes a bare TextView as the row, and
 * onBindViewHolder puts the title into it, with empty text for a null title.
 */
package cardinfoitems;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.keys.ContentItem;
import app.obdedex.ObdeDexLimitTitleItem;

/**
 * The title row over a group of the card's limits (one group per limit type).
 */
public final class CardInfoHeaderItemSource
        extends AbsListItemAdapterDelegate<ObdeDexLimitTitleItem, ContentItem, CardInfoHeaderItemSource.HeaderViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        return item instanceof ObdeDexLimitTitleItem;
    }

    @NonNull
    @Override
    protected HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new HeaderViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull ObdeDexLimitTitleItem item, @NonNull HeaderViewHolder holder, @NonNull List<Object> payloads) {
        // A limit without a type is grouped under a title without text.
        String title = item.getTitle();
        ((TextView) holder.itemView).setText(title != null ? title : "");
    }

    /** The title row. */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(Context context) {
            // The row view is the TextView itself, which onBindViewHolder casts back from
            // itemView.
            super(new TextView(context));
            TextView title = (TextView) itemView;
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The padding is 16dp in pixels; at density 3.0 it is 48 px on three sides and 12 px
            // below, so the title sits close to its group's rows.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding / 4);
        }
    }
}
