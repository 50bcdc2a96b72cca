package pages;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.keys.ContentItem;

/**
 * The pages of an instruction in the pager: each shows its step as "n / count"; the page's text is
 * shown under the pager by the screen.
 */
public final class InstructionItemSource extends AbsListItemAdapterDelegate<InstructionPageItem, ContentItem, InstructionItemSource.PageViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        return item instanceof InstructionPageItem;
    }

    @NonNull
    @Override
    protected PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new PageViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull InstructionPageItem item, @NonNull PageViewHolder holder, @NonNull List<Object> payloads) {
        holder.step.setText(item.getNumber() + " / " + item.getCount());
    }

    /** A page fills the pager (ViewPager2 requires it). */
    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        final TextView step;

        PageViewHolder(Context context) {
            super(new TextView(context));
            step = (TextView) itemView;
            step.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            step.setGravity(Gravity.CENTER);
            step.setTextSize(32f);
        }
    }
}
