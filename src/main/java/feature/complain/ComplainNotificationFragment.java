/*
 * Shows a screen for complaining about a notification. newInstance stores the notification id,
 * sender id, content and mime type in the fragment's arguments. onViewCreated reads them back,
 * renders the content through MessageFormatter and wires up the toolbar and send button. The sdk
 * field must be set before onViewCreated, because getSdk throws while it is unset and
 * onViewCreated asks it for the user id. The click handlers are static methods that receive values
 * captured once at view creation, and onStop hides the keyboard using the binding's root view.
 */
package feature.complain;

import app.databinding.FragmentComplainNotificationBinding;
import app.di.AppComponent;
import sdk.VestochkaSdk;
import app.ui.base.BaseFragment;
import app.payment.form.ColorResolver;
import app.ui.screen.ComplainNotificationScreen;
import app.lanletia.util.MessageFormatter;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ComplainNotificationFragment extends BaseFragment<FragmentComplainNotificationBinding> implements ComplainNotificationScreen {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public VestochkaSdk sdk;

    public ComplainNotificationFragment() {
        super(ComplainNotificationBindingInflater.INSTANCE);
    }

    /**
     * Back navigation pops the back stack of the fragment's manager; when getFragmentManager
     * returns null the click does nothing.
     */
    private static final void handleNavigationClick(ComplainNotificationFragment complainNotificationFragment, View view) {
        FragmentManager fragmentManager = complainNotificationFragment.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    private static final void handleShareClick(Spanned content, FragmentComplainNotificationBinding binding, Long senderId, Long notificationsId, Long userId, ComplainNotificationFragment complainNotificationFragment, View view) {
        // The comment input is read when the button is pressed, so the latest typed text is used,
        // while the content, ids and user id were fixed when the view was created.
        Editable text = binding.commentInput.getText();
        byte[] bytes = (content + "\n" + text).getBytes(Charsets.UTF_8);
        Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
        throw new NotImplementedError("An operation is not implemented: " + "ViewModel не инициализирована");
    }

    @Override
    public void onStop() {
        super.onStop();
        FragmentActivity activity = getActivity();
        // The keyboard is hidden only while the fragment still has an activity to pass to
        // ColorResolver.hideKeyboard.
        if (activity != null) {
            View root = getBinding().getRoot();
            ColorResolver.hideKeyboard(activity, root);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        String content;
        Bundle arguments = getArguments();
        String mimeType = arguments != null ? arguments.getString("KEY_MIME_TYPE") : null;
        MessageFormatter messageFormatter = MessageFormatter.instance;
        Bundle arguments2 = getArguments();
        // A missing arguments bundle or missing key gives null, which is replaced by an empty
        // string, so toMimeSpanned always receives two non-null strings.
        if (arguments2 == null || (content = arguments2.getString("KEY_CONTENT")) == null) {
            content = "";
        }
        if (mimeType == null) {
            mimeType = "";
        }
        final Spanned mimeSpanned = messageFormatter.toMimeSpanned(content, mimeType);
        Bundle arguments3 = getArguments();
        // Bundle.getLong returns 0 for an absent key, so these ids are null only when the fragment
        // has no arguments at all; a fragment built by newInstance always has both.
        final Long senderId = arguments3 != null ? Long.valueOf(arguments3.getLong("KEY_SENDER_ID")) : null;
        Bundle arguments4 = getArguments();
        final Long notificationsId = arguments4 != null ? Long.valueOf(arguments4.getLong("KEY_NOTIFICATIONS_ID")) : null;
        // The user id is read once here and captured by the send listener, so a later change in
        // the provider is not seen by that click.
        final Long userId = getSdk().getUserIdProvider().get();
        final FragmentComplainNotificationBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(v -> handleNavigationClick(this, v));
        binding.sendButton.setOnClickListener(v -> handleShareClick(mimeSpanned, binding, senderId, notificationsId, userId, this, v));
    }

    @Override
    public void injectComponent(AppComponent component) {
        super.injectComponent(component);
        component.complainNotificationComponent().inject(this);
    }

    public final VestochkaSdk getSdk() {
        VestochkaSdk sdk = this.sdk;
        if (sdk != null) {
            return sdk;
        }
        // Throws UninitializedPropertyAccessException naming sdk; the return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("sdk");
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The keys written here are the ones onViewCreated reads; a null content or mimeType is
         * stored as null and later shown as an empty string.
         */
        public final ComplainNotificationFragment newInstance(long notificationsId, long senderId, String content, String mimeType) {
            ComplainNotificationFragment complainNotificationFragment = new ComplainNotificationFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("KEY_NOTIFICATIONS_ID", notificationsId);
            bundle.putLong("KEY_SENDER_ID", senderId);
            bundle.putString("KEY_CONTENT", content);
            bundle.putString("KEY_MIME_TYPE", mimeType);
            complainNotificationFragment.setArguments(bundle);
            return complainNotificationFragment;
        }
    }

    /**
     * Companion.newInstance as a static method, for Kotlin callers (to Kotlin, Companion here names
     * the nested class rather than the field).
     */
    public static ComplainNotificationFragment newInstance(long notificationsId, long senderId, String content, String mimeType) {
        return Companion.newInstance(notificationsId, senderId, content, mimeType);
    }
}
