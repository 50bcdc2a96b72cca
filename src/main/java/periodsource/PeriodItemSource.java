/*
 * Renders the period presets as check-marked text rows in an adapter-delegate list: isForViewType
 * claims the PeriodDialogModel items, onCreateViewHolder builds the row in code, and
 * onBindViewHolder fills the label and check mark and wires the tap. The listener sits in a field
 * that each tap reads at that moment, so setOnPeriodSelected can be called before or after rows
 * are bound.
 */
package periodsource;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.keys.ContentItem;
import dialog.PeriodDialogModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the period choice: one per preset, its label checked when it is the selected one. A tap
 * hands the row's model to the listener.
 */
public final class PeriodItemSource extends AbsListItemAdapterDelegate<PeriodDialogModel, ContentItem, PeriodItemSource.PeriodViewHolder> {
    /**
     * Null until setOnPeriodSelected is called; taps before then are ignored.
     */
    private Function1<? super PeriodDialogModel, Unit> onPeriodSelected;

    public final void setOnPeriodSelected(Function1<? super PeriodDialogModel, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onPeriodSelected = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        return item instanceof PeriodDialogModel;
    }

    @NonNull
    @Override
    protected PeriodViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new PeriodViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull PeriodDialogModel item, @NonNull PeriodViewHolder holder, @NonNull List<Object> payloads) {
        holder.label.setText(item.getPeriod().getLabelRes());
        holder.label.setChecked(item.isSelected());
        // A fresh click listener is set on every bind so the captured item matches what the
        // recycled row now shows.
        holder.label.setOnClickListener(v -> {
            Function1<? super PeriodDialogModel, Unit> listener = this.onPeriodSelected;
            if (listener != null) {
                listener.invoke(item);
            }
        });
    }

    public static final class PeriodViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView label;

        PeriodViewHolder(Context context) {
            super(new CheckedTextView(context));
            label = (CheckedTextView) itemView;
            label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 16 dp converted to pixels and truncated by the cast: at density 2.625 it is 42 px,
            // at 1.5 it is 24 px; the same value goes on all four sides.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            label.setPadding(padding, padding, padding, padding);
        }
    }
}
