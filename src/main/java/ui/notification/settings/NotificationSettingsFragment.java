/*
 * Binds a PhonePresenter to a view-bound fragment: the presenter is injected from the app
 * component, attached as the PhoneView once the view exists, and detached when the view is
 * destroyed. The presenter drives the screen through the PhoneView callbacks, which show the
 * number pager, the flag check boxes and the empty state, or launch one of the base class's key
 * screens (add, delete or select) for a change that needs signing. User input goes the other way:
 * the add button, page swipes, number taps and check box clicks each call one presenter method.
 * Once a key is checked, the fingerprint password activity is started with its parameter.
 */
package ui.notification.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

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
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import model.ChannelSettingsScreenModel;
import signkey.SignKeyParam;

/**
 * Settings of the bank's messenger channel (the custom channel tab): its phone numbers, the flags
 * of the number shown, adding and deleting a number. Each change is signed with a key chosen in
 * the key screens of BaseSignKeyFragment; PhonePresenter works on the messenger's channel type.
 */
public final class NotificationSettingsFragment extends BaseSignKeyFragment<FragmentNotificationSettingsSmsBinding> implements PhoneView {

    /**
     * The component's inject(this) sets it; it is read only through requirePresenter, which throws
     * while it is still null.
     */
    public PhonePresenter presenter;

    public NotificationSettingsFragment() {
        // Hands the base class the binding's inflate method, which it uses to build the binding
        // this fragment reads through getBinding().
        super(FragmentNotificationSettingsSmsBinding::inflate);
    }

