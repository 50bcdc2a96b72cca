/*
 * Builds a scrolling bottom sheet in code from an optional centered icon, an optional 18sp title
 * and one row per ResultItem, each row holding a 24dp icon with the item's title and, when
 * non-empty, its message. The caller sets the items and the close action before showing it.
 * onSaveInstanceState writes the title, the icon and the items as parallel lists, and onCreate
 * reads them back so a rebuilt sheet shows the same rows. The close action is not part of that
 * state, so a rebuilt sheet runs nothing on close until setOnCloseAction is called again.
 */
package app.results.sheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.results.ResultItem;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A bottom sheet listing the results of an operation on several documents, under a title and an
 * optional icon; closing it runs the close action.
 */
public final class ResultsBottomSheet extends BottomSheetDialogFragment {
    private String title;
    private Integer iconRes;
    /**
     * Rows are drawn in this list's order; the list is the sheet's own, so later changes to the
     * caller's list do not reach it.
     */
    private final List<ResultItem> items = new ArrayList<>();
    private Function0<Unit> onCloseAction;

    public ResultsBottomSheet() {
        // The system recreates the fragment through this constructor, so title and icon start null
        // here and are restored in onCreate.
        this(null, null);
    }

    public ResultsBottomSheet(String title, Integer iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public final void setOnCloseAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.onCloseAction = action;
    }

    public final void setItems(List<ResultItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Clearing first makes a second call replace the rows rather than append to them.
        this.items.clear();
        this.items.addAll(items);
    }

    private int dp(Context context, float value) {
        // Converts dp to pixels with the screen density, so 16dp at density 2.0 gives 32 px; the
        // cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** A sheet the system builds again gets its title, icon and items back from its saved state. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.title = savedInstanceState.getString("KEY_TITLE");
            // The header icon is stored as a Serializable Integer so that null, meaning no header
            // icon, survives the round trip.
            this.iconRes = (Integer) savedInstanceState.getSerializable("KEY_ICON_RES");
            ArrayList<String> titles = savedInstanceState.getStringArrayList("KEY_ITEM_TITLES");
            ArrayList<String> messages = savedInstanceState.getStringArrayList("KEY_ITEM_MESSAGES");
            int[] icons = savedInstanceState.getIntArray("KEY_ITEM_ICONS");
            // Entry i of each list rebuilds item i; the count comes from the icon array, which
            // onSaveInstanceState always writes.
            for (int i = 0; i < icons.length; i++) {
                this.items.add(new ResultItem(titles.get(i), messages.get(i), icons[i]));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> messages = new ArrayList<>();
        // All three lists are filled in item order so that their indexes line up for onCreate.
        int[] icons = new int[this.items.size()];
        for (int i = 0; i < icons.length; i++) {
            ResultItem item = this.items.get(i);
            titles.add(item.getTitle());
            messages.add(item.getMessage());
            icons[i] = item.getIconRes();
        }
        outState.putString("KEY_TITLE", this.title);
        outState.putSerializable("KEY_ICON_RES", this.iconRes);
        outState.putStringArrayList("KEY_ITEM_TITLES", titles);
        outState.putStringArrayList("KEY_ITEM_MESSAGES", messages);
        outState.putIntArray("KEY_ITEM_ICONS", icons);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // The outer padding is 16dp; rows use half of it (8dp) above and below, and as the gap
        // between icon and text.
        int padding = dp(context, 16f);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        if (this.iconRes != null) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(this.iconRes.intValue());
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iconParams.gravity = Gravity.CENTER_HORIZONTAL;
            content.addView(icon, iconParams);
        }
        if (this.title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(this.title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            content.addView(titleView);
        }
        for (ResultItem item : this.items) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(0, padding / 2, 0, padding / 2);
            ImageView icon = new ImageView(context);
            // An icon of 0 means no image, but the empty 24dp slot is still added so the titles of
            // all rows stay aligned.
            if (item.getIconRes() != 0) {
                icon.setImageResource(item.getIconRes());
            }
            row.addView(icon, new LinearLayout.LayoutParams(dp(context, 24f), dp(context, 24f)));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding / 2, 0, 0, 0);
            TextView itemTitle = new TextView(context);
            itemTitle.setText(item.getTitle());
            texts.addView(itemTitle);
            // A null or empty message adds no second line, which keeps the row to its title alone.
            if (item.getMessage() != null && item.getMessage().length() > 0) {
                TextView itemMessage = new TextView(context);
                itemMessage.setText(item.getMessage());
                texts.addView(itemMessage);
            }
            row.addView(texts);
            content.addView(row);
        }
        // The ScrollView lets a long list of results scroll inside the sheet instead of being cut
        // off.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        return scrollView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The action is read into a local and may be null when none was set; it runs after the
        // dialog has been dismissed.
        Function0<Unit> action = this.onCloseAction;
        if (action != null) {
            action.invoke();
        }
    }
}
