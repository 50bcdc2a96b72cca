/*
 * Hosts a chat screen: the constructor builds one composite item source from seven message
 * delegates and adapters, whose overlay callbacks dim the list and whose action callbacks forward
 * to the injected presenter. The presenter is bound in onPostCreate and unbound in onDestroy, and
 * drives the screen through the view interface methods below, which toggle reply and edit quotes,
 * status views, history paging, permission requests and the file picker. State shared between the
 * view callbacks and the list observer is the scrollPending flag, which showBankList sets and the
 * next item insert or change consumes. Picked files come back through attachLauncher to the
 * presenter.
 */
package com.melrinia.mobile.presentation.feature.chat;

import app.bank.contract.BankFormView;
import app.bank.contract.ChatPresenter;

import app.chat.messages.FileMessageAdapter;
import app.chat.messages.ImagePreviewDelegate;
import app.chat.messages.InfoMessageDelegate;
import app.chat.messages.MessageAdapter;
import app.chat.messages.MessageAdapter2;
import app.chat.messages.OutgoingImageDelegate;
import app.chat.messages.TextMessageDelegate;

import com.melrinia.mobile.R;
import app.databinding.ActivityChatMellelorBinding;
import app.databinding.ItemQuoteBinding;
import app.databinding.ItemReplyBinding;

import app.itemsource.CompositeItemSource;

import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;

import app.ui.base.BaseActivity;

import app.util.StringExtKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.melrinia.mobile.presentation.feature.chat.image.FullscreenImageActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.util.List;

import javax.inject.Inject;

import app.di.AppComponent;

import app.image.AvatarTransformation;

import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;

import model.ChatItem;

import scroll.ScrollToTopListener;

public final class ChatMellelorActivity extends BaseActivity<ActivityChatMellelorBinding> implements BankFormView {

    public static final Companion Companion = new Companion();

    /**
     * Adapter for rvMessages. It is built once in the constructor and attached in onPostCreate,
     * and scrollToBottomIfPending reads its items to find the last index.
     */
    private final CompositeItemSource itemSource;
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches the started state. hideProgress launches it.
     */
    private final ActivityResultLauncher<Intent> attachLauncher;
    /**
     * Set by showBankList and cleared by scrollToBottomIfPending, so at most one scroll happens
     * per request even if several updates follow.
     */
    private boolean scrollPending;

    @Inject public ChatPresenter presenter;
    @Inject public RxPermissions rxPermissions;

