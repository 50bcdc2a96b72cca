/*
 * Shows one folder of letters as a Compose list and acts as the view half of a presenter pair. The
 * folder comes from the fragment arguments and selects which presenter the injection component
 * builds. The presenter is bound in onViewCreated and detached in onDestroyView; in between it
 * pushes items, loading and visibility into one snapshot state that the composed screen reads.
 * Gestures on the list, search text from a child SearchFragment and date ranges from a child
 * PeriodFilterFragment flow back to the presenter. Presenter commands open the letter viewer,
 * whose result returns through an activity-result launcher, or the letter editor, a confirmation
 * dialog or a file share.
 */
package app.letters.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseFragment;
import app.databinding.FragmentLettersListBinding;
import dates.DateRange;
import app.di.AppComponent;
import app.dialog.confirm2.ConfirmationDialog;
import files.FileShareUtils;
import app.keys.KeyIdHolder;
import app.letter.model2.LetterItemModel;
import app.letters.LettersPresenter;
import app.letters.SettingsView;
import letters.folder.LettersFolder;
import app.letters.model.LetterAction;
import app.mail.LetterFilter;
import app.letters.model.ListState;
import app.payment.form.FragmentTransactionKt;
import app.resources.ResourceIds;
import app.util.FragmentUtils;
import ui.compose.ThemeKt;

import documentbinding.PeriodFilterFragment;
import search.SearchFragment;

import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;
import kotlinx.collections.immutable.ExtensionsKt;

/**
 * Implements the view interface the presenter calls, plus the two listener interfaces through
 * which its child search and period fragments report input.
 */
public final class LettersListFragment extends BaseFragment<FragmentLettersListBinding> implements SettingsView, SearchFragment.SearchListener, PeriodFilterFragment.PeriodSelectionListener {


    public static final Companion Companion = new Companion();
    /**
     * Public so PresenterBinder can assign it; it stays null until injection runs, and
     * getPresenter throws until then.
     */
    public LettersPresenter presenter;
    /**
     * Holds the whole screen state. With structural equality, a write equal to the current value
     * does not trigger recomposition; the composition below reads it, so each real change
     * re-renders the list.
     */
    private final MutableState<ListState> filterState = SnapshotStateKt.mutableStateOf(ListState.Companion.empty(), SnapshotStateKt.structuralEqualityPolicy());

    private ListState getFilterState() {
        return this.filterState.getValue();
    }

    private void setFilterState(ListState listState) {
        this.filterState.setValue(listState);
    }


    /**
     * Registered in a field initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires; showAlert launches it and every
     * result goes to onActivityResult.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onActivityResult(this, result));

        // Passes the action chosen on the letter screen back to the presenter.
        private static void onActivityResult(LettersListFragment fragment, ActivityResult result) {
            // Results other than RESULT_OK, and OK results without data, are dropped silently; an
            // OK result with data must carry a LetterAction or the method throws
            // IllegalStateException.
            Parcelable parcelableExtra;
            if(result.getResultCode()== Activity.RESULT_OK)
                   {
                Intent data = result.getData();
                if(data!=null)

                {
                    // From API 33 the typed getter returns null for a wrong type; older versions
                    // use the untyped getter and discard anything that is not a LetterAction, so
                    // both paths end at null for a mismatch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelableExtra = data.getParcelableExtra("RESULT_KEY_LETTER_ACTION", LetterAction.class);
                    } else {
                        Parcelable parcelableExtra2 = data.getParcelableExtra("RESULT_KEY_LETTER_ACTION");
                        if (!(parcelableExtra2 instanceof LetterAction)) {
                            parcelableExtra2 = null;
                        }
                        parcelableExtra = (LetterAction) parcelableExtra2;
                    }
                    if (parcelableExtra  == null) {
                        throw new IllegalStateException(("Не передан обязательный аргумент " + "RESULT_KEY_LETTER_ACTION").toString());
                    }
                    fragment.getPresenter().handleAction((LetterAction) parcelableExtra);
                }
            }
             }


    @Override
        public void injectComponent(AppComponent component) {
                        // The argument is the enum ordinal written by Companion.newInstance, so
                        // newInstance(tab) with ordinal 2 yields values()[2], the same tab;
                        // requireArguments throws without arguments, a missing key reads as 0 and
                        // picks the first folder, and an ordinal outside the enum throws
                        // ArrayIndexOutOfBoundsException.
                        LettersFolder tab = LettersFolder.values()[requireArguments().getInt("EXTRA_KEY_LETTERS_TAB")];
                       component.lettersListBuilder().tab(tab).build().inject(this);
                    }

    public LettersListFragment() {
        // Hands the base class the function that inflates FragmentLettersListBinding from a
        // LayoutInflater.
        super(Inflater.INSTANCE);
    }

    @Override
    public void showDetails(LetterFilter filter) {
        // Uses the child fragment manager so both panels live inside this fragment; replace swaps
        // out whatever sits in each container, so calling showDetails again does not stack copies.
        // The two panels are committed in separate transactions, the search one first.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransactionKt.inTransaction(fragmentManager, transaction -> transaction.replace(binding().searchContainer.getId(), SearchFragment.Factory.create(SearchFragment.FACTORY, null, 1, null)));
        FragmentManager fragmentManager2 = getChildFragmentManager();
        FragmentTransactionKt.inTransaction(fragmentManager2, transaction -> transaction.replace(binding().filterContainer.getId(), PeriodFilterFragment.Companion.newInstance(filter)));
    }

    @Override
    public void onDatesChanged(DateRange dates) {
        getPresenter().setDateRangeFilter(dates);
    }

    @Override
    public void onQuery(String query) {
        getPresenter().setSearchQuery(query);
    }

    /**
     * Function-reference object around FragmentLettersListBinding.inflate, kept as one shared
     * instance for the constructor.
     */
    static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        Inflater() {
            super(1, FragmentLettersListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentLettersListBinding;", 0);
        }

        public final FragmentLettersListBinding invoke(LayoutInflater inflater) {
            return FragmentLettersListBinding.inflate(inflater);
        }

        @Override
        public Object invoke(Object p0) {
                // The untyped entry point casts its argument, so anything other than a
                // LayoutInflater throws ClassCastException.
                return invoke((LayoutInflater) p0);
        }
    }

