/*
 * Drives a chat screen by keeping a local ordered list of ChatItem, merging history pages, new
 * messages, state updates and removals into it, and pushing the whole list to the view after each
 * change. When the view is attached, the presenter subscribes to interactor.chatHistory and then
 * runs loadAndSubscribe, whose success marks the chat online, registers the operator listeners and
 * requests the first history page. isOnline gates every outgoing action through runWithConnection.
 * Going offline arms a 5-second timer that calls connect again without showing an error.
 * pendingMessage holds the message being edited or replied to between the user's choice of action
 * and the send or cancel that clears it.
 */
package app.bank.contract

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import app.api2.MellelorChat
import app.attachment.AttachmentItemModel
import app.base.BasePresenter
import app.chat.filter.ChatMessageFilter
import app.chat.mapping2.MessageItemMapper
import app.keys.ContentItem
import app.model.ChatMellelorMessage
import app.model.enums.AttachmentViewType
import app.payment.form.ColorResolver
import app.resources.ResourceIds
import model.ChatItem
import model.ChatMessageAction
import java.security.GeneralSecurityException
import ru.mellelor.android.sdk.FatalErrorHandler
import ru.mellelor.android.sdk.Message
import ru.mellelor.android.sdk.MellelorError
import utils.toSingle

/**
 * Passed as the FatalErrorHandler to interactor.setErrorHandler in both connect and
 * loadAndSubscribe, so fatal SDK errors are routed to onError.
 */
