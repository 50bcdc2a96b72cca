package ui.notification.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import addchannel.AddChannelDialog;

import app.databinding.FragmentNotificationSettingsSmsBinding;
import app.di.AppComponent;
import app.dialog.confirm2.ConfirmationDialog;
import app.esign.select.BaseSignKeyFragment;
import app.notification.settings.ChannelSettingsPresenter;
import app.payment.form.ViewUtilsKt;
import app.phone.verify.PhonePresenter;
import app.phone.verify.PhoneView;
import app.resources.ResourceIds;
import app.ui.phone.PhoneNumberPagerAdapter;
import app.util.FragmentUtils;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import model.ChannelSettingsScreenModel;

import signkey.SignKeyParam;

/**
 * The settings of the app's own notification channel (the custom channel tab of the notification
 * settings): the phone numbers the app's notifications are bound to and the notification flags of
 * the chosen number, driven by PhonePresenter. It takes the SMS tab's layout: a number pager, the
 * add button and the flag boxes. Each change is signed with a key chosen in BaseSignKeyFragment's
 * key screens.
 */
public final class NotificationSettingsFragment extends BaseSignKeyFragment<FragmentNotificationSettingsSmsBinding> implements PhoneView {
    public PhonePresenter presenter;

    public NotificationSettingsFragment() {
        super(FragmentNotificationSettingsSmsBinding::inflate);
    }

    public final PhonePresenter requirePresenter() {
        PhonePresenter phonePresenter = this.presenter;
        if (phonePresenter != null) {
            return phonePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public ChannelSettingsPresenter<?> getPresenter() {
        return requirePresenter();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        appComponent.phoneSettingsComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // The add button asks for a new number.
        getBinding().btnAddPhone.setOnClickListener(view -> showCodeInput());
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        requirePresenter().attachPhoneView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requirePresenter().detachView();
    }

    /** Asks for the number to bind; the entered number gets a code. */
    private void showCodeInput() {
        AddChannelDialog dialog = AddChannelDialog.Companion.newInstance("sms");
        dialog.setOnConfirm(phone -> {
            requirePresenter().sendCode(phone);
            return Unit.INSTANCE;
        });
        dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    /** A tapped number: deleting it is confirmed first. */
    @Override
    public void showPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstanceDefault$default(ConfirmationDialog.Companion, getString(ResourceIds.confirmTitle), phoneNumber, getString(ResourceIds.confirmPositive), getString(ResourceIds.confirmNegative), false, false, false, 112, null);
        dialog.setOnOkAction(() -> {
            requirePresenter().confirmPhone(phoneNumber);
            return Unit.INSTANCE;
        });
        dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showSuccess() {
        showMessage(getString(R.string.custom_channel_saved));
    }

    /** The code went to the number: the number is added once signed. */
    @Override
    public void showCodeSent() {
        launchAddKey();
    }

    /** The deletion was confirmed: it is signed before it is sent. */
    @Override
    public void showPhoneConfirmed() {
        launchDeleteKey();
    }

    /** true: only the empty message shows; false: the numbers and their flags show. */
    @Override
    public void showEmptyState(boolean isEmpty) {
        ViewUtilsKt.setVisibleIf(getBinding().notificationIndicator, !isEmpty);
        ViewUtilsKt.setVisibleIf(getBinding().layoutChannelSettings, !isEmpty);
        ViewUtilsKt.setVisibleIf(getBinding().tvEmptyMessage, isEmpty);
    }

    @Override
    public void showEmails(List<String> emails, boolean editable) {
        Intrinsics.checkNotNullParameter(emails, "emails");
        ViewPager viewPager = getBinding().viewPager;
        PhoneNumberPagerAdapter adapter = new PhoneNumberPagerAdapter(editable);
        adapter.setItems(emails);
        viewPager.setAdapter(adapter);
        getBinding().pageIndicator.attachToPager(viewPager);
        adapter.centerPager(viewPager);
        viewPager.clearOnPageChangeListeners();
        // The selected number's flags are shown.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requirePresenter().changePhone(adapter.getItemAt(position));
            }
        });
        adapter.setOnPhoneClick(phone -> {
            requirePresenter().displayPhone(phone);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showChannelSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean editable) {
        Intrinsics.checkNotNullParameter(channelSettings, "channelSettings");
        ChannelSettingsScreenModel.ChannelFlags flags = channelSettings.getFlags();
        bindFlag(getBinding().cbEnterSystem, flags.getEnterSystem(), editable);
        bindFlag(getBinding().cbCredit, flags.getCredit(), editable);
        bindFlag(getBinding().cbDebit, flags.getDebit(), editable);
        bindFlag(getBinding().cbNewLetter, flags.getNewLetter(), editable);
    }

    /** A tap turns the box back at once; its new state is sent, signed, by the presenter. */
    private void bindFlag(CheckBox checkBox, ChannelSettingsScreenModel.ChannelFlag flag, boolean editable) {
        checkBox.setChecked(flag.isChecked());
        checkBox.setEnabled(editable && flag.isEnabled());
        checkBox.setOnClickListener(view -> {
            setClickedCheckbox(checkBox);
            checkBox.setChecked(!checkBox.isChecked());
            requirePresenter().updateClickedCheckbox(flag, !checkBox.isChecked());
        });
    }

    @Override
    public void showCheckboxSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean editable) {
        showChannelSettings(channelSettings, editable);
    }

    @Override
    public void setEditable(boolean editable) {
        ViewUtilsKt.setVisibleIf(getBinding().btnAddPhone, editable);
    }

    @Override
    public void setActionsEnabled(boolean enabled) {
        getBinding().btnAddPhone.setEnabled(enabled);
    }

    @Override
    public void setToggleEnabled(boolean enabled) {
        getBinding().cbEnterSystem.setEnabled(enabled);
        getBinding().cbCredit.setEnabled(enabled);
        getBinding().cbDebit.setEnabled(enabled);
        getBinding().cbNewLetter.setEnabled(enabled);
    }

    /** A flag box's new state waits for its signature. */
    @Override
    public void onCheckboxUpdated() {
        launchSelectKey();
    }

    /** The signed flag was saved: the box takes its new state. */
    @Override
    public void showUpdateSuccess() {
        toggleCheckbox();
    }

    /** A new number is added once signed. */
    @Override
    public void notifyEmailChanged() {
        launchAddKey();
    }

    /** A confirmed deletion is signed before it is sent. */
    @Override
    public void closeEmailPicker() {
        launchDeleteKey();
    }

    @Override
    public void onSignKeyChecked(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        startActivity(SetFingerprintEsPasswordActivity.Companion.createIntent(requireActivity(), signKeyParam));
    }
}
