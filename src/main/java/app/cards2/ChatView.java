/*
 * Declares what a chat screen offers its caller: placing message lists, refresh and typing
 * indicators, a text prompt answered through a callback, and views for a message's menu,
 * forwarding, attachment and details, a field map, or an empty state.
 */
package app.cards2;

import androidx.annotation.NonNull;

import app.base.BaseView;
import cards.ChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.List;

public interface ChatView extends BaseView {
    void setMessagesAt(@NonNull List<ChatMessage> models, int number);

    void setRefreshing(boolean state);

    void setTypingVisible(boolean state);

    void askText(@NonNull String title, @NonNull Function1<? super String, Unit> f);

    void showMessageMenu(@NonNull ChatMessage msg);

    void showForwardDialog(@NonNull ChatMessage msg);

    void showAttachment(@NonNull ChatMessage msg);

    void showFields(@NonNull HashMap<String, String> fields);

    void showEmptyState();

    void showChatDetails(@NonNull ChatMessage msgItem);
}
