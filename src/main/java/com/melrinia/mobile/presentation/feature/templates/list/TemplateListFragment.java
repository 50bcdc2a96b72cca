/*
 * Shows the payment template list and acts as the view for TemplatePresenter. injectComponent
 * reads the edit-mode argument and builds the presenter through the DI component. onViewCreated
 * then places a search child fragment, binds the view and wires the toolbar, divider, adapter and
 * pull-to-refresh, and onDestroy detaches the view again. User actions flow from the adapter
 * callbacks and search queries into the presenter, which calls back through the AccountView
 * methods to render items, open dialogs or start the wizard and document screens. Returning from a
 * wizard started through the launcher reloads the list.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.itemsource.CompositeItemSource;
import app.dialog.confirm2.ConfirmationDialog;
import databinding.FragmentTemplateListBinding;
import app.di.AppComponent;
import app.dialogs.DialogFactory;
import app.errors.AppException;
import app.model.enums.PaymentRequest;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;
import app.ui.base.BaseFragment;
import app.ui.alias.AliasInputDialog;
import app.keys.ContentItem;
import paging.PagingLoadUtils;
import app.payments.chooser.PaymentTypeChooserDialog;
import nj.TransferType;
import app.resources.ResourceIds;
import search.SearchFragment;
import templateitems.TemplateItemCallbacks;
import app.payment.accounts.AccountView;
import app.payment.accounts.TemplatePresenter;
import app.util.FragmentUtils;
import app.util.RecyclerViewKt;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class TemplateListFragment extends BaseFragment<FragmentTemplateListBinding> implements AccountView, SearchFragment.SearchListener {
    public static final Companion COMPANION = new Companion(null);
    public static final int gridSpan = 8;
    /**
     * The adapter is built on the first getAdapter call, which happens in onViewCreated. Its
     * factory calls getPresenter, so injection must have set the presenter by then.
     */
    private final Lazy<CompositeItemSource> adapter$delegate;
    /**
     * Holds the last rename dialog opened by showInputDialog. showInfo writes errors into it and
     * showEmptyState dismisses it, and both do nothing while it is null.
     */
    private AliasInputDialog dialog;
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the fragment reaches the created state. It is used only by showAccountSelected.
     */
    private final ActivityResultLauncher<Intent> launcher;
    /**
     * Set by injection in injectComponent and read through getPresenter, which throws while it is
     * still null.
     */
    public TemplatePresenter presenter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final TemplateListFragment newInstance(boolean isEditMode) {
            TemplateListFragment templateListFragment = new TemplateListFragment();
            // The flag travels in the fragment arguments so it survives re-creation, and
            // injectComponent reads it back under the same key.
            templateListFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_IS_IN_EDIT_MODE", Boolean.valueOf(isEditMode))));
            return templateListFragment;
        }
    }

    public TemplateListFragment() {
        // Hands the base class the factory that inflates FragmentTemplateListBinding.
        super(TemplateListBindingInflater.INSTANCE);
        final TemplateListFragment templateListFragment = this;
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onWizardResult(templateListFragment, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.launcher = registerForActivityResult;

        // Builds the list adapter lazily, wiring item actions to the presenter
        final class AdapterFactory extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
            AdapterFactory() {
                super(0);
            }

            /**
             * All three item actions are bound to the presenter instance returned at this moment.
             * A later replacement of the presenter field would not reach the adapter, because the
             * lazy value is built only once.
             */
            @Override
            public final CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                TemplateItemCallbacks callbacks = new TemplateItemCallbacks();
                TemplateListFragment templateListFragment2 = TemplateListFragment.this;
                callbacks.setOnClick(new TemplateClickReference(templateListFragment2.getPresenter()));
                callbacks.setOnRename(new TemplateRenameClickReference(templateListFragment2.getPresenter()));
                callbacks.setOnDelete(new TemplateDeleteClickReference(templateListFragment2.getPresenter()));
                return builder.add(callbacks).build();
            }
        }
        // LazyKt.lazy uses synchronized initialization by default, so the factory runs at most
        // once.
        this.adapter$delegate = LazyKt.lazy(new AdapterFactory());
    }

    private final CompositeItemSource getAdapter() {
        return this.adapter$delegate.getValue();
    }

    private static final void onNavigationClick(TemplateListFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Routes through the activity's back dispatcher so that any registered back callbacks run
        // instead of the activity closing directly.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static final void onRefreshRequested(TemplateListFragment fragment, FragmentTemplateListBinding this_with) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        fragment.getPresenter().reload();
        // The swipe spinner is cleared right after the reload is requested. setRefreshing, called
        // from the presenter, can show the progress again.
        this_with.swipeRefreshLayout.setRefreshing(false);
    }

    private static final void onWizardResult(TemplateListFragment fragment, ActivityResult it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Any result, including a cancelled wizard, triggers a reload, because the result content
        // is never inspected.
        fragment.getPresenter().reload();
    }

    private final void setupChildFragment() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");

        // Places the search field into its container
        final class SearchFragmentTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            SearchFragmentTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction inTransaction) {
                Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
                // Using replace rather than add keeps a single search fragment in the container if
                // this runs again for a new view. The hint text comes from the template search
                // string resource.
                FragmentTransaction replace = inTransaction.replace(TemplateListFragment.bindingOf(TemplateListFragment.this).searchContainer.getId(), SearchFragment.FACTORY.newInstance(TemplateListFragment.this.getString(ResourceIds.template_search_hint)));
                Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
                return replace;
            }
        }
        FragmentTransactionKt.commitNow(childFragmentManager, new SearchFragmentTransaction());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupChildFragment();
        // Paired with detachView in onDestroy().
        getPresenter().bindView(this);
        final FragmentTemplateListBinding binding = getBinding();
        final TemplateListFragment templateListFragment = this;
        // The toolbar back arrow behaves like a system back press.
        binding.toolbar.setNavigationOnClickListener(view2 -> onNavigationClick(templateListFragment, view2));
        RecyclerView recyclerView = binding.rvTemplates;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTemplates");
        RecyclerViewKt.addDivider(recyclerView);
        // This first access triggers the lazy adapter build and so the reads of the presenter.
        binding.rvTemplates.setAdapter(getAdapter());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> onRefreshRequested(templateListFragment, binding));
    }

    public static final FragmentTemplateListBinding bindingOf(TemplateListFragment templateListFragment) {
        return templateListFragment.getBinding();
    }

    @Override
    public void showCardDetails(PaymentRequest eventType, String templateId) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        DocumentViewActivity.Companion companion = DocumentViewActivity.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Opens the document screen with startActivity, so no result is awaited, unlike the wizard
        // launch in showAccountSelected.
        startActivity(DocumentViewActivity.Companion.createIntentDefault$default(companion, templateId, eventType, requireContext, false, 8, null));
    }

    @Override
    public void injectComponent(AppComponent injector) {
        boolean z;
        Intrinsics.checkNotNullParameter(injector, "component");
        // Missing arguments fall back to false, which matches the default in
        // TemplateListActivity.createFragment. The flag goes into the component builder before
        // inject sets the presenter field.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            z = arguments.getBoolean("KEY_IS_IN_EDIT_MODE");
        } else {
            z = false;
        }
        injector.templateListComponent().inEditMode(z).build().inject(this);
    }

    @Override
    public void showAccountDetails(TransferType wizardType, HashMap<String, String> content, boolean confirmIfNotEquals) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(content, "content");
        WizardActivity.Companion companion = WizardActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Started with plain startActivity, so returning from this wizard does not reload the
        // list. Only showAccountSelected goes through the launcher that reloads.
        startActivity(WizardActivity.Companion.createIntentWithContentDefault$default(companion, requireContext, wizardType, content, null, null, confirmIfNotEquals, 24, null));
    }

    @Override
    public void showRetryDialog(String templateName, Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(templateName, "templateName");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        // The template name is formatted into the delete confirmation message, with confirm and
        // cancel labels from resources.
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstanceDefault(ConfirmationDialog.COMPANION, getString(ResourceIds.template_delete_message, templateName), null, getString(ResourceIds.dialog_confirm), getString(ResourceIds.dialog_cancel), false, false, false,
                114, null);
        // Only the OK action is wired to onConfirm.
        dialog.setOnOkAction(onConfirm);
        // This dialog is shown on the activity's fragment manager. The chooser and rename dialogs
        // use this fragment's parent manager instead.
        dialog.show(requireActivity().getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showAccountSelected(TransferType wizardType, String templateId, boolean confirmIfNotEquals) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        ActivityResultLauncher<Intent> activityResultLauncher = this.launcher;
        WizardActivity.Companion companion = WizardActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        activityResultLauncher.launch(WizardActivity.Companion.createNewDocumentIntentDefault$default(companion, requireContext, wizardType, templateId, false, null, null, confirmIfNotEquals, 56, null));
    }

    public final TemplatePresenter getPresenter() {
        TemplatePresenter templatePresenter = this.presenter;
        if (templatePresenter != null) {
            return templatePresenter;
        }
        // throwUninitializedPropertyAccessException always throws, so the null return below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showInfo(AppException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Errors appear only inside a rename dialog created earlier. With no dialog yet, the error
        // is dropped.
        AliasInputDialog aliasInputDialog = this.dialog;
        if (aliasInputDialog != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            aliasInputDialog.showError(error.describe(requireContext));
        }
    }

    @Override
    public void showProgress() {
        requireActivity().finish();
    }

    @Override
    public void showItems(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Replaces the adapter's whole item list with the list from the presenter.
        getAdapter().setItems((List) items);
    }

    @Override
    public void setButtonEnabled(boolean isEnable) {
        RecyclerView recyclerView = getBinding().rvTemplates;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTemplates");
        // The list and the empty-message block get opposite conditions, so one is hidden while the
        // other shows. For example, true keeps the list and hides the message.
        ViewUtilsKt.setInvisibleIf(recyclerView, !isEnable);
        RelativeLayout relativeLayout = getBinding().rlEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlEmptyMessage");
        ViewUtilsKt.setInvisibleIf(relativeLayout, isEnable);
    }

    @Override
    public void onQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Each query goes straight to the presenter, and no debouncing or trimming happens here.
        getPresenter().search(query);
    }

    @Override
    public void setRefreshing(boolean inProgress) {
        getBinding().swipeRefreshLayout.setRefreshing(inProgress);
    }

    @Override
    public void showInputDialog(String templateName, Function1<? super String, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(templateName, "templateName");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String string = getString(ResourceIds.template_edit_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The new dialog replaces any earlier reference before it is shown, so later showInfo and
        // showEmptyState calls target this instance.
        AliasInputDialog aliasInputDialog = DialogFactory.createInputDialogDefault(dialogFactory, string, templateName, getString(ResourceIds.template_name_hint), null, onConfirm, false, false, 255, null, 264, null);
        this.dialog = aliasInputDialog;
        if (aliasInputDialog != null) {
            FragmentManager fragmentManager = getParentFragmentManager();
            AliasInputDialog currentDialog = this.dialog;
            aliasInputDialog.show(fragmentManager, currentDialog != null ? FragmentUtils.tagOf(currentDialog) : null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public void showPagedItems(PagingLoadUtils<ContentItem> pagingLoadUtils) {
        Intrinsics.checkNotNullParameter(pagingLoadUtils, "pagingLoadUtils");
        RecyclerView recyclerView = getBinding().rvTemplates;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTemplates");
        // Paging is driven by the helper attached to the list view, while showItems sets items on
        // the adapter directly.
        pagingLoadUtils.attach(recyclerView);
    }

    @Override
    public void showChoices(List<? extends TransferType> paymentTypes, Function1<? super TransferType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        // Wraps the presenter's handler so the chooser dialog receives a Kotlin function, and the
        // chosen type reaches the presenter unchanged.
        DialogFragment dialog = PaymentTypeChooserDialog.COMPANION.newInstance(paymentTypes, new PaymentTypeChooseCallback(onPaymentChoose));
        dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showEmptyState() {
        AliasInputDialog aliasInputDialog = this.dialog;
        if (aliasInputDialog != null) {
            // Dismissing keeps the reference, so a later showInfo still targets this dismissed
            // dialog until showInputDialog replaces it.
            aliasInputDialog.dismiss();
        }
    }

    @Override
    public void setTitle(int titleRes) {
        getBinding().toolbar.setTitle(titleRes);
    }
}
