/*
 * Shows one tab of the tax calendar task list and acts as the view for JalneVelPresenter, turning
 * its calls into list updates, dialogs, child fragments and activity launches. The tab travels as
 * an ItemStatus ordinal in the arguments that Companion.newInstance writes and injectComponent
 * reads to build the component that injects the presenter. onViewCreated binds the presenter and
 * wires swipe refresh, the not-available notice and the lazily built adapter, whose item callbacks
 * forward to that presenter, and onDestroyView detaches it. Search and period listener calls, and
 * a RESULT_OK return from the related payments screen, go back to the presenter.
 */
package dalvebex;

import android.graphics.Typeface;
import android.text.Spanned;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.enums.PaymentRequest;

import app.tax.model.JalneVelFilterParam;
import app.tax.model.JalneVelPayment;

import jalnevel.JalneVelItem;

import dates.DateRange;

import documentbinding.PeriodFilterFragment;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment.JalneVelRelatedPaymentsActivity;
import com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity;

import app.ui.base.BaseFragment;

import app.jalnevel.ui.ContractView;
import app.jalnevel.ui.JalneVelPresenter;

import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import app.util.FragmentUtils;

import app.dialogs.DialogFactory;

import app.dialog.confirm2.ConfirmationDialog;

import app.payments.chooser.PaymentTypeChooserDialog;

import app.itemsource.CompositeItemSource;

import app.jalnevel.ui2.JalneVelAdapter;

import app.keys.ContentItem;

import databinding.FragmentTaxCalendarTasksListBinding;

import app.resources.ColorIds;
import app.resources.ResourceIds;

import search.SearchFragment;

import status.ItemStatus;

import nj.TransferType;

import java.util.List;

import app.di.AppComponent;

public final class DalveBexFragment extends BaseFragment<FragmentTaxCalendarTasksListBinding> implements ContractView, SearchFragment.SearchListener, PeriodFilterFragment.PeriodSelectionListener {
    public static final Companion Companion = new Companion(null);
    public static final int SPACING = 8;
    /**
     * Public so it can be assigned from outside; every read here goes through getPresenter(),
     * which throws while it is still null.
     */
    public JalneVelPresenter presenter;
    /**
     * Holds the CompositeItemSource that AdapterInitializer builds on first access; as a fragment
     * field it outlives the view, so one adapter serves every view the fragment creates.
     */
    private final Lazy adapter;
    private final ActivityResultLauncher<Intent> relatedPaymentsLauncher;

    
    public DalveBexFragment() {
        super(BindingInflater.INSTANCE);
        final DalveBexFragment fragment = this;
        // Registration happens at construction because AndroidX accepts registerForActivityResult
        // only before the fragment is created; moving it into a later callback such as
        // openRelatedPayments would throw IllegalStateException.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onRelatedPaymentResult(fragment, result)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.relatedPaymentsLauncher = launcher;
        // Only the initializer is stored, so construction needs no presenter; the adapter is built
        // on the first getAdapter() call, which must come after the presenter is set.
        this.adapter = LazyKt.lazy(
                new AdapterInitializer()
        );
    }

