/*
 * Email notification settings screen that serves as the view for its presenter. The presenter is
 * attached in onViewCreated and detached in onDestroyView. In between, the presenter calls the
 * show and set methods, which switch layout sections on and off, fill the four channel checkboxes
 * and rebuild the address pager. User input goes back to the presenter through callbacks: the add
 * button, pager selection and option clicks, the two dialogs, and a merged, throttled stream of
 * checkbox clicks. Small Lambda and FunctionReferenceImpl classes adapt these callbacks to Kotlin
 * function types.
 */
package notificationsettings;

import rx.AutoDisposeExtensionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import app.dialog.confirm2.ConfirmationDialog;
import app.esign.select.BaseSignKeyFragment;
import app.notification.settings.ChannelSettingsPresenter;
import app.pager.options.OptionPagerAdapter;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.util.FragmentUtils;

import addchannel.AddChannelDialog;

import model.ChannelSettingsScreenModel;

import com.melrinia.mobile.databinding.FragmentNotificationSettingsEmailBinding;
import com.melrinia.mobile.presentation.component.view.container.TabletContentFrameLayout;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.google.android.material.button.MaterialButton;
import autodispose2.ObservableSubscribeProxy;

import app.di.AppComponent;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import notification.email.EmailNotificationPresenter;
import notification.email.EmailNotificationView;

import com.jakewharton.rxbinding4.view.RxView;

import signkey.SignKeyParam;

public final class EmailNotificationSettingsFragment extends BaseSignKeyFragment<FragmentNotificationSettingsEmailBinding> implements EmailNotificationView {

    /**
     * Public so that PresenterInjector can assign it from outside; until then it is null, and
     * getEmailPresenter throws.
     */
    public EmailNotificationPresenter presenter;

    public EmailNotificationSettingsFragment() {
        // Hands the base class a function that inflates this screen's binding from a
        // LayoutInflater.
        super(BindingInflater.INSTANCE);
    }

    /**
     * Static bridge used by ChannelClickHandler to record the clicked box through the inherited
     * setClickedCheckbox.
     */
    public static final void toggleBox(EmailNotificationSettingsFragment fragment, CheckBox box) {
        fragment.setClickedCheckbox(box);
    }

