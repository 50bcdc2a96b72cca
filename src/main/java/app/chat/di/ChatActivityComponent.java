package app.chat.di;

import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;

import ps.b_2;

/**
 * Component for the chat activity, exposing a single injection entry point.
 */
public interface ChatActivityComponent {

    void inject(ChatMellelorActivity activity);

    interface Builder {
        Builder setChatModule(b_2 module);

        ChatActivityComponent build();
    }
}
