/*
 * Runs the SMS notification settings screen: a pager of phone numbers, an add-phone button, a
 * dialog for entering a confirmation code, a dialog for confirming a number, and four checkboxes
 * for channel flags. Every user action goes to SmsPresenter, which answers through the SmsView
 * methods here. The presenter is injected through the SMS subcomponent and must already be set
 * when onCreateView wires the add button. It is attached in onViewCreated and detached in
 * onDestroyView. Checkbox clicks pass through one merged Rx stream that keeps each box showing its
 * old state and sends the requested state to the presenter.
 */
package app.notifications.sms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import app.databinding.FragmentNotificationSettingsSmsBinding;
import app.di.AppComponent;
import app.dialog.confirm2.ConfirmationDialog;
import app.esign.select.BaseSignKeyFragment;
import model.ChannelSettingsScreenModel;
import app.notification.settings.ChannelSettingsPresenter;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.sms.SmsPresenter;
import app.sms.SmsView;
import app.ui.phone.PhoneNumberPagerAdapter;
import app.util.FragmentUtils;

import addchannel.AddChannelDialog;

import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.google.android.material.button.MaterialButton;
import autodispose2.ObservableSubscribeProxy;
import rx.AutoDisposeExtensionsKt;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import signkey.SignKeyParam;

public final class NotificationSettingsSmsFragment extends BaseSignKeyFragment<FragmentNotificationSettingsSmsBinding> implements SmsView {

    public SmsPresenter presenter;

    /**
     * Only records the checkbox through setClickedCheckbox from the base class; it does not change
     * its checked state.
     */
    public static final void toggleCheckBox(NotificationSettingsSmsFragment notificationSettingsSmsFragment, CheckBox checkBox) {
        notificationSettingsSmsFragment.setClickedCheckbox(checkBox);
    }

    /**
     * Each click emits Unit; the mapper replaces it with the checkbox and flag pair so the merged
     * streams stay distinguishable.
     */
    private final Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelFlag>> createCheckedStream(CheckBox checkBox, ChannelSettingsScreenModel.ChannelFlag channelFlag) {
        Observable clicks = com.jakewharton.rxbinding4.view.RxView.clicks(checkBox);
        Function1 mapper = new ChannelCheckedMapper(checkBox, channelFlag);
        Observable observableMap = clicks.map(item -> invokeMapper(mapper, item));
        Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        return observableMap;
    }

    // The following helpers forward Rx callbacks to Kotlin functions.
    private static final Pair invokeMapper(Function1 function, Object item) {
        // The null checks follow Kotlin's non-null parameter rules, so a null item fails before
        // the function runs.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        return (Pair) function.invoke(item);
    }

