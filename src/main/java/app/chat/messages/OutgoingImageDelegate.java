/*
 * Renders the visitor's own image files. Entries that are FileFromVisitorMessage with isImage true
 * get an ItemOutgoingImageBinding row showing the preview, the time and a delivery status icon.
 * The delegate holds action and menu visibility callbacks that default to the Outgoing no-op
 * singletons. Holders copy both callbacks when they are constructed, so the setters must run
 * before the list creates its rows. With a preview URL, tapping the row requests SHOW_FULLSCREEN
 * for the message id and the retry button reloads the preview. onStateChanged keeps the error
 * panel, the image and the progress bar mutually exclusive.
 */
package app.chat.messages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ItemOutgoingImageBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;
import app.resources.ColorIds;
import app.resources.IdIds;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import adapter.RecyclerBaseAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.mellelor.android.sdk.Message;

import model.ChatItem;
import model.ChatMessageAction;
import app.chat.DeliveryStatus;

public final class OutgoingImageDelegate
        extends RecyclerBaseAdapter<ChatItem.FileFromVisitorMessage, ContentItem, OutgoingImageDelegate.OutgoingImageViewHolder> {

    /**
     * This is the default until setOnAction runs. Each holder's constructor reads it once, not at
     * click time.
     */
    private Function2<? super ChatMessageAction, ? super Message.Id, Unit> onAction = OutgoingImageNoOpAction.INSTANCE;
    public final Function2<ChatMessageAction, Message.Id, Unit> getOnAction() { return (Function2<ChatMessageAction, Message.Id, Unit>) onAction; }
    /**
     * A new value reaches only holders constructed after this call.
     */
    public final void setOnAction(Function2<? super ChatMessageAction, ? super Message.Id, Unit> value) { onAction = value; }

    /**
     * The same capture rule as onAction applies to this menu visibility callback.
     */
    private Function1<? super Boolean, Unit> onToggle = OutgoingImageNoOpToggle.INSTANCE;
    public final Function1<Boolean, Unit> getOnToggle() { return (Function1<Boolean, Unit>) onToggle; }
    public final void setOnToggle(Function1<? super Boolean, Unit> value) { onToggle = value; }

    @Override
    protected boolean isForItem(ContentItem item, List<ContentItem> list, int position) {
        // Evaluates the entry at position, not the item argument. The cast is reached only after
        // instanceof succeeds, so other entry types never throw here.
        return list.get(position) instanceof ChatItem.FileFromVisitorMessage
                && ((ChatItem.FileFromVisitorMessage) list.get(position)).isImage();
    }

    @Override
    protected void bindItem(ChatItem.FileFromVisitorMessage item, OutgoingImageViewHolder holder, List<Object> payloads) {
        holder.bindItem(item);
    }

    @Override
    protected OutgoingImageViewHolder createViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row to the parent later.
        ItemOutgoingImageBinding binding = ItemOutgoingImageBinding.inflate(ViewUtilsKt.inflaterOf(parent), parent, false);
        return new OutgoingImageViewHolder(binding);
    }

    /**
     * Holder for visitor images. It uses the visitor image popup layout and the preview card as
     * anchor, and it reports itself as read-only.
     */
    public final class OutgoingImageViewHolder
            extends MessageViewHolder<ItemOutgoingImageBinding, ChatItem.FileFromVisitorMessage> {

        private final ItemOutgoingImageBinding binding;

        public OutgoingImageViewHolder(ItemOutgoingImageBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // These are assigned after super(binding), so during the base constructor these
            // getters return default values.
            this.popupLayoutId = IdIds.popupVisitorImage;
            // The delegate's current callbacks are copied here and kept for the holder's lifetime.
            this.actionListener = OutgoingImageDelegate.this.getOnAction();
            this.menuVisibility = OutgoingImageDelegate.this.getOnToggle();
            this.anchorView = binding.cvPreview;
            this.isReadOnly = true;
        }

        private final int popupLayoutId;
        @Override public int getPopupLayoutId() { return popupLayoutId; }

        private final Function2<ChatMessageAction, Message.Id, Unit> actionListener;
        @Override public Function2<ChatMessageAction, Message.Id, Unit> getActionListener() { return actionListener; }

        private final Function1<Boolean, Unit> menuVisibility;
        @Override public Function1<Boolean, Unit> getMenuVisibility() { return menuVisibility; }

        private final View anchorView;
        @Override public View getAnchorView() { return anchorView; }

        private final boolean isReadOnly;
        @Override public boolean isReadOnly() { return isReadOnly; }

        @Override
        public void bind(ItemOutgoingImageBinding binding, ChatItem.FileFromVisitorMessage item) {
            // No operator name or avatar is bound for these rows. Only the time, the preview and
            // the status icon are filled.
            binding.tvTime.setText(item.getTime());

            // Without a preview URL nothing is loaded and both click actions are cleared here.
            String previewUrl = item.getPreviewUrl();
            if (previewUrl != null) {
                AppCompatImageView ivPreview = binding.ivPreview;
                Intrinsics.checkNotNullExpressionValue(ivPreview, "ivPreview");
                loadImage(previewUrl, ivPreview, binding);

                MaterialButton btnTryAgain = binding.btnTryAgain;
                Intrinsics.checkNotNullExpressionValue(btnTryAgain, "btnTryAgain");
                // Retry uses the URL captured by this bind rather than reading the item again.
                ViewUtilsKt.setOnClickAction(btnTryAgain, () -> {
                    AppCompatImageView iv = binding.ivPreview;
                    Intrinsics.checkNotNullExpressionValue(iv, "ivPreview");
                    loadImage(previewUrl, iv, binding);
                    return Unit.INSTANCE;
                });

                // A row tap forwards SHOW_FULLSCREEN with this item's id to the listener captured
                // at construction.
                ViewUtilsKt.setOnClickAction(binding.getRoot(), () -> {
                    getActionListener().invoke(ChatMessageAction.SHOW_FULLSCREEN, item.getId());
                    return Unit.INSTANCE;
                });
            } else {
                binding.btnTryAgain.setOnClickListener(null);
                binding.getRoot().setOnClickListener(null);
            }

            // Only these three statuses set an icon. Other values, null included, leave ivStatus
            // with the image it already had. Comparing the enum with == lets a null status fall
            // through without throwing.
            DeliveryStatus status = item.getStatus();
            if (status == DeliveryStatus.SENT) {
                binding.ivStatus.setImageResource(ColorIds.statusSent);
            } else if (status == DeliveryStatus.SENDING) {
                binding.ivStatus.setImageResource(ColorIds.statusSending);
            } else if (status == DeliveryStatus.DELIVERED) {
                binding.ivStatus.setImageResource(ColorIds.statusDelivered);
            }
        }

        /**
         * Visibility follows one State per view: ERROR for llError, SUCCESS for ivPreview and
         * LOADING for progressPreview. Any other State shows none of them.
         */
        @Override
        public void onStateChanged(State state, ItemOutgoingImageBinding binding) {
            LinearLayout llError = binding.llError;
            Intrinsics.checkNotNullExpressionValue(llError, "llError");
            ViewUtilsKt.setVisibleIf(llError, state == State.ERROR);

            AppCompatImageView ivPreview = binding.ivPreview;
            Intrinsics.checkNotNullExpressionValue(ivPreview, "ivPreview");
            ViewUtilsKt.setVisibleIf(ivPreview, state == State.SUCCESS);

            ProgressBar progress = binding.progressPreview;
            Intrinsics.checkNotNullExpressionValue(progress, "progressPreview");
            ViewUtilsKt.setVisibleIf(progress, state == State.LOADING);
        }
    }
}
