/*
 * Hosts the screen for one letter: it reads the letter id, folder and page number from its intent
 * to build the injected presenter, then serves as that presenter's view. The presenter calls back
 * into the LetterTabView methods, which swap in the letter fragment, update a Compose bottom
 * action panel through a snapshot state, show dialogs and sheets, and start other screens. Three
 * result launchers route returning screens back to the presenter: edit results reload the letter,
 * fingerprint results reload and show an error, and sign-key results sign the letter. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import app.payment.form.ActivityUtils;
import app.payment.form.FragmentLayoutKt;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import app.util.FragmentUtils;
import app.util.IntentExtras;

import app.letter.LetterPresenter;
import app.letter.LetterTabView;

import app.letter.model.LetterScreenModel;

import letters.folder.LettersFolder;

import ui.bottomaction.BottomActionPanelKt;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

import app.actions.BottomAction;

import app.letters.model.LetterAction;

import app.dialog.confirm2.ConfirmationDialog;

import signkey.SignKeyParam;

import files.FileShareUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.ui.base.BaseActivity;

import databinding.ActivityLetterViewBinding;

import app.resources.ResourceIds;

import app.dialog.sheet.ActionsBottomSheet;

import modules.ActivityModule;

import app.di.AppComponent;

import ui.compose.ThemeKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;

public final class LetterViewActivity extends BaseActivity<ActivityLetterViewBinding> implements LetterTabView {
    /**
     * Shared factory for the intents that open this screen; the extra keys it writes must match
     * the ones injectComponent reads.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    // Compose stability marker
    public static final int $stable;
    public LetterPresenter presenter;
    /**
     * Holds the LetterViewState that the Compose panel reads; under structural equality, setting a
     * value equal to the current one does not trigger recomposition.
     */
    private final MutableState uiState;
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;
    private final ActivityResultLauncher<Intent> editLetterLauncher;

    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        private IntentFactory() {
        }

        // Bit 8 of the mask means the page number was left out
        public static Intent createIntent$default(IntentFactory factory, Context context, String letterId, LettersFolder letterTab, Integer pageNumber, int mask, Object marker) {
            return factory.createIntent(context, letterId, letterTab, (mask & 8) != 0 ? null : pageNumber);
        }

        /**
         * The letter id, folder and page number go into three extras, and num may be null. For
         * example, a call through createIntent$default with mask 8 stores a null page number, and
         * getIntExtra in injectComponent then falls back to -1.
         */
        public final Intent createIntent(Context context, String str, LettersFolder lettersFolder, Integer num) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(str, "letterId");
            Intrinsics.checkNotNullParameter(lettersFolder, "letterTab");
            Intent intent = new Intent(context, LetterViewActivity.class);
            intent.putExtra("LETTER_ID", str);
            intent.putExtra("EXTRA_KEY_PAGE_NUMBER", num);
            intent.putExtra("EXTRA_KEY_LETTERS_TAB", lettersFolder);
            return intent;
        }
    }

    /**
     * Outer content of the bottom panel: it wraps ActionPanelContent in CorporateTheme, and that
     * inner content renders the actions held in uiState.
     */
    final class ScreenContent extends Lambda implements Function2 {
        final class ActionPanelContent extends Lambda implements Function2 {
            final class ActionClickBinding extends FunctionReference implements Function1 {
                ActionClickBinding(Object obj) {
                    super(1, obj, LetterPresenter.class, "onActionClick", "onActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V", 0);
                }

                @Override
                public Object invoke(Object p1) {
                    onActionClick((BottomAction) p1);
                    return Unit.INSTANCE;
                }

                public final void onActionClick(BottomAction p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    ((LetterPresenter) this.receiver).onActionClick(p0);
                }
            }

            final LetterViewActivity activity;

            public void content(Composer composeCompiler, int i) {
                // When the change flags show nothing that forces recomposition and the composer
                // allows skipping, the whole group is skipped and the earlier output is kept.
                if ((i & 11) == 2 && composeCompiler.getSkipping()) {
                    composeCompiler.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-172966717, i, -1, "com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (LetterViewActivity.kt:95)");
                }
                // Reading uiState inside composition subscribes this block to it, so each
                // setUiState call from showSignatures re-runs it with the new list.
                PersistentList<BottomAction> bottomActions = LetterViewActivity.getUiStateOf(this.activity).getBottomActions();
                composeCompiler.startReplaceableGroup(1001454071);
                // The click binding is created only when the slot is still empty and is then
                // stored in the composer, so recompositions reuse the same callback instead of
                // building a new one each time.
                Object rememberedValue = composeCompiler.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActionClickBinding(this.activity.getPresenter());
                    composeCompiler.updateRememberedValue(rememberedValue);
                }
                composeCompiler.endReplaceableGroup();
                BottomActionPanelKt.renderPanel(bottomActions, (Function1) rememberedValue, null, composeCompiler, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                content((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Keeps the activity so the panel content can reach its state and its presenter.
             */
            ActionPanelContent(LetterViewActivity activity) {
                super(2);
                this.activity = activity;
            }
        }

        public void content(Composer composeCompiler, int i) {
            if ((i & 11) == 2 && composeCompiler.getSkipping()) {
                composeCompiler.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2139648046, i, -1, "com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity.onCreate.<anonymous>.<anonymous> (LetterViewActivity.kt:94)");
            }
            ThemeKt.CorporateTheme(ComposableLambdaKt.composableLambda(composeCompiler, -172966717, true, new ActionPanelContent(LetterViewActivity.this)), composeCompiler, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            content((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        ScreenContent() {
            super(2);
        }
    }

    static {
        $stable = 8;
    }

    public LetterViewActivity() {
        // The base class receives LayoutInflaterFunction.INSTANCE, the function that inflates
        // ActivityLetterViewBinding.
        super(LayoutInflaterFunction.INSTANCE);
        // The state starts from LetterViewState EMPTY, so the panel can compose before
        // showSignatures has supplied any actions.
        this.uiState = SnapshotStateKt.mutableStateOf(LetterViewState.Companion.getEMPTY(), SnapshotStateKt.structuralEqualityPolicy());
        // The launchers are registered while the activity is being constructed, because
        // registerForActivityResult must be called before the activity is started; each lambda
        // forwards to a static handler with this activity.
        this.fingerprintLauncher = registerForActivityResult(new StartActivityForResult(), result -> onFingerprintResult(this, result));
        this.selectSignKeyLauncher = registerForActivityResult(new StartActivityForResult(), result -> onSignKeyResult(this, result));
        this.editLetterLauncher = registerForActivityResult(new StartActivityForResult(), result -> onLetterCreated(this, result));
    }

    private final LetterViewState getUiState() {
        return (LetterViewState) this.uiState.getValue();
    }

    /**
     * Runs for every result of the edit screen, whatever its result code, so returning from
     * editing always reloads the letter.
     */
    private static final void onLetterCreated(LetterViewActivity letterViewActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(letterViewActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "it");
        letterViewActivity.getPresenter().reloadLetter();
    }

    /**
     * Toolbar back navigation is handed to the presenter rather than finishing the activity here.
     */
    private static final void onNavigationClick(LetterViewActivity letterViewActivity, View view) {
        Intrinsics.checkNotNullParameter(letterViewActivity, "this$0");
        letterViewActivity.getPresenter().closeScreen();
    }

    /**
     * Only RESULT_OK with a non-null data intent leads to signing. RESULT_OK with no data does
     * nothing, RESULT_CANCELED shows the not-selected error, and any other code is ignored.
     */
    private static final void onSignKeyResult(LetterViewActivity letterViewActivity, ActivityResult activityResult) {
        Parcelable parcelableExtra;
        Intrinsics.checkNotNullParameter(letterViewActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                // API 33 and up use the typed getParcelableExtra; older versions read the value
                // untyped and drop anything that is not a SignKeyParam.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelableExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    Parcelable parcelableExtra2 = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    if (!(parcelableExtra2 instanceof SignKeyParam)) {
                        parcelableExtra2 = null;
                    }
                    parcelableExtra = parcelableExtra2;
                }
                SignKeyParam signKeyParam = (SignKeyParam) parcelableExtra;
                // A successful result that lacks the key parameter throws IllegalStateException
                // instead of signing.
                if (signKeyParam == null) {
                    throw new IllegalStateException(("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 " + "EXTRA_KEY_RESULT_SELECT_PARAM").toString());
                }
                letterViewActivity.getPresenter().signLetterWithKey(signKeyParam);
            }
        } else if (activityResult.getResultCode() == RESULT_CANCELED) {
            letterViewActivity.showErrorById(ResourceIds.signKeyNotSelectedError);
        }
    }

    /**
     * Called for every fingerprint screen result, whatever its code; the presenter reloads and
     * shows an error.
     */
    private static final void onFingerprintResult(LetterViewActivity letterViewActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(letterViewActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "it");
        letterViewActivity.getPresenter().reloadAndShowError();
    }

    private final void setUiState(LetterViewState letterViewState) {
        this.uiState.setValue(letterViewState);
    }

    /**
     * Static accessors that let the nested lambda classes reach the binding and the ui state.
     */
    public static final ActivityLetterViewBinding getBindingOf(LetterViewActivity letterViewActivity) {
        return letterViewActivity.getBinding();
    }

    public static final LetterViewState getUiStateOf(LetterViewActivity letterViewActivity) {
        return letterViewActivity.getUiState();
    }

    @Override
    public void showLetterAndTabs(final LetterScreenModel letterScreenModel, final LettersFolder lettersFolder) {
        Intrinsics.checkNotNullParameter(letterScreenModel, "letter");
        Intrinsics.checkNotNullParameter(lettersFolder, "letterTab");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The function passed to inTransaction configures the transaction: replace puts a new
        // LetterInfoFragment into the container and removes the fragment that was there, so
        // repeated calls do not stack fragments.
        FragmentTransactionKt.inTransaction(supportFragmentManager, new Function1<FragmentTransaction, FragmentTransaction>() {
            @Override
            public final FragmentTransaction invoke(FragmentTransaction fragmentTransaction) {
                Intrinsics.checkNotNullParameter(fragmentTransaction, "$this$inTransaction");
                FragmentTransaction replace = fragmentTransaction.replace(LetterViewActivity.getBindingOf(LetterViewActivity.this).fragmentContainer.getId(), LetterInfoFragment.Companion.newInstance(letterScreenModel, lettersFolder));
                Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
                return replace;
            }
        });
    }

    @Override
    public void showLetterStatus(boolean z, LetterAction letterAction) {
        Intrinsics.checkNotNullParameter(letterAction, "action");
        // The outcome goes back to the calling screen through setResult: success returns RESULT_OK
        // with the action under RESULT_KEY_LETTER_ACTION, and failure returns RESULT_CANCELED with
        // no data.
        if (z) {
            Intent intent = new Intent();
            intent.putExtra("RESULT_KEY_LETTER_ACTION", letterAction);
            setResult(RESULT_OK, intent);
            return;
        }
        setResult(RESULT_CANCELED);
    }

    @Override
    public void showErrorMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        // The message is shown as the toolbar title and replaces the current title.
        getBinding().toolbar.setTitle(str);
    }

    @Override
    public void showSignatures(List<? extends BottomAction> list) {
        Intrinsics.checkNotNullParameter(list, "actions");
        // copy receives the actions as a persistent list, and storing the result in uiState makes
        // the Compose panel redraw with them.
        setUiState(getUiState().copy(ExtensionsKt.toPersistentList(list)));
        ActivityLetterViewBinding activityLetterViewBinding = getBinding();
        ComposeView composeView = activityLetterViewBinding.bottomActionPanel;
        Intrinsics.checkNotNullExpressionValue(composeView, "bottomActionPanel");
        // The panel is visible only when there is at least one action.
        ViewUtilsKt.setVisibleIf(composeView, !list.isEmpty());
        if (!list.isEmpty()) {
            FragmentContainerView fragmentContainerView = activityLetterViewBinding.fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(fragmentContainerView, "fragmentContainer");
            // getHeight is the panel's last laid-out height. The margin keeps the fragment content
            // clear of the panel. Before the first layout it is zero, so the margin is set again
            // once the panel has been laid out.
            FragmentLayoutKt.setBottomMargin(fragmentContainerView, activityLetterViewBinding.bottomActionPanel.getHeight());
            FragmentLayoutKt.setBottomMarginAfterLayout(fragmentContainerView, composeView);
            return;
        }
        FragmentContainerView fragmentContainerView2 = activityLetterViewBinding.fragmentContainer;
        Intrinsics.checkNotNullExpressionValue(fragmentContainerView2, "fragmentContainer");
        // With no actions the panel is hidden, so the fragment keeps no bottom margin.
        FragmentLayoutKt.setBottomMargin(fragmentContainerView2, 0);
    }

    @Override
    public void showTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "letterId");
        // Starts the edit screen for this letter through editLetterLauncher, so onLetterCreated
        // reloads the letter when that screen returns.
        this.editLetterLauncher.launch(LetterCreateActivity.COMPANION.createEditIntent(ActivityUtils.asContext(this), str));
    }

    @Override
    public void hideProgress() {
        // Shows a confirmation dialog whose title and message come from ResourceIds.
        ConfirmationDialog companion = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION, getString(ResourceIds.deleteConfirmTitle), null, getString(ResourceIds.deleteConfirmMessage), null, false, false, false, 122, null);
        // Confirming calls the presenter's onDeletePressed through DeletePressedReference.
        companion.setOnOkAction(new DeletePressedReference(getPresenter()));
        companion.show(getSupportFragmentManager(), FragmentUtils.tagOf(companion));
    }

    @Override
    public void showProgress() {
        // Opens key selection; its result comes back in onSignKeyResult.
        this.selectSignKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(this));
    }

    @Override
    public void showAttachment(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        // Starts the fingerprint password screen for the chosen key; whatever it returns,
        // onFingerprintResult asks the presenter to reload and show an error.
        this.fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(this, signKeyParam));
    }

    @Override
    public void openFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        FileShareUtils.INSTANCE.share(file, this);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        LettersFolder lettersFolder;
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // On API 33 and up the folder is read with the typed API; older versions read it untyped
        // and check it with instanceof. A missing or wrongly typed extra leaves lettersFolder null
        // and ends in the IllegalStateException below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lettersFolder = intent.getSerializableExtra("EXTRA_KEY_LETTERS_TAB", LettersFolder.class);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("EXTRA_KEY_LETTERS_TAB");
            if (!(serializableExtra instanceof LettersFolder)) {
                serializableExtra = null;
            }
            lettersFolder = (LettersFolder) serializableExtra;
        }
        if (lettersFolder != null) {
            // The letter id extra must hold a decimal number, or Long.parseLong throws
            // NumberFormatException; for example "42" becomes 42L. The page number falls back to
            // -1 when the extra is absent or was stored as null.
            String string = IntentExtras.getString(getIntent(), "LETTER_ID");
            int pageNumber = getIntent().getIntExtra("EXTRA_KEY_PAGE_NUMBER", -1);
            // Builds the letter component from the parsed id, the fixed type "letter", an
            // ActivityModule for this activity, the folder and the page number, then injects this
            // activity.
            appComponent.letterComponent().letterId(Long.parseLong(string)).type("letter").module(new ActivityModule(this)).folder(lettersFolder).pageNumber(pageNumber).build().inject(this);
            return;
        }
        throw new IllegalStateException(("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 " + "EXTRA_KEY_LETTERS_TAB").toString());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // presenter must already be set at this point, or getPresenter throws; attaching the view
        // lets the presenter call the LetterTabView methods of this class.
        getPresenter().attachView(this);
        ActivityLetterViewBinding activityLetterViewBinding = getBinding();
        activityLetterViewBinding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
        // The panel's Compose content is set only once, here; later changes reach it through
        // uiState, not through another setContent call.
        activityLetterViewBinding.bottomActionPanel.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-2139648046, true, new ScreenContent()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching pairs with attachView in onCreate.
        getPresenter().detachView();
    }

    @Override
    public void showMessage3(String str) {
        Intrinsics.checkNotNullParameter(str, "letterId");
        LetterCreateActivity.Companion companion = LetterCreateActivity.COMPANION;
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        // The letter screen is started with startActivity, not a launcher, so no result comes back
        // to this activity; the intent is built with the base context.
        startActivity(companion.createIntent(baseContext, str));
    }

    /**
     * The letter opens on its own screen, the same way showMessage3 opens it.
     */
    @Override
    public void openLetter(String letterId) {
        showMessage3(letterId);
    }

    @Override
    public void showAttachments(List<? extends BottomAction> list) {
        Intrinsics.checkNotNullParameter(list, "actions");
        ActionsBottomSheet actionsBottomSheet = new ActionsBottomSheet();
        actionsBottomSheet.setActions(list);
        // A chosen action reaches the presenter's onActionClick through ActionClickReference, the
        // same method the bottom panel calls.
        actionsBottomSheet.setOnActionClick(new ActionClickReference(getPresenter()));
        actionsBottomSheet.show(getSupportFragmentManager(), FragmentUtils.tagOf(actionsBottomSheet));
    }

    @Override
    public void showInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "letterId");
        LetterCreateActivity.Companion companion = LetterCreateActivity.COMPANION;
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        // Opens the reply form for the letter, again without a result callback.
        startActivity(companion.createReplyIntent(baseContext, str));
    }

    public final LetterPresenter getPresenter() {
        LetterPresenter letterPresenter = this.presenter;
        if (letterPresenter != null) {
            return letterPresenter;
        }
        // This call always throws, so the null return is never reached; injectComponent has to
        // have filled presenter before the first call.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
}
