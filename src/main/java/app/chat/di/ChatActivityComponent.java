/*
 * Injects dependencies into the chat activity; the builder takes an RxPermissions instance through
 * setChatModule before build creates the component.
 */
package app.chat.di;

import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

public interface ChatActivityComponent {

    void inject(ChatMellelorActivity activity);

    interface Builder {
        Builder setChatModule(RxPermissions module);

        ChatActivityComponent build();
    }
}
