/*
 * Shows a credit's payment schedule as a row of chips above a list, acting as the view of a
 * CreditHistoryPresenter. injectComponent reads product id, credit status, currency and accent
 * colour from the arguments that Companion.newInstance writes, and injects the fragment. That must
 * happen before getPresenter or the lazy adapter is used, since both read the presenter.
 * onViewCreated attaches the presenter and wires the list and the chip group. The other overrides
 * are the view callbacks that draw chips, rows, empty state, progress and a detail sheet. Chip
 * checks and row clicks go back to the presenter as selectEntry and renderModel, and onDestroyView
 * clears the adapter before detaching.
 */
package payment.schedule.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AnimIds;
import app.di.AppComponent;
import app.databinding.FragmentCreditPaymentScheduleBinding;
import app.feed.adapter.FeedHeaderItemBinder;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;
import app.model.enums.LoanStatus;
import app.payment.form.ColorResolver;
import app.payment.form.FragmentArgsKt;
import app.payment.form.ViewUtilsKt;
import app.payment.list.PaymentItemAdapter;
import app.ui.base.BaseFragment;
import app.util.FragmentUtils;
import app.util.RecyclerViewKt;
import app.dialog.sheet.CreditInfoBottomSheet;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import credit.history.CreditHistoryPresenter;
import credit.history.CreditHistoryView;
import credit.schedule.CreditPaymentScheduleItem;
import credit.schedule.CreditScheduleEntry;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditPaymentScheduleFragment extends BaseFragment<FragmentCreditPaymentScheduleBinding> implements CreditHistoryView {
    public static final Companion Companion = new Companion(null);

    /**
     * Companion.newInstance as a static method, for Kotlin callers (to Kotlin, Companion here names
     * the nested class rather than the field).
     */
    public static CreditPaymentScheduleFragment newInstance(long productId, LoanStatus creditStatus, String currency, int accentColorRes) {
        return Companion.newInstance(productId, creditStatus, currency, accentColorRes);
    }
    public static final int $stable;
    /**
     * Filled in from outside, for example by PresenterInjector; getPresenter throws while it is
     * still null.
     */
    public CreditHistoryPresenter presenter;
    /**
     * Built on first access and kept; the overdue flag it reads from the presenter is taken once,
     * so later changes to it do not rebuild the adapter.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(() -> {
        return createAdapter(this);
    });

    static {
        $stable = 8;
    }

    public CreditPaymentScheduleFragment() {
        // BindingInflater tells the base fragment how to inflate this screen's binding.
        super(BindingInflater.INSTANCE);
    }

    public final CreditHistoryPresenter getPresenter() {
        CreditHistoryPresenter current = this.presenter;
        if (current == null) {
            // This call always throws UninitializedPropertyAccessException, so the null return
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        } else {
            return current;
        }
    }

    private final CompositeItemSource getAdapter() {
        return (CompositeItemSource) this.adapter$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before the list gets its adapter and layout manager.
        this.getPresenter().attachView(this);
        RecyclerView scheduleList = this.getBinding().rvPaymentSchedule;
        // The first getAdapter call builds the adapter, which needs the presenter to be injected
        // already.
        scheduleList.setAdapter(this.getAdapter());
        scheduleList.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        RecyclerViewKt.addDivider(scheduleList);
        CreditPaymentScheduleFragment fragment = this;
        // Chip checks are routed through onChipsChecked, which forwards a chip id to the presenter
        // as an entry index.
        this.getBinding().chipGroup.setOnCheckedStateChangeListener(
                (group, checkedIds) -> onChipsChecked(fragment, group, checkedIds));
    }

    @Override
    public void showItems(List<CreditScheduleEntry> chips, int selectedIndex, int accentColorRes) {
        Intrinsics.checkNotNullParameter(chips, "chips");
        FragmentCreditPaymentScheduleBinding binding = this.getBinding();
        // Existing chips are removed first, so a repeated call replaces the row instead of
        // appending to it.
        binding.chipGroup.removeAllViews();

        int index = 0;
        for (Object element : chips) {
            int nextIndex = index + 1;
            // The running index only turns negative if the int counter wraps past its maximum, and
            // that case throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            CreditScheduleEntry chipModel = (CreditScheduleEntry) element;
            ViewGroup chipGroup = this.getBinding().chipGroup;
            Chip chip = new Chip(this.requireContext(), null, AnimIds.chipStyle);
            // Each chip's id is its position in the list, so the ids the chip group reports and
            // the selectedIndex below are both list positions.
            chip.setId(index);
            chip.setText(String.valueOf(chipModel.getLabel()));
            Context context = chip.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            chip.setHighlightColor(ColorResolver.resolveColor(context, accentColorRes));
            chipGroup.addView(chip);
            index = nextIndex;
        }

        // Checks the chip whose id equals selectedIndex; with ids 0..n-1, an index of n or more
        // matches no chip.
        binding.chipGroup.check(selectedIndex);
    }

    @Override
    public void showModel(CreditPaymentScheduleItem model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The detail sheet is shown on the parent fragment manager under this fragment's tag.
        CreditInfoBottomSheet.Companion.newInstance(model).show(this.getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached from the list before the view is torn down, and the presenter is
        // detached last.
        this.getBinding().rvPaymentSchedule.setAdapter(null);
        super.onDestroyView();
        this.getPresenter().detachView();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The product id is required first, so a missing id fails here before the credit status is
        // checked.
        long productId = FragmentArgsKt.requireLongArg(this, "EXTRA_KEY_PRODUCT_ID");
        LoanStatus creditStatus;
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // From Android 13 (API 33) the typed getParcelable is used; older versions read an
            // untyped value and drop it unless it is a LoanStatus.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                creditStatus = arguments.getParcelable("EXTRA_KEY_CREDIT_STATUS", LoanStatus.class);
            } else {
                Object parcelable = arguments.getParcelable("EXTRA_KEY_CREDIT_STATUS");
                if (!(parcelable instanceof LoanStatus)) {
                    parcelable = null;
                }

                creditStatus = (LoanStatus) parcelable;
            }

            // Currency and accent colour are read only once a status is present; the built
            // component then injects this fragment.
            if (creditStatus != null) {
                String currency = FragmentArgsKt.requireStringArg(this, "EXTRA_KEY_CURRENCY");
                int accentColorRes = FragmentArgsKt.requireIntArg(this, "EXTRA_KEY_PAGER_ACCENT_COLOR_RES");
                component.creditPaymentScheduleBuilder()
                        .productId(productId)
                        .creditStatus(creditStatus)
                        .currency(currency)
                        .accentColorRes(accentColorRes)
                        .build()
                        .inject(this);
                return;
            }
        }

        // Reached when the arguments are null or the credit status is missing or of another type.
        throw new IllegalStateException(("Не передан обязательный параметр с ключом EXTRA_KEY_CREDIT_STATUS").toString());
    }

    @Override
    public void setEmptyState(boolean empty) {
        RecyclerView scheduleList = this.getBinding().rvPaymentSchedule;
        Intrinsics.checkNotNullExpressionValue(scheduleList, "rvPaymentSchedule");
        ViewUtilsKt.setVisibleIf(scheduleList, !empty);
        ImageView emptyIcon = this.getBinding().ivEmptyList;
        Intrinsics.checkNotNullExpressionValue(emptyIcon, "ivEmptyList");
        ViewUtilsKt.setVisibleIf(emptyIcon, empty);
        TextView emptyText = this.getBinding().tvEmptyList;
        Intrinsics.checkNotNullExpressionValue(emptyText, "tvEmptyList");
        ViewUtilsKt.setVisibleIf(emptyText, empty);
    }

    @Override
    public void showTransactions(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Only an empty list changes visibility here; a non-empty list leaves visibility as
        // setEmptyState last set it, and the items are always handed to the adapter.
        if (items.isEmpty()) {
            RecyclerView scheduleList = this.getBinding().rvPaymentSchedule;
            Intrinsics.checkNotNullExpressionValue(scheduleList, "rvPaymentSchedule");
            ViewUtilsKt.setVisibleIf(scheduleList, false);
            ImageView emptyIcon = this.getBinding().ivEmptyList;
            Intrinsics.checkNotNullExpressionValue(emptyIcon, "ivEmptyList");
            ViewUtilsKt.setVisibleIf(emptyIcon, true);
            TextView emptyText = this.getBinding().tvEmptyList;
            Intrinsics.checkNotNullExpressionValue(emptyText, "tvEmptyList");
            ViewUtilsKt.setVisibleIf(emptyText, true);
        }

        this.getAdapter().setItems((List) items);
    }

    @Override
    public void showProgress(boolean loading) {
        LinearLayout content = this.getBinding().content;
        Intrinsics.checkNotNullExpressionValue(content, "content");
        ViewUtilsKt.setVisibleIf(content, !loading);
        ProgressBar progress = this.getBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        ViewUtilsKt.setVisibleIf(progress, loading);
    }

    /**
     * The header binder is added before the payment adapter, and row clicks are sent to the
     * presenter through ItemClickHandler.
     */
    private static final CompositeItemSource createAdapter(CreditPaymentScheduleFragment fragment) {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder().addSource(new FeedHeaderItemBinder());
        PaymentItemAdapter paymentAdapter = new PaymentItemAdapter(fragment.getPresenter().isOverdue());
        paymentAdapter.setOnItemClick(new ItemClickHandler(fragment));
        return builder.addSource(paymentAdapter).build();
    }

    /**
     * Only the first checked id is used, so checkedIds [2] calls selectEntry(2); an empty list,
     * with no chip checked, calls nothing.
     */
    private static final void onChipsChecked(CreditPaymentScheduleFragment fragment, ChipGroup group, List checkedIds) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(group, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(checkedIds, "checkedIds");
        Integer firstChecked = (Integer) CollectionsKt.firstOrNull(checkedIds);
        if (firstChecked != null) {
            int index = firstChecked;
            fragment.getPresenter().selectEntry(index);
        }

    }

    /**
     * Function reference to the binding's static inflate, called with the fragment's
     * LayoutInflater.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, FragmentCreditPaymentScheduleBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/example/mobile/databinding/FragmentCreditPaymentScheduleBinding;",
                    0);
        }

        public final FragmentCreditPaymentScheduleBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentCreditPaymentScheduleBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }

    static final class ItemClickHandler extends Lambda implements Function1 {
        final CreditPaymentScheduleFragment fragment;

        ItemClickHandler(CreditPaymentScheduleFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        /**
         * Passes the clicked schedule item to the presenter's renderModel.
         */
        public final void handle(CreditPaymentScheduleItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            fragment.getPresenter().renderModel(it);
        }

        @Override
        public Object invoke(Object p1) {
            this.handle((CreditPaymentScheduleItem) p1);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored, and this constructor delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Writes the four arguments under the keys that injectComponent reads back; a null credit
         * status or currency is rejected before the fragment is created.
         */
        public final CreditPaymentScheduleFragment newInstance(
                long productId, LoanStatus creditStatus, String currency, int accentColorRes) {
            Intrinsics.checkNotNullParameter(creditStatus, "creditStatus");
            Intrinsics.checkNotNullParameter(currency, "currency");
            CreditPaymentScheduleFragment fragment = new CreditPaymentScheduleFragment();
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("EXTRA_KEY_PRODUCT_ID", productId),
                    TuplesKt.to("EXTRA_KEY_CREDIT_STATUS", creditStatus),
                    TuplesKt.to("EXTRA_KEY_CURRENCY", currency),
                    TuplesKt.to("EXTRA_KEY_PAGER_ACCENT_COLOR_RES", accentColorRes)));
            return fragment;
        }
    }
}
