package chat;

import java.util.ArrayList;
import java.util.List;

import app.model.ChatMellelorMessage;
import app.results.ResultsSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ru.mellelor.android.sdk.MellelorSession;
import ru.mellelor.android.sdk.Message;
import ru.mellelor.android.sdk.MessageListener;
import ru.mellelor.android.sdk.MessageStream;
import ru.mellelor.android.sdk.MessageTracker;

/**
 * Turns the chat session's message events into ChatMellelorMessage lists on the notifier: new,
 * changed and removed messages as they happen, history pages when asked for.
 */
public final class ChatNotifierHelper implements MessageListener {
    // Messages per history page.
    private static final int PAGE_SIZE = 25;

    private final ResultsSubject notifier;
    private MessageTracker tracker;
    private MessageStream stream;

    public ChatNotifierHelper(ResultsSubject notifier) {
        Intrinsics.checkNotNullParameter(notifier, "notifier");
        this.notifier = notifier;
    }

    /**
     * Follows the session's stream from now on; a tracker of an earlier session is dropped, so its
     * events stop.
     */
    public final void subscribe(MellelorSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        MessageStream stream = session.getStream();
        if (stream == null) {
            return;
        }
        MessageTracker previous = this.tracker;
        if (previous != null) {
            previous.destroy();
        }
        this.stream = stream;
        this.tracker = stream.newMessageTracker(this);
    }

    /**
     * The next page of older messages goes to the notifier as HISTORY; the listener runs once the
     * page is in, also when nothing is subscribed.
     */
    public final void loadMore(final Function0<Unit> onLoadingFinishListener) {
        Intrinsics.checkNotNullParameter(onLoadingFinishListener, "onLoadingFinishListener");
        MessageTracker current = this.tracker;
        if (current == null) {
            onLoadingFinishListener.invoke();
            return;
        }
        current.getNextMessages(PAGE_SIZE, messages -> {
            List<ChatMellelorMessage> page = new ArrayList<>(messages.size());
            for (Message message : messages) {
                page.add(new ChatMellelorMessage(message, null, ChatMellelorMessage.MessageState.HISTORY));
            }
            this.notifier.publishResults(page);
            onLoadingFinishListener.invoke();
        });
    }

    /**
     * The first history page, after which the conversation counts as read.
     */
    public final void markRead(final Function0<Unit> onLoadingFinishListener) {
        Intrinsics.checkNotNullParameter(onLoadingFinishListener, "onLoadingFinishListener");
        loadMore(() -> {
            MessageStream current = this.stream;
            if (current != null) {
                current.setChatRead();
            }
            return onLoadingFinishListener.invoke();
        });
    }

    // The new message comes after `before` (null: at the end).
    @Override
    public void messageAdded(Message before, Message message) {
        this.notifier.addResult(new ChatMellelorMessage(message, before, ChatMellelorMessage.MessageState.NEW));
    }

    @Override
    public void messageRemoved(Message message) {
        this.notifier.addResult(new ChatMellelorMessage(message, null, ChatMellelorMessage.MessageState.REMOVE));
    }

    // A change carries the old message as target and the updated one as optional message.
    @Override
    public void messageChanged(Message from, Message to) {
        this.notifier.addResult(new ChatMellelorMessage(from, to, ChatMellelorMessage.MessageState.CHANGE));
    }

    @Override
    public void allMessagesRemoved() {
        this.notifier.addResult(new ChatMellelorMessage(null, null, ChatMellelorMessage.MessageState.REMOVE_ALL));
    }
}
