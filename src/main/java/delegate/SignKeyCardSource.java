/*
 * Adapter delegate for the sign key list that handles the CloudEsKey items. isForViewType claims
 * those rows, onCreateViewHolder builds a card in code, and onBindViewHolder fills it and wires
 * the tap to the onKeyClick callback. The same KeyViewHolder also serves SignKeyListSource for
 * hardware keys.
 */
package delegate;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.melrinia.mobile.R;

import java.util.List;

import app.eskeys.CloudEsKey;
import app.eskeys.EsKey;
import app.keys.ContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cloud keys of the sign key choice, one card each: the key's alias, its end date and whether
 * its password is kept for signing by fingerprint. A tap picks the key.
 */
public final class SignKeyCardSource extends AdapterDelegate<List<ContentItem>> {
    /**
     * A no-op until setOnKeyClick replaces it, so taps before then do nothing.
     */
    private Function1<? super EsKey, Unit> onKeyClick = key -> Unit.INSTANCE;

    public final void setOnKeyClick(@NonNull Function1<? super EsKey, Unit> onKeyClick) {
        Intrinsics.checkNotNullParameter(onKeyClick, "onKeyClick");
        this.onKeyClick = onKeyClick;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ContentItem> items, int position) {
        // The list holds the keys as they come from the presenter.
        return ((List<?>) items).get(position) instanceof CloudEsKey;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new KeyViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ContentItem> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        // The cast holds because isForViewType only claims CloudEsKey positions.
        CloudEsKey key = (CloudEsKey) ((List<?>) items).get(position);
        KeyViewHolder row = (KeyViewHolder) holder;
        Context context = row.itemView.getContext();
        row.alias.setText(key.getAlias());
        // Both branches start with the same end-date line; a saved password appends a second line
        // after a newline.
        row.details.setText(key.isPasswordSaved()
                ? context.getString(R.string.sign_key_valid_until, key.getEndDate()) + "\n" + context.getString(R.string.sign_key_password_saved)
                : context.getString(R.string.sign_key_valid_until, key.getEndDate()));
        // Set again on each bind so a recycled card reports the key now shown. The lambda reads
        // the onKeyClick field when tapped, so a callback set after binding is still used.
        row.itemView.setOnClickListener(v -> onKeyClick.invoke(key));
    }

    /** A card: alias over the details. */
    static final class KeyViewHolder extends RecyclerView.ViewHolder {
        final TextView alias;
        final TextView details;

        KeyViewHolder(Context context) {
            // The row is built in code rather than inflated, as a vertical LinearLayout that fills
            // the width and wraps its height.
            super(new LinearLayout(context));
            LinearLayout card = (LinearLayout) itemView;
            card.setOrientation(LinearLayout.VERTICAL);
            card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 16 dp turned into pixels; at density 2.0 that is 32 px on each side.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            card.setPadding(padding, padding, padding, padding);
            alias = new TextView(context);
            details = new TextView(context);
            card.addView(alias);
            card.addView(details);
        }
    }
}
