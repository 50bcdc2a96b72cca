/*
 * Renders visitor-sent chat messages that carry a non-image file, with a delivery-status icon. The
 * adapter holds a file-action callback and a menu-visibility callback, both no-ops until set. Each
 * VisitorFileViewHolder captures them at construction and hands them, with the popup layout and
 * anchor, to its MessageViewHolder base. The download icon instead looks up the adapter's current
 * callback when tapped. Binding fills time, name, formatted size and the status icon.
 */
package app.chat.messages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ItemStatusMessageBinding;

import app.keys.ContentItem;

import app.payment.form.ViewUtilsKt;

import app.resources.ColorIds;
import app.resources.IdIds;

import kotlin.Unit;

import files.FileDownloader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import adapter.RecyclerBaseAdapter;

import ru.mellelor.android.sdk.Message;

import model.ChatItem;
import model.ChatMessageAction;
import app.chat.DeliveryStatus;

public final class MessageAdapter extends RecyclerBaseAdapter<ChatItem.FileFromVisitorMessage, ContentItem, MessageAdapter.VisitorFileViewHolder> {

    /**
     * The default does nothing, so an action before setOnFileAction is silently dropped.
     */
    private Function2<? super ChatMessageAction, ? super Message.Id, Unit> onFileAction = (action, id) -> Unit.INSTANCE;

    private Function1<? super Boolean, Unit> onToggle = (shown) -> Unit.INSTANCE;

    public Function2<ChatMessageAction, Message.Id, Unit> getOnFileAction() {
        // This narrows the wildcard type for callers; the function object itself is returned
        // unchanged.
        return (Function2<ChatMessageAction, Message.Id, Unit>) this.onFileAction;
    }

    public void setOnFileAction(@NotNull Function2<? super ChatMessageAction, ? super Message.Id, Unit> onFileAction) {
        // Null is rejected with an exception, keeping the field non-null for holders.
        Intrinsics.checkNotNullParameter(onFileAction, "<set-?>");
        this.onFileAction = onFileAction;

    }

    public Function1<Boolean, Unit> getOnToggle() {
        return (Function1<Boolean, Unit>) this.onToggle;
    }

    public void setOnToggle(@NotNull Function1<? super Boolean, Unit> onToggle) {
        Intrinsics.checkNotNullParameter(onToggle, "<set-?>");
        this.onToggle = onToggle;

    }

    @Override
    protected boolean isForItem(ContentItem item, List<ContentItem> items, int position) {
        // Claims visitor file messages only when isImage() is false. Any other item is left for
        // the caller to route elsewhere.
        return (items.get(position) instanceof ChatItem.FileFromVisitorMessage
                && !((ChatItem.FileFromVisitorMessage) items.get(position)).isImage());
    }

    @Override
    protected void bindItem(ChatItem.FileFromVisitorMessage item, VisitorFileViewHolder holder, List<Object> payloads) {
        // Any payloads are ignored and the holder rebinds in full.
        holder.bindItem(item);
    }

    @Override
    protected VisitorFileViewHolder createViewHolder(ViewGroup viewGroup) {
        // The view is inflated without attaching, leaving that to RecyclerView.
        return new VisitorFileViewHolder(ItemStatusMessageBinding.inflate(
                ViewUtilsKt.inflaterOf(viewGroup),
                viewGroup, false));
    }

    public final class VisitorFileViewHolder extends MessageViewHolder<ItemStatusMessageBinding, ChatItem.FileFromVisitorMessage> {

        private final boolean clickable = true;
        private final View clickableView;

        private final int layoutId = IdIds.popup_file_from_visitor;

        /**
         * This is captured once per holder. Callbacks set after holders exist are not seen by this
         * field.
         */
        private final Function2<ChatMessageAction, Message.Id, Unit> onAction = MessageAdapter.this.getOnFileAction();
        private final Function1<Boolean, Unit> onToggle = MessageAdapter.this.getOnToggle();

        @NotNull
        private final ItemStatusMessageBinding itemBinding;

        public VisitorFileViewHolder(ItemStatusMessageBinding binding) {
            super(binding);
            this.itemBinding = binding;
            // llFile serves as the popup anchor returned by getAnchorView.
            LinearLayout layout = binding.llFile;
            Intrinsics.checkNotNullExpressionValue(layout, "llFile");
            this.clickableView = layout;
        }

        @Override
        public boolean isReadOnly() {
            return clickable;
        }

        @Override
        public int getPopupLayoutId() {
            return layoutId;
        }

        @Override
        public View getAnchorView() {
            return clickableView;
        }

        @Override
        public Function1<Boolean, Unit> getMenuVisibility() {
            return onToggle;
        }


        @Override
        public Function2<ChatMessageAction, Message.Id, Unit> getActionListener() {
            return this.onAction;
        }

        @Override
        public void bind(@NonNull ItemStatusMessageBinding binding, ChatItem.FileFromVisitorMessage item) {
            MessageAdapter adapter = MessageAdapter.this;
            binding.tvTime.setText(item.getTime());
            binding.tvFileName.setText(item.getFileName());
            // Size text goes through FileDownloader's formatter.
            binding.tvFileSize.setText(FileDownloader.Companion.formatSize(item.getFileSize()));

            AppCompatImageView downloadView = binding.ivFileDownload;
            Intrinsics.checkNotNullExpressionValue(downloadView, "ivFileDownload");
            // The adapter getter runs at tap time, so the latest listener receives SAVE_FILE and
            // this message's id.
            ViewUtilsKt.setOnClickAction(downloadView,
                    () -> adapter.getOnFileAction().invoke(ChatMessageAction.SAVE_FILE, item.getId()));

            // status must be non-null, because a Java switch on a null enum throws
            // NullPointerException.
            DeliveryStatus status = item.getDeliveryStatus();
            // Each listed status picks its icon. A status not listed leaves ivStatus as it was,
            // which on a recycled row is the previous message's icon.
            switch (status) {
                case SENDING: {
                    binding.ivStatus.setImageResource(ColorIds.ic_message_sending);
                    break;
                }
                case SENT: {
                    binding.ivStatus.setImageResource(ColorIds.ic_message_sent);
                    break;
                }
                case DELIVERED:
                    binding.ivStatus.setImageResource(ColorIds.ic_message_delivered);
                    break;
            }

        }
    }

}