    // Maps every click on the box to a pair of the box and its channel flag
    private final Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelFlag>> checkedChanges(CheckBox checkBox, ChannelSettingsScreenModel.ChannelFlag channelFlag) {
        // RxView.clicks emits Unit once per click; PairMapper ignores that value and always
        // returns the same box and flag.
        Observable clicks = RxView.clicks(checkBox);
        Function1 mapper = new PairMapper(checkBox, channelFlag);
        Observable mapped = clicks.map(obj -> mapToPair(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Adapts a Kotlin Function1 to the Rx map lambda; the cast holds because the mapper passed in
     * is a PairMapper.
     */
    private static final Pair mapToPair(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) mapper.invoke(value);
    }

    /**
     * Adapter for doOnNext; the result of the function is discarded.
     */
    private static final void applyToggle(Function1 toggle, Object value) {
        Intrinsics.checkNotNullParameter(toggle, "$tmp0");
        toggle.invoke(value);
    }

    /**
     * Adapter for the subscribe consumer; it runs ChannelClickHandler for each click that passes
     * the throttle.
     */
    private static final void handleClick(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);
    }

    @Override
    public void setAddButtonVisible(boolean visible) {
        MaterialButton materialButton = getBinding().btnAddMailFrame;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddMailFrame");
        ViewUtilsKt.setVisibleIf(materialButton, visible);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base setup runs before the presenter attaches, so the presenter's first callbacks
        // find the view ready.
        super.onViewCreated(view, bundle);
        // Attached here and detached in onDestroyView(). These two must stay paired.
        getEmailPresenter().attachView(this);
    }

    @Override
    public void showChannelSettings(ChannelSettingsScreenModel.ChannelSettings channelSettings, boolean enabled) {
        Intrinsics.checkNotNullParameter(channelSettings, "channelSettings");
        // Makes the settings block visible and hides the email confirmation block, copies each
        // flag's active and editable state onto its box, then subscribes to clicks on all four
        // boxes.
        FragmentNotificationSettingsEmailBinding binding = getBinding();
        LinearLayout linearLayout = binding.layoutChannelSettings;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutChannelSettings");
        ViewUtilsKt.setVisibleIf(linearLayout, true);
        LinearLayoutCompat linearLayoutCompat = binding.layoutEmailConfirmation;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "layoutEmailConfirmation");
        ViewUtilsKt.setVisibleIf(linearLayoutCompat, false);
        ChannelSettingsScreenModel.ChannelFlags channelFlags = channelSettings.getFlags();
        ChannelSettingsScreenModel.ChannelFlag enterSystemFlag = channelFlags.getEnterSystem();
        ChannelSettingsScreenModel.ChannelFlag creditFlag = channelFlags.getCredit();
        ChannelSettingsScreenModel.ChannelFlag debitFlag = channelFlags.getDebit();
        ChannelSettingsScreenModel.ChannelFlag newLetterFlag = channelFlags.getNewLetter();
        // setChecked here does not feed the click streams built below, because RxView.clicks
        // reports only clicks.
        binding.cbEnterSystem.setChecked(enterSystemFlag.isActive());
        binding.cbCredit.setChecked(creditFlag.isActive());
        binding.cbDebit.setChecked(debitFlag.isActive());
        binding.cbNewLetter.setChecked(newLetterFlag.isActive());
        binding.cbEnterSystem.setEnabled(enterSystemFlag.isEditable());
        binding.cbCredit.setEnabled(creditFlag.isEditable());
        binding.cbDebit.setEnabled(debitFlag.isEditable());
        binding.cbNewLetter.setEnabled(newLetterFlag.isEditable());
        CheckBox checkBox = binding.cbEnterSystem;
        Intrinsics.checkNotNullExpressionValue(checkBox, "cbEnterSystem");
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelFlag>> enterSystemChanges = checkedChanges(checkBox, enterSystemFlag);
        CheckBox checkBox2 = binding.cbCredit;
        Intrinsics.checkNotNullExpressionValue(checkBox2, "cbCredit");
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelFlag>> creditChanges = checkedChanges(checkBox2, creditFlag);
        CheckBox checkBox3 = binding.cbDebit;
        Intrinsics.checkNotNullExpressionValue(checkBox3, "cbDebit");
        Observable<Pair<CheckBox, ChannelSettingsScreenModel.ChannelFlag>> debitChanges = checkedChanges(checkBox3, debitFlag);
        CheckBox checkBox4 = binding.cbNewLetter;
        Intrinsics.checkNotNullExpressionValue(checkBox4, "cbNewLetter");
        // Merging puts all four boxes under one throttle. For example, a click on credit followed
        // half a second later by a click on debit sends only the credit pair to the handler.
        Observable allChanges = Observable.merge(enterSystemChanges, creditChanges, debitChanges, checkedChanges(checkBox4, newLetterFlag));
        Function1 toggleCheckbox = ToggleCheckbox.INSTANCE;
        // The click already flipped the box; flip it back until the presenter decides
        Observable throttledChanges = allChanges.doOnNext(obj -> applyToggle(toggleCheckbox, obj)).throttleFirst(1L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(throttledChanges, "throttleFirst(...)");
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The subscription is bound to the view's lifecycle, so it ends with the view.
        ObservableSubscribeProxy subscribeProxy = AutoDisposeExtensionsKt.autoDispose$default(throttledChanges, lifecycle, null, 2, null);
        // Runs for each click that passes the throttle. Because the box was already flipped back,
        // !isChecked is the state the user clicked toward. For example, tapping an unchecked box
        // checks it, doOnNext unchecks it, and the presenter receives true.
        final class ChannelClickHandler extends Lambda implements Function1 {
            ChannelClickHandler() {
                super(1);
            }

            public final void handle(Pair<? extends CheckBox, ChannelSettingsScreenModel.ChannelFlag> pair) {
                CheckBox box = pair.component1();
                ChannelSettingsScreenModel.ChannelFlag channelFlag = pair.component2();
                // The box is recorded before the presenter is told, so the record is already in
                // place when the presenter handles the flag.
                EmailNotificationSettingsFragment.toggleBox(EmailNotificationSettingsFragment.this, box);
                EmailNotificationSettingsFragment.this.getEmailPresenter().onChannelFlagClick(channelFlag, !box.isChecked());
            }

            @Override
            public Object invoke(Object obj) {
                handle((Pair) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 clickHandler = new ChannelClickHandler();
        subscribeProxy.subscribe(obj -> handleClick(clickHandler, obj));
    }

    @Override
    public void openSetFingerprintPassword(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        SetFingerprintEsPasswordActivity.Companion companion = SetFingerprintEsPasswordActivity.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        startActivity(companion.createIntent(activity, signKeyParam));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The base's return value is ignored; getBinding is read only after the base onCreateView
        // has run. The binding root is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState);
        MaterialButton materialButton = getBinding().btnAddMailFrame;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddMailFrame");
        // AddEmailRef binds the presenter instance present at this moment, so the button keeps
        // calling that instance.
        ViewUtilsKt.setOnClickAction(materialButton, new AddEmailRef(getEmailPresenter()));
        TabletContentFrameLayout tabletContentFrameLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(tabletContentFrameLayout, "getRoot(...)");
        return tabletContentFrameLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the attach in onViewCreated; the view is detached after the base teardown has
        // run.
        getEmailPresenter().detachView();
    }

    @Override
    public void showConfirmationDialog(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        ConfirmationDialog confirmationDialog = ConfirmationDialog.Companion.create$default(ConfirmationDialog.COMPANION, getString(ResourceIds.emailDialogTitle), null, getString(ResourceIds.emailDialogPositive), getString(ResourceIds.emailDialogNegative), false, false, false, 114, null);
        // Captures the email shown in the dialog, so the presenter learns which address was
        // confirmed when OK is pressed.
        final class ConfirmedAction extends Lambda implements Function0 {
            ConfirmedAction() {
                super(0);
            }

            public final void handle() {
                EmailNotificationSettingsFragment.this.getEmailPresenter().onDialogConfirmed(email);
            }

            @Override
            public Object invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        confirmationDialog.setOnOkAction(new ConfirmedAction());
        // Shown through the parent fragment manager, under a tag derived from the dialog by
        // FragmentUtils.tagOf.
        confirmationDialog.show(getParentFragmentManager(), FragmentUtils.tagOf(confirmationDialog));
    }

    @Override
    public void showEmailConfirmation(ChannelSettingsScreenModel.ChannelSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        FragmentNotificationSettingsEmailBinding binding = getBinding();
        TextView textView = binding.tvEmailConfirmationDescription;
        Intrinsics.checkNotNullExpressionValue(textView, "tvEmailConfirmationDescription");
        // An empty address hides the description, but its text is still set from the format
        // string.
        ViewUtilsKt.setVisibleIf(textView, settings.getEmail().length() > 0);
        binding.tvEmailConfirmationDescription.setText(getString(ResourceIds.emailConfirmationDescription, settings.getEmail()));
        TextView textView2 = getBinding().tvConfirmEmail;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvConfirmEmail");
        // Captures these settings, so the click reports the settings in force when this method
        // last ran.
        final class ConfirmEmailAction extends Lambda implements Function0 {
            ConfirmEmailAction() {
                super(0);
            }

            public final void handle() {
                EmailNotificationSettingsFragment.this.getEmailPresenter().onConfirmEmailClick(settings);
            }

            @Override
            public Object invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickDebounced(textView2, new ConfirmEmailAction());
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // Empty shows only the empty message. Non-empty shows the indicator, the settings block
        // and the confirmation block together, and later calls such as showChannelSettings narrow
        // that down.
        FragmentNotificationSettingsEmailBinding binding = getBinding();
        FrameLayout frameLayout = binding.notificationIndicator;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "notificationIndicator");
        ViewUtilsKt.setVisibleIf(frameLayout, !isEmpty);
        LinearLayout linearLayout = binding.layoutChannelSettings;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutChannelSettings");
        ViewUtilsKt.setVisibleIf(linearLayout, !isEmpty);
        LinearLayoutCompat linearLayoutCompat = binding.layoutEmailConfirmation;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "layoutEmailConfirmation");
        ViewUtilsKt.setVisibleIf(linearLayoutCompat, !isEmpty);
        TextView textView = binding.tvEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "tvEmptyMessage");
        ViewUtilsKt.setVisibleIf(textView, isEmpty);
    }

    @Override
    public void setChannelSettingsVisible(boolean visible) {
        LinearLayout linearLayout = getBinding().layoutChannelSettings;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutChannelSettings");
        ViewUtilsKt.setVisibleIf(linearLayout, visible);
    }

    @Override
    public void showEmailList(List<String> addressList, boolean editable) {
        Intrinsics.checkNotNullParameter(addressList, "addressList");
        ViewPager viewPager = getBinding().viewPager;
        viewPager.clearOnPageChangeListeners();
        OptionPagerAdapter optionPagerAdapter = new OptionPagerAdapter(editable);
        optionPagerAdapter.setOptions(addressList);
        viewPager.setAdapter(optionPagerAdapter);
        getBinding().pageIndicator.setupWithViewPager(viewPager);
        Intrinsics.checkNotNull(viewPager);
        // Centering runs before the page listener is added, so that initial page is not reported
        // to the presenter as a selection.
        optionPagerAdapter.scrollToCenter(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps the selected pager position back to its address before telling the
                // presenter.
                String optionAt = optionPagerAdapter.getOptionAt(position);
                EmailNotificationSettingsFragment.this.getEmailPresenter().onEmailSelected(optionAt);
            }
        });
        // A click on an option in the adapter is sent to the presenter's onDeleteEmailClick with
        // that option's string.
        optionPagerAdapter.setOnOptionClick(new DeleteEmailRef(getEmailPresenter()));
    }

    @Override
    public void setEmailConfirmationVisible(boolean visible) {
        LinearLayoutCompat linearLayoutCompat = getBinding().layoutEmailConfirmation;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "layoutEmailConfirmation");
        ViewUtilsKt.setVisibleIf(linearLayoutCompat, visible);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Asks the app component for the email notification subcomponent and injects this fragment
        // through it.
        component.emailNotificationComponent().inject(this);
    }

