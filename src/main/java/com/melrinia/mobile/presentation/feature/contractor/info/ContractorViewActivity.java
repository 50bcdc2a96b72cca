/*
 * Shows one contractor and acts as the ChangeNameView of ContractorInfoPresenter. The presenter
 * pushes data and modes in through the view methods, and clicks, dialog results and sheet changes
 * go back to it through small callback objects. The contractor id comes from the
 * EXTRA_KEY_CONTRACTOR_ID long extra and reaches the DI component in injectComponent, which sets
 * the presenter. onCreate already reads the presenter, so it must be injected by then or
 * getPresenter throws. onPostCreate attaches the view and onDestroy detaches it. Account and
 * contact edits open through two result launchers, and a RESULT_OK reply from either makes the
 * presenter reload.
 */
package com.melrinia.mobile.presentation.feature.contractor.info;

import app.cardlist.CardListAdapter;
import app.itemsource.CompositeItemSource;
import app.ui.base.BaseActivity;
import app.changename.ChangeNameView;
import app.changename.ContractorInfoPresenter;
import common.AddItemSource;
import ui.menu.MenuItemDelegate;
import h9.ContractorInfoScreenModel;
import databinding.ActivityContractorViewBinding;
import app.databinding.IndicatorBinding;
import app.di.AppComponent;
import app.dialog.confirm2.ConfirmationDialog;
import model.EditAccountParams;
import contractor.events.ContractorEventsFragment;
import app.payment.form.ActivityUtils;
import app.payment.form.BottomSheetKt;
import app.payment.form.ColorResolver;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;
import app.indicator.IndicatorCheckResultScreenModel;
import app.keys.ContentItem;
import app.payments.chooser.PaymentTypeChooserDialog;
import app.resources.ColorIds;
import app.resources.IdRes;
import app.resources.StringIds;
import app.common.MainThreadPoster;
import nj.TransferType;
import app.util.FragmentUtils;
import app.util.StringExtKt;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.ContractorAccountEditActivity;
import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.ContractorContactEditActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ContractorViewActivity extends BaseActivity<ActivityContractorViewBinding> implements ChangeNameView {
    public static final IntentFactory intentFactory = new IntentFactory(null);
    public static final int $stable = 8;

    /**
     * Set by injection. Inside this class it is read only through getPresenter, which throws while
     * the field is still null.
     */
    public ContractorInfoPresenter presenter;

    /**
     * Created in onCreate from layoutBottomSheet. The sheet callbacks throw an
     * uninitialized-property error if they run before that.
     */
    private BottomSheetBehavior<FrameLayout> eventsSheet;
    /**
     * Both adapters stay null until the presenter calls initAccountsAdapter or
     * initContactsAdapter. While one is null, setAccounts or setContacts skips the list update but
     * still toggles the section.
     */
    private CompositeItemSource accountsAdapter;
    private CompositeItemSource contactsAdapter;

    /**
     * The launchers are registered in the constructor because registerForActivityResult must be
     * called before the activity is started.
     */
    private final ActivityResultLauncher<Intent> accountEditLauncher;
    private final ActivityResultLauncher<Intent> contactEditLauncher;

    public ContractorViewActivity() {
        // BindingInflater.INSTANCE tells the base class how to build the binding.
        super(BindingInflater.INSTANCE);

        final ContractorViewActivity activity = this;
        // Account results go to onAccountEditResult and contact results go to onContactEditResult,
        // so the two edit flows refresh differently.
        this.accountEditLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> onAccountEditResult(activity, result));

        final ContractorViewActivity activity1 = this;
        this.contactEditLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> onContactEditResult(activity1, result));
    }

    // Replaces the adapter items and scrolls to the first item that was not in the previous list
    private final void submitItemsAndScroll(CompositeItemSource adapter,
                                            List<? extends ContentItem> items,
                                            RecyclerView recyclerView) {
        // The old list is read before setItems so that it still holds the previous contents.
        // Reading it afterwards would compare the new list with itself.
        List<ContentItem> oldItems = adapter.getItems();
        adapter.setItems((List) items);
        // getItems must not return null, or checkNotNull throws.
        Intrinsics.checkNotNull(oldItems);
        // Scrolls only when a non-empty list grew. Example: old [A, B] and new [A, B, C] pass. An
        // old empty list, which is a first load, or a new list that is the same size or smaller
        // leaves the position alone.
        if (!((Collection) oldItems).isEmpty() && oldItems.size() < items.size()) {
            Iterator iterator = ((Iterable) items).iterator();

            ContentItem item;
            // Looks for the first new item that the old list does not contain, compared by equals.
            // In the example A and B are skipped and C is chosen.
            do {
                if (!iterator.hasNext()) {
                    // Reached only if every new item already appears in the old list, which a
                    // longer list can do only when it repeats items.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }

                item = (ContentItem) iterator.next();
            } while (oldItems.contains(item));

            // indexOf gives the first equal element's position, 2 for C in the example.
            int index = items.indexOf(item);
            // Jumps to the index at once, then a smooth scroll to the same index follows 50 ms
            // later.
            recyclerView.scrollToPosition(index);
            recyclerView.postDelayed(new ScrollToItemRunnable(recyclerView, index), 50L);
        }

    }

    /**
     * Toolbar menu listener set in onCreate. It returns whether the click was consumed.
     */
    private static final boolean onToolbarMenuItem(ContractorViewActivity activity, MenuItem it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNull(it);
        return activity.handleMenuItem(it);
    }

    /**
     * Sends the toolbar's navigation click to the back-press dispatcher instead of finishing
     * directly.
     */
    private static final void onNavigationClick(ContractorViewActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Delete and add go to the presenter and count as handled. Any other id falls back to the base
     * class.
     */
    private final boolean handleMenuItem(MenuItem item) {
        boolean result = false;
        if (item.getItemId() == IdRes.actionDelete) {
            this.getPresenter().onDeleteRequested();
            result = true;
        } else if (item.getItemId() == IdRes.actionAdd) {
            this.getPresenter().onNewContractorClicked();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * An account edit that ends with RESULT_OK passes RESULT_OK on to this screen's own caller and
     * reloads through onRetryClicked. Other result codes change nothing.
     */
    private static final void onAccountEditResult(ContractorViewActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == RESULT_OK) {
            activity.setResult(RESULT_OK);
            activity.getPresenter().onRetryClicked();
        }

    }

    /**
     * A contact edit with RESULT_OK only refreshes through onRefreshClicked. Unlike account edits,
     * it does not set this screen's result.
     */
    private static final void onContactEditResult(ContractorViewActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == RESULT_OK) {
            activity.getPresenter().onRefreshClicked();
        }

    }

    public final ContractorInfoPresenter getPresenter() {
        ContractorInfoPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // throwUninitializedPropertyAccessException always throws, so the return null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showIndicator(IndicatorCheckResultScreenModel result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ActivityContractorViewBinding binding = this.getBinding();
        // A null error is the normal case: the facts container is shown and the error text hidden.
        // A non-null error does the reverse.
        boolean normal = result.getError() == null;
        TextView errorView = binding.tvIndicatorError;
        Intrinsics.checkNotNullExpressionValue(errorView, "tvIndicatorError");
        ViewUtilsKt.setVisibleIf(errorView, !normal);
        TextView errorText = binding.tvIndicatorError;
        String error = result.getErrorText();
        // Null error text is shown as an empty string.
        if (error == null) {
            error = "";
        }

        errorText.setText(error);
        LinearLayout container = binding.indicatorContainer;
        Intrinsics.checkNotNullExpressionValue(container, "indicatorContainer");
        ViewUtilsKt.setVisibleIf(container, normal);
        TextView linkView = binding.tvIndicatorLink;
        // The link is made visible in both cases, unlike the container and the error text.
        linkView.setVisibility(View.VISIBLE);
        linkView.setText(result.getLinkText());
        Intrinsics.checkNotNull(linkView);
        ViewUtilsKt.setOnClickAction(linkView, new IndicatorClickAction(this.getPresenter()));
        IndicatorBinding indicatorBinding = binding.indicatorFacts;
        TextView factView = indicatorBinding.tvAchievements;
        // Each missing counter is shown as 0. For example, a null critical count displays 0.
        String count = result.getAchievementsCount();
        if (count == null) {
            count = "0";
        }

        factView.setText(count);
        factView = indicatorBinding.tvActivityFacts;
        count = result.getActivityFactsCount();
        if (count == null) {
            count = "0";
        }

        factView.setText(count);
        factView = indicatorBinding.tvPayAttentionFacts;
        count = result.getPayAttentionFactsCount();
        if (count == null) {
            count = "0";
        }

        factView.setText(count);
        factView = indicatorBinding.tvCriticalFacts;
        count = result.getCriticalFactsCount();
        if (count == null) {
            count = "0";
        }

        factView.setText(count);
        View root = indicatorBinding.getRoot();
        Intrinsics.checkNotNull(root);
        // The facts root is always made visible. Like the link, it sends taps to
        // onIndicatorClicked, through its own callback object.
        ViewUtilsKt.setVisibleOrInvisible(root, true);
        ViewUtilsKt.setOnClickAction(root, new IndicatorTapAction(this.getPresenter()));
    }

    @Override
    public void changeNameEditMode(boolean enabled, String newName) {
        ActivityContractorViewBinding binding = this.getBinding();
        ImageButton button = binding.ibEditName;
        Intrinsics.checkNotNullExpressionValue(button, "ibEditName");
        // The edit button shows only outside edit mode. Cancel and save show only inside it.
        ViewUtilsKt.setVisibleIf(button, !enabled);
        button = binding.ibCancelName;
        Intrinsics.checkNotNullExpressionValue(button, "ibCancelName");
        ViewUtilsKt.setVisibleIf(button, enabled);
        button = binding.ibSaveName;
        Intrinsics.checkNotNullExpressionValue(button, "ibSaveName");
        ViewUtilsKt.setVisibleIf(button, enabled);
        EditText nameInput = binding.etName;
        // SRC_ATOP tints the field's background with nameUnderline while editing. CLEAR draws
        // nothing, which hides it otherwise.
        nameInput.getBackground().setColorFilter(ColorResolver.getColor(this, ColorIds.nameUnderline),
                enabled ? PorterDuff.Mode.SRC_ATOP : PorterDuff.Mode.CLEAR);
        // A fresh EditText's default key listener makes the field typeable. A null key listener
        // makes it read-only.
        nameInput.setKeyListener(enabled ? new EditText(this.getApplicationContext()).getKeyListener() : null);
        // A null newName keeps the current text. Otherwise the text is replaced and the cursor set
        // after its last character: a 5-character name puts it at 5.
        if (newName != null) {
            nameInput.setText(newName);
            nameInput.setSelection(newName.length());
        }

        // The keyboard follows the mode, so leaving edit mode also dismisses it.
        if (enabled) {
            EditText input = binding.etName;
            Intrinsics.checkNotNullExpressionValue(input, "etName");
            ColorResolver.showKeyboard(this, input);
        } else {
            EditText input = binding.etName;
            Intrinsics.checkNotNullExpressionValue(input, "etName");
            ColorResolver.hideKeyboard(this, input);
        }

    }

    @Override
    public void setContacts(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        CompositeItemSource adapter = this.contactsAdapter;
        // Without an adapter, before initContactsAdapter, the items are dropped but the section
        // visibility below is still updated.
        if (adapter != null) {
            RecyclerView recyclerView = this.getBinding().rvContacts;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvContacts");
            this.submitItemsAndScroll(adapter, items, recyclerView);
        }

        LinearLayout layout = this.getBinding().llContracts;
        Intrinsics.checkNotNullExpressionValue(layout, "llContracts");
        // The section shows only for a non-empty list.
        ViewUtilsKt.setVisibleIf(layout, !((Collection) items).isEmpty());
    }

    @Override
    public void showContractor(ContractorInfoScreenModel contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        // The binding receives the model at once. The delete icon is updated 100 ms later by
        // EditIconUpdater.
        this.getBinding().setContractor(contractor);
        ActivityContractorViewBinding binding = this.getBinding();
        MainThreadPoster.postDelayed(100L, new EditIconUpdater(binding, this, contractor));
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        ContractorEventsFragment.Factory factory = ContractorEventsFragment.Companion;
        // When the manager already holds a fragment under this tag, nothing is replaced, so the
        // existing fragment keeps the contractor id it was created with.
        if (fragmentManager.findFragmentByTag(FragmentUtils.tagOf(factory)) == null) {
            int containerId = binding.fragmentContainer.getId();
            ContractorEventsFragment fragment = factory.newInstance(contractor.getId());
            FragmentManager manager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
            // FragmentReplaceTransaction builds the replace, and inTransactionNow runs it on the
            // support manager.
            FragmentTransactionKt.inTransactionNow(manager, new FragmentReplaceTransaction(containerId, fragment));
        }

    }

    @Override
    public void openContactEdit(long contractorId, long contactId) {
        ActivityResultLauncher<Intent> launcher = this.contactEditLauncher;
        ContractorContactEditActivity.IntentFactory factory = ContractorContactEditActivity.Companion;
        // createIntent takes the contact id second and the contractor id third. openContactAdd
        // passes null there for a new contact.
        launcher.launch(factory.createIntent(this, contactId, contractorId));
    }

    @Override
    public void startWizard(TransferType wizardType,
                            HashMap<String, String> docContent,
                            boolean fromContractorList) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        WizardActivity.Companion companion = WizardActivity.companion;
        // The wizard starts with plain startActivity, not a result launcher, so no outcome from it
        // comes back to this screen.
        Intent intent = WizardActivity.Companion
                .createIntentWithDefaults(companion, ActivityUtils.getActivityContext(this), wizardType, docContent, null, null,
                        fromContractorList, 24, null);
        this.startActivity(intent);
    }

    @Override
    public void showTitle(String title, String subtitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        ActivityContractorViewBinding binding = this.getBinding();
        TextView description = binding.tvToolbarDescription;
        Intrinsics.checkNotNullExpressionValue(description, "tvToolbarDescription");
        // The description is hidden when the subtitle is empty and shown for any subtitle of one
        // or more characters.
        ViewUtilsKt.setVisibleIf(description, subtitle.length() > 0);
        binding.tvToolbarDescription.setText(subtitle);
        binding.tvToolbarTitle.setText(title);
    }

    @Override
    public void setLoading(boolean enabled) {
        LinearLayout content = this.getBinding().layoutContent;
        Intrinsics.checkNotNullExpressionValue(content, "layoutContent");
        // Content and events are toggled opposite to the loading panel. enabled true shows only
        // the loading panel, and false reverses all three.
        ViewUtilsKt.setVisibleOrInvisible(content, !enabled);
        CoordinatorLayout events = this.getBinding().layoutEvents;
        Intrinsics.checkNotNullExpressionValue(events, "layoutEvents");
        ViewUtilsKt.setVisibleOrInvisible(events, !enabled);
        LinearLayout loading = this.getBinding().layoutLoading;
        Intrinsics.checkNotNullExpressionValue(loading, "layoutLoading");
        ViewUtilsKt.setVisibleOrInvisible(loading, enabled);
    }

    @Override
    public void setDeleteMenuVisible(boolean visible) {
        MenuItem item = this.getBinding().toolbar.getMenu().findItem(IdRes.actionDelete);
        // A missing delete item is ignored, so the call then has no effect.
        if (item != null) {
            item.setVisible(visible);
        }

    }

    @Override
    public void openNewAccount(long contractorId) {
        // Built without an account id, unlike openAccountEdit, which passes the item id. Both use
        // accountEditLauncher, so RESULT_OK reaches onAccountEditResult.
        EditAccountParams params = new EditAccountParams(contractorId, null, 2, null);
        ActivityResultLauncher<Intent> launcher = this.accountEditLauncher;
        ContractorAccountEditActivity.IntentFactory factory = ContractorAccountEditActivity.Companion;
        launcher.launch(factory.createIntent(this, params));
    }

    @Override
    public void setNewMenuVisible(boolean visible) {
        MenuItem item = this.getBinding().toolbar.getMenu().findItem(IdRes.actionAdd);
        if (item != null) {
            item.setVisible(visible);
        }

    }

    @Override
    public void setAccounts(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        CompositeItemSource adapter = this.accountsAdapter;
        // Same flow as setContacts: the list update needs initAccountsAdapter first, the section
        // toggle does not.
        if (adapter != null) {
            RecyclerView recyclerView = this.getBinding().rvAccounts;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvAccounts");
            this.submitItemsAndScroll(adapter, items, recyclerView);
        }

        LinearLayout layout = this.getBinding().llAccounts;
        Intrinsics.checkNotNullExpressionValue(layout, "llAccounts");
        ViewUtilsKt.setVisibleIf(layout, !((Collection) items).isEmpty());
    }

    @Override
    public void showDeleteConfirm() {
        ConfirmationDialog.Companion companion = ConfirmationDialog.Companion;
        ConfirmationDialog dialog = ConfirmationDialog.Companion
                .newInstanceDefaults(companion, this.getString(StringIds.deleteContractorQuestion), null,
                        this.getString(StringIds.dialogConfirm), this.getString(StringIds.dialogCancel),
                        false, false, false, 114, null);
        // Only the OK action is set here, and it calls onDeleteConfirmClicked.
        dialog.setOnOkAction(new DeleteConfirmAction(this.getPresenter()));
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void initContactsAdapter(boolean editAccess) {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        MenuItemDelegate menuDelegate = new MenuItemDelegate(editAccess);
        menuDelegate.setOnEdit(new EditContactAction(this.getPresenter()));
        menuDelegate.setOnDelete(new DeleteContactAction(this.getPresenter()));
        Unit unit = Unit.INSTANCE;
        // Joins the contact rows with an add item that calls onContactAddClicked. editAccess goes
        // to MenuItemDelegate, whose edit and delete actions pass the chosen contact to the
        // presenter. Each call builds and installs a new adapter.
        this.contactsAdapter = builder.addSource(menuDelegate).addSource(new AddItemSource(new ContactAddAction(this.getPresenter()))).build();
        this.getBinding().rvContacts.setAdapter(this.contactsAdapter);
    }

    @Override
    public void showPaymentChooser(List<? extends TransferType> paymentTypes,
                                   Function1<? super TransferType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        // The presenter's callback is wrapped so the dialog can call it untyped. The chosen
        // TransferType is passed straight through.
        DialogFragment dialog = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes, new PaymentChooseAdapter(onPaymentChoose));
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void setEditNameVisible(boolean visible) {
        ImageButton button = this.getBinding().ibEditName;
        Intrinsics.checkNotNullExpressionValue(button, "ibEditName");
        ViewUtilsKt.setVisibleIf(button, visible);
    }

    @Override
    public void initAccountsAdapter(boolean payAccess, boolean isPublic) {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        CardListAdapter adapter = new CardListAdapter(payAccess, isPublic);
        adapter.setOnEditClick(new EditAccountAction(this.getPresenter()));
        adapter.setOnPayClick(new PaymentAccountAction(this.getPresenter()));
        Unit unit = Unit.INSTANCE;
        // payAccess and isPublic go to CardListAdapter. Edit and pay taps reach the presenter with
        // the tapped account, and the add item calls onAccountAddClicked. Each call installs a new
        // adapter.
        this.accountsAdapter = builder.addSource(adapter).addSource(new AddItemSource(new AccountAddAction(this.getPresenter()))).build();
        this.getBinding().rvAccounts.setAdapter(this.accountsAdapter);
    }

    @Override
    public void openAccountEdit(long contractorId, long itemId) {
        // The item id is boxed as a Long, so the params name an existing account, unlike
        // openNewAccount.
        EditAccountParams params = new EditAccountParams(contractorId, Long.valueOf(itemId));
        ActivityResultLauncher<Intent> launcher = this.accountEditLauncher;
        ContractorAccountEditActivity.IntentFactory factory = ContractorAccountEditActivity.Companion;
        launcher.launch(factory.createIntent(this, params));
    }

    @Override
    public void showHtmlPage(String html,
                             String inn) {
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(inn, "inn");
        WebViewActivity.WebViewIntentFactory factory = WebViewActivity.factory;
        // The title is formatted from innInfoTitle with inn as its argument. The HTML goes to
        // WebViewActivity unchanged.
        String title = this.getString(StringIds.innInfoTitle, inn);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        Intent intent = factory.createIntent(this, html, title);
        this.startActivity(intent);
    }

    @Override
    public void showErrorDialog(String errorMessage,
                                Function0<Unit> okCallback) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(okCallback, "okCallback");
        ConfirmationDialog.Companion companion = ConfirmationDialog.Companion;
        // The title is left blank and errorMessage is placed into the errorWithMessage format
        // string. okCallback becomes the dialog's OK action.
        String title = StringExtKt.empty(StringCompanionObject.INSTANCE);
        String message = this.getString(StringIds.errorWithMessage, errorMessage);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        ConfirmationDialog dialog = ConfirmationDialog.Companion
                .newInstanceDefaults(companion, title, message, this.getString(StringIds.errorDialogPositive),
                        this.getString(StringIds.errorDialogNegative), false, false, false, 80, null);
        dialog.setOnOkAction(okCallback);
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The key must match the one IntentFactory.createIntent writes. The id is bound into the
        // component before inject sets the presenter.
        long contractorId = ActivityUtils.getLongExtra(this, "EXTRA_KEY_CONTRACTOR_ID");
        component.contractorInfoComponent().contractorId(contractorId).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        final ContractorViewActivity activity = this;
        // Toolbar clicks go through onToolbarMenuItem and handleMenuItem. onOptionsItemSelected
        // handles the same ids when they come through the options-menu path.
        this.getBinding().toolbar.setOnMenuItemClickListener((MenuItem it) -> onToolbarMenuItem(activity, it));
        this.getBinding().toolbar.setNavigationOnClickListener((View it) -> onNavigationClick(activity, it));
        final ActivityContractorViewBinding binding = this.getBinding();
        binding.setContext(ActivityUtils.getActivityContext(this));
        // from throws if layoutBottomSheet does not carry a BottomSheetBehavior in its layout
        // params.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.layoutBottomSheet);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
        // Must be set before any sheet callback below runs, because they read it through
        // getEventsSheet.
        this.eventsSheet = behavior;
        ImageButton button = binding.ibEditName;
        Intrinsics.checkNotNullExpressionValue(button, "ibEditName");
        ViewUtilsKt.setOnClickAction(button, new EditNameAction(this.getPresenter()));
        button = binding.ibSaveName;
        Intrinsics.checkNotNullExpressionValue(button, "ibSaveName");
        // Reads the field when clicked, so the presenter gets the text as typed at that moment,
        // not when the listener was made.
        final class SaveNameAction extends Lambda implements Function0 {
            SaveNameAction() {
                super(0);
            }

            public final void invokeAction() {
                ContractorViewActivity.this.getPresenter().onNameChanged(binding.etName.getText().toString());
            }

            @Override
            public Object invoke() {
                this.invokeAction();
                return Unit.INSTANCE;
            }
        }

        ViewUtilsKt.setOnClickAction(button, new SaveNameAction());
        button = binding.ibCancelName;
        Intrinsics.checkNotNullExpressionValue(button, "ibCancelName");
        ViewUtilsKt.setOnClickAction(button, new CancelNameAction(this.getPresenter()));
        button = binding.ibCancelComment;
        Intrinsics.checkNotNullExpressionValue(button, "ibCancelComment");
        ViewUtilsKt.setOnClickAction(button, new CancelCommentAction(this.getPresenter()));
        button = binding.ibSaveComment;
        Intrinsics.checkNotNullExpressionValue(button, "ibSaveComment");
        // Like the name save, this reads etComment at click time and sends its text to
        // sendComment.
        final class SaveCommentAction extends Lambda implements Function0 {
            SaveCommentAction() {
                super(0);
            }

            public final void invokeAction() {
                ContractorViewActivity.this.getPresenter().sendComment(binding.etComment.getText().toString());
            }

            @Override
            public Object invoke() {
                this.invokeAction();
                return Unit.INSTANCE;
            }
        }

        ViewUtilsKt.setOnClickAction(button, new SaveCommentAction());
        TextView commentView = binding.tvComment;
        Intrinsics.checkNotNullExpressionValue(commentView, "tvComment");
        ViewUtilsKt.setOnClickAction(commentView, new CommentClickAction(this.getPresenter()));
        FrameLayout forwardLayout = binding.layoutSheetForward;
        Intrinsics.checkNotNullExpressionValue(forwardLayout, "layoutSheetForward");
        // Expands the events sheet unless it is already expanded
        final class ForwardSheetAction extends Lambda implements Function0 {
            ForwardSheetAction() {
                super(0);
            }

            public final void invokeAction() {
                BottomSheetBehavior sheet = ContractorViewActivity.getEventsSheet(ContractorViewActivity.this);
                BottomSheetBehavior target = null;
                if (sheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventsSheet");
                    sheet = null;
                }

                // A tap while the sheet is already expanded does nothing.
                if (sheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    BottomSheetBehavior current = ContractorViewActivity.getEventsSheet(ContractorViewActivity.this);
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventsSheet");
                    } else {
                        target = current;
                    }

                    target.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

            }

            @Override
            public Object invoke() {
                this.invokeAction();
                return Unit.INSTANCE;
            }
        }

        ViewUtilsKt.setOnClickAction(forwardLayout, new ForwardSheetAction());
        BottomSheetBehavior<FrameLayout> sheetBehavior = this.eventsSheet;
        if (sheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventsSheet");
            sheetBehavior = null;
        }

        // Keeps the forward strip and the presenter's selected tab in step with the sheet state.
        BottomSheetKt.setOnStateChangedListener(sheetBehavior, new SheetStateListener(binding, this));
        // Both lists scroll horizontally.
        binding.rvAccounts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Collapses the events sheet when it is expanded
        final class CanGoBackCondition extends Lambda<Object> implements Function0<Object> {
            CanGoBackCondition() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BottomSheetBehavior sheet = ContractorViewActivity.getEventsSheet(ContractorViewActivity.this);
                BottomSheetBehavior target = null;
                if (sheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventsSheet");
                    sheet = null;
                }

                Object result;
                // The result differs by case: Unit after collapsing an expanded sheet,
                // Boolean.TRUE in any other state.
                if (sheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    BottomSheetBehavior current = ContractorViewActivity.getEventsSheet(ContractorViewActivity.this);
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventsSheet");
                    } else {
                        target = current;
                    }

                    target.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    result = Unit.INSTANCE;
                } else {
                    result = Boolean.TRUE;
                }

                return result;
            }
        }

        this.setBackPressCondition(new CanGoBackCondition());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with onViewAttached in onPostCreate and runs after super.onDestroy.
        this.getPresenter().detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();
        // Delete and add are consumed as in handleMenuItem. Other ids go to the superclass.
        if (id == IdRes.actionDelete) {
            this.getPresenter().onDeleteRequested();
            return true;
        } else {
            if (id == IdRes.actionAdd) {
                this.getPresenter().onNewContractorClicked();
            } else {
                return super.onOptionsItemSelected(item);
            }

            return true;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate follows onCreate, so every listener set there is in place before the
        // presenter gets the view.
        this.getPresenter().onViewAttached((ChangeNameView) this);
    }

    @Override
    public void showConfirmDialog(Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        ConfirmationDialog.Companion companion = ConfirmationDialog.Companion;
        String title = this.getString(StringIds.confirmQuestion);
        String positive = this.getString(StringIds.dialogConfirm);
        String negative = this.getString(StringIds.dialogCancel);
        ConfirmationDialog dialog = ConfirmationDialog.Companion
                .newInstanceDefaults(companion, title, null, positive, negative, false, false, false, 114, null);
        // The dialog has a title but no message, and onConfirm is its OK action.
        dialog.setOnOkAction(onConfirm);
        dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void setCommentVisible(boolean visible) {
        TextView commentView = this.getBinding().tvComment;
        Intrinsics.checkNotNullExpressionValue(commentView, "tvComment");
        ViewUtilsKt.setVisibleIf(commentView, visible);
    }

    @Override
    public void openContactAdd(long contractorId) {
        ActivityResultLauncher<Intent> launcher = this.contactEditLauncher;
        ContractorContactEditActivity.IntentFactory factory = ContractorContactEditActivity.Companion;
        launcher.launch(factory.createIntent(this, null, contractorId));
    }

    @Override
    public void closeWithResult() {
        // RESULT_OK is set before finish so that the launching screen receives it.
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Shown as a short Snackbar on the window's decor view, not as a Toast.
        Snackbar
                .make(this.getWindow().getDecorView(), message, Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    public void setCommentEditMode(boolean enabled,
                                   String currentComment) {
        Intrinsics.checkNotNullParameter(currentComment, "currentComment");
        ActivityContractorViewBinding binding = this.getBinding();
        TextView commentView = binding.tvComment;
        Intrinsics.checkNotNullExpressionValue(commentView, "tvComment");
        // The comment label is hidden while editing and the edit row shown. Outside edit mode it
        // is the other way round.
        ViewUtilsKt.setVisibleIf(commentView, !enabled);
        LinearLayout editLayout = binding.llCommentEdit;
        Intrinsics.checkNotNullExpressionValue(editLayout, "llCommentEdit");
        ViewUtilsKt.setVisibleOrInvisible(editLayout, enabled);
        // Refilled with currentComment in both modes, with the cursor at its end: a 12-character
        // comment puts it at 12.
        binding.etComment.setText(currentComment);
        EditText commentInput = binding.etComment;
        commentInput.setSelection(commentInput.length());
        if (enabled) {
            EditText input = binding.etComment;
            Intrinsics.checkNotNullExpressionValue(input, "etComment");
            ColorResolver.showKeyboard(this, input);
        } else {
            EditText input = binding.etComment;
            Intrinsics.checkNotNullExpressionValue(input, "etComment");
            ColorResolver.hideKeyboard(this, input);
        }

    }

    /**
     * Static accessor for the local sheet callbacks. It returns null until onCreate sets the
     * sheet.
     */
    public static final BottomSheetBehavior getEventsSheet(ContractorViewActivity activity) {
        return activity.eventsSheet;
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * Writes the contractor id under the key that injectComponent reads back.
         */
        public final Intent createIntent(Context ctx, long contractorId) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, ContractorViewActivity.class);
            intent.putExtra("EXTRA_KEY_CONTRACTOR_ID", contractorId);
            return intent;
        }

        /**
         * Ignores its marker argument. The static intentFactory field is built through this
         * constructor.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
