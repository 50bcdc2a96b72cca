/*
 * Presenter for the SMS notification channel, built on the shared channel settings presenter with
 * the channel type fixed to SMS. Attaching a view loads the channel settings straight away. The
 * phone flow runs as follows: the add button shows code input, a submitted phone becomes the
 * channel key, a tapped number is shown, and a confirmed number becomes the account name. Every
 * view call is skipped when no view is attached.
 */
package app.sms;

import android.content.Context;

import androidx.annotation.NonNull;

import app.documents.api.FormRequestApi;
import app.notification.settings.ChannelSettingsPresenter;

import model.ChannelSettingsScreenModel;
import channels.ChannelType;

import ui.mask.PhoneMaskWatcher;

public final class SmsPresenter extends ChannelSettingsPresenter<SmsView> {

    public SmsPresenter(@NonNull Context context, @NonNull FormRequestApi interactor) {
        super(context, interactor);
    }

    @NonNull
    @Override
    public ChannelType getMessageIds() {
        return ChannelType.SMS;
    }

    public void requestSmsCode(@NonNull String phone) {
        // The channel key is "+" followed by whatever the digit filter extracts from the entered
        // phone.
        setChannelKey("+" + PhoneMaskWatcher.digitFilter.extractDigits(phone));

        SmsView view = getView();
        // With no view attached, the key is still set but the code-sent screen is not shown.
        if (view != null) {
            view.showCodeSent();
        }
    }

    /** The screen attaches through attachView: the settings load as it attaches. */
    @Override
    public void attachView(@NonNull SmsView view) {
        attachViewAndLoad(view);
    }

    public void attachViewAndLoad(@NonNull SmsView view) {
        // The base attach runs first so the view is in place before the load starts.
        super.attachView(view);

        loadChannelSettings(false, false);
    }

    public void displayPhoneNumber(@NonNull String phoneNumber) {
        SmsView view = getView();
        if (view != null) {
            view.showPhoneNumber(phoneNumber);
        }
    }

    public void confirmPhoneNumber(@NonNull String phoneNumber) {
        setAccountName(phoneNumber);

        SmsView view = getView();
        if (view != null) {
            view.showPhoneConfirmation();
        }
    }

    public void resendCode() {
        SmsView view = getView();
        if (view != null) {
            view.showCodeInput();
        }
    }

    /*
     * The screen's handlers by the names it binds them under: the add button opens the number
     * entry, an entered number gets a code, a tapped number is shown for confirmation, and a
     * confirmed number becomes the account.
     */
    public final void onPhoneAddClick() {
        resendCode();
    }

    public final void onCodeSubmitted(@NonNull String phone) {
        requestSmsCode(phone);
    }

    public final void onDeletePhoneClick(@NonNull String phoneNumber) {
        displayPhoneNumber(phoneNumber);
    }

    public final void onPhoneNumberConfirmed(@NonNull String phoneNumber) {
        confirmPhoneNumber(phoneNumber);
    }

    public void changePhoneNumber(@NonNull String newPhoneNumber) {
        // Looks up settings by the phone number. Nothing is shown when no match is found or no
        // view is attached.
        ChannelSettingsScreenModel.ChannelSettings settings = findCheckboxByEmail(newPhoneNumber);
        if (settings != null) {
            SmsView view = getView();
            if (view != null) {
                view.showChannelSettings(settings, isEnabled());
            }
        }
    }
}
