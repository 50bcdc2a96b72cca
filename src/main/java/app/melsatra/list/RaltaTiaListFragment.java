/*
 * Shows one tab of corporate cards for an account as a refreshable list and acts as the
 * presenter's view. The tab ordinal and the account id travel in the fragment arguments set by
 * Companion.newInstance; injectComponent reads them to build the injection component, which
 * supplies the presenter. onViewCreated attaches the view, sets up the list and pull-to-refresh,
 * and registers a broadcast receiver that asks the presenter to retry; onDestroyView undoes both.
 * The presenter then pushes back items, loading and empty states, card-count results and card
 * openings.
 */
package app.melsatra.list;

import app.payment.form.FragmentArgsKt;
import app.payment.form.ViewUtilsKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.RecyclerViewKt;

import fragment.bridge.FragmentResultKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity;

import app.ui.base.BaseFragment;

import app.databinding.FragmentMelsaTraListBinding;

import obdedex.ObdeDexPresenter;
import obdedex.ObdeDexView;

import app.itemsource.CompositeItemSource;

import cards.CardItemSource;

import extras.ExtraItemSource;

import app.adapter.header.SimpleHeaderAdapter;

import app.keys.ContentItem;

import cardtabs.TabType;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

public final class RaltaTiaListFragment extends BaseFragment<FragmentMelsaTraListBinding> implements ObdeDexView {

  public static final int $stable = 8;
  public static final Companion Companion = new Companion(null);

  @Inject
  public ObdeDexPresenter presenter;
  /**
   * The adapter is built on first access rather than in the constructor, because building it needs
   * the presenter, and the presenter is set only when injection runs.
   */
  private final Lazy<CompositeItemSource> adapter;
  /**
   * The receiver is created once per fragment but is registered and unregistered with each view,
   * so the same object is reused when the view is recreated.
   */
  private final BroadcastReceiver cardChangeReceiver;

  public final ObdeDexPresenter getPresenter() {
    // Throws instead of returning null when the presenter is read before injection.
    ObdeDexPresenter current = this.presenter;
    if (current == null)
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return current;
  }

