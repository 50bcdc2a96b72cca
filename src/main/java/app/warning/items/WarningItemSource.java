/*
 * Renders each BlockListItem of a ContentItem list as a full-size page built in code rather than
 * from a layout file: a vertical, centred LinearLayout with a title TextView above a message
 * TextView. isForViewType claims the items, onCreateViewHolder builds a page from the parent's
 * context, and onBindViewHolder fills the texts and tints the title.
 */
package app.warning.items;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.keys.ContentItem;
import app.payment.form.ColorResolver;

import blocks.BlockListItem;

/**
 * Pages of the warnings dialog: one page per warning, its title in the warning's colour above its
 * message. The dialog's buttons act on the page shown.
 */
public final class WarningItemSource extends AbsListItemAdapterDelegate<BlockListItem, ContentItem, WarningItemSource.WarningViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        // Only BlockListItem entries are taken; any other ContentItem is left to another delegate
        // of the same adapter.
        return item instanceof BlockListItem;
    }

    @NonNull
    @Override
    protected WarningViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new WarningViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull BlockListItem item, @NonNull WarningViewHolder holder, @NonNull List<Object> payloads) {
        // The payloads are ignored, so every bind sets all three values again. The item's colour
        // resource becomes a colour through ColorResolver with the page's own context, so the
        // holder keeps no context field.
        Context context = holder.itemView.getContext();
        holder.title.setText(item.getTitle());
        holder.title.setTextColor(ColorResolver.resolve(context, item.getColorRes()));
        holder.message.setText(item.getMessage());
    }

    /** A page: the title above the message, filling the pager. */
    public static final class WarningViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView message;

        WarningViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout page = (LinearLayout) itemView;
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER_HORIZONTAL);
            // ViewPager2 pages must fill the pager
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Converts 16 dp to pixels. At a density of 2.0 this is 32 px. The cast drops any
            // fraction, so a density of 1.33 gives 21.28, which becomes 21 px.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            page.setPadding(padding, padding, padding, padding);
            title = new TextView(context);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            message = new TextView(context);
            message.setGravity(Gravity.CENTER_HORIZONTAL);
            // The title is added first, so it sits above the message in the vertical layout.
            page.addView(title);
            page.addView(message);
        }
    }
}
