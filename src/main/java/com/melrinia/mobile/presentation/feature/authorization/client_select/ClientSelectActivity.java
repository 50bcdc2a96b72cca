/*
 * Shows a list of clients to pick from, once the caller has supplied an access token, an internal
 * id and a password as intent extras. The activity implements AddressView so that an injected
 * ClientSelectionPresenter can drive it. injectComponent checks the required extras and builds the
 * DI component for this activity. onPostCreate attaches the view to the presenter, wires the
 * RecyclerView to a lazily built composite source, and hooks the instructions button and back
 * press to the presenter; onDestroy detaches it. Presenter callbacks toggle the loading and empty
 * states, fill the list, open dialogs or files, and start follow-on activities.
 */
package com.melrinia.mobile.presentation.feature.authorization.client_select;

import app.payment.form.ActivityUtils;

import app.payment.form.ViewUtilsKt;

import files.FileShareUtils;

import app.util.FragmentUtils;

import app.util.RecyclerViewKt;

import app.clientselect.AddressView;

import app.clientselect.ClientSelectionPresenter;

import app.di.AppComponent;

import app.esign.key.KeyRequestType;

import app.itemsource.CompositeItemSource;

import app.keys.ContentItem;

import app.resources.ColorIds;

import app.resources.ResourceIds;

import app.session.SessionManager;

import app.ui.base.BaseActivity;

import app.warning.dialog.WarningListDialogFragment;

import client.select.component.ClientSelectComponent;

