package delegate;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.melrinia.mobile.R;

import java.util.List;

import app.eskeys.EsKey;
import app.keys.ContentItem;
import hardware.HardwareKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The token (hardware) keys of the sign key choice, one row each: the key's alias and its end
 * date, or that its token is not connected. A tap picks the key.
 */
public final class SignKeyListSource extends AdapterDelegate<List<ContentItem>> {
    private Function1<? super EsKey, Unit> onKeyClick = key -> Unit.INSTANCE;

    public final void setOnKeyClick(@NonNull Function1<? super EsKey, Unit> onKeyClick) {
        Intrinsics.checkNotNullParameter(onKeyClick, "onKeyClick");
        this.onKeyClick = onKeyClick;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ContentItem> items, int position) {
        return ((List<?>) items).get(position) instanceof HardwareKey;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SignKeyCardSource.KeyViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ContentItem> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        HardwareKey key = (HardwareKey) ((List<?>) items).get(position);
        SignKeyCardSource.KeyViewHolder row = (SignKeyCardSource.KeyViewHolder) holder;
        Context context = row.itemView.getContext();
        row.alias.setText(key.getAlias());
        // A key not matched with a connected token has no token id yet.
        row.details.setText(key.getTokenId() == null ? context.getString(R.string.sign_key_token_not_connected)
                : context.getString(R.string.sign_key_valid_until, key.getEndDate()));
        row.itemView.setOnClickListener(v -> onKeyClick.invoke(key));
    }
}
