/*
 * Writes injected collaborators straight into the chat activity's fields: one static method sets
 * its presenter and the other its permissions helper, with no null checks.
 */
package app.chat.binding;

import app.bank.contract.ChatPresenter;

import com.melrinia.mobile.presentation.feature.chat.ChatMellelorActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

public final class ChatMellelorBinder {

    public static void bindEventHandler(final ChatMellelorActivity activity, final ChatPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void bindStateHandler(final ChatMellelorActivity activity, final RxPermissions permissions) {
        activity.rxPermissions = permissions;
    }
}
