/*
 * Adapter delegate that claims each TemplateEntry in a mixed ContentItem list and draws it as a
 * two-line row built in code. The three callbacks start as no-ops and may be replaced through the
 * setters at any time; the listeners read the fields when they fire, so a callback set after
 * binding still takes effect. Binding wires the tap and the long tap, and the long tap's popup
 * routes its choice to onRename or onDelete.
 */
package templateitems;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.melrinia.mobile.R;

import java.util.List;
import java.util.Map;

import app.keys.ContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import settings.confirmation.model.TemplateEntry;

/**
 * List rows of the payment templates: the template name, then the recipient and the amount. A tap
 * reports the template (id and fields) to onClick; a long tap offers renaming (onRename) and
 * deleting (onDelete), both given the template id and its current name.
 */
public final class TemplateItemCallbacks
        extends AbsListItemAdapterDelegate<TemplateEntry, ContentItem, TemplateItemCallbacks.TemplateViewHolder> {

    /**
     * Receives the template's doc id and its content map.
     */
    private Function2<? super String, ? super Map<String, String>, Unit> onClick = (id, content) -> Unit.INSTANCE;

    private Function2<? super String, ? super String, Unit> onRename = (id, name) -> Unit.INSTANCE;

    private Function2<? super String, ? super String, Unit> onDelete = (id, name) -> Unit.INSTANCE;

    public final void setOnClick(@NonNull Function2<? super String, ? super Map<String, String>, Unit> onClick) {
        this.onClick = onClick;
    }

    public final void setOnRename(@NonNull Function2<? super String, ? super String, Unit> onRename) {
        this.onRename = onRename;
    }

    public final void setOnDelete(@NonNull Function2<? super String, ? super String, Unit> onDelete) {
        this.onDelete = onDelete;
    }

    @Override
    protected boolean isForViewType(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        return item instanceof TemplateEntry;
    }

    @NonNull
    @Override
    protected TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new TemplateViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull TemplateEntry item, @NonNull TemplateViewHolder holder, @NonNull List<Object> payloads) {
        // The client comments serve as the template's name: shown as the title and passed to
        // rename and delete.
        holder.title.setText(item.getClientComments());
        // Recipient and amount are joined with ", " when both are non-empty; e.g. recipient "R"
        // and amount "100" give "R, 100", an empty recipient gives "100", an empty amount leaves
        // "R".
        String details = item.getRecipientName();
        if (item.getAmount().length() > 0) {
            details = details.length() > 0 ? details + ", " + item.getAmount() : item.getAmount();
        }
        holder.details.setText(details);
        // An empty details line is hidden with GONE, so the row shrinks to the title alone.
        holder.details.setVisibility(details.length() > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> onClick.invoke(item.getDocId(), item.getContent()));
        // Returning true consumes the long press, so no plain tap fires after it.
        holder.itemView.setOnLongClickListener(v -> {
            showActions(v, item);
            return true;
        });
    }

    private void showActions(View anchor, TemplateEntry item) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        // Ids 1 and 2 tell the actions apart in the listener below; the order values keep rename
        // above delete.
        menu.getMenu().add(Menu.NONE, 1, 1, R.string.template_edit_dialog_title);
        menu.getMenu().add(Menu.NONE, 2, 2, R.string.delete);
        menu.setOnMenuItemClickListener(menuItem -> {
            // Only id 1 renames; any other chosen item, here only id 2, deletes.
            if (menuItem.getItemId() == 1) {
                onRename.invoke(item.getDocId(), item.getClientComments());
            } else {
                onDelete.invoke(item.getDocId(), item.getClientComments());
            }
            return true;
        });
        menu.show();
    }

    /** A row: the name above the details line. */
    public static final class TemplateViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView details;

        TemplateViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            // RecyclerView.LayoutParams because the row is added straight to the RecyclerView:
            // full width, as tall as its text.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 16 dp in pixels, e.g. 32 px at density 2.0; the vertical padding is half of it.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            title = new TextView(context);
            details = new TextView(context);
            row.addView(title);
            row.addView(details);
        }
    }
}