  public RaltaTiaListFragment() {
    super(RaltaTiaListBindingInflater.INSTANCE);

    this.adapter = LazyKt.lazy(() -> {
      var compositeBuilder = new CompositeItemSource.Builder();
      var cardSource = new CardItemSource();
      // The handler binds the presenter present when the adapter is first built, so a presenter
      // injected later does not reach this handler.
      cardSource.setClickListener(new CardClickHandler(this.getPresenter()));
      return compositeBuilder
        .addSource(cardSource)
        .addSource(new ExtraItemSource())
        .addSource(new SimpleHeaderAdapter())
        .build();
    });

    this.cardChangeReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Any broadcast matching the filter triggers a retry; the intent's contents are ignored.
        getPresenter().onRetry();
      }
    };
  }

  @Override
  public void injectComponent(@NonNull AppComponent component) {
    Intrinsics.checkNotNullParameter(component, "component");
    // Maps the stored ordinal back to a TabType. An out-of-range value throws, and a missing key
    // reads as 0, which is the first tab.
    var tab = TabType.values()[this.requireArguments().getInt("EXTRA_KEY_CORPORATE_CARDS_TAB")];
    var accountId = FragmentArgsKt.requireStringArg(this, "EXTRA_KEY_ACCOUNT_ID");
    component.raltaTiaComponentBuilder()
      .tab(tab)
      .accountId(accountId)
      .build()
      .inject(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The presenter is attached before the list gets its adapter. A showItems call made at this
    // point still works, because getAdapter builds the adapter on demand.
    getPresenter().attachView(this);
    final var rvCards = getBinding().rvCards;
    rvCards.setLayoutManager(new LinearLayoutManager(rvCards.getContext()));
    RecyclerViewKt.addDivider(rvCards);
    rvCards.setAdapter(this.getAdapter());
    final var swipeRefresh = getBinding().swipeRefresh;
    var presenter = this.getPresenter();
    swipeRefresh.setOnRefreshListener(presenter::onRefresh);
    // Registered as not exported to other apps. Each onViewCreated registers the receiver once and
    // the matching onDestroyView unregisters it, so registrations stay paired.
    ContextCompat.registerReceiver(requireContext(), cardChangeReceiver, new IntentFilter("com.melrinia.mobile.ui.CHANGE_CARD_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The receiver is unregistered through the context that is still attached; this step is
    // skipped when getContext returns null.
    var context = this.getContext();
    if (context != null) {
      context.unregisterReceiver(cardChangeReceiver);
    }
    // The presenter is detached last, after the receiver is gone, so broadcasts stop before the
    // presenter loses its view.
    getPresenter().detachView();
  }

  /**
   * Public way to force a reload through the presenter, separate from pull-to-refresh.
   */
  public final void reload() {
    this.getPresenter().onForceReload();
  }

  private CompositeItemSource getAdapter() {
    return this.adapter.getValue();
  }

  @Override
  public void openCard(long cardId, @NonNull String accountId, boolean isVirtual) {
    Intrinsics.checkNotNullParameter(accountId, "accountId");
    ObdeDexTransactionsActivity.Companion companion = ObdeDexTransactionsActivity.Companion;
    // requireContext throws if the fragment is no longer attached when a card is opened.
    Context requireContext = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
    this.startActivity(companion.createIntent(requireContext, cardId, accountId, isVirtual));
  }

  @Override
  public void showTabCards(@NonNull TabType tab, int count, boolean refreshOpposite) {
    // Publishes the tab (as an enum value), its card count and the refresh-opposite flag under
    // REQUEST_KEY_CARD_COUNT_CHANGED, for whichever listener is registered for that key.
    FragmentResultKt.setFragmentResult(this, "REQUEST_KEY_CARD_COUNT_CHANGED", BundleKt.bundleOf(new Pair[]{TuplesKt.to("EXTRA_KEY_TAB", tab), TuplesKt.to("EXTRA_KEY_COUNT", count), TuplesKt.to("EXTRA_KEY_REFRESH_OPPOSITE", refreshOpposite)}));
  }

  @Override
  public void showItems(@NonNull List<? extends ContentItem> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.getAdapter().setItems(items);
  }

  @Override
  public void showEmptyState(boolean isEmpty) {
    var rvCards = this.getBinding().rvCards;
    Intrinsics.checkNotNullExpressionValue(rvCards, "rvCards");
    // The list and the empty message always get opposite arguments, so their visibility stays
    // mirrored.
    ViewUtilsKt.setInvisibleIf(rvCards, !isEmpty);
    var emptyMessage = this.getBinding().rlEmptyMessage;
    Intrinsics.checkNotNullExpressionValue(emptyMessage, "rlEmptyMessage");
    ViewUtilsKt.setInvisibleIf(emptyMessage, isEmpty);
  }

  @Override
  public void showLoading(boolean isLoading) {
    var swipeRefresh = this.getBinding().swipeRefresh;
    swipeRefresh.setRefreshing(isLoading);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * The tab is stored as its ordinal, and injectComponent maps it back through TabType.values().
     * Reordering the enum would therefore change which tab an existing argument bundle refers to.
     */
    public final RaltaTiaListFragment newInstance(@NonNull TabType tab, @NonNull String accountId) {
      Intrinsics.checkNotNullParameter(tab, "tab");
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      var fragment = new RaltaTiaListFragment();
      var args = BundleKt.bundleOf(new Pair[]{TuplesKt.to("EXTRA_KEY_CORPORATE_CARDS_TAB", tab.ordinal()), TuplesKt.to("EXTRA_KEY_ACCOUNT_ID", accountId)});
      fragment.setArguments(args);
      return fragment;
    }
  }

}
