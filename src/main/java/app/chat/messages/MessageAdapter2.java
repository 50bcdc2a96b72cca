/*
 * Shows text chat messages in a recycler list. isForItem claims positions holding a
 * TextMessageItem, createViewHolder inflates the details layout, and bindItem passes the item to
 * the holder. The adapter keeps two callbacks, one for message actions and one for menu
 * visibility, and each holder reads them once in its constructor. A setter therefore only reaches
 * holders created after it runs. The holder fills in the text, time, edited label and delivery
 * icon, plus an optional quote block with its image.
 */
package app.chat.messages;

import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import model.ChatItem.TextMessageItem;
import model.ChatMessageAction;
import app.databinding.DetailsBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;
import adapter.RecyclerBaseAdapter;
import app.resources.ColorIds;
import app.resources.IdIds;
import app.resources.ResourceIds;
import app.util.StringExtKt;
import com.squareup.picasso.Picasso;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.StringCompanionObject;

import ru.mellelor.android.sdk.Message;

import java.util.List;

public final class MessageAdapter2
        extends RecyclerBaseAdapter<TextMessageItem, ContentItem, MessageAdapter2.TextMessageViewHolder> {

    /**
     * Both defaults are no-ops returning Unit, so a holder never gets a null listener even if no
     * setter was called.
     */
    private Function2<ChatMessageAction, Message.Id, Unit> messageAction = (a, b) -> Unit.INSTANCE;
    private Function1<Boolean, Unit> selectionListener = b -> Unit.INSTANCE;

    @Override
    protected boolean isForItem(@NonNull ContentItem item, @NonNull List<ContentItem> items, int position) {
        // Decides by the element at position in items, not by the item being checked.
        return items.get(position) instanceof TextMessageItem;
    }

    @Override
    protected void bindItem(@NonNull TextMessageItem item, @NonNull TextMessageViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are dropped, so even a partial update rebinds the whole row.
        holder.bindItem(item);
    }

    @NonNull
    @Override
    protected TextMessageViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        DetailsBinding binding = DetailsBinding.inflate(ViewUtilsKt.inflaterOf(parent), parent, false);
        return new TextMessageViewHolder(binding);
    }

    public final Function2<ChatMessageAction, Message.Id, Unit> getMessageAction() {
        return messageAction;
    }

    public final void setMessageAction(@NonNull Function2<? super ChatMessageAction, ? super Message.Id, Unit> function) {
        // The cast narrows the wildcard type to the field's type. Existing holders keep the
        // function they copied when they were built.
        this.messageAction = (Function2<ChatMessageAction, Message.Id, Unit>) function;
    }

    public final Function1<Boolean, Unit> getSelectionListener() {
        return selectionListener;
    }

    public final void setSelectionListener(@NonNull Function1<? super Boolean, Unit> function) {
        this.selectionListener = (Function1<Boolean, Unit>) function;
    }

    public final class TextMessageViewHolder extends MessageViewHolder<DetailsBinding, TextMessageItem> {

        private final DetailsBinding binding;
        private final int popupLayoutId = IdIds.message_popup;
        private final View anchorView;
        private final Function2<ChatMessageAction, Message.Id, Unit> actionListener;
        // Never assigned in this holder, so it stays false.
        private boolean readOnly;
        private final Function1<Boolean, Unit> menuVisibility;

        public TextMessageViewHolder(@NonNull DetailsBinding viewBinding) {
            super(viewBinding);
            this.binding = viewBinding;
            // Copies the adapter's current listeners; later calls to setMessageAction or
            // setSelectionListener do not reach this holder.
            this.actionListener = getMessageAction();
            this.menuVisibility = getSelectionListener();
            LinearLayout llMessage = viewBinding.llMessage;
            // The message container is what getAnchorView reports as the popup anchor.
            this.anchorView = llMessage;
        }

        @Override
        public Function2<ChatMessageAction, Message.Id, Unit> getActionListener() {
            return actionListener;
        }

        @Override
        public int getPopupLayoutId() {
            return popupLayoutId;
        }

        @Override
        public View getAnchorView() {
            return anchorView;
        }

        @Override
        public Function1<Boolean, Unit> getMenuVisibility() {
            return menuVisibility;
        }

        @Override
        public boolean isReadOnly() {
            return readOnly;
        }

        @Override
        public void bind(@NonNull DetailsBinding viewBinding, @NonNull TextMessageItem messageItem) {
            TextView tvOne = viewBinding.tvMessage;
            // The link mask is set before setText because the TextView applies it when the text is
            // set, so web URLs become links.
            tvOne.setAutoLinkMask(Linkify.WEB_URLS);
            tvOne.setText(messageItem.getText());
            TextView tvMessage = viewBinding.tvMessage;
            setLongPressListeners(tvMessage, messageItem);
            viewBinding.caption.setText(messageItem.getTime());
            // A message that is not edited gets an empty string, which clears a label left by the
            // message this recycled row showed before.
            viewBinding.status.setText(messageItem.isEdited() ? viewBinding.getRoot().getContext().getString(ResourceIds.message_status_label) : StringExtKt.empty(StringCompanionObject.INSTANCE));
            // Only these three statuses set an icon; for any other value the row keeps the icon it
            // already had.
            switch (messageItem.getDeliveryStatus()) {
                case SENT -> viewBinding.imageTwo.setImageResource(ColorIds.ic_message_sent);
                case SENDING -> viewBinding.imageTwo.setImageResource(ColorIds.ic_message_sending);
                case DELIVERED -> viewBinding.imageTwo.setImageResource(ColorIds.ic_message_delivered);
            }
            // unit stays null unless the quote branch runs, so it serves as the quote-present flag
            // checked below.
            Unit unit = null;
            String str = messageItem.getQuoteText();
            if (str != null) {
                LinearLayout llQuote = viewBinding.llQuote;
                ViewUtilsKt.setVisibleIf(llQuote, true);
                // When the quote is from the visitor, a fixed label replaces the author name.
                viewBinding.subtitle.setText(messageItem.isQuoteFromVisitor() ? viewBinding.getRoot().getContext().getString(ResourceIds.quote_author_label) : messageItem.getQuoteAuthor());
                TextView quoteTextView = viewBinding.tvQuoteText;
                quoteTextView.setAutoLinkMask(Linkify.WEB_URLS);
                quoteTextView.setText(str);
                TextView tvQuoteText = viewBinding.tvQuoteText;
                setLongPressListeners(tvQuoteText, messageItem);
                // The image view shows whenever a quote image URL exists. For example, a URL with
                // isQuoteImage false shows the view with the quote-file icon from the else branch.
                ViewUtilsKt.setVisibleIf(viewBinding.ivFileDownload, messageItem.getQuoteImageUrl() != null);
                if (messageItem.getQuoteImageUrl() != null && messageItem.isQuoteImage()) {
                    String fileUrl = messageItem.getQuoteImageUrl();
                    AppCompatImageView ivFileDownload = viewBinding.ivFileDownload;
                    ProgressBar imageProgress = viewBinding.imageProgress;
                    // The URL, image view, progress bar and quote-file icon all go to
                    // loadQuoteImage.
                    loadQuoteImage(fileUrl, ivFileDownload, imageProgress, ColorIds.ic_quote_file);
                }
                else {
                    // The progress shows while the image of the quote this row showed before still loads.
                    if (viewBinding.imageProgress.getVisibility() == View.VISIBLE) {
                        // Cancelling the pending Picasso load keeps it from later overwriting the
                        // icon set below; the progress bar is then hidden.
                        Picasso.get().cancelRequest(viewBinding.ivFileDownload);
                        ViewUtilsKt.setVisibleIf(viewBinding.imageProgress, false);
                    }
                    viewBinding.ivFileDownload.setImageResource(ColorIds.ic_quote_file);
                }

                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                // Hiding the block is needed for recycled rows whose previous message had a quote.
                LinearLayout llQuote = viewBinding.llQuote;
                ViewUtilsKt.setVisibleIf(llQuote, false);
            }
        }
    }
}
