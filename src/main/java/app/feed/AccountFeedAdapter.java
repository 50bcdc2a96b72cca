/*
 * Renders the CalviRiaProductItem entries of a mixed ContentItem list as rows, claiming only
 * positions that hold that type. On bind it resolves the item's colour once and applies it to
 * several text views, fills title, formatter, subtitle, info and free-balance text, and sets the
 * visibility of the restriction card, info, free balance and both buttons from the item's flags.
 * The restriction card and both buttons get debounced listeners that look up the current callback
 * when tapped, so the setters can run before or after binding.
 */
package app.feed;

import app.databinding.ItemAccountFeedBinding;
import app.keys.ContentItem;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import product.items.CalviRiaProductItem;
import product.items.FeedItemFormatter;
import adapter2.BindingListAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds CalviRiaProductItem rows. The three click callbacks are set from outside and start as
 * no-op handlers, so a tap before any setter is called does nothing.
 */
public final class AccountFeedAdapter extends BindingListAdapter<CalviRiaProductItem, ItemAccountFeedBinding> {
    /**
     * Each callback field is read through its getter when a tap happens, never captured at bind
     * time, so replacing a callback also changes rows that are already bound.
     */
    private Function1<? super CalviRiaProductItem, Unit> onRestrictionClick = NoOpRestrictionHandler.instance;
    private Function1<? super CalviRiaProductItem, Unit> onStatementClick = NoOpStatementHandler.instance;
    private Function1<? super CalviRiaProductItem, Unit> onReplenishClick = NoOpReplenishHandler.instance;

    public AccountFeedAdapter() {
        super(AccountFeedInflater.instance);
    }

    /**
     * The cast narrows the stored contravariant type; the returned function accepts any
     * CalviRiaProductItem, which the stored function also accepts.
     */
    public final Function1<CalviRiaProductItem, Unit> getOnReplenishClick() {
        return (Function1<CalviRiaProductItem, Unit>) onReplenishClick;
    }

    /**
     * A null argument throws before the field changes, so the field is never null.
     */
    public final void setOnReplenishClick(Function1<? super CalviRiaProductItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        onReplenishClick = function1;
    }

    public final Function1<CalviRiaProductItem, Unit> getOnRestrictionClick() {
        return (Function1<CalviRiaProductItem, Unit>) onRestrictionClick;
    }

    /**
     * Same rule as the replenish setter: null throws and the field keeps its old handler.
     */
    public final void setOnRestrictionClick(Function1<? super CalviRiaProductItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        onRestrictionClick = function1;
    }

    public final Function1<CalviRiaProductItem, Unit> getOnStatementClick() {
        return (Function1<CalviRiaProductItem, Unit>) onStatementClick;
    }

    /**
     * Same rule as the other setters: null throws and the field keeps its old handler.
     */
    public final void setOnStatementClick(Function1<? super CalviRiaProductItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        onStatementClick = function1;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof CalviRiaProductItem;
    }

    @Override
    protected void onBindViewWithBinding(View view, final CalviRiaProductItem item, ItemAccountFeedBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The root's context serves strings and colours here, while the formatter below receives
        // the view's own context.
        Context itemContext = binding.getRoot().getContext();
        Intrinsics.checkNotNull(itemContext);
        // Resolved once and reused for the title, info and free-balance colours, so all three
        // always match.
        int color = ColorResolver.resolve(itemContext, item.getColorRes());
        binding.d.d.setText(item.getTitle(itemContext));
        binding.d.d.setTextColor(color);
        binding.d.e.setText(FeedItemFormatter.format(item, view.getContext(), 0, 0, null, 14, null));
        MaterialCardView cvRestriction = binding.d.b;
        Intrinsics.checkNotNullExpressionValue(cvRestriction, "cvRestriction");
        ViewUtilsKt.setVisibleIf(cvRestriction, item.isRestrictionVisible());
        MaterialCardView cvRestriction2 = binding.d.b;
        Intrinsics.checkNotNullExpressionValue(cvRestriction2, "cvRestriction");
        // Captures the item bound here and fetches the restriction callback only when tapped, so a
        // later setOnRestrictionClick still takes effect.
        final class RestrictionClick extends Lambda implements Function0 {
            RestrictionClick() {
                super(0);
            }

            public final void click() {
                getOnRestrictionClick().invoke(item);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickDebounced(cvRestriction2, new RestrictionClick());
        binding.d.c.setText(item.getSubtitle(itemContext));
        binding.d.g.setTextColor(color);
        binding.d.g.setText(item.getInfoText(itemContext));
        TextView tvInfo = binding.d.g;
        Intrinsics.checkNotNullExpressionValue(tvInfo, "tvInfo");
        ViewUtilsKt.setVisibleIf(tvInfo, item.isInfoVisible());
        binding.d.f.setTextColor(color);
        TextView tvFreeBalance = binding.d.f;
        Intrinsics.checkNotNullExpressionValue(tvFreeBalance, "tvFreeBalance");
        ViewUtilsKt.setVisibleIf(tvFreeBalance, item.isFreeBalanceVisible());
        binding.d.f.setText(item.getFreeBalanceText(itemContext));
        MaterialButton materialButton = binding.b;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnReplenish");
        // Like the restriction lambda, it fetches the replenish callback at tap time rather than
        // at bind time.
        final class ReplenishClick extends Lambda implements Function0 {
            ReplenishClick() {
                super(0);
            }

            public final void click() {
                getOnReplenishClick().invoke(item);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickDebounced(materialButton, new ReplenishClick());
        MaterialButton materialButton2 = binding.c;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "btnStatement");
        // Like the other two lambdas, it fetches the statement callback at tap time rather than at
        // bind time.
        final class StatementClick extends Lambda implements Function0 {
            StatementClick() {
                super(0);
            }

            public final void click() {
                getOnStatementClick().invoke(item);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickDebounced(materialButton2, new StatementClick());
        MaterialButton btnReplenish = binding.b;
        Intrinsics.checkNotNullExpressionValue(btnReplenish, "btnReplenish");
        // The two button flags are read separately, so either button, both or neither may be
        // visible.
        ViewUtilsKt.setVisibleIf(btnReplenish, item.isReplenishVisible());
        MaterialButton btnStatement = binding.c;
        Intrinsics.checkNotNullExpressionValue(btnStatement, "btnStatement");
        ViewUtilsKt.setVisibleIf(btnStatement, item.isStatementVisible());
    }
}