import push.notification.ChannelType;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.databinding.ActivityClientSelectBinding;
import com.melrinia.mobile.firebase.PushProcessingIntentService;
import client.list.ClientItemAdapter;
import blocks.BlockListItem;
import selection.args.SelectionArgs;
import com.melrinia.mobile.presentation.feature.help.instructions.InstructionsActivity;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientSelectActivity
        extends BaseActivity<ActivityClientSelectBinding>
        implements AddressView {

    /**
     * This is built on first getValue, which happens in onPostCreate when the adapter is set.
     * SourceFactory reads the presenter at that moment, so the presenter must already be injected
     * or getPresenter throws.
     */
    private final Lazy component = LazyKt.lazy(new SourceFactory());

    public static final int maxItems = 8;

    public static final IntentFactory factory = new IntentFactory();
    /** The same intent factory under the name the sign-in screens use. */
    public static final IntentFactory companion = factory;

    /**
     * This stays null until the component built in injectComponent injects into this activity. It
     * is read through getSessionManager, which throws while it is null.
     */
    public SessionManager sessionManager;

    /**
     * Like sessionManager, this is null until injection, and getPresenter throws while it is null.
     */
    public ClientSelectionPresenter presenter;

    public ClientSelectActivity() {
        super(ActivityClientSelectBinding::inflate);
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void setEmptyStateVisible(boolean isInteractive) {
        RecyclerView rvClients = getBinding().rvClients;
        LinearLayout lnEmptyMessage = getBinding().lnEmptyMessage;
        TextView tvSelectClient = getBinding().tvSelectClient;
        // The empty-state text is a format resource filled with a second string resource as its
        // argument.
        tvSelectClient.setText(
                getString(ResourceIds.noClientsMessage,
                getString(ResourceIds.noClientsMessageArgument))
        );
        // The flag picks which view stays visible: true keeps the list and hides the empty
        // message, while false hides the list and shows the message.
        ViewUtilsKt.setInvisibleIf(rvClients, !isInteractive);
        ViewUtilsKt.setInvisibleIf(lnEmptyMessage, isInteractive);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ClientSelectionPresenter presenter = getPresenter();
        // This pairs with attachView in onPostCreate.
        presenter.detachView();
    }

    private CompositeItemSource getComponent() {
        return (CompositeItemSource) this.component.getValue();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
        ActivityClientSelectBinding binding = getBinding();

        binding.rvClients.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView rvClients = binding.rvClients;
        RecyclerViewKt.addDivider(rvClients);

        // This is the first access to the lazy component, so SourceFactory runs here and creates
        // the adapter.
        binding.rvClients.setAdapter(getComponent());
        setSupportActionBar(binding.toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(ColorIds.homeAsUpIndicator);
        }

        Button btnInstructions = binding.btnInstructions;
        // The presenter is read once into a local, so the debounced click lambda keeps this
        // instance even if the field is later reassigned.
        ClientSelectionPresenter presenter = getPresenter();
        ViewUtilsKt.setOnClickDebounced(btnInstructions, () -> {
            presenter.onInstructionsButtonClicked();
            return Unit.INSTANCE;
        });

        // The condition handed to the base class calls continueIfOnline on the presenter each time
        // it is invoked.
        setBackPressCondition(new BackPressCondition());
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intent sIntent = getIntent();
        String token = "EXTRA_KEY_ACCOUNT_ACCESS_TOKEN";

        // Each required extra follows the same pattern. The local first holds the key name, and
        // the condition then overwrites it with the extra's value. A null intent, null extras or a
        // missing value throws IllegalStateException, so the component is never built unless all
        // three strings are present.
        if (!(sIntent != null && (sIntent.getExtras() != null) &&
                ((token = sIntent.getExtras().getString(token)) != null))) {
            throw new IllegalStateException("Не передан обязательный параметр".toString());
        } else {
            String internalId;
            sIntent = getIntent();
            internalId = "EXTRA_KEY_INTERNAL_ID";

            if (!(sIntent != null && (sIntent.getExtras() != null) &&
                    ((internalId = sIntent.getExtras().getString(internalId)) != null))) {
                throw new IllegalStateException("Не передан обязательный параметр".toString());
            } else {
                String password;
                sIntent = getIntent();
                password = "EXTRA_KEY_PASSWORD";
                if (!(sIntent != null && (sIntent.getExtras() != null) &&
                        ((password = sIntent.getExtras().getString(password)) != null))) {
                    throw new IllegalStateException("Не передан обязательный параметр".toString());
                } else {
                    // The token, internal id and password are handed to the builder through
                    // setSearchText, setTitle and setSelectedId respectively.
                    ClientSelectComponent.Builder builder = component.clientSelectBuilder().
                            setSearchText(token).
                            setTitle(internalId).
                            setSelectedId(password);
                    Intent intent = getIntent();
                    SelectionArgs deepLinkParam;
                    // The typed getParcelableExtra overload exists only from API 33
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        deepLinkParam = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", SelectionArgs.class);
                    } else {
                        Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
                        // On older APIs, an extra of another Parcelable type becomes null here
                        // rather than failing the cast. An absent extra also yields null, so the
                        // builder may receive null args.
                        deepLinkParam = parcelableExtra instanceof SelectionArgs ? (SelectionArgs) parcelableExtra : null;
                    }
                    // Until this call completes, the presenter and sessionManager fields are still
                    // null.
                    builder.setArgs(deepLinkParam).build().inject(this);
                }
            }
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        FrameLayout flProgress = getBinding().flProgress;
        ViewUtilsKt.setVisibleIf(flProgress, isLoading);
    }

    @Override
    public void setSmsRedirectEnabled(boolean isLoading) {
        PushProcessingIntentService.Companion registerIntent;

        // An expired session takes priority: the app is restarted and the flag is ignored.
        // Otherwise only a true flag starts the push service with a registration intent for the
        // STD channel, and false does nothing.
        if (getSessionManager().isSessionExpired()) {
            FragmentUtils.restartApp(this);
        } else if (isLoading) {
            registerIntent = PushProcessingIntentService.Companion;
            ChannelType of = ChannelType.STD;
            registerIntent.start(this, registerIntent.createRegisterIntent(of));
        }
    }

    @Override
    public void showEmpty() {
        ClientSelectActivity clientSelectActivity = this;
        Context requireContext = ActivityUtils.requireContext(clientSelectActivity);
        ClientSelectActivity clientSelectActivity2 = clientSelectActivity;
        KeyRequestType keyRequestType = KeyRequestType.EMPLOYEES_ACCESS;
        // This opens InstructionsActivity for the EMPLOYEES_ACCESS key request type, and this
        // activity is not finished here.
        Intent createIntent = InstructionsActivity.Companion.newIntent(requireContext, keyRequestType);
        clientSelectActivity2.startActivity(createIntent);
    }

    @Override
    public void setResult(SelectionArgs args) {
        // The presenter's SelectionArgs are passed on to NavigationActivity. This activity is not
        // finished here; the presenter can close it separately through dismiss.
        startActivity(NavigationActivity.launcher.createIntent(this, args));
    }

    @Override
    public void showFile(File instruction) {
        FileShareUtils.Companion.openFile(instruction, this);
    }

    @Override
    public void showItems(List<? extends BlockListItem> items) {
        WarningListDialogFragment flDialog = WarningListDialogFragment.Companion.newInstance(items);
        ClientSelectionPresenter presenter = getPresenter();
        // Each result from the dialog is forwarded to onWarningDialogResult on the presenter
        // captured just above.
        flDialog.setWarningListener(param -> {
            presenter.onWarningDialogResult(param);
            return Unit.INSTANCE;
        });
        FragmentManager fm = getSupportFragmentManager();
        // The fragment tag comes from FragmentUtils.tagOf applied to the dialog itself.
        flDialog.show(fm, FragmentUtils.tagOf(flDialog));
    }

    @Override
    public void showSuggestions(List<? extends ContentItem> items) {
        // This replaces the composite source's items with the suggestion list. The raw List cast
        // lets the ContentItem wildcard list be passed to setItems.
        getComponent().setItems((List) items);
    }

    /**
     * This returns the injected presenter, or throws UninitializedPropertyAccessException naming
     * the property. The trailing return null is never reached, because that Kotlin intrinsic
     * always throws.
     */
    public final ClientSelectionPresenter getPresenter() {
        ClientSelectionPresenter clientSelectionPresenter = this.presenter;
        if (clientSelectionPresenter != null) {
            return clientSelectionPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * This follows the same rule as getPresenter: it either returns the injected value or throws,
     * naming sessionManager.
     */
    public final SessionManager getSessionManager() {
        SessionManager sessionManager = this.sessionManager;
        if (sessionManager != null) {
            return sessionManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
        return null;
    }

    /**
     * This runs once, on first lazy access. It adds a single ClientItemAdapter, whose item clicks
     * go to onClientSelected, to a new CompositeItemSource. It reads the presenter at build time,
     * so injection must come first.
     */
    private final class SourceFactory extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
        SourceFactory() {
            super(0);
        }

        @Override
        public final CompositeItemSource invoke() {
            CompositeItemSource.Builder source = new CompositeItemSource.Builder();
            ClientItemAdapter bank = new ClientItemAdapter();
            ClientSelectionPresenter presenter = getPresenter();
            bank.setOnItemClick(item -> {
                presenter.onClientSelected(item);
                return Unit.INSTANCE;
            });
            return source.addSource(bank).build();
        }
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * The keys must match those that injectComponent requires. The token, internal id and
         * password must be non-null or the activity throws on injection, whereas args may be null.
         */
        public Intent createIntent(Context ctx, String accountToken, String internalId, String password, SelectionArgs args) {
            Intent intent = new Intent(ctx, ClientSelectActivity.class);
            intent.putExtra("EXTRA_KEY_ACCOUNT_ACCESS_TOKEN", accountToken);
            intent.putExtra("EXTRA_KEY_INTERNAL_ID", internalId);
            intent.putExtra("EXTRA_KEY_PASSWORD", password);
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", args);
            return intent;
        }

        // Bit 0x10 of the mask marks the deep link argument as omitted
        public static Intent createIntentDefault(IntentFactory factory, Context context, String str, String str2, String str3, SelectionArgs deepLinkParam, int i, Object obj) {
            // For example, a mask of 16 discards whatever deepLinkParam was passed and uses null,
            // while a mask of 0 keeps it. Other bits of the mask are not checked.
            if ((i & 16) != 0) {
                deepLinkParam = null;
            }
            return factory.createIntent(context, str, str2, str3, deepLinkParam);
        }

        /**
         * createIntent under the name the PIN setting screen calls.
         */
        public Intent newIntent(Context ctx, String accountToken, String internalId, String password, SelectionArgs args) {
            return createIntent(ctx, accountToken, internalId, password, args);
        }

        /**
         * The same default-argument bridge under the name the login screen calls.
         */
        public static Intent createIntent(IntentFactory factory, Context context, String accountToken, String internalId, String password, SelectionArgs deepLinkParam, int mask, Object obj) {
            return createIntentDefault(factory, context, accountToken, internalId, password, deepLinkParam, mask, obj);
        }
    }

    /**
     * This is invoked as the back-press condition. Unlike the click lambdas, it reads the
     * presenter through getPresenter at call time rather than capturing it.
     */
    private final class BackPressCondition extends Lambda implements Function0 {
        BackPressCondition() {
            super(0);
        }

        public final void continueOnline() {
            ClientSelectActivity.this.getPresenter().continueIfOnline();
        }

        @Override
        public Object invoke() {
            continueOnline();
            return Unit.INSTANCE;
        }
    }
}