class ChatPresenter(
    interactor: MellelorChat,
    ctx: Context,
) : BasePresenter<BankFormView, MellelorChat>(interactor), FatalErrorHandler {

    /**
     * Only one retry countdown is kept: restartTimeout cancels the old one before starting
     * another, and pause, destroy and the online state all cancel it.
     */
    private var timeoutTimer: CountDownTimer? = null
    /**
     * Display-ordered copy of the chat; insert, update and remove mutate it in place, and
     * setMessages then hands it to the view.
     */
    private var messages = arrayListOf<ChatItem>()
    /**
     * Becomes true only through applyOnlineState(true) after a successful connect or load;
     * runWithConnection reads it to choose between running the action and reconnecting.
     */
    private var isOnline = false
    private val context = ctx
    /**
     * Set by editMessage and startReply; read by onSendClicked and sendMessage; cleared by any
     * send, cancel or failed empty send.
     */
    private var pendingMessage: Message? = null
    /**
     * Registered with interactor.setTypingListener in onLoadComplete; forwards both strings
     * unchanged to the view.
     */
    private val operatorInfoListener: (String, String) -> Unit = { name: String, avatarUrl: String ->
        view?.setBankNameAndBic(name, avatarUrl)
    }
    private val availabilityListener: (Boolean) -> Unit = { online: Boolean ->
        view?.setBicEnabled(online)
    }

    /**
     * Online cancels the retry timer and disables selection; offline re-enables selection, hides
     * loading and arms the 5-second reconnect.
     */
    private fun applyOnlineState(j1: Boolean) {
        if (j1) {
            enterActiveState()
        } else {
            enterIdleState()
        }
        isOnline = j1
    }

    /**
     * HISTORY items are collected and sent in one showBankSuggestions call, while NEW, CHANGE and
     * REMOVE go to the view one item at a time; for [HISTORY, NEW, HISTORY] the view gets
     * showClientInfo once, then one batch of two.
     */
    private fun dispatchChanges(list: List<ChatItem>) {
        val pending = mutableListOf<ChatItem>()

        list.forEach { item ->
            when (item.messageState()) {
                ChatMellelorMessage.MessageState.NEW -> view?.showClientInfo(item)
                ChatMellelorMessage.MessageState.CHANGE -> view?.showBankDetails(item)
                ChatMellelorMessage.MessageState.REMOVE -> view?.showBankSelected(item)
                ChatMellelorMessage.MessageState.HISTORY -> pending.add(item)
                else -> Unit
            }
        }

        if (pending.isNotEmpty()) {
            view?.showBankSuggestions(pending)
        }
    }

    fun prependHistory(historyItems: List<ChatItem>) {
        // Captured before insertion, so the list is revealed only when history lands in an empty
        // chat.
        val needToShowView = messages.isEmpty()
        // Older items go in at index 0 ahead of what is shown, for example [c, d] plus [a, b]
        // gives [a, b, c, d].
        messages.addAll(0,historyItems)
        setMessages(messages)
        if (needToShowView) {
            view?.showBankList()
        }
    }
    
    /**
     * Only the five listed ChatItem types are merged; any other ContentItem leaves messages
     * unchanged, but the list is still shown and pushed again.
     */
    fun onNewMessage(newMessage: ContentItem) {
        when (newMessage) {
            is ChatItem.OperatorMessage -> insertMessage(newMessage,newMessage.beforeId(), messages)
            is ChatItem.TextMessageItem -> insertMessage(newMessage,newMessage.beforeId(), messages)
            is ChatItem.InfoMessage -> insertMessage(newMessage, newMessage.beforeId(), messages)
            is ChatItem.FileFromOperatorMessage -> insertMessage(newMessage, newMessage.beforeId(), messages)
            is ChatItem.FileFromVisitorMessage -> insertMessage(newMessage, newMessage.beforeId(), messages)
        }
        view?.showBankList()
        setMessages(messages)
    }

    fun updateMessageState(newStateMessage: ChatItem) {
        // Matched by id(); an update for a message not in the list is dropped rather than
        // appended.
        val index = messages.indexOfFirst { it.id() == newStateMessage.id() }

        if (index != -1) {
            messages[index] = newStateMessage
            setMessages(messages)
        }
    }

    // Inserts before the item with the given id; otherwise replaces the item with the same id or appends.
    private fun insertMessage(
        b: ChatItem,
        id: Message.Id?,
        empty: ArrayList<ChatItem>
    ) {
        // The anchor is matched on id() but the replacement on messageId(); with [A, B] and anchor
        // B, item X gives [A, X, B], and a null anchor only matches an item whose id() is null.
        val idx = empty.indexOfFirst { it.id() == id }

        if (idx == -1) {
            val updateIdx = empty.indexOfFirst { it.id() == b.messageId() }

            if (updateIdx != -1) {
                empty[updateIdx] = b
            } else {
                empty.add(b)
            }
        } else {
            empty.add(idx, b)
        }
    }

    /**
     * Drops the pending edit without sending; unlike cancelEdit it also calls showLoading.
     */
    fun finishEditing() {
        view?.clearBankFields()
        view?.showLoading()
        pendingMessage = null
    }

    fun cancelEdit() {
        view?.clearBankFields()
        pendingMessage = null
    }

    /**
     * With a pending message, sends the new text through interactor.sendMessage; loading is shown
     * after the call is issued and both callbacks hide it, with a toast on failure. pendingMessage
     * is cleared even when nothing was pending.
     */
    private fun updateMessage(s1: String) {
        pendingMessage?.let { m ->
            interactor.sendMessage(
                m,
                s1,
                {
                    view?.setLoadingVisible(false)
                },
                {
                    ColorResolver.showToast(context, ResourceIds.editMessageError)
                    view?.setLoadingVisible(false)
                }
            )
            view?.setLoadingVisible(true)
        }
        pendingMessage = null
    }

    /**
     * Unknown ids are ignored, so a list refresh happens only when something was removed.
     */
    fun removeMessage(targetMessage:  ContentItem) {
        val position = messages.indexOfFirst { it.id() == targetMessage.id() }

        if(position != -1) {
            messages.remove(messages[position])
            setMessages(messages)
        }
    }

    /**
     * Empty text shows a toast and drops the edit; changed text is sent through updateMessage;
     * text equal to the pending message's text is dropped unsent. With nothing pending, any
     * non-empty text reaches updateMessage, which then sends nothing. Fields are cleared in every
     * case.
     */
    fun onSendClicked() {
        view?.bankBic?.let { text ->
            if (text.isEmpty()) {
                ColorResolver.showToast(context, ResourceIds.emptyMessageError)
                pendingMessage = null
            } else {
                if (text != pendingMessage?.text) {
                    updateMessage(text)
                } else {
                    pendingMessage = null
                }
            }
        }
        view?.clearBankFields()
        view?.showLoading()
    }

    /**
     * Null or empty text sends nothing, but showLoading still runs.
     */
    fun sendDraft() {
        view?.let {
            val text = it.bankBic

            text?.let { t ->
                if (t.isNotEmpty()) {
                    sendMessage(t)
                }
            }
        }

        view?.showLoading()
    }

    /**
     * The clip label is the author name and the clip content the message text, each defaulting to
     * an empty string when null.
     */
    private fun copyToClipboard(item: ChatItem) {
        val s1 = item.text().orEmpty()
        val s2 = item.name().orEmpty()

        val cm = context.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        val cd = ClipData.newPlainText(s2, s1)

        cm.setPrimaryClip(cd)
        view?.showMessageById(ResourceIds.copiedToClipboard)
    }

    /**
     * Needs both file id and file name. From Android Q on, the name and id go straight to
     * interactor.reportError; earlier versions wait for a true value from view.observeBankBic and
     * otherwise show a permission message.
     */
    private fun saveFile(b: ChatItem) {
        val d = b.fileId()
        val c = b.fileName()

        if (c == null || d == null)
            return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view?.showToast(context.getString(ResourceIds.downloadingFile, c))
            interactor.reportError(c, d)
        } else {
            view?.observeBankBic()?.subscribe { j1 ->
                if (j1) {
                    view?.showToast(context.getString(ResourceIds.downloadingFile, c))
                    interactor.reportError(c, d)
                } else {
                    view?.showMessageById(ResourceIds.permissionDenied)
                }
            }?.also {
                // Registered so the subscription is disposed along with the presenter's other
                // subscriptions.
                addDisposable(
                    it
                )
            }

        }
    }

    /**
     * Silently does nothing unless both id and name exist; the view receives the id first, then
     * the name.
     */
    private fun showFullscreen(b: ChatItem) {
        val s1 = b.fileId()
        val s2 = b.fileName()

        if (s2 == null || s1 == null)
            return

        view?.setFieldValue(s1, s2)
    }

    // The chat screen's names for the actions above.

    /** The send button sends the typed message. */
    fun onSendButtonClick() = sendDraft()

    /** The save button sends the edited message. */
    fun onSaveButtonClick() = onSendClicked()

    fun onAttachPickClicked() = requestFilePermission()

    /**
     * Also shows loading, which cancelReply does not.
     */
    fun cancelEditing() = finishEditing()

    fun cancelReply() = cancelEdit()

    /** Scrolled to the top: older history is loaded. */
    fun onScrollToTop(onFinishListener: () -> Unit) = refreshWithCallback(onFinishListener)

    /**
     * The callback goes to interactor.loadMore when online, and is run as the fallback when a
     * reconnect is needed instead.
     */
    fun refreshWithCallback(onFinishListener: () -> Unit) {
        requestHistory(false, onFinishListener)
    }

    /**
     * The history stream is subscribed before the first load begins.
     */
    override fun attachView(view: BankFormView) {
        super.attachView(view)

        observeMessages()
        loadAndSubscribe()
    }

    /**
     * Same version split as saveFile: Q and later skip the observeBankBic check.
     */
    fun requestFilePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view?.hideProgress()
        } else {
            view?.observeBankBic()?.subscribe { j1 ->
                if (j1) {
                    view?.hideProgress()
                } else
                    view?.showMessageById(ResourceIds.permissionDenied)
            }?.also {
                addDisposable(
                    it
                )
            }
        }
    }

    @SuppressLint("CheckResult")
    fun handleIncomingUris(urisData: Intent) {
        // Only the first attachment is examined, and it is uploaded only when its viewType is
        // UriSource; upload errors are shown as plain message text. The count notice appears
        // whenever attachmentCount is positive, and a parse failure shows attachmentError.
        interactor.parseIntent(urisData).toSingle()
            .doOnSubscribe { view?.setLoading(true) }
            .doFinally { view?.setLoading(false) }.subscribe({
                (it.attachments[0] as AttachmentItemModel).viewType.let { a ->
                    when (a) {
                        is AttachmentViewType.UriSource -> a.uri
                        else -> null
                    }
                }?.also { uri ->
                    interactor.uploadFile(uri) { error ->
                        showSendError(error)
                    }
                }

                if (it.attachmentCount > 0) {
                    view?.showMessage(
                        context.getString(
                            ResourceIds.attachmentCountNotice,
                            it.attachmentCount
                        )
                    )
                }

            }, {
                view?.showErrorById(ResourceIds.attachmentError)
            }).also { addDisposable(it) }
    }

    private fun showSendError(text: String) {
        view?.showMessage(text)
    }

    /**
     * A banned visitor and any unlisted type show a message and stop the interactor; an expired
     * provided visitor only goes offline, which arms the silent reconnect timer.
     */
    override fun onError(error: MellelorError<FatalErrorHandler.FatalErrorType>) {
        when (error.errorType) {
            FatalErrorHandler.FatalErrorType.VISITOR_BANNED -> {
                view?.selectBankIndex(ResourceIds.visitorBanned)
                interactor.onStop()
            }

            FatalErrorHandler.FatalErrorType.PROVIDED_VISITOR_EXPIRED -> {
                applyOnlineState(false)
            }

            else -> {
                view?.selectBankIndex(ResourceIds.chatFatalError)
                interactor.onStop()
            }
        }
    }

    override fun onViewDestroy() {
        super.onViewDestroy()
        interactor.onStop()
        // Cancelling here keeps the timer from calling connect after the view is gone.
        timeoutTimer?.cancel()
    }

    override fun onViewPause() {
        super.onViewPause()
        interactor.onStart()
        timeoutTimer?.cancel()
    }

    @Throws(GeneralSecurityException::class)
    override fun onViewResume() {
        super.onViewResume()

        // An IllegalStateException from clearChat triggers a reconnect with the error message
        // enabled.
        try {
            interactor.clearChat()
        }catch (e: IllegalStateException){
            connect(true)
        }

    }

    @SuppressLint("CheckResult")
    private fun observeMessages() {
        // Each emission is filtered, mapped to ChatItems and dispatched by state; loading is
        // hidden on each item and again when the stream ends.
        interactor.chatHistory.map {
            it.filter(ChatMessageFilter())
        }.map(MessageItemMapper.INSTANCE::map).doOnNext {
            view?.setLoadingVisible(false)
        }.doFinally {
            view?.setLoadingVisible(false)
        }.subscribe({
            dispatchChanges(it)
        }, {
            view?.showErrorById(ResourceIds.historyLoadError)
        }).also {
            addDisposable(
                it
            )
        }
    }

    /**
     * When offline, or when the action throws IllegalStateException, it starts connect and runs
     * fallback at once; the action is not retried after the reconnect succeeds.
     */
    private fun runWithConnection(
        fallback: () -> Unit = {},
        action: () -> Unit
    ) {
        if (!isOnline) {
            connect(true)
            fallback()
        } else {
            try {
                action()
            } catch (e: IllegalStateException) {
                connect(true)
                fallback()
            }
        }
    }

    /**
     * c decides whether a failure is shown to the user; the retry timer passes false, so a
     * repeated failure stays silent while each failure still goes offline and arms another
     * 5-second retry.
     */
    private fun connect(c: Boolean) {
        interactor.setErrorHandler(this)
            .doOnSubscribe {
                view?.setLoadingVisible(true)
                view?.setBankSelectEnabled(false)
            }
            .doFinally {
                view?.setLoadingVisible(false)
            }
            .subscribe(
                {
                    onResetComplete()
                },
                {
                    if (c) view?.showErrorById(ResourceIds.connectionError)
                    applyOnlineState(false)
                }
            )
            .also(::addDisposable)
    }

    /**
     * Goes through runWithConnection, so while offline the delete is skipped and only a reconnect
     * starts.
     */
    private fun deleteMessage(c: Message) {
        runWithConnection {
            interactor.resendMessage(
                c,
                {
                    ColorResolver.showToast(context, ResourceIds.messageDeleted)
                    view?.setLoadingVisible(false)
                },
                {
                    ColorResolver.showToast(context, ResourceIds.deleteMessageError)
                    view?.setLoadingVisible(false)
                }
            )
            view?.setLoadingVisible(true)
        }
    }

    /**
     * Clears messages before asking for the first page, so the reloaded history does not duplicate
     * earlier items; unlike onLoadComplete it does not register the listeners.
     */
    private fun onResetComplete() {
        interactor.onResume()
        applyOnlineState(true)

        messages.clear()
        requestHistory(true)
    }

    private fun enterIdleState() {
        view?.let {
            it.setBankSelectEnabled(true)
            it.setLoadingVisible(false)
        }
        restartTimeout()
    }

    private fun restartTimeout() {
        timeoutTimer?.cancel()
        // The interval equals the total, so onTick does nothing useful; only onFinish matters.
        timeoutTimer = object : CountDownTimer(5000, 5000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                connect(false)
            }
        }.start()
    }

    private fun enterActiveState() {
        view?.setBankSelectEnabled(false)
        timeoutTimer?.cancel()
    }

    /**
     * With a pending message the text is sent as a reply to it and fields are cleared; otherwise
     * it is sent plainly. If stream() is null, nothing is sent.
     */
    private fun sendMessage(c: String) {
        runWithConnection {
            pendingMessage?.let { reply ->
                interactor.stream()?.replyMessage(c, reply)
                view?.clearBankFields()
            } ?: interactor.stream()?.sendMessage(c)
            pendingMessage = null
        }
    }

    fun onMessageAction(actionType: ChatMessageAction, id: Message.Id) {
        // Looked up by messageId(); an unknown id ends the action with no feedback.
        val b = findMessage(id) ?: return
        when (actionType) {
            ChatMessageAction.EDIT -> editMessage(b)
            ChatMessageAction.DELETE -> deleteMessage(b.message())
            ChatMessageAction.SAVE_FILE -> saveFile(b)
            ChatMessageAction.REPLY -> startReply(b)
            ChatMessageAction.COPY -> copyToClipboard(b)
            ChatMessageAction.SHOW_FULLSCREEN -> showFullscreen(b)
            else ->{}
        }
    }

    /**
     * Stores the message so onSendClicked can compare the edited text with its original text.
     */
    private fun editMessage(b: ChatItem) {
        val value = b.text() ?: ""
        pendingMessage = b.message()
        view?.showBicError(value)
    }

    private fun startReply(b: ChatItem) {
        // Reply preview text falls back from message text to file name, then to an empty string.
        val s1 = run {
            val t = b.text()
            t ?: b.fileName()
        } ?: ""

        val s2 = b.name() ?: context.getString(ResourceIds.defaultAuthorName)

        val s3 = b.fileId()
        val b1 = b.isOperator()

        // A null isOperator counts as false.
        val j1 = b1 ?: false

        pendingMessage = b.message()
        view?.fillClientFields(s1, s2, s3, j1)
    }

    /**
     * The initial request hides the list and calls markRead; later requests page through loadMore.
     * Both paths go through runWithConnection.
     */
    private fun requestHistory(initial: Boolean = false, callback: () -> Unit = {}) {
        runWithConnection(callback){
            view?.setLoadingVisible(true)
            if (initial) {
                view?.hideBankList()
                interactor.markRead { view?.showBankError() }
            } else {
                interactor.loadMore(callback)
            }
        }
    }

    private fun onLoadComplete() {
        interactor.onResume()
        applyOnlineState(true)

        interactor.setTypingListener(operatorInfoListener, availabilityListener)
        requestHistory(true)
    }

    /**
     * Stores the list reference and passes the same ArrayList instance to the view.
     */
    private fun setMessages(h1: ArrayList<ChatItem>) {
        messages = h1
        view?.setBankItems(h1)
    }

    private fun findMessage(id: Message.Id): ChatItem? =
        messages.find { id == it.messageId() }

    /**
     * First-load path, using setLoading rather than setLoadingVisible; on failure it shows an
     * error and goes offline, which hands later retries to the timer.
     */
    @SuppressLint("CheckResult")
    private fun loadAndSubscribe() {
        interactor.setErrorHandler(this)
            .doOnSubscribe {
                view?.setLoading(true)
            }
            .doFinally {
                view?.setLoading(false)
            }
            .subscribe(
                {
                    onLoadComplete()
                },
                {
                    view?.showErrorById(ResourceIds.connectionError)
                    applyOnlineState(false)
                }
            )
            .also { addDisposable(it) }
    }

    companion object
}
