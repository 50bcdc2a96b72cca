/*
 * Binds operator text messages. Every ChatItem.OperatorMessage entry gets an
 * ItemTextMessageBinding row with the operator name, linkified message text, time, an edited
 * marker, an optional quote block and the operator avatar. The delegate's action and menu
 * visibility callbacks default to the Text no-op singletons, and each holder copies them in its
 * constructor, so they must be set before rows are created. Long presses on the message and quote
 * text go through the base holder's setLongPressListeners with the bound item. A quoted image
 * loads with its own progress bar, and a leftover Picasso request is cancelled when the new quote
 * has no image to load.
 */
package app.chat.messages;

import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ItemTextMessageBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;
import app.resources.ColorIds;
import app.resources.IdIds;
import app.resources.ResourceIds;
import app.util.StringExtKt;
import com.squareup.picasso.Picasso;

import java.util.List;

import adapter.RecyclerBaseAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import ru.mellelor.android.sdk.Message;

import model.ChatItem;
import model.ChatMessageAction;

public final class TextMessageDelegate
        extends RecyclerBaseAdapter<ChatItem.OperatorMessage, ContentItem, TextMessageDelegate.TextMessageViewHolder> {

    /**
     * This is the default until setOnAction runs. Each holder reads it once when it is
     * constructed.
     */
    private Function2<? super ChatMessageAction, ? super Message.Id, Unit> onAction = TextNoOpAction.INSTANCE;
    public final Function2<ChatMessageAction, Message.Id, Unit> getOnAction() { return (Function2<ChatMessageAction, Message.Id, Unit>) onAction; }
    public final void setOnAction(Function2<? super ChatMessageAction, ? super Message.Id, Unit> value) { onAction = value; }

    /**
     * The same capture-at-construction rule as onAction applies here.
     */
    private Function1<? super Boolean, Unit> onToggle = TextNoOpToggle.INSTANCE;
    public final Function1<Boolean, Unit> getOnToggle() { return (Function1<Boolean, Unit>) onToggle; }
    public final void setOnToggle(Function1<? super Boolean, Unit> value) { onToggle = value; }

    @Override
    protected boolean isForItem(ContentItem item, List<ContentItem> list, int position) {
        // Any OperatorMessage qualifies, with no further flag. The entry at position is tested,
        // not the item argument.
        return list.get(position) instanceof ChatItem.OperatorMessage;
    }

    @Override
    protected void bindItem(ChatItem.OperatorMessage item, TextMessageViewHolder holder, List<Object> payloads) {
        holder.bindItem(item);
    }

    @Override
    protected TextMessageViewHolder createViewHolder(ViewGroup parent) {
        // The row is inflated with attachToParent false, so RecyclerView handles attaching it.
        ItemTextMessageBinding binding = ItemTextMessageBinding.inflate(ViewUtilsKt.inflaterOf(parent), parent, false);
        return new TextMessageViewHolder(binding);
    }

    /**
     * Holder for operator text rows. It uses the operator message popup layout, anchors the popup
     * on llMessage and leaves isReadOnly false.
     */
    public final class TextMessageViewHolder
            extends MessageViewHolder<ItemTextMessageBinding, ChatItem.OperatorMessage> {

        private final ItemTextMessageBinding binding;

        public TextMessageViewHolder(ItemTextMessageBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // These are assigned after super(binding), so during the base constructor these
            // getters return 0 and null.
            this.popupLayoutId = IdIds.popupOperatorMessage;
            // The callbacks the delegate holds at this moment are kept for the holder's life.
            this.actionListener = TextMessageDelegate.this.getOnAction();
            this.menuVisibility = TextMessageDelegate.this.getOnToggle();
            LinearLayout llMessage = binding.llMessage;
            Intrinsics.checkNotNullExpressionValue(llMessage, "llMessage");
            this.anchorView = llMessage;
        }

        private final int popupLayoutId;
        @Override public int getPopupLayoutId() { return popupLayoutId; }

        private final Function2<ChatMessageAction, Message.Id, Unit> actionListener;
        @Override public Function2<ChatMessageAction, Message.Id, Unit> getActionListener() { return actionListener; }

        private final Function1<Boolean, Unit> menuVisibility;
        @Override public Function1<Boolean, Unit> getMenuVisibility() { return menuVisibility; }

        private final View anchorView;
        @Override public View getAnchorView() { return anchorView; }

        /**
         * This field is not final and is never assigned in this class, so it keeps its default
         * false. The image holders set theirs to true.
         */
        private boolean isReadOnly;
        @Override public boolean isReadOnly() { return isReadOnly; }

        @Override
        public void bind(ItemTextMessageBinding binding, ChatItem.OperatorMessage item) {
            binding.tvOperatorName.setText(item.getOperatorName());
            // The mask must be set before setText, because TextView applies auto-linking when the
            // text is set. Swapping these two lines would leave URLs in the message unlinked.
            binding.tvMessage.setAutoLinkMask(Linkify.WEB_URLS);
            binding.tvMessage.setText(item.getText());
            TextView tvMessage = binding.tvMessage;
            Intrinsics.checkNotNullExpressionValue(tvMessage, "tvMessage");
            // This is called on every bind, with the item currently shown in the row.
            setLongPressListeners(tvMessage, item);

            binding.tvTime.setText(item.getTime());

            // A non-edited item still writes a value, from StringExtKt.empty, so a recycled row
            // cannot keep an earlier item's marker.
            String editedText = item.isEdited()
                    ? binding.getRoot().getContext().getString(ResourceIds.messageEdited)
                    : StringExtKt.empty(StringCompanionObject.INSTANCE);
            binding.tvEdited.setText(editedText);

            // A null quote text alone hides the whole quote block. Author and image fields are not
            // read in that case.
            if (item.getQuoteText() == null) {
                LinearLayout llQuote = binding.llQuote;
                Intrinsics.checkNotNullExpressionValue(llQuote, "llQuote");
                ViewUtilsKt.setVisibleIf(llQuote, false);
            } else {
                LinearLayout llQuote = binding.llQuote;
                Intrinsics.checkNotNullExpressionValue(llQuote, "llQuote");
                ViewUtilsKt.setVisibleIf(llQuote, true);

                // Quotes of the visitor's own messages show the localized self label instead of
                // the stored author.
                String quoteName = item.isQuoteFromVisitor()
                        ? binding.getRoot().getContext().getString(ResourceIds.quoteAuthorSelf)
                        : item.getQuoteAuthor();
                binding.tvQuoteAuthor.setText(quoteName);

                // The quote follows the same mask-before-text order as the main message, and the
                // quote text gets its own long press handling.
                binding.tvQuoteText.setAutoLinkMask(Linkify.WEB_URLS);
                binding.tvQuoteText.setText(item.getQuoteText());
                TextView tvQuoteText = binding.tvQuoteText;
                Intrinsics.checkNotNullExpressionValue(tvQuoteText, "tvQuoteText");
                setLongPressListeners(tvQuoteText, item);

                AppCompatImageView ivFileDownload = binding.ivFileDownload;
                Intrinsics.checkNotNullExpressionValue(ivFileDownload, "ivFileDownload");
                // Visibility depends on the URL alone. A quoted non-image file with a URL shows
                // the placeholder, and no URL hides the icon. It is set before the load, which
                // hides the image while its progress shows.
                ViewUtilsKt.setVisibleIf(ivFileDownload, item.getQuoteImageUrl() != null);
                // The quote image loads only when a URL exists and the quote is an image.
                // loadQuoteImage receives the progress bar and the placeholder resource.
                if (item.getQuoteImageUrl() != null && item.isQuoteImage()) {
                    String imageUrl = item.getQuoteImageUrl();
                    AppCompatImageView iv = binding.ivFileDownload;
                    Intrinsics.checkNotNullExpressionValue(iv, "ivFileDownload");
                    ProgressBar progress = binding.imageProgress;
                    Intrinsics.checkNotNullExpressionValue(progress, "imageProgress");
                    loadQuoteImage(imageUrl, iv, progress, ColorIds.quoteFilePlaceholder);
                } else {
                    // The progress shows until a quote image has loaded, which may be one this row showed before.
                    if (binding.imageProgress.getVisibility() == View.VISIBLE) {
                        // Picasso.cancelRequest stops any pending load aimed at ivFileDownload, so
                        // an earlier quote image cannot later replace the placeholder.
                        Picasso.get().cancelRequest(binding.ivFileDownload);
                        ViewUtilsKt.setVisibleIf(binding.imageProgress, false);
                    }
                    // The placeholder is set even when the URL is null and the icon is hidden, so
                    // the view holds no old image.
                    binding.ivFileDownload.setImageResource(ColorIds.quoteFilePlaceholder);
                }
            }

            // A null avatar URL sets the placeholder directly. Otherwise loadAvatar receives the
            // same placeholder.
            if (item.getAvatarUrl() == null) {
                binding.ivOperatorAvatar.setImageResource(ColorIds.operatorAvatarPlaceholder);
            } else {
                String avatarUrl = item.getAvatarUrl();
                AppCompatImageView ivAvatar = binding.ivOperatorAvatar;
                Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivOperatorAvatar");
                loadAvatar(avatarUrl, ivAvatar, ColorIds.operatorAvatarPlaceholder);
            }
        }
    }
}