    public ChatMellelorActivity() {
        super(ActivityChatMellelorBinding::inflate);
        ChatMellelorActivity activity = this;
        // The local alias lets the callback reach this activity through the static handler.
        this.attachLauncher = registerForActivityResult(new StartActivityForResult(),
                result -> handleActivityResult(activity, result));

        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();

        TextMessageDelegate textDelegate = new TextMessageDelegate();
        // Every delegate below gets the same pair of callbacks. The toggle one shows blackoutView
        // and calls suppressLayout with the same flag, which freezes RecyclerView layout passes
        // while an overlay is open and resumes them when it closes. The action one passes the
        // action type and message id to the presenter unchanged.
        textDelegate.setOnToggle(visible -> {
            ViewUtilsKt.setVisibleIf(getBinding().blackoutView, visible);
            getBinding().rvMessages.suppressLayout(visible);
            return Unit.INSTANCE;
        } );
        textDelegate.setOnAction((actionType, id) -> {
            getPresenter().onMessageAction(actionType, id);
            return Unit.INSTANCE;
        } );

        MessageAdapter2 messageAdapter2 = new MessageAdapter2();
        messageAdapter2.setSelectionListener(visible -> {
            ViewUtilsKt.setVisibleIf(getBinding().blackoutView, visible);
            getBinding().rvMessages.suppressLayout(visible);
            return Unit.INSTANCE;
        } );

        messageAdapter2.setMessageAction((actionType, id) -> {
            getPresenter().onMessageAction(actionType, id);
            return Unit.INSTANCE;
        }  );


        FileMessageAdapter fileAdapter = new FileMessageAdapter();
        fileAdapter.setOnToggle(visible -> {
            ViewUtilsKt.setVisibleIf(getBinding().blackoutView, visible);
            getBinding().rvMessages.suppressLayout(visible);
            return Unit.INSTANCE;
        } );
        fileAdapter.setOnFileAction((actionType, id) -> {
            getPresenter().onMessageAction(actionType, id);
            return Unit.INSTANCE;
        } );
        MessageAdapter messageAdapter = new MessageAdapter();
        messageAdapter.setOnToggle(visible -> {
            ViewUtilsKt.setVisibleIf(getBinding().blackoutView, visible);
            getBinding().rvMessages.suppressLayout(visible);
            return Unit.INSTANCE;
        } );
        messageAdapter.setOnFileAction((actionType, id) -> {
            getPresenter().onMessageAction(actionType, id);
            return Unit.INSTANCE;
        } );
        OutgoingImageDelegate outgoingImageDelegate = new OutgoingImageDelegate();
        outgoingImageDelegate.setOnToggle(visible -> {
            ViewUtilsKt.setVisibleIf(getBinding().blackoutView, visible);
            getBinding().rvMessages.suppressLayout(visible);
            return Unit.INSTANCE;
        } );
        outgoingImageDelegate.setOnAction((actionType, id) -> {
            getPresenter().onMessageAction(actionType, id);
            return Unit.INSTANCE;
        } );
        ImagePreviewDelegate imagePreviewDelegate = new ImagePreviewDelegate();
        imagePreviewDelegate.setOnToggle(visible -> {
            ViewUtilsKt.setVisibleIf(getBinding().blackoutView, visible);
            getBinding().rvMessages.suppressLayout(visible);
            return Unit.INSTANCE;
        } );
        imagePreviewDelegate.setOnAction((actionType, id) -> {
            getPresenter().onMessageAction(actionType, id);
            return Unit.INSTANCE;
        } );

        // Each delegate or adapter is registered as a source of the single composite adapter in
        // the order written.
        CompositeItemSource source = builder.addSource(textDelegate)
                .addSource(messageAdapter2)
                .addSource(new InfoMessageDelegate())
                .addSource(fileAdapter)
                .addSource(messageAdapter)
                .addSource(outgoingImageDelegate)
                .addSource(imagePreviewDelegate)
                .build();

        // runs the scroll requested by showBankList once the list has been updated
        source.addObserver(new RecyclerView.AdapterDataObserver() {

            // Changes as well as inserts trigger the pending scroll, so a request is served
            // whether the next update adds rows or rewrites existing ones.
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                scrollToBottomIfPending();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                scrollToBottomIfPending();
            }

        });
        this.itemSource = source;
    }

    @Override
    public void injectComponent(AppComponent component) {
        // A new RxPermissions bound to this activity is handed to the component builder, so the
        // injected rxPermissions field asks for permissions on this screen.
        component.chatMellelorComponentBuilder().rxPermissions(new RxPermissions(this)).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Creates the binding inside BaseActivity, which the toolbar and click handlers below
        // depend on.
        super.onCreate(bundle);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        ActivityChatMellelorBinding binding = getBinding();
        // Send, attach and save only notify the presenter. Reading the input and deciding what to
        // show is left to it, through getBankBic and the view methods.
        ViewUtilsKt.setOnClickAction(binding.ibSendMessage, () -> {
            getPresenter().onSendButtonClick();
            return Unit.INSTANCE;
        } );
        ViewUtilsKt.setOnClickAction(binding.ibChooseAttachment, () -> {
            getPresenter().onAttachPickClicked();
            return Unit.INSTANCE;
        } );
        ViewUtilsKt.setOnClickAction(binding.ibSaveMessage, () -> {
            getPresenter().onSaveButtonClick();
            return Unit.INSTANCE;
        } );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the presenter is detached only once the activity has
        // finished its own teardown.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle state) {
        super.onPostCreate(state);
        // The view is bound before the adapter is attached, so items the presenter pushes during
        // binding are already stored in itemSource when the list starts drawing.
        getPresenter().bindView(this);

        getBinding().rvMessages.setAdapter(this.itemSource);

        RecyclerView recyclerView = getBinding().rvMessages;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // With stackFromEnd, a short history sits at the bottom of the list next to the input, the
        // way chat lists look.
        manager.setStackFromEnd(true);
        recyclerView.setLayoutManager(manager);

    }

    private void scrollToBottomIfPending() {
        if (this.scrollPending) {
            // Scrolls to the last item of the composite source. For example, with 12 items the
            // target position is 11.
            getBinding().rvMessages.scrollToPosition(CollectionsKt.getLastIndex(itemSource.getItems()));
            this.scrollPending = false;
        }
    }

    private static void handleActivityResult(final ChatMellelorActivity activity, final ActivityResult result) {
        Intent data = result.getData();
        // Only a result that carries an Intent is forwarded. A result with no data Intent, such as
        // a cancelled picker, is ignored.
        if (data != null) {
            activity.getPresenter().handleIncomingUris(data);
        }
    }

    /**
     * Closes the edit quote built by showBicError by cancelling editing in the presenter.
     */
    private static void onFinishEditingClick(ChatMellelorActivity activity, View view) {
        activity.getPresenter().cancelEditing();
    }

    /**
     * Closes the reply quote built by fillClientFields by cancelling the reply in the presenter.
     */
    private static void onCancelEditClick(ChatMellelorActivity activity, View view) {
        activity.getPresenter().cancelReply();
    }


    @Override
    public void showBankList() {
        // defer the scroll to the next adapter update instead of firing it
        // synchronously
        this.scrollPending = true;
    }

    @Override
    public void hideBankList() {
        // Removes every scroll listener on the list, including any ScrollToTopListener that
        // showBankError added.
        getBinding().rvMessages.clearOnScrollListeners();
    }

    @Override
    public void clearBankFields() {
        // Resets the compose area to its default: the quote is hidden and emptied, send is shown
        // in place of save, and attach is shown.
        ActivityChatMellelorBinding binding = getBinding();
        ViewUtilsKt.setVisibleIf(binding.quoteContainer, false);
        binding.quoteContainer.removeAllViews();
        setSendButtonsVisible(false);
        setAttachButtonVisible(false);
    }

    /**
     * True shows the save button and hides send, false does the opposite, so exactly one of the
     * two is visible.
     */
    private void setSendButtonsVisible(boolean isEdit) {
        ViewUtilsKt.setVisibleIf(getBinding().ibSendMessage, !isEdit);
        ViewUtilsKt.setVisibleIf(getBinding().ibSaveMessage, isEdit);
    }

    private void setAttachButtonVisible(boolean isEdit) {
        ViewUtilsKt.setVisibleIf(getBinding().ibChooseAttachment, !isEdit);
    }

    @Override
    public String getBankBic() {
        // Returns the current input text trimmed, which is what the presenter reads when send or
        // save is clicked.
        return StringExtKt.trim(getBinding().etMessage.getText().toString());
    }

    @Override
    public void showLoading() {
        EditText input = getBinding().etMessage;
        // Clears the input and opens the keyboard on it, ready for the next message.
        input.getText().clear();
        ColorResolver.showKeyboard(this, input);
    }

    @Override
    public void fillClientFields(String text, String senderName, String imageFileName, boolean isFile) {
        // Starts from the reset state and then hides attach, so reply mode keeps send visible
        // while attachments are unavailable.
        clearBankFields();
        setAttachButtonVisible(true);
        ViewUtilsKt.setVisibleIf(getBinding().quoteContainer, true);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated straight into quoteContainer, so the earlier removeAllViews leaves this reply
        // as the only quote shown.
        ItemReplyBinding replyBinding = (ItemReplyBinding) DataBindingUtil.inflate(inflater, R.layout.item_reply, getBinding().quoteContainer, true);
        ItemReplyBinding binding = replyBinding;
        binding.tvReplyText.setText(text);
        binding.tvSenderName.setText(senderName);
        // The icon is shown only when a file name is given. For a file the branch below overrides
        // this.
        ViewUtilsKt.setVisibleIf(binding.ivFileIcon, imageFileName != null);

        if (isFile) {
            // A target height of 0 scales the image to the preview width and keeps its aspect
            // ratio. The progress view is shown until Picasso succeeds or fails, and on failure
            // the ic_file drawable is shown instead.
            int imageSize = (int) (getResources().getDimension(R.dimen.chat_image_preview_width));
            ViewUtilsKt.setVisibleIf(binding.ivFileIcon, false);
            ViewUtilsKt.setVisibleIf(binding.imageProgress, true);
            Picasso.get()
                    .load(imageFileName)
                    .resize(imageSize, 0)
                    .error(R.drawable.ic_file)
                    .into(binding.ivFileIcon, new Callback() {
                        public void onSuccess() {
                            ViewUtilsKt.setVisibleIf(binding.ivFileIcon, true);
                            ViewUtilsKt.setVisibleIf(binding.imageProgress, false);
                        }
                        public void onError(Exception e) {
                            ViewUtilsKt.setVisibleIf(binding.ivFileIcon, true);
                            ViewUtilsKt.setVisibleIf(binding.imageProgress, false);
                        }
                    });

        }


        // The close button on a reply cancels the reply, not an edit.
        binding.btnClose.setOnClickListener(view -> onCancelEditClick(this, view));
        EditText input = getBinding().etMessage;
        ViewUtilsKt.hideKeyboard(input);
    }

    @Override
    public void showBicError(String text) {
        // Edit mode: send is swapped for save and attach is hidden.
        clearBankFields();
        setSendButtonsVisible(true);
        setAttachButtonVisible(true);

        ViewUtilsKt.setVisibleIf(getBinding().quoteContainer, true);
        LayoutInflater inflater = LayoutInflater.from(this);
        ItemQuoteBinding quoteBinding = (ItemQuoteBinding) DataBindingUtil.inflate(inflater, R.layout.item_quote, getBinding().quoteContainer, true);
        // The quote shows the original text and the input is filled with the same text. The cursor
        // is placed after its last character so typing continues at the end.
        quoteBinding.tvQuoteText.setText(text);

        quoteBinding.btnClose.setOnClickListener(view -> onFinishEditingClick(this, view));

        EditText input = getBinding().etMessage;
        input.setText(text);
        input.setSelection(text.length());
        ViewUtilsKt.hideKeyboard(input);
    }

    @Override
    public void showBankError() {
        // Each call adds another listener. It hands the presenter a callback when the list reaches
        // the top, which is how older history is paged in, and hideBankList removes it.
        getBinding().rvMessages.addOnScrollListener(new ScrollToTopListener(callback -> {
            getPresenter().onScrollToTop(callback);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void setBankItems(List<? extends ChatItem> messages) {
        // Replaces the whole item list. That update is what fires the observer that serves a
        // pending scroll.
        itemSource.setItems((List) messages);
    }

    @Override
    public void setBicEnabled(boolean enabled) {
        // True shows the typing indicator and the typing status text, false hides the indicator
        // and shows the online text.
        ViewUtilsKt.setVisibleIf(getBinding().ivTypingIndicator, enabled);
        getBinding().tvOperatorStatus.setText(enabled ? getString(R.string.chat_operator_typing) : getString(R.string.chat_operator_online));
    }

    @Override
    public void setBankNameAndBic(String name, String avatarUrl) {
        // An empty name means no operator: the avatar and status are hidden and the generic title
        // is shown. The name must not be null because its length is read.
        boolean hasBank = (name.length() > 0);

        ActivityChatMellelorBinding binding = getBinding();
        ViewUtilsKt.setVisibleIf(binding.ivOperatorAvatar, hasBank);
        ViewUtilsKt.setVisibleIf(binding.tvOperatorStatus, hasBank);

        if (hasBank) {
            binding.tvOperatorName.setText(getString(R.string.chat_title_operator, name));

            // The placeholder is shown while the avatar loads and stays if loading fails.
            Picasso.get().load(avatarUrl)
                    .transform(new AvatarTransformation())
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(binding.ivOperatorAvatar);
        } else {
            binding.tvOperatorName.setText(R.string.chat_title);
            binding.ivOperatorAvatar.setImageResource(R.drawable.ic_avatar_placeholder);
        }
    }

    @Override
    public void selectBankIndex(int bankIndex) {
        ViewUtilsKt.setVisibleIf(getBinding().tvFatalError, true);
        // The int goes to TextView.setText(int), so it is treated as a string resource id, not as
        // a number to display.
        getBinding().tvFatalError.setText(bankIndex);
    }

    @Override
    public void setLoadingVisible(boolean isVisible) {
        ViewUtilsKt.setVisibleIf(getBinding().clSync, isVisible);
    }

    @Override
    public void setBankSelectEnabled(boolean enabled) {
        ViewUtilsKt.setVisibleIf(getBinding().clNetworkError, enabled);
    }

    @Override
    public void setFieldValue(String fileUrl, String fileName) {
        // Opens the image with the given URL and name in a full-screen activity.
        startActivity(FullscreenImageActivity.Companion.createIntent(this, fileUrl, fileName));
    }

    @Override
    public Observable<Boolean> observeBankBic() {
        // RxPermissions emits a Boolean for the request, true only when both storage permissions
        // are granted.
        return this.getRxPermissions().request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
    }

    @Override
    public void hideProgress() {
        ActivityResultLauncher<Intent> launcher = this.attachLauncher;
        // Asks for any MIME type that can be opened as a stream and stored on the device. The
        // chosen item comes back through handleActivityResult.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);

        launcher.launch(intent);
    }

    @Override
    public void showClientInfo(ChatItem newMessage) {
        // The methods from here down do nothing on the screen. Each passes its argument to the
        // matching presenter method.
        getPresenter().onNewMessage(newMessage);
    }

    @Override
    public void showBankDetails(ChatItem newStateMessage) {
        getPresenter().updateMessageState(newStateMessage);
    }

    @Override
    public void showBankSelected(ChatItem targetMessage) {
        getPresenter().removeMessage(targetMessage);
    }

    @Override
    public void showBankSuggestions(List<? extends ChatItem> history) {
        getPresenter().prependHistory(history);
    }

    public final ChatPresenter getPresenter() {
        return presenter;
    }

    public final RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    public static final class Companion {

        private Companion() {}

        /**
         * Builds a plain explicit intent with no extras, so the screen needs no arguments to
         * start.
         */
        public final Intent createIntent(Context ctx) {
            return new Intent(ctx, ChatMellelorActivity.class);
        }

    }
}
