/*
 * Presenter for changing the account phone, built on ChannelSettingsPresenter. It stores the
 * entered number as the channel key or the account name and reports each stage to a PhoneView.
 * Every view call is skipped when no view is attached.
 */
package app.phone.verify;

import android.content.Context;

import app.documents.api.FormRequestApi;
import app.notification.settings.ChannelSettingsPresenter;

import model.ChannelSettingsScreenModel;
import channels.ChannelType;

import ui.mask.PhoneMaskWatcher;

/**
 * Смена телефона
 */

public final class PhonePresenter extends ChannelSettingsPresenter<PhoneView> {

    public PhonePresenter(Context context, FormRequestApi interactor) {
        super(context, interactor);
    }

    /**
     * This presenter always works with the LANLETIA channel type.
     */
    @Override
    public ChannelType getMessageIds() {
        return ChannelType.LANLETIA;
    }

    public final void sendCode(String phone) {
        // The channel key is '+' followed by whatever PhoneMaskWatcher.extractDigits returns for
        // the typed text.
        setChannelKey("+" + PhoneMaskWatcher.Companion.extractDigits(phone));
        PhoneView view = getView();
        if (view != null) {
            view.showCodeSent();
        }
    }

    public void attachPhoneView(PhoneView view) {
        super.attachView(view);
        // Settings load right after the view is attached, with both flags false.
        loadChannelSettings(false, false);
    }

    public final void displayPhone(String phoneNumber) {
        PhoneView view = getView();
        if (view != null) {
            view.showPhoneNumber(phoneNumber);
        }
    }

    public final void confirmPhone(String phoneNumber) {
        // The number is stored as the account name before the view shows the confirmation.
        setAccountName(phoneNumber);

        PhoneView view = getView();
        if (view != null) {
            view.showPhoneConfirmed();
        }
    }

    public final void notifyCompleted() {
        PhoneView view = getView();
        if (view != null) {
            view.showSuccess();
        }
    }

    public final void changePhone(String newPhoneNumber) {
        final ChannelSettingsScreenModel.ChannelSettings phoneSetting = findCheckboxByEmail(newPhoneNumber);

        // When findCheckboxByEmail finds no setting for the number, nothing is shown.
        if (phoneSetting != null) {
            PhoneView view = getView();
            if (view != null) {
                view.showChannelSettings(phoneSetting, isEnabled());
            }
        }
    }

}