    @Override
    public void showItems(List<? extends KeyIdHolder> items) {
        // Only the items change; both flags keep their current values.
        setFilterState(ListState.copy$default(getFilterState(), ExtensionsKt.toPersistentList(items), false, false, 6, null));
    }

    @Override
    public void setLoadingVisible(boolean z) {
        // Mask 5 (binary 101) leaves the first and third fields at their current values, so only
        // the loading flag becomes z; the false passed in the third slot is ignored.
        setFilterState(ListState.copy$default(getFilterState(), (List) null, z, false, 5, (Object) null));
    }

    @Override
    public void setVisible(boolean z) {
        // Mask 3 (binary 011) keeps the items and the loading flag, so only the last flag becomes
        // z; the false passed before it is ignored.
        setFilterState(ListState.copy$default(getFilterState(), (List) null, false, z, 3, (Object) null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding before setContent lets any state the presenter pushes right away land in
        // filterState ahead of the first frame; onDestroyView undoes this, so a recreated view
        // binds again.
        getPresenter().bindView(this);
        binding().composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1976706257, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // Skips this group and keeps the earlier output when the composer allows skipping
                // and the change flags report nothing new.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Tracing calls run only while a Compose trace is recording and do not affect the
                // output.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1976706257, changed, -1, "com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.LettersListFragment.onViewCreated.<anonymous>.<anonymous> (LettersListFragment.kt:84)");
                }
                // Runs the list screen inside CorporateTheme.
                ThemeKt.CorporateTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1622265950, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer2, Integer changed2) {
                        if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1622265950, changed2, -1, "com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.LettersListFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (LettersListFragment.kt:85)");
                        }
                        // Reading the state here subscribes this lambda, so each setFilterState
                        // with a new value recomposes it and passes the new state down.
                        ListState state = getFilterState();
                        // Each presenter callback is created once and then remembered by the composition.
                        composer2.startReplaceableGroup(-422123435);
                        Object scrollToBottom = composer2.rememberedValue();
                        // Empty marks a slot not filled yet, the first time this group is
                        // composed; the lambda then captures the presenter fetched at that moment
                        // and is stored for later passes, so LettersListScreen receives the same
                        // function instance each time.
                        if (scrollToBottom == Composer.Companion.getEmpty()) {
                            LettersPresenter presenter = getPresenter();
                            scrollToBottom = (Function0<Unit>) () -> {
                                presenter.onScrollToBottom();
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(scrollToBottom);
                        }
                        composer2.endReplaceableGroup();
                        // Each start and end pair brackets one remembered slot; keeping the pairs
                        // in this fixed order lets the composer find each callback in its slot on
                        // the next pass.
                        composer2.startReplaceableGroup(-422123353);
                        Object letterClicked = composer2.rememberedValue();
                        if (letterClicked == Composer.Companion.getEmpty()) {
                            LettersPresenter presenter = getPresenter();
                            letterClicked = (Function1<LetterItemModel, Unit>) item -> {
                                presenter.onLetterClicked(item);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(letterClicked);
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(-422123269);
                        Object letterMarkClicked = composer2.rememberedValue();
                        if (letterMarkClicked == Composer.Companion.getEmpty()) {
                            LettersPresenter presenter = getPresenter();
                            letterMarkClicked = (Function1<LetterItemModel, Unit>) item -> {
                                presenter.onLetterMarkClicked(item);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(letterMarkClicked);
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(-422123185);
                        Object letterReplyClicked = composer2.rememberedValue();
                        if (letterReplyClicked == Composer.Companion.getEmpty()) {
                            LettersPresenter presenter = getPresenter();
                            letterReplyClicked = (Function1<LetterItemModel, Unit>) item -> {
                                presenter.onLetterReplyClicked(item);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(letterReplyClicked);
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(-422123101);
                        Object letterCopyClicked = composer2.rememberedValue();
                        if (letterCopyClicked == Composer.Companion.getEmpty()) {
                            LettersPresenter presenter = getPresenter();
                            letterCopyClicked = (Function1<LetterItemModel, Unit>) item -> {
                                presenter.onLetterCopyClicked(item);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(letterCopyClicked);
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(-422123017);
                        Object letterPrintClicked = composer2.rememberedValue();
                        if (letterPrintClicked == Composer.Companion.getEmpty()) {
                            LettersPresenter presenter = getPresenter();
                            letterPrintClicked = (Function1<LetterItemModel, Unit>) item -> {
                                presenter.onLetterPrintClicked(item);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(letterPrintClicked);
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(-422122931);
                        Object letterDeleteClicked = composer2.rememberedValue();
                        if (letterDeleteClicked == Composer.Companion.getEmpty()) {
                            LettersPresenter presenter = getPresenter();
                            letterDeleteClicked = (Function1<LetterItemModel, Unit>) item -> {
                                presenter.onLetterDeleteClicked(item);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(letterDeleteClicked);
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(-422122848);
                        Object refreshSwiped = composer2.rememberedValue();
                        if (refreshSwiped == Composer.Companion.getEmpty()) {
                            LettersPresenter presenter = getPresenter();
                            refreshSwiped = (Function0<Unit>) () -> {
                                presenter.onRefreshSwiped();
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(refreshSwiped);
                        }
                        composer2.endReplaceableGroup();
                        // Passes the state and the eight remembered callbacks; the per-item ones
                        // take the LetterItemModel the user acted on, while scroll-to-bottom and
                        // refresh take no argument.
                        LettersListScreenKt.LettersListScreen(state, (Function0) scrollToBottom, (Function1) letterClicked, (Function1) letterMarkClicked, (Function1) letterReplyClicked, (Function1) letterCopyClicked, (Function1) letterPrintClicked, (Function1) letterDeleteClicked, (Function0) refreshSwiped, composer2, 115043760);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with bindView in onViewCreated, so each view lifetime binds and detaches the
        // presenter once.
        getPresenter().detachView();
    }

    @Override
    public void close() {
        // Finishes the hosting activity, not only this fragment.
        requireActivity().finish();
    }

    @Override
    public void showLoader(Function0<Unit> callBack) {
        // Shows a confirmation dialog built from two string resources, with its other options at
        // their defaults; callBack is attached as the dialog's OK action, and the dialog goes to
        // the parent fragment manager under this fragment's tag.
        ConfirmationDialog newInstance = ConfirmationDialog.Companion.newInstance(ConfirmationDialog.COMPANION, getString(ResourceIds.confirm_dialog_text), null, getString(ResourceIds.confirm_dialog_button), null, false, false, false, 122, null);
        newInstance.setOnOkAction(callBack);
        newInstance.show(getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public void showAlert(String letterId, LettersFolder tabName, int i) {
        // Opens the letter viewer through resultLauncher rather than startActivity, so the action
        // chosen there returns via onActivityResult to presenter.handleAction.
        ActivityResultLauncher<Intent> launcher = resultLauncher;
        LetterViewActivity.IntentFactory intentFactory = LetterViewActivity.Companion;
        Context requireContext = requireContext();
        launcher.launch(intentFactory.createIntent(requireContext, letterId, tabName, i));
    }

    @Override
    public void showFile(File file) {
        // Hands the file to FileShareUtils with this fragment's context; requireContext throws if
        // the fragment is detached.
        FileShareUtils fileShareUtils = FileShareUtils.INSTANCE;
        Context requireContext = requireContext();
        fileShareUtils.shareFile(file, requireContext);
    }

    @Override
    public void showInfoMessage(String replyLetterId) {
        // Starts the letter editor as a reply to replyLetterId; unlike showAlert, no result is
        // expected.
        LetterCreateActivity.Companion companion = LetterCreateActivity.FACTORY;
        Context requireContext = requireContext();
        startActivity(companion.createReplyIntent(requireContext, replyLetterId));
    }

    @Override
    public void showTitle(String replyLetterId) {
        // Same editor as showInfoMessage, but through createIntent rather than the reply intent,
        // with no result expected.
        LetterCreateActivity.Companion companion = LetterCreateActivity.FACTORY;
        Context requireContext = requireContext();
        startActivity(companion.createIntent(requireContext, replyLetterId));
    }

    /**
     * Throws UninitializedPropertyAccessException until PresenterBinder has assigned the field;
     * the null return after it is never reached.
     */
    public final LettersPresenter getPresenter() {
        LettersPresenter letters = this.presenter;
        if (letters != null) {
            return letters;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public final LettersListFragment newInstance(LettersFolder tab) {
            LettersListFragment lettersListFragment = new LettersListFragment();
            // Stores the folder as its ordinal under the key injectComponent reads back; fragment
            // arguments survive recreation, so the restored fragment rebuilds the same folder.
            lettersListFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_LETTERS_TAB", Integer.valueOf(tab.ordinal()))));
            return lettersListFragment;
        }
    }
}
