/*
 * Adapter delegate for the list's action row. It claims every ButtonItem in a list of ContentItem
 * and builds a borderless MaterialButton in code as the row view. On bind, it sets the item's
 * title and wires the debounced click to the one onClick callback given at construction.
 */
package common;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.changename.model.ButtonItem;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;

import com.google.android.material.button.MaterialButton;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action row at the end of a list ("add account", "add contact"): a ButtonItem shown as a
 * button with its title; a click runs onClick.
 */
public final class AddItemSource extends AbsListItemAdapterDelegate<ButtonItem, ContentItem, AddItemSource.ViewHolder> {
    /**
     * Shared by every row this delegate binds; the item itself is not passed to it.
     */
    private final Function0<Unit> onClick;

    public AddItemSource(Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof ButtonItem;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MaterialButton button = new MaterialButton(parent.getContext(), null, com.google.android.material.R.attr.borderlessButtonStyle);
        // The button is created in code rather than inflated against the parent, so the row's
        // layout params are set here: full width, and height fitted to its content.
        button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(button);
    }

    @Override
    protected void onBindViewHolder(ButtonItem item, ViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.button.setText(item.getTitle());
        // Set on each bind, so a recycled holder calls this delegate's callback.
        ViewUtilsKt.setOnClickDebounced(holder.button, this.onClick);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final Button button;

        ViewHolder(Button button) {
            super(button);
            this.button = button;
        }
    }
}