    @Override
    public ChannelSettingsPresenter<?> getPresenter() {
        return getEmailPresenter();
    }

    /**
     * Stateless singleton that flips the checked state of the box in the pair; used in doOnNext to
     * undo the click's own toggle.
     */
    static final class ToggleCheckbox extends Lambda implements Function1 {
        public static final ToggleCheckbox INSTANCE = new ToggleCheckbox();

        ToggleCheckbox() {
            super(1);
        }

        public final void toggle(Pair<? extends CheckBox, ChannelSettingsScreenModel.ChannelFlag> pair) {
            CompoundButton button = (CheckBox) pair.component1();
            button.setChecked(!button.isChecked());
        }

        @Override
        public Object invoke(Object obj) {
            toggle((Pair) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds one box and its flag and turns each click's Unit into a new pair of the two.
     */
    static final class PairMapper extends Lambda<Pair<? extends CheckBox, ? extends ChannelSettingsScreenModel.ChannelFlag>>
            implements Function1<Unit, Pair<? extends CheckBox, ? extends ChannelSettingsScreenModel.ChannelFlag>> {
        final CheckBox box;
        final ChannelSettingsScreenModel.ChannelFlag channelFlag;

        PairMapper(CheckBox box, ChannelSettingsScreenModel.ChannelFlag channelFlag) {
            super(1);
            this.box = box;
            this.channelFlag = channelFlag;
        }

        @Override
        public final Pair<CheckBox, ChannelSettingsScreenModel.ChannelFlag> invoke(Unit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return TuplesKt.to(this.box, this.channelFlag);
        }
    }

    /**
     * Function reference bound to the presenter passed in; each invoke calls that presenter's
     * onEmailAddClick.
     */
    static final class AddEmailRef extends FunctionReferenceImpl implements Function0 {
        AddEmailRef(Object receiver) {
            super(0, receiver, EmailNotificationPresenter.class, "onEmailAddClick", "onEmailAddClick()V", 0);
        }

        @Override
        public Object invoke() {
            onEmailAddClick();
            return Unit.INSTANCE;
        }

        public final void onEmailAddClick() {
            ((EmailNotificationPresenter) this.receiver).onEmailAddClick();
        }
    }

    /**
     * Function reference bound to the presenter. invoke casts its argument to String, and
     * onDeleteEmailClick rejects null before forwarding it.
     */
    static final class DeleteEmailRef extends FunctionReferenceImpl implements Function1 {
        DeleteEmailRef(Object receiver) {
            super(1, receiver, EmailNotificationPresenter.class, "onDeleteEmailClick", "onDeleteEmailClick(Ljava/lang/String;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            onDeleteEmailClick((String) obj);
            return Unit.INSTANCE;
        }

        public final void onDeleteEmailClick(String p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((EmailNotificationPresenter) this.receiver).onDeleteEmailClick(p0);
        }
    }

    /**
     * Returns the injected presenter, or throws UninitializedPropertyAccessException naming
     * presenter if injection has not happened yet.
     */
    public final EmailNotificationPresenter getEmailPresenter() {
        EmailNotificationPresenter emailNotificationPresenter = this.presenter;
        if (emailNotificationPresenter != null) {
            return emailNotificationPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showAddEmailDialog() {
        // Opens the add-channel dialog with the "email" argument. The text the user confirms is
        // passed to the presenter's onEmailEntered.
        AddChannelDialog addChannelDialog = AddChannelDialog.Companion.newInstance("email");
        final class EmailEnteredHandler extends Lambda implements Function1 {
            EmailEnteredHandler() {
                super(1);
            }

            public final void handle(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EmailNotificationSettingsFragment.this.getEmailPresenter().onEmailEntered(it);
            }

            @Override
            public Object invoke(Object obj) {
                handle((String) obj);
                return Unit.INSTANCE;
            }
        }
        addChannelDialog.setOnConfirm(new EmailEnteredHandler());
        addChannelDialog.show(getParentFragmentManager(), FragmentUtils.tagOf(addChannelDialog));
    }

    /**
     * Singleton reference to the binding's static inflate method. The Object overload casts its
     * argument to LayoutInflater.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, FragmentNotificationSettingsEmailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentNotificationSettingsEmailBinding;", 0);
        }

        public final FragmentNotificationSettingsEmailBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentNotificationSettingsEmailBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }
}