    /**
     * Throws until the component has set the presenter.
     */
    public final PhonePresenter requirePresenter() {
        PhonePresenter phonePresenter = this.presenter;
        if (phonePresenter != null) {
            return phonePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        // Not reached, because the call above throws UninitializedPropertyAccessException.
        return null;
    }

    @Override
    public ChannelSettingsPresenter<?> getPresenter() {
        // Gives the base class the same presenter, so its key screens and this view's callbacks
        // work on one instance.
        return requirePresenter();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // onViewCreated and every click handler call requirePresenter, so this must run before
        // them.
        appComponent.messengerChannelComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The super call comes first because the next lines read getBinding().
        super.onCreateView(inflater, container, savedInstanceState);
        // The add button asks for a number; the code goes to it.
        getBinding().btnAddPhone.setOnClickListener(v -> showCodeInput());
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attached only once the view exists, because the presenter's callbacks write into the
        // binding's views.
        requirePresenter().attachPhoneView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here stops presenter callbacks from reaching a destroyed view.
        requirePresenter().detachView();
    }

    private void showCodeInput() {
        AddChannelDialog dialog = AddChannelDialog.Companion.newInstance("lanletia");
        // The number entered goes to sendCode; the callback returns Unit because it is a Kotlin
        // function type.
        dialog.setOnConfirm(phone -> {
            requirePresenter().sendCode(phone);
            return Unit.INSTANCE;
        });
        dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    /**
     * A tapped number is offered for deletion; only OK passes it on.
     */
    @Override
    public void showPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // The $default form takes a bit mask after the arguments, and each parameter whose bit is
        // set gets its default instead of the value passed.
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstanceDefault$default(ConfirmationDialog.Companion, getString(ResourceIds.confirmTitle), null, getString(ResourceIds.confirmPositive), getString(ResourceIds.confirmNegative), false, false, false, 114, null);
        dialog.setOnOkAction(() -> {
            // Only OK confirms the number; no cancel action is set, so dismissing the dialog sends
            // nothing.
            requirePresenter().confirmPhone(phoneNumber);
            return Unit.INSTANCE;
        });
        dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showSuccess() {
        // The message id comes from the presenter, so the text follows whichever channel type the
        // presenter serves.
        showMessageById(requirePresenter().getMessageIds().getSuccessAddChannelMessageId());
    }

    /** The number the code went to is added once signed. */
    @Override
    public void showCodeSent() {
        launchAddKey();
    }

    /** The number confirmed for deletion is deleted once signed. */
    @Override
    public void showPhoneConfirmed() {
        launchDeleteKey();
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // The indicator and the settings hide together when there are no numbers, and the empty
        // message shows in their place.
        ViewUtilsKt.setVisibleIf(getBinding().notificationIndicator, !isEmpty);
        ViewUtilsKt.setVisibleIf(getBinding().layoutChannelSettings, !isEmpty);
        ViewUtilsKt.setVisibleIf(getBinding().tvEmptyMessage, isEmpty);
    }

    @Override
    public void showEmails(List<String> emails, boolean editable) {
        Intrinsics.checkNotNullParameter(emails, "emails");
        ViewPager viewPager = getBinding().viewPager;
        // Each call adds a listener, so earlier ones are cleared first; otherwise a listener bound
        // to an older adapter would still call changePhone.
        viewPager.clearOnPageChangeListeners();
        PhoneNumberPagerAdapter adapter = new PhoneNumberPagerAdapter(editable);
        adapter.setItems(emails);
        viewPager.setAdapter(adapter);
        getBinding().pageIndicator.attachToPager(viewPager);
        // Centring happens before the listener is added, so moving to the initial page does not
        // call changePhone.
        adapter.centerPager(viewPager);
        // The page shown is the number whose flags are shown.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requirePresenter().changePhone(adapter.getItemAt(position));
            }
        });
        // A tap on a number sends it to displayPhone; this is separate from selecting a number by
        // swiping.
        adapter.setOnPhoneClick(phone -> {
            requirePresenter().displayPhone(phone);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showChannelSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean editable) {
        Intrinsics.checkNotNullParameter(channelSettings, "channelSettings");
        FragmentNotificationSettingsSmsBinding binding = getBinding();
        ChannelSettingsScreenModel.ChannelFlags flags = channelSettings.getFlags();
        // All four flags are bound the same way; each call replaces the box's previous click
        // listener.
        bindFlag(binding.cbEnterSystem, flags.getEnterSystem());
        bindFlag(binding.cbCredit, flags.getCredit());
        bindFlag(binding.cbDebit, flags.getDebit());
        bindFlag(binding.cbNewLetter, flags.getNewLetter());
    }

    /**
     * A tapped box goes back to its saved state; the state asked for waits for its signature
     * (onCheckboxUpdated) and is shown once saved (showUpdateSuccess).
     */
    private void bindFlag(CheckBox checkBox, ChannelSettingsScreenModel.ChannelFlag flag) {
        checkBox.setChecked(flag.isChecked());
        checkBox.setEnabled(flag.isEnabled());
        checkBox.setOnClickListener(v -> {
            // By the time the listener runs, the box has already toggled, so isChecked is the
            // state the user asked for. For example, a checked box that is tapped reads false, is
            // set back to true, and false is sent.
            boolean wanted = checkBox.isChecked();
            checkBox.setChecked(!wanted);
            // Remembered so that toggleCheckbox in showUpdateSuccess can flip this box once the
            // change is saved.
            setClickedCheckbox(checkBox);
            requirePresenter().updateClickedCheckbox(flag, wanted);
        });
    }

    @Override
    public void showCheckboxSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean editable) {
        // Rebinds all four boxes from the saved settings, which also resets their listeners.
        showChannelSettings(channelSettings, editable);
    }

    @Override
    public void setEditable(boolean editable) {
        // Only the add button depends on this; each check box follows its own flag's isEnabled.
        ViewUtilsKt.setVisibleIf(getBinding().btnAddPhone, editable);
    }

    @Override
    public void setActionsEnabled(boolean enabled) {
        // Both this and setToggleEnabled only change the add button's visibility.
        setEditable(enabled);
    }

    @Override
    public void setToggleEnabled(boolean enabled) {
        setEditable(enabled);
    }

    @Override
    public void onCheckboxUpdated() {
        // The pending check box change is signed with a key picked in the select-key screen.
        launchSelectKey();
    }

    @Override
    public void showUpdateSuccess() {
        // Flips the remembered box to the state that bindFlag held back.
        toggleCheckbox();
    }

    @Override
    public void notifyEmailChanged() {
        // Launches the same add-key screen as showCodeSent.
        launchAddKey();
    }

    @Override
    public void closeEmailPicker() {
        // Launches the same delete-key screen as showPhoneConfirmed.
        launchDeleteKey();
    }

    @Override
    public void onSignKeyChecked(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        // Signing continues in the fingerprint password activity, which receives the checked key's
        // parameter.
        startActivity(SetFingerprintEsPasswordActivity.Companion.createIntent(requireActivity(), signKeyParam));
    }
}
