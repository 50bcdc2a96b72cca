/*
 * Base fragment that opens the key-selection screen for three purposes (select, delete and add)
 * and hands the chosen SignKeyParam to the matching presenter call. onAttach registers one
 * activity-result launcher for each purpose. Each launch method starts the same selection Intent
 * through its own launcher, so only the launcher decides what the result does. Results pass
 * through handleSelectResult, which extracts the parcelable extra and calls updateChannelMessage,
 * deleteChannelMessage or addChannelMessage on the presenter. Subclasses also supply a checkbox
 * through setClickedCheckbox, and toggleCheckbox flips it.
 */
package app.esign.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import app.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds;

import app.notification.settings.ChannelSettingsPresenter;
import channelsettings.ChannelSettingsView;

import signkey.SignKeyParam;

public abstract class BaseSignKeyFragment<B extends ViewBinding> extends BaseFragment<B> implements ChannelSettingsView {
    private ActivityResultLauncher<Intent> addKeyLauncher;
    private ActivityResultLauncher<Intent> deleteKeyLauncher;
    private final Function1<LayoutInflater, B> bindingInflater;
    /**
     * Must be set through setClickedCheckbox before toggleCheckbox runs. Reading it earlier throws
     * UninitializedPropertyAccessException from getClickedCheckbox.
     */
    protected CheckBox clickedCheckbox;
    private ActivityResultLauncher<Intent> selectKeyLauncher;

    /**
     * Called three times in onAttach, once for each launcher, so a subclass must be able to return
     * its presenter by the time the fragment attaches.
     */
    public abstract ChannelSettingsPresenter<?> getPresenter();

    public BaseSignKeyFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
        Intrinsics.checkNotNullParameter(binder, "binder");
        this.bindingInflater = (Function1<LayoutInflater, B>) (Function1) binder;
    }

    /**
     * Registers a StartActivityForResult contract whose callback passes the result and the given
     * action to handleSelectResult. It runs from onAttach, which is before the fragment is
     * created, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> createSelectLauncher(Function1<? super SignKeyParam, Unit> action) {
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleSelectResult(this, action, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        return launcher;
    }

    /**
     * Runs the action only for RESULT_OK with data that carries a SignKeyParam. RESULT_OK with a
     * null Intent is ignored, RESULT_CANCELED shows a cancellation message, and any other result
     * code does nothing.
     */
    private static final void handleSelectResult(BaseSignKeyFragment fragment, Function1 action, ActivityResult result) {
        SignKeyParam signKeyParam;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                // API 33 and later use the typed getParcelableExtra. Older versions read the
                // untyped extra and drop it below if it is not a SignKeyParam, so on both paths a
                // missing or wrongly typed value ends as null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    signKeyParam = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    if (!(parcelableExtra instanceof SignKeyParam)) {
                        parcelableExtra = null;
                    }
                    signKeyParam = (SignKeyParam) parcelableExtra;
                }
                if (signKeyParam != null) {
                    action.invoke(signKeyParam);
                    return;
                }
                // A successful result without the parameter throws an IllegalStateException naming
                // the extra, instead of being ignored.
                throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM").toString());
            }
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            fragment.showErrorById(ResourceIds.keySelectionCancelled);
        }
    }

    @Override
    public void launchSelectKey() {
        // Launchers are null after onDestroy, so a request made then is dropped without opening
        // anything.
        ActivityResultLauncher<Intent> activityResultLauncher = this.selectKeyLauncher;
        if (activityResultLauncher != null) {
            SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.Companion;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            activityResultLauncher.launch(companion.createIntent(requireContext));
        }
    }

    @Override
    public void launchDeleteKey() {
        // Opens the same selection screen as launchSelectKey. The chosen key reaches
        // deleteChannelMessage only because this launcher was registered with that callback.
        ActivityResultLauncher<Intent> activityResultLauncher = this.deleteKeyLauncher;
        if (activityResultLauncher != null) {
            SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.Companion;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            activityResultLauncher.launch(companion.createIntent(requireContext));
        }
    }

    @Override
    public void launchAddKey() {
        // Same selection Intent again; this launcher's callback routes the key to
        // addChannelMessage.
        ActivityResultLauncher<Intent> activityResultLauncher = this.addKeyLauncher;
        if (activityResultLauncher != null) {
            SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.Companion;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            activityResultLauncher.launch(companion.createIntent(requireContext));
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Each lambda captures the presenter returned at attach time, so a presenter swapped later
        // is not seen by these launchers until the next attach.
        ChannelSettingsPresenter<?> selectPresenter = getPresenter();
        this.selectKeyLauncher = createSelectLauncher(signKey -> notifySignKeySelected(selectPresenter, signKey));
        ChannelSettingsPresenter<?> deletePresenter = getPresenter();
        this.deleteKeyLauncher = createSelectLauncher(signKey -> notifyDeleteKeySelected(deletePresenter, signKey));
        ChannelSettingsPresenter<?> addPresenter = getPresenter();
        this.addKeyLauncher = createSelectLauncher(signKey -> notifyAddKeySelected(addPresenter, signKey));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The launchers are built only in onAttach, so they are kept while the view is recreated
        // and released only when the fragment itself is destroyed.
        this.selectKeyLauncher = null;
        this.deleteKeyLauncher = null;
        this.addKeyLauncher = null;
    }

    /**
     * Flips the stored checkbox's checked state, so a checked box becomes unchecked and an
     * unchecked box becomes checked. Throws if no checkbox has been set yet.
     */
    @Override
    public void toggleCheckbox() {
        boolean checked;
        CheckBox checkbox = getClickedCheckbox();
        if (!getClickedCheckbox().isChecked()) {
            checked = true;
        } else {
            checked = false;
        }
        checkbox.setChecked(checked);
    }

    protected final CheckBox getClickedCheckbox() {
        CheckBox checkBox = this.clickedCheckbox;
        if (checkBox != null) {
            return checkBox;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickedCheckbox");
        return null;
    }

    protected final void setClickedCheckbox(CheckBox checkBox) {
        Intrinsics.checkNotNullParameter(checkBox, "<set-?>");
        this.clickedCheckbox = checkBox;
    }

    /**
     * These three adapters return Unit so that they fit the Function1 callbacks. Each forwards the
     * key to one presenter method.
     */
    private static final Unit notifySignKeySelected(ChannelSettingsPresenter<?> presenter, SignKeyParam signKey) {
        Intrinsics.checkNotNullParameter(signKey, "p0");
        presenter.updateChannelMessage(signKey);
        return Unit.INSTANCE;
    }

    private static final Unit notifyDeleteKeySelected(ChannelSettingsPresenter<?> presenter, SignKeyParam signKey) {
        Intrinsics.checkNotNullParameter(signKey, "p0");
        presenter.deleteChannelMessage(signKey);
        return Unit.INSTANCE;
    }

    private static final Unit notifyAddKeySelected(ChannelSettingsPresenter<?> presenter, SignKeyParam signKey) {
        Intrinsics.checkNotNullParameter(signKey, "p0");
        presenter.addChannelMessage(signKey);
        return Unit.INSTANCE;
    }
}
