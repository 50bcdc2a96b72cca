/*
 * Supplies the header row of a RecyclerView list built from adapter delegates. It claims positions
 * holding a ThesaurusHeader, inflates a HeaderBinding layout for them and binds no data.
 */
package ui.thesaurus;

import thesaurus.ThesaurusHeader;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public final class HeaderAdapter extends AbsListItemAdapterDelegate<ThesaurusHeader, ContentItem, HeaderAdapter.HeaderViewHolder> {

        /**
         * Claims a position when the entry stored at that position in the list is a
         * ThesaurusHeader.
         */
        @Override
        protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
            return items.get(position) instanceof ThesaurusHeader;
        }

        // The header has nothing to bind.
        @Override
        protected void onBindViewHolder(@NonNull ThesaurusHeader item, @NonNull HeaderViewHolder holder, @NonNull List<Object> payloads) {
        }

        @NonNull
        @Override
        protected HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            // The layout is inflated without attaching it to the parent, because RecyclerView adds
            // item views itself.
            HeaderBinding binding = HeaderBinding.inflate(ViewUtilsKt.inflaterOf(parent), parent, false);
            return new HeaderViewHolder(binding);
        }

        /**
         * Holds only the root view, since the header has no fields to update.
         */
        public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
            public HeaderViewHolder(@NonNull HeaderBinding binding) {
                super(binding.getRoot());
            }
        }
}
