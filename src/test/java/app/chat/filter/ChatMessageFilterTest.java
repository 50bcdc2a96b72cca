/*
 * Checks which chat message wrappers the filter lets through, using proxy Message objects whose
 * type is the only thing they report. Each case pairs a message type with a state to show which of
 * the wrapper's two message slots the filter reads for that state.
 */
package app.chat.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.ChatMellelorMessage;
import app.model.ChatMellelorMessage.MessageState;
import java.lang.reflect.Proxy;
import org.junit.Test;
import ru.mellelor.android.sdk.Message;

public class ChatMessageFilterTest {
    private static Message ofType(Message.Type type) {
        // Only getType gives a value; any other call on the proxy returns null.
        return (Message) Proxy.newProxyInstance(Message.class.getClassLoader(), new Class<?>[]{Message.class},
                (proxy, method, args) -> method.getName().equals("getType") ? type : null);
    }

    @Test
    public void keepsChatTypesByStateAndDropsClearAll() {
        ChatMessageFilter filter = new ChatMessageFilter();
        // New and history messages are judged by the target, a change by the optional message.
        assertTrue(filter.invoke(new ChatMellelorMessage(ofType(Message.Type.OPERATOR), null, MessageState.NEW)));
        assertTrue(filter.invoke(new ChatMellelorMessage(ofType(Message.Type.FILE_FROM_VISITOR), null, MessageState.HISTORY)));
        assertTrue(filter.invoke(new ChatMellelorMessage(null, ofType(Message.Type.INFO), MessageState.CHANGE)));
        // The same INFO type fails when it sits in the first slot of a CHANGE, because for that
        // state only the second slot is read.
        assertFalse(filter.invoke(new ChatMellelorMessage(ofType(Message.Type.INFO), null, MessageState.CHANGE)));
        // No message gives no type, and clearing the chat never passes.
        assertFalse(filter.invoke(new ChatMellelorMessage(null, null, MessageState.REMOVE)));
        assertFalse(filter.invoke(new ChatMellelorMessage(ofType(Message.Type.VISITOR), null, MessageState.REMOVE_ALL)));
    }
}