    private static final void invokeToggler(Function1 function, Object item) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(item);
    }

    private static final void invokeCheckListener(Function1 function, Object item) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(item);
    }

    /**
     * Throws if injection has not set the field; the return null after it is never reached.
     */
    public final SmsPresenter requirePresenter() {
        SmsPresenter smsPresenter = this.presenter;
        if (smsPresenter != null) {
            return smsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public NotificationSettingsSmsFragment() {
        super(NotificationSettingsSmsBindingInflater.INSTANCE);
    }

    @Override
    public ChannelSettingsPresenter<?> getPresenter() {
        // Exposes the same SmsPresenter to the base class under its ChannelSettingsPresenter type.
        return requirePresenter();
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // Injection must run before onCreateView, which already needs the presenter.
        appComponent.smsSubcomponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        requirePresenter().attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requirePresenter().detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // super creates the binding; its return value is dropped and the binding's root is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        MaterialButton materialButton = getBinding().btnAddPhone;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddPhone");
        // Clicks on the add button call the presenter's onPhoneAddClick through a bound function
        // reference.
        ViewUtilsKt.setOnClickAction(materialButton, new PhoneAddClickReference(requirePresenter()));
        TabletContentFrameLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void showCodeInput() {
        AddChannelDialog addChannelDialogNewInstance = AddChannelDialog.Companion.newInstance("sms");
        // The code entered in the dialog goes to the presenter's onCodeSubmitted.
        addChannelDialogNewInstance.setOnConfirm(new SmsCodeSubmitHandler());
        addChannelDialogNewInstance.show(getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public void showPhoneNumber(final String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        ConfirmationDialog confirmationDialogNewInstanceDefault$default = ConfirmationDialog.Companion.newInstanceDefault$default(ConfirmationDialog.Companion, getString(ResourceIds.confirmTitle), null, getString(ResourceIds.confirmPositive), getString(ResourceIds.confirmNegative), false, false, false, 114, null);
        // Confirming the dialog sends the captured phoneNumber to onPhoneNumberConfirmed; the
        // number itself is not passed to the dialog.
        confirmationDialogNewInstanceDefault$default.setOnOkAction(new PhoneSubmitHandler(phoneNumber));
        confirmationDialogNewInstanceDefault$default.show(getParentFragmentManager(), FragmentUtils.tagOf(confirmationDialogNewInstanceDefault$default));
    }

    @Override
    public void setAddPhoneEnabled(boolean enabled) {
        MaterialButton materialButton = getBinding().btnAddPhone;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddPhone");
        // Controls visibility: false hides the button rather than disabling it.
        ViewUtilsKt.setVisibleIf(materialButton, enabled);
    }

    @Override
    public void showFingerprintSetup(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        SetFingerprintEsPasswordActivity.Companion companion = SetFingerprintEsPasswordActivity.Companion;
        FragmentActivity activityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
        startActivity(companion.createIntent(activityRequireActivity, signKeyParam));
    }

    @Override
    public void setNotificationsVisible(boolean show) {
        FrameLayout frameLayout = getBinding().notificationIndicator;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "notificationIndicator");
        // When show is true, the indicator and the settings layout are hidden and only the empty
        // message shows; when false, the reverse.
        ViewUtilsKt.setVisibleIf(frameLayout, !show);
        LinearLayout linearLayout = getBinding().layoutChannelSettings;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutChannelSettings");
        ViewUtilsKt.setVisibleIf(linearLayout, !show);
        TextView textView = getBinding().tvEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "tvEmptyMessage");
        ViewUtilsKt.setVisibleIf(textView, show);
    }

    @Override
    public void showAddresses(List<String> phoneNumberList, boolean canDelete) {
        Intrinsics.checkNotNullParameter(phoneNumberList, "addressList");
        ViewPager viewPager = getBinding().viewPager;
        // Removes the listener bound to the previous adapter, so a replaced adapter never reports
        // a number.
        viewPager.clearOnPageChangeListeners();
        PhoneNumberPagerAdapter phoneNumberPagerAdapter = new PhoneNumberPagerAdapter(canDelete);
        phoneNumberPagerAdapter.setItems(phoneNumberList);
        viewPager.setAdapter(phoneNumberPagerAdapter);
        getBinding().pageIndicator.attachToPager(viewPager);
        Intrinsics.checkNotNull(viewPager);
        phoneNumberPagerAdapter.centerPager(viewPager);
        // The listener is added only after centerPager, so a page selection made while centering
        // is not sent to changePhoneNumber.
        viewPager.addOnPageChangeListener(new AddressPageChangeListener(phoneNumberPagerAdapter, this));
        // The delete action on a phone item goes to the presenter's onDeletePhoneClick with that
        // number.
        phoneNumberPagerAdapter.setOnPhoneClick(new PhoneDeleteClickReference(requirePresenter()));
    }

    @Override
    public void bindChannelSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean suppressTransitions) {
        Intrinsics.checkNotNullParameter(channelSettings, "channelSettings");
        final FragmentNotificationSettingsSmsBinding binding = getBinding();
        final ChannelSettingsScreenModel.ChannelFlags flags = channelSettings.getFlags();
        final ChannelSettingsScreenModel.ChannelFlag enterSystem = flags.getEnterSystem();
        final ChannelSettingsScreenModel.ChannelFlag credit = flags.getCredit();
        final ChannelSettingsScreenModel.ChannelFlag debit = flags.getDebit();
        final ChannelSettingsScreenModel.ChannelFlag newLetter = flags.getNewLetter();
        // setChecked and setEnabled do not fire click listeners, so applying the model here never
        // feeds back into the click stream.
        binding.cbEnterSystem.setChecked(enterSystem.isChecked());
        binding.cbCredit.setChecked(credit.isChecked());
        binding.cbDebit.setChecked(debit.isChecked());
        binding.cbNewLetter.setChecked(newLetter.isChecked());
        binding.cbEnterSystem.setEnabled(enterSystem.isEnabled());
        binding.cbCredit.setEnabled(credit.isEnabled());
        binding.cbDebit.setEnabled(debit.isEnabled());
        binding.cbNewLetter.setEnabled(newLetter.isEnabled());
        CheckBox checkBox = binding.cbEnterSystem;
        Intrinsics.checkNotNullExpressionValue(checkBox, "cbEnterSystem");
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelFlag>> observableCreateCheckedStream = createCheckedStream(checkBox, enterSystem);
        CheckBox checkBox2 = binding.cbCredit;
        Intrinsics.checkNotNullExpressionValue(checkBox2, "cbCredit");
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelFlag>> observableCreateCheckedStream2 = createCheckedStream(checkBox2, credit);
        CheckBox checkBox3 = binding.cbDebit;
        Intrinsics.checkNotNullExpressionValue(checkBox3, "cbDebit");
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelFlag>> observableCreateCheckedStream3 = createCheckedStream(checkBox3, debit);
        CheckBox checkBox4 = binding.cbNewLetter;
        Intrinsics.checkNotNullExpressionValue(checkBox4, "cbNewLetter");
        // One stream serves all four boxes, so the toggling, the one-second throttle and the
        // listener are shared across them.
        Observable observableMerge = Observable.merge(observableCreateCheckedStream, observableCreateCheckedStream2, observableCreateCheckedStream3, createCheckedStream(checkBox4, newLetter));
        final Function1 checkBoxToggler = CheckBoxToggler.INSTANCE;
        // CompoundButton toggles itself on click before click listeners run, so the flip in
        // doOnNext puts the box back to its previous state. The flip runs before throttleFirst, so
        // clicks dropped by the throttle are reverted too. Example: two clicks on an unchecked box
        // within one second are each checked by the framework and unchecked here, and only the
        // first reaches the listener, which requests true.
        Observable observableThrottleFirst = observableMerge.doOnNext(item -> invokeToggler(checkBoxToggler, item)).throttleFirst(1L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(observableThrottleFirst, "throttleFirst(...)");
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The subscription is disposed with the view lifecycle, so it does not outlive the view
        // this binding belongs to.
        ObservableSubscribeProxy observableSubscribeProxy = AutoDisposeExtensionsKt.autoDispose$default(observableThrottleFirst, lifecycle, null, 2, null);
        final Function1 channelCheckListener = new ChannelCheckListener();
        observableSubscribeProxy.subscribe(item -> invokeCheckListener(channelCheckListener, item));
    }

    /**
     * Receives the throttled clicks. Because the box still shows its old state, !isChecked() is
     * the state the user asked for. That state goes to updateClickedCheckbox with the flag, after
     * toggleCheckBox records the box.
     */
    private final class ChannelCheckListener extends Lambda implements Function1 {
        ChannelCheckListener() {
            super(1);
        }

        public final void invoke(Pair<? extends CheckBox, ChannelSettingsScreenModel.ChannelFlag> pair) {
            CheckBox checkBoxComponent1 = pair.component1();
            ChannelSettingsScreenModel.ChannelFlag channelFlagComponent2 = pair.component2();
            NotificationSettingsSmsFragment.toggleCheckBox(NotificationSettingsSmsFragment.this, checkBoxComponent1);
            NotificationSettingsSmsFragment.this.requirePresenter().updateClickedCheckbox(channelFlagComponent2, !checkBoxComponent1.isChecked());
        }

        @Override
        public Object invoke(Object o) {
            invoke((Pair) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes the code from AddChannelDialog's confirm callback to onCodeSubmitted.
     */
    private final class SmsCodeSubmitHandler extends Lambda implements Function1 {
        SmsCodeSubmitHandler() {
            super(1);
        }

        public final void invoke(String code) {
            Intrinsics.checkNotNullParameter(code, "it");
            NotificationSettingsSmsFragment.this.requirePresenter().onCodeSubmitted(code);
        }

        @Override
        public Object invoke(Object o) {
            invoke((String) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Keeps the number this dialog confirms, so its OK action sends that number even if
     * showPhoneNumber later opens another dialog for a different one.
     */
    private final class PhoneSubmitHandler extends Lambda implements Function0 {
        private final String phoneNumber;

        PhoneSubmitHandler(String phoneNumber) {
            super(0);
            this.phoneNumber = phoneNumber;
        }

        public final void submit() {
            NotificationSettingsSmsFragment.this.requirePresenter().onPhoneNumberConfirmed(this.phoneNumber);
        }

        @Override
        public Object invoke() {
            submit();
            return Unit.INSTANCE;
        }
    }
}