    // Gives the local transaction classes access to the binding.
    public static final FragmentTaxCalendarTasksListBinding bindingOf(DalveBexFragment fragment) {
        return fragment.getBinding();
    }

    
    /**
     * Formats text into the link format resource and styles everything after the text and its
     * separator in link colour, bold and underline. Example: text of 5 characters formatted into a
     * 17-character string gives start 6 and end 17, so the last 11 characters are styled. The
     * format must begin with the text followed by one character; if formatted were shorter than
     * text.length() + 1, setSpan would reject the range.
     */
    private Spannable buildHighlightedText(String text) {
        String formatted = getString(ResourceIds.text_with_link_format, text);
        Intrinsics.checkNotNullExpressionValue(formatted, "getString(...)");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(formatted);
        // The highlighted part starts after the given text and one separator character.
        int start = text.length() + 1;
        int length = formatted.length();
        // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, 1 = Typeface.BOLD
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), ColorIds.link_color)), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new UnderlineSpan(), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    
    
    
    
    /**
     * Builds the adapter once, when the Lazy is first read: one JalneVelAdapter whose five
     * callbacks each wrap a presenter method, added as the only source of a CompositeItemSource.
     */
    final class AdapterInitializer extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
        AdapterInitializer() {
            super(0);
        }

        @Override
        public final CompositeItemSource invoke() {
            CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
            JalneVelAdapter tasksAdapter = new JalneVelAdapter();
            // Every callback is given the presenter that getPresenter() returns now, not the
            // fragment, so it keeps that instance even if the presenter field is later reassigned.
            final DalveBexFragment fragment = DalveBexFragment.this;
            tasksAdapter.setOnPayClick(
                    new OnPaymentButtonClick(
                            fragment.getPresenter()
                    )
            );
            tasksAdapter.setOnPenaltyClick(
                    new OnPenaltiesButtonClick(
                            fragment.getPresenter()
                    )
            );
            tasksAdapter.setOnCompleteClick(
                    new OnCompleteButtonClick(
                            fragment.getPresenter()
                    )
            );
            tasksAdapter.setOnRestoreClick(
                    new OnRestoreButtonClick(
                            fragment.getPresenter()
                    )
            );
            // The pair action delivers two TaxPaymentInfo values, which OnItemClick passes to
            // onItemClick in the same order.
            tasksAdapter.setOnPairAction(
                    new OnItemClick(
                            fragment.getPresenter()
                    )
            );
            return builder.addSource(tasksAdapter).build();
        }
    }

    /**
     * Static, so the fragment comes in as a parameter. Any result code other than RESULT_OK,
     * including the cancel result from leaving with back, leaves the calendar as it is; only
     * success calls notifyCalendarChanged.
     */
    private static final void onRelatedPaymentResult(DalveBexFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 = Activity.RESULT_OK
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.getPresenter().notifyCalendarChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Bound here and detached in onDestroyView(); keep the two calls in step.
        getPresenter().bindView(this);
        FragmentTaxCalendarTasksListBinding vb = getBinding();
        SwipeRefreshLayout swipeRefreshLayout = vb.swipeRefresh;
        final JalneVelPresenter presenter = getPresenter();
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.onRefresh());
        vb.rvTasks.setLayoutManager(new LinearLayoutManager(getContext()));
        TextView textView = vb.tvJalneVelNotAvailable;
        String notAvailableText = getString(ResourceIds.tax_calendar_not_available);
        Intrinsics.checkNotNullExpressionValue(notAvailableText, "getString(...)");
        // The notice text passes through buildHighlightedText, so the part the format adds after
        // it is styled as a link.
        textView.setText(buildHighlightedText(notAvailableText));
        TextView tvJalneVelNotAvailable = vb.tvJalneVelNotAvailable;
        Intrinsics.checkNotNullExpressionValue(tvJalneVelNotAvailable, "tvJalneVelNotAvailable");
        // Taps on the notice go through OnUnavailableClick to the presenter's
        // onJalneVelUnavailableClick.
        ViewUtilsKt.setOnClickDebounced(tvJalneVelNotAvailable, new OnUnavailableClick(getPresenter()));
        // If showOptions already ran, the adapter exists with its items; otherwise this call
        // creates it. A recreated view gets the same adapter instance, because the Lazy belongs to
        // the fragment.
        vb.rvTasks.setAdapter(getAdapter());
    }

    
    private CompositeItemSource getAdapter() {
        return (CompositeItemSource) this.adapter.getValue();
    }

    @Override
    public void setInputEnabled(boolean refreshing) {
        ((FragmentTaxCalendarTasksListBinding) getBinding()).swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    public void showLoading() {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, (Class<?>) VelviNexActivity.class);
            Unit unit = Unit.INSTANCE;
            context.startActivity(intent);
        }
    }

    
    /**
     * The presenter is assigned from outside, through DalveBexFragmentAccessor or
     * injection. It must be set before any view callback or the adapter initializer runs.
     */
    public final JalneVelPresenter getPresenter() {
        JalneVelPresenter jalneVelPresenter = this.presenter;
        if (jalneVelPresenter != null) {
            return jalneVelPresenter;
        }
        // This call always throws UninitializedPropertyAccessException, so the return below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void setButtonEnabled(boolean unavailable) {
        FragmentTaxCalendarTasksListBinding binding = (FragmentTaxCalendarTasksListBinding) getBinding();
        RecyclerView rvTasks = binding.rvTasks;
        Intrinsics.checkNotNullExpressionValue(rvTasks, "rvTasks");
        ViewUtilsKt.setInvisibleIf(rvTasks, !unavailable);
        ScrollView svJalneVelNotAvailable = ((FragmentTaxCalendarTasksListBinding) getBinding()).svJalneVelNotAvailable;
        Intrinsics.checkNotNullExpressionValue(svJalneVelNotAvailable, "svJalneVelNotAvailable");
        ViewUtilsKt.setInvisibleIf(svJalneVelNotAvailable, unavailable);
    }

    @Override
    public void setProgressVisible(boolean empty) {
        FragmentTaxCalendarTasksListBinding binding = (FragmentTaxCalendarTasksListBinding) getBinding();
        RecyclerView rvTasks = binding.rvTasks;
        Intrinsics.checkNotNullExpressionValue(rvTasks, "rvTasks");
        ViewUtilsKt.setInvisibleIf(rvTasks, !empty);
        RelativeLayout rlEmptyMessage = ((FragmentTaxCalendarTasksListBinding) getBinding()).rlEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(rlEmptyMessage, "rlEmptyMessage");
        ViewUtilsKt.setInvisibleIf(rlEmptyMessage, empty);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component
        .dalveBexBuilder()
        .tab(ItemStatus.values()[requireArguments().getInt("EXTRA_KEY_TAX_CALENDAR_TAB")])
        .build()
        .inject(this);
    }

    @Override
    public void setTextListener(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String title = getString(ResourceIds.input_dialog_title);
        String message = getString(ResourceIds.input_dialog_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        DialogFactory.createPromptDialog$default(
                dialogFactory,
                title,
                message,
                getString(ResourceIds.input_dialog_button),
                null,
                callback,
                null,
                40,
                null
        ).show(getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public void onQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        getPresenter().onQueryChanged(query);
    }

    @Override
    public void onDatesChanged(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        getPresenter().onDatesChanged(dates);
    }

    @Override
    public void onDestroyView() {
        // Pairs with bindView in onViewCreated, so each created view is bound once and detached
        // once.
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void showConfirmDialog(boolean firstMessage, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ConfirmationDialog.Companion companion = ConfirmationDialog.COMPANION;
        String title = getString(ResourceIds.confirmation_title);
        String message = getString(firstMessage ? ResourceIds.confirmation_message_first : ResourceIds.confirmation_message_second);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstance$default(companion, title, message, getString(ResourceIds.confirmation_button), null, false, false, false, 120, null);
        dialog.setOnOkAction(callback);
        dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public void showMessage(String paymentId, PaymentRequest eventType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        DocumentViewActivity.Companion companion = DocumentViewActivity.companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(DocumentViewActivity.Companion.createIntent$default(companion, paymentId, eventType, context, false, 8, null));
    }

    @Override
    public void showItems(List<? extends TransferType> paymentTypes, Function1<? super TransferType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        DialogFragment dialog = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes, new OnPaymentTypeChoice(onPaymentChoose));
        dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(dialog));
    }

    @Override
    public void showOptions(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        getAdapter().setItems(items);
    }

    @Override
    public void showItem(JalneVelFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        final class ReplaceListFragmentTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            ReplaceListFragmentTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction transaction) {
                Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
                FragmentTransaction replaced = transaction.replace(bindingOf(DalveBexFragment.this).searchContainer.getId(), SearchFragment.Factory.newInstance$default(SearchFragment.FACTORY, null, 1, null));
                Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
                return replaced;
            }
        }
        FragmentTransactionKt.inTransaction(fragmentManager, new ReplaceListFragmentTransaction());
        FragmentManager fragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getChildFragmentManager(...)");
        final class ReplaceFilterFragmentTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            ReplaceFilterFragmentTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction transaction) {
                Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
                // filter is captured from showItem, so each call builds the period filter from its
                // own argument.
                FragmentTransaction replaced = transaction.replace(bindingOf(DalveBexFragment.this).filterContainer.getId(), PeriodFilterFragment.Companion.newInstance(filter));
                Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
                return replaced;
            }
        }
        FragmentTransactionKt.inTransaction(fragmentManager2, new ReplaceFilterFragmentTransaction());
    }

    @Override
    public void openRelatedPayments(JalneVelItem.TaxPaymentInfo paymentDoc, JalneVelItem.TaxPaymentInfo penaltyDoc) {
        Intrinsics.checkNotNullParameter(paymentDoc, "paymentDoc");
        Intrinsics.checkNotNullParameter(penaltyDoc, "penaltyDoc");
        ActivityResultLauncher<Intent> activityResultLauncher = this.relatedPaymentsLauncher;
        JalneVelRelatedPaymentsActivity.Launcher launcher = JalneVelRelatedPaymentsActivity.launcher;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        activityResultLauncher.launch(launcher.createIntent(context, paymentDoc.getDocId(), penaltyDoc.getDocId()));
    }

    @Override
    public void showSelection(String paymentId, TransferType wizardType, boolean flag) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        WizardActivity.Companion companion = WizardActivity.companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        startActivity(WizardActivity.Companion.createEditDocumentIntent$default(companion, activity, wizardType, paymentId, false, null, null, flag, 56, null));
    }

    @Override
    public void showHint(JalneVelPayment jalneVelPayment) {
        Intrinsics.checkNotNullParameter(jalneVelPayment, "jalneVelPayment");
        WizardActivity.Companion companion = WizardActivity.companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        startActivity(WizardActivity.Companion.createIntent$default(companion, activity, jalneVelPayment.getWizardType(), jalneVelPayment.getDocContent(), jalneVelPayment.getExtContent(), null, false, 48, null));
    }

    public static final class Companion {
        /**
         * Ignores its marker; the static Companion field is created through this constructor with
         * null.
         */
        public Companion(DefaultConstructorMarker  defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Stores tab.ordinal() under the key injectComponent reads. Example: a constant with
         * ordinal 2 is saved as 2 and read back as ItemStatus.values()[2], the same constant while
         * the enum order stays the same.
         */
        public final DalveBexFragment newInstance(ItemStatus tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            DalveBexFragment dalveBexFragment = new DalveBexFragment();
            dalveBexFragment.setArguments(
                    BundleKt.bundleOf(
                    TuplesKt.to("EXTRA_KEY_TAX_CALENDAR_TAB", tab.ordinal())
                    )
            );
            return dalveBexFragment;
        }
    }
}
