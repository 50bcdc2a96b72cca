/*
 * Shows the event feed of one product, passed as the PRODUCT argument, and acts as the view that
 * OperationsPresenter drives: the presenter calls back into the DocumentRepository and
 * DocumentsFeedView methods to fill the list, open documents, show dialogs and run the sign and
 * confirm flows. Dependencies are injected in injectComponent, and the view model is shared at
 * activity scope. Four result launchers registered at construction route returned results back to
 * the presenter. The list is a LazyLoadingCompositeAdapter built in setVisibilityFlags.
 * notifyItemRangeChanged then attaches a SelectionTracker whose observer drives a contextual
 * action mode, and several methods read feedAdapter directly, so setVisibilityFlags must run
 * before them.
 */
package app.wizard.binding;

import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;
import app.payment.form.ColorResolver;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.feed.adapter.FeedLoadingItemBinder;
import app.feed.adapter.FeedHeaderItemBinder;
import app.feed.adapter.PaymentFeedItemRenderer;
import app.feed.adapter.PaymentFeedDelegate;
import app.feed.adapter.CurrencyAmountFormatter;
import app.feed.adapter.FlaggedAmountFormatter;
import app.feed.adapter.NegativeAmountFormatter;
import app.feed.adapter.NeutralAmountFormatter;
import app.feed.adapter.RubAmountRenderer;
import app.feed.adapter.PaidStatusRenderer;
import app.feed.adapter.PlainAmountRenderer;
import app.feed.adapter.PlusAmountRenderer;
import app.feed.adapter.ZeroAwareAmountRenderer;
import app.feed.adapter.DetailedEventRenderer;
import app.feed.adapter.SignedAmountRenderer;
import app.feed.adapter.ReturnAmountRenderer;
import app.feed.adapter.ReplyAmountRenderer;
import app.feed.adapter.EmptyRenderer;
import app.feed.adapter.CopyAmountRenderer;
import app.feed.adapter.PrintAmountRenderer;
import app.feed.adapter.StatusAmountRenderer;

import app.feed.view.DocumentsFeedView;

import app.model.ConfirmResultModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import documentbinding.PeriodFilterFragment;

import files.FileDownloader;
import money.MoneyFormatter;
import files.FileShareUtils;

import app.util.FragmentUtils;
import app.util.IntentExtras;
import app.util.RecyclerViewKt;
import app.util.StringExtKt;

import products.list.ProductListPresenter;
import app.products.ProductListState;
import product.items.FeedItemFormatter;
import factory.ProductsViewModelFactory;
import products.events.filter.ProductEventFilter;

import app.documents3.OperationsPresenter;
import app.documents3.DocumentRepository;

import letters.folder.LettersFolder;

import app.category.CategoryFragment;

import app.documents.EventCategoryFilter;
import dates.DateRange;

import adapter.feed.LazyLoadingCompositeAdapter;
import adapter.SelectableAdapterDelegate;
import adapter.selection.RecyclerItemKeyProvider;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentProductEventsFeedBinding;
import app.actions.BottomAction;
import feeditems.AccountOperation;

import app.ui.base.BaseFragment;

import app.dialog.confirm2.ConfirmationDialog;

import app.keys.ContentItem;

import app.dialogs.DialogFactory;

import app.dialog.sheet.ActionsBottomSheet;
import app.dialog.sheet.ProgressBottomSheet;

import app.payments.chooser.PaymentTypeChooserDialog;
import nj.TransferType;

import app.returnpayment.ReturnPaymentDialog;

import signkey.SignKeyParam;

import search.SearchFragment;

import app.model.enums.PaymentRequest;

import app.document.model.DocumentTypes;
import app.document.model.OrderStatus;
import app.document.model.EditMode;

import paging.PagingLoadUtils;

import app.results.sheet.ResultsBottomSheet;
import app.results.ResultItem;

import app.di.AppComponent;

import com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditActivity;
import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewActivity;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;
import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.WeldaVoActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.OperationMonitor;
import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProductEventsFeedFragment extends BaseFragment<FragmentProductEventsFeedBinding> implements DocumentRepository, listeners.BottomActionListener, SearchFragment.SearchListener, CategoryFragment.CategoryListener, PeriodFilterFragment.PeriodSelectionListener, DocumentsFeedView {
   public static final ProductEventsFeedFragment.Companion Companion = new ProductEventsFeedFragment.Companion((DefaultConstructorMarker)null);
   public static final int SPAN_COUNT = 8;
   @Inject
   public OperationsPresenter presenter;
   @Inject
   public ProductsViewModelFactory viewModelFactory;
   @Inject
   public RxPermissions rxPermissions;
   /**
    * Set by setRgbColor and kept so that setProgress and clearDocuments reach the same sheet; it
    * is null while no progress sheet is open.
    */
   private ProgressBottomSheet bottomSheet;
   /**
    * Loading dialog from the last showProgressDialog(true); showProgressDialog(false) dismisses
    * the one held here.
    */
   private Dialog dialog;
   /**
    * Non-null while the contextual selection bar is open. setCropRect and the selection observer
    * check it so that a second mode is not started, and onDestroyActionMode resets it.
    */
   private ActionMode actionMode;
   /**
    * Built in notifyItemRangeChanged and null before that, so its readers fall back to an empty
    * selection or do nothing.
    */
   private SelectionTracker<String> selectionTracker;
   /**
    * Lazy ProductListPresenter. It is built on the first getValue with the activity's store and
    * the injected factory, so it must not be read before injection.
    */
   private final Lazy viewModel$delegate;
   private final ActivityResultLauncher<Intent> documentViewLauncher;
   private final ActivityResultLauncher<Intent> confirmLauncher;
   private final ActivityResultLauncher<Intent> signKeyLauncher;
   private final ActivityResultLauncher<Intent> fingerprintLauncher;
   /**
    * Replaced on each setVisibilityFlags and null until then. findDocuments, applySelectionMode,
    * handleSelectParamResult and the selection key provider read it without a null check.
    */
   private LazyLoadingCompositeAdapter feedAdapter;

   public ProductEventsFeedFragment() {
      // BaseFragment builds the view binding through this function.
      super(InflateBindingFunction.INSTANCE);
      // The factory is read only when the view model is first created, because the injected field
      // is still empty during construction.
      final Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
         @Override
         public ViewModelProvider.Factory invoke() {
            return ProductEventsFeedFragment.this.getViewModelFactory();
         }
      };
      // The store comes from the activity through ViewModelStoreProvider, and the extras are the
      // activity's defaults. Any fragment of the same activity that asks for ProductListPresenter
      // this way therefore gets the same instance.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProductListPresenter.class), new ViewModelStoreProvider(this), new ViewModelCreationExtrasProvider(null, this), factoryProducer);
      // The launchers are registered in the constructor because the Activity Result API requires
      // registration before the fragment is created. documentViewLauncher reloads only when the
      // opened screen returns RESULT_OK.
      this.documentViewLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
         @Override
         public void onActivityResult(ActivityResult result) {
            ProductEventsFeedFragment.reloadOnSuccessAction(ProductEventsFeedFragment.this, result);
         }
      });
      this.confirmLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
         @Override
         public void onActivityResult(ActivityResult result) {
            ProductEventsFeedFragment.handleConfirmResult(ProductEventsFeedFragment.this, result);
         }
      });
      this.signKeyLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
         @Override
         public void onActivityResult(ActivityResult result) {
            ProductEventsFeedFragment.handleSelectParamResult(ProductEventsFeedFragment.this, result);
         }
      });
      // Any result from the fingerprint password screen reloads the feed, including a cancel.
      this.fingerprintLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
         @Override
         public void onActivityResult(ActivityResult it) {
            ProductEventsFeedFragment.this.getPresenter().reload();
         }
      });
   }

   // Gives the key provider access to the adapter.
   public static final LazyLoadingCompositeAdapter feedAdapterOf(ProductEventsFeedFragment fragment) {
      // Returns null until setVisibilityFlags has built the adapter.
      return fragment.feedAdapter;
   }

   /**
    * Throws UninitializedPropertyAccessException if called before injectComponent has filled the
    * field; that call always throws, so the return null after it is never reached.
    */
   public final OperationsPresenter getPresenter() {
      OperationsPresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      }
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      return null;
   }

   /**
    * Same guard as getPresenter, applied to the injected factory that the view-model lazy needs.
    */
   public final ProductsViewModelFactory getViewModelFactory() {
      ProductsViewModelFactory factory = this.viewModelFactory;
      if (factory != null) {
         return factory;
      }
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      return null;
   }

   public final RxPermissions getRxPermissions() {
      RxPermissions permissions = this.rxPermissions;
      if (permissions != null) {
         return permissions;
      }
      Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
      return null;
   }

   /**
    * The first call creates the view model through viewModel$delegate, so viewModelFactory must
    * already be injected.
    */
   private final ProductListPresenter getViewModel() {
      return (ProductListPresenter)this.viewModel$delegate.getValue();
   }

   @Override
   public void injectComponent(AppComponent component) {
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         Parcelable parcelable;
         // API 33 and newer use the typed getParcelable. Older releases use the untyped call, and
         // the instanceof check turns a value of the wrong type into null.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelable = arguments.getParcelable("PRODUCT", FeedItemFormatter.class);
         } else {
            Parcelable legacyParcelable = arguments.getParcelable("PRODUCT");
            parcelable = legacyParcelable instanceof FeedItemFormatter ? legacyParcelable : null;
         }

         if (parcelable != null) {
            FeedItemFormatter product = (FeedItemFormatter)parcelable;
            // The view model is passed as a supplier, so it is created only when the component
            // asks for it, not while the component is being built.
            component.productEventsComponentBuilder().product(product).rxPermissions(new RxPermissions(this)).viewModelProvider(new Function0<ProductListPresenter>() {
               @Override
               public ProductListPresenter invoke() {
                  return ProductEventsFeedFragment.this.getViewModel();
               }
            }).build().inject(this);
            return;
         }
      }

      throw new IllegalStateException(new StringBuilder().append("Не передан обязательный параметр с ключом ").append("PRODUCT").toString());
   }

   /**
    * Reloads the feed only for RESULT_OK; a cancel or any other code leaves the list unchanged.
    */
   private static void reloadOnSuccessAction(ProductEventsFeedFragment fragment, ActivityResult result) {
      if (result.getResultCode() == Activity.RESULT_OK) {
         fragment.getPresenter().reload();
      }
   }

   /**
    * Forwards the confirm screen's outcome whether or not it succeeded, as long as the screen
    * returned data; with no data, nothing reaches the presenter. The success flag is simply
    * resultCode == RESULT_OK.
    */
   private static void handleConfirmResult(ProductEventsFeedFragment fragment, ActivityResult result) {
      Intent data = result.getData();
      if (data != null) {
         int sdkInt = Build.VERSION.SDK_INT;
         ArrayList parsedDocumentResults;
         if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            parsedDocumentResults = data.getParcelableArrayListExtra("EXTRA_KEY_CONFIRM_RESULT", ConfirmResultModel.class);
         } else {
            parsedDocumentResults = data.getParcelableArrayListExtra("EXTRA_KEY_CONFIRM_RESULT");
         }
         // A missing result list becomes an empty list, so the presenter never receives null.
         if (parsedDocumentResults == null) {
            parsedDocumentResults = new ArrayList();
         }

         String documentType = IntentExtras.getString(data, "EXTRA_KEY_DOCUMENT_TYPE");
         Map documentsMap = null;
         Serializable serializable;
         if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            serializable = data.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP", HashMap.class);
         } else {
            Serializable legacySerializable = data.getSerializableExtra("EXTRA_KEY_DOCUMENTS_MAP");
            serializable = legacySerializable instanceof HashMap ? legacySerializable : null;
         }
         HashMap receivedMap = (HashMap)serializable;
         if (receivedMap != null) {
            // Removes the entry for the type just confirmed. For example, {payment=[1,2],
            // letter=[7]} with document type payment yields {letter=[7]}. A missing map becomes an
            // empty map.
            documentsMap = MapsKt.minus(receivedMap, documentType);
         }
         Map resultMap = documentsMap == null ? MapsKt.emptyMap() : documentsMap;

         fragment.getPresenter().showConfirmationResult(parsedDocumentResults, documentType, resultMap, result.getResultCode() == Activity.RESULT_OK);
      }
   }

   /**
    * Handles the sign-key screen's result. RESULT_OK with data signs the currently selected events
    * with the chosen key, and RESULT_CANCELED shows a message. RESULT_OK without data, or any
    * other code, does nothing.
    */
   private static void handleSelectParamResult(ProductEventsFeedFragment fragment, ActivityResult result) {
      if (result.getResultCode() == Activity.RESULT_OK) {
         Intent data = result.getData();
         if (data != null) {
            Parcelable parcelable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               parcelable = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
            } else {
               Parcelable legacyParcelable = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
               parcelable = legacyParcelable instanceof SignKeyParam ? legacyParcelable : null;
            }
            // RESULT_OK without the key parameter throws an IllegalStateException that names the
            // extra.
            if (parcelable == null) {
               throw new IllegalStateException(new StringBuilder().append("Не передан обязательный аргумент ").append("EXTRA_KEY_RESULT_SELECT_PARAM").toString());
            }

            SignKeyParam signKeyParam = (SignKeyParam)parcelable;
            SelectionTracker<String> tracker = fragment.selectionTracker;
            Selection<String> selection;
            List<String> selectedIds;
            // If there is no tracker yet, the selection counts as empty and signDocuments receives
            // an empty list.
            if (tracker != null && (selection = tracker.getSelection()) != null) {
               selectedIds = CollectionsKt.toList(selection);
            } else {
               selectedIds = null;
            }
            if (selectedIds == null) {
               selectedIds = CollectionsKt.emptyList();
            }

            // Selected models come from the adapter's items, so they keep feed order and ids no
            // longer in the list are dropped, the same way findDocuments works.
            List<?> items = fragment.feedAdapter.getItems();
            ArrayList<AccountOperation> models = new ArrayList<>();
            for (Object item : items) {
               if (item instanceof AccountOperation) {
                  models.add((AccountOperation)item);
               }
            }

            ArrayList<AccountOperation> selectedModels = new ArrayList<>();
            for (AccountOperation model : models) {
               if (selectedIds.contains(model.id())) {
                  selectedModels.add(model);
               }
            }

            fragment.getPresenter().signDocuments(signKeyParam, selectedModels);
         }
      } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
         fragment.showMessage(R.string.sign_key_not_selected);
      }
   }

   /**
    * Styles the contextual bar by finding AppCompat's action_context_bar in the activity's decor
    * view. The background comes from backgroundColor and the title and subtitle text colours from
    * textColor, each resolved through ColorResolver.getThemeColor. On phones (is_tablet false) it
    * also sets an initial title, which updateActionModeTitle later replaces with the count.
    */
   private final void applyActionBarColors(ActionMode mode, int backgroundColor, int textColor) {
      try {
         if (!this.requireContext().getResources().getBoolean(R.bool.is_tablet)) {
            mode.setTitle(this.getString(R.string.selected_count_title));
         }

         Activity activity = this.getActivity();
         Window window;
         View decorView;
         ActionBarContextView contextBar;
         // If any step of the activity, window and decor view chain is missing, contextBar stays
         // null and every colour step is skipped.
         if (activity != null && (window = activity.getWindow()) != null && (decorView = window.getDecorView()) != null) {
            contextBar = (ActionBarContextView)decorView.findViewById(androidx.appcompat.R.id.action_context_bar);
         } else {
            contextBar = null;
         }

         int background = ColorResolver.getThemeColor(this.requireContext(), backgroundColor);
         if (contextBar != null) {
            contextBar.setBackgroundColor(background);
         }

         if (contextBar != null) {
            TextView titleView = (TextView)contextBar.findViewById(androidx.appcompat.R.id.action_bar_title);
            if (titleView != null) {
               titleView.setTextColor(ColorResolver.getThemeColor(this.requireContext(), textColor));
            }
         }

         if (contextBar != null) {
            TextView subtitleView = (TextView)contextBar.findViewById(androidx.appcompat.R.id.action_bar_subtitle);
            if (subtitleView != null) {
               subtitleView.setTextColor(ColorResolver.getThemeColor(this.requireContext(), textColor));
            }
         }
      } catch (Throwable ignored) {
         // Action bar styling is best effort.
      }
   }

   /**
    * On phones only, sets the action-mode title to the number of selected items. The subtitle
    * shows their total amount only when exactly one non-blank currency appears among them. For
    * example, RUB 100 and RUB 50.5 give a count of 2 and a subtitle built from 150.5 RUB. RUB plus
    * USD, or an empty list, give an empty subtitle.
    */
   private final void updateActionModeTitle(List<AccountOperation> list) {
      if (!this.requireContext().getResources().getBoolean(R.bool.is_tablet)) {
         Collection<String> currencies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
         for (AccountOperation item : list) {
            currencies.add(item.getCurrency());
         }

         Iterable<String> distinctCurrencies = CollectionsKt.distinct(currencies);
         ArrayList<String> selectedCurrencies = new ArrayList<>();
         for (String currency : distinctCurrencies) {
            // Blank currencies are dropped before counting, so a blank currency does not stop a
            // single-currency total.
            if (!StringsKt.isBlank(currency)) {
               selectedCurrencies.add(currency);
            }
         }

         String titleSelectedCurrency;
         if (selectedCurrencies.size() == 1) {
            // The sum covers every item in the list, including any with a blank currency. The
            // label is the first item's currency, or an empty string if that is null.
            BigDecimal total = BigDecimal.valueOf(0L);
            for (AccountOperation item : list) {
               total = total.add(item.getAmount());
            }

            AccountOperation first = CollectionsKt.firstOrNull(list);
            String currency;
            if (first != null) {
               currency = first.getCurrency();
            } else {
               currency = null;
            }

            titleSelectedCurrency = this.getString(R.string.selected_amount_subtitle, MoneyFormatter.formatAmount$default(MoneyFormatter.INSTANCE, this.requireContext(), total, currency == null ? "" : currency, 0, 0, (String)null, 56, (Object)null));
         } else {
            titleSelectedCurrency = StringExtKt.empty(StringCompanionObject.INSTANCE);
         }

         // Both setters are skipped when no action mode is open, for example when startActionMode
         // found no parent activity.
         ActionMode actionModeSelectedItems = this.actionMode;
         if (actionModeSelectedItems != null) {
            actionModeSelectedItems.setTitle(this.getString(R.string.selected_count_title, list.size()));
         }
         actionModeSelectedItems = this.actionMode;
         if (actionModeSelectedItems != null) {
            actionModeSelectedItems.setSubtitle(titleSelectedCurrency);
         }
      }
   }

   /**
    * Every renderer in setVisibilityFlags goes through this method, so they all share one mapping
    * of row actions to presenter calls. Print downloads the document by id and type. Copy goes to
    * onOperationClicked, delete to onDocumentAction and return to cancelOperation. A tap on the
    * row goes to onAdapterItemClick through AdapterItemClickRef.
    */
   private final void bindAdapterCallbacks(PaymentFeedItemRenderer adapter) {
      adapter.setActionListener(new PaymentFeedItemRenderer.FeedItemActionListener() {
         @Override
         public void onPrint(AccountOperation item) {
            ProductEventsFeedFragment.this.getPresenter().downloadDocumentByType(item.getId(), item.getType());
         }

         @Override
         public void onReply(AccountOperation item) {
            ProductEventsFeedFragment.this.getPresenter().onReplyClick(item);
         }

         @Override
         public void onCopy(AccountOperation item) {
            ProductEventsFeedFragment.this.getPresenter().onOperationClicked(item);
         }

         @Override
         public void onDelete(AccountOperation item) {
            ProductEventsFeedFragment.this.getPresenter().onDocumentAction(item);
         }

         @Override
         public void onReturn(AccountOperation item) {
            ProductEventsFeedFragment.this.getPresenter().cancelOperation(item);
         }
      });
      adapter.setItemClickListener(new AdapterItemClickRef(this.getPresenter()));
   }

   /**
    * Attaches this fragment to the presenter once the view exists; onDestroyView makes the
    * matching detachView call.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.getPresenter().attachView(this);
      this.getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public void onRefresh() {
            // The pull spinner is hidden right away. Any later loading indicator comes from the
            // presenter through setLoading.
            ProductEventsFeedFragment.this.getPresenter().reload();
            ProductEventsFeedFragment.this.getBinding().swipeRefresh.setRefreshing(false);
         }
      });
   }

   public void setRefreshingState(boolean state) {
      this.getBinding().swipeRefresh.setRefreshing(state);
   }

   /**
    * true means the feed is empty: it shows the empty-state image and text and hides the list.
    * false shows only the list.
    */
   @Override
   public void setEditable(boolean isEmpty) {
      ViewUtilsKt.setVisible(this.getBinding().rvEvents, !isEmpty);
      ViewUtilsKt.setVisible(this.getBinding().ivEmptyList, isEmpty);
      ViewUtilsKt.setVisible(this.getBinding().tvEmptyList, isEmpty);
   }

   /**
    * Opens the contextual bar on the parent AppCompat activity and switches the rows into
    * selection mode. With no parent activity, actionMode stays null but the rows are still made
    * selectable, so the next selection change tries to open the bar again.
    */
   private final void startActionMode(final SelectionTracker<String> tracker, final int backgroundColor, final int textColor) {
      AppCompatActivity activity = this.getParentActivity();
      this.actionMode = activity != null ? activity.startSupportActionMode(new ActionMode.Callback() {
         @Override
         public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            ProductEventsFeedFragment.this.applyActionBarColors(mode, backgroundColor, textColor);
            ProductEventsFeedFragment.this.getPresenter().onActionModeStarted();
            return true;
         }

         // Runs when the bar closes, whether the user closes it or finish() is called. The
         // selection is cleared while actionMode is still set, so if clearing reaches the tracker
         // observer, the observer does not open a new mode. Only after that is the field cleared
         // and selection mode switched off.
         @Override
         public void onDestroyActionMode(ActionMode mode) {
            ProductEventsFeedFragment.this.getPresenter().onActionModeFinished();
            tracker.clearSelection();
            ActionMode current = ProductEventsFeedFragment.this.actionMode;
            if (current != null) {
               current.finish();
            }

            ProductEventsFeedFragment.this.actionMode = null;
            ProductEventsFeedFragment.this.applySelectionMode(false);
         }

         // No menu items are added to this mode, so both callbacks only report true.
         @Override
         public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return true;
         }

         @Override
         public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return true;
         }
      }) : null;
      this.applySelectionMode(true);
   }

   /**
    * Switches every SelectableAdapterDelegate of the current adapter into or out of selection mode
    * and disables pull-to-refresh while selecting. It rebinds only the visible rows, so they
    * redraw in the new mode without a full refresh.
    */
   private final void applySelectionMode(boolean enabled) {
      this.getBinding().swipeRefresh.setEnabled(!enabled);
      LazyLoadingCompositeAdapter adapter = this.feedAdapter;
      Iterable<?> delegates = adapter.getDelegates();
      ArrayList<SelectableAdapterDelegate> selectableDelegates = new ArrayList<>();
      for (Object delegate : delegates) {
         if (delegate instanceof SelectableAdapterDelegate) {
            selectableDelegates.add((SelectableAdapterDelegate)delegate);
         }
      }

      for (SelectableAdapterDelegate delegate : selectableDelegates) {
         delegate.setSelectable(enabled);
      }

      RecyclerView.LayoutManager layoutManager = this.getBinding().rvEvents.getLayoutManager();
      LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager)layoutManager : null;
      Integer startPosition;
      if (linearLayoutManager != null) {
         startPosition = linearLayoutManager.findFirstVisibleItemPosition();
      } else {
         startPosition = null;
      }

      Integer endPosition;
      if (linearLayoutManager != null) {
         // The end is exclusive. For example, first visible 3 and last visible 9 give an end of
         // 10, so 7 rows are rebound starting at 3.
         endPosition = linearLayoutManager.findLastVisibleItemPosition() + 1;
      } else {
         endPosition = null;
      }

      // An empty list reports position -1, and a layout manager that is not linear gives nulls; in
      // either case nothing is rebound.
      if (startPosition != null && endPosition != null && startPosition >= 0) {
         this.feedAdapter.notifyItemRangeChanged(startPosition, endPosition - startPosition);
      }
   }

   @Override
   public void onCategorySelected(Parcelable category) {
      // Only EventCategoryFilter values are applied; any other Parcelable is ignored.
      if (category instanceof EventCategoryFilter) {
         this.getPresenter().setCategory((EventCategoryFilter)category);
      }
   }

   /**
    * Fills the filter panel's three child containers. Search gets a default SearchFragment,
    * category starts from the default filter's category, and period is built from the given
    * filter. Each replace runs in its own transaction on the child fragment manager, so calling
    * this again swaps in new fragments.
    */
   @Override
   public void showAttachment(final ProductEventFilter filter) {
      FragmentManager searchManager = this.getChildFragmentManager();
      FragmentTransactionKt.inTransaction(searchManager, new Function1<FragmentTransaction, FragmentTransaction>() {
         @Override
         public FragmentTransaction invoke(FragmentTransaction transaction) {
            return transaction.replace(ProductEventsFeedFragment.this.getBinding().docsFilter.searchContainer.getId(), SearchFragment.Companion.newInstance$default(SearchFragment.Companion, null, 1, null));
         }
      });
      FragmentManager categoryManager = this.getChildFragmentManager();
      FragmentTransactionKt.inTransaction(categoryManager, new Function1<FragmentTransaction, FragmentTransaction>() {
         @Override
         public FragmentTransaction invoke(FragmentTransaction transaction) {
            return transaction.replace(ProductEventsFeedFragment.this.getBinding().docsFilter.categoryContainer.getId(), CategoryFragment.Companion.newInstance(new EventCategoryFilter(ProductEventFilter.Companion.getDefault().getCategory())));
         }
      });
      FragmentManager periodManager = this.getChildFragmentManager();
      FragmentTransactionKt.inTransaction(periodManager, new Function1<FragmentTransaction, FragmentTransaction>() {
         @Override
         public FragmentTransaction invoke(FragmentTransaction transaction) {
            return transaction.replace(ProductEventsFeedFragment.this.getBinding().docsFilter.periodContainer.getId(), PeriodFilterFragment.Companion.newInstance(filter));
         }
      });
   }

   /**
    * Lists the per-document results in a bottom sheet. The close callback is attached only when
    * one is given.
    */
   @Override
   public void showBottomActionResultDialog(List<ResultItem> errors, String titleString, Integer loading, Function0<Unit> callback) {
      ResultsBottomSheet resultsBottomSheet = new ResultsBottomSheet(titleString, loading);
      if (callback != null) {
         resultsBottomSheet.setOnCloseAction(callback);
      }

      resultsBottomSheet.setItems(errors);
      resultsBottomSheet.show(this.getChildFragmentManager(), FragmentUtils.tagOf(this));
   }

   /**
    * Opens the sign-key selection screen. Its result returns through signKeyLauncher to
    * handleSelectParamResult, which signs the selected events.
    */
   @Override
   public void showLoadingState() {
      this.signKeyLauncher.launch(SelectSignKeyActivity.Companion.createIntent(this.requireContext()));
   }

   @Override
   public void openReplyLetter(String replyLetterId) {
      this.startActivity(LetterCreateActivity.Companion.createReplyIntent(this.requireContext(), replyLetterId));
   }

   @Override
   public void shareDocument(Uri uri) {
      FileShareUtils.INSTANCE.openUri(this.requireContext(), uri);
   }

   @Override
   public void openFile(File file) {
      FileShareUtils.INSTANCE.openFile(file, this.requireContext());
   }

   /**
    * Finishing the open action mode first lets onDestroyActionMode clear the selection and update
    * the binding while the view still exists. The presenter is detached after that.
    */
   @Override
   public void onDestroyView() {
      ActionMode mode = this.actionMode;
      if (mode != null) {
         mode.finish();
      }

      super.onDestroyView();
      this.getPresenter().detachView();
   }

   /**
    * Requests both storage permissions through RxPermissions. The observable emits true only when
    * both are granted.
    */
   @Override
   public Observable<Boolean> observeLoading() {
      return this.getRxPermissions().request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
   }

   @Override
   public Uri createDocumentUri(List<? extends Pair<String, ? extends InputStream>> filesData) {
      return FileDownloader.INSTANCE.saveFiles(this.requireContext(), filesData);
   }

   /**
    * DialogFactory picks a dialog by document type; for a type it returns null for, nothing is
    * shown.
    */
   @Override
   public void addDocument(String documentId, String btnText, PaymentRequest type, Date documentDate) {
      DialogFragment dialog = DialogFactory.INSTANCE.buildItemForType(documentId, btnText, type, documentDate);
      if (dialog != null) {
         dialog.show(this.getParentFragmentManager(), FragmentUtils.tagOf(dialog));
      }
   }

   /**
    * Opens the progress sheet and keeps it so later setProgress calls update it and clearDocuments
    * closes it. If the factory returns null, progress updates do nothing.
    */
   @Override
   public void setRgbColor(int documentXml, int color, int textColor) {
      ProgressBottomSheet.Companion companion = ProgressBottomSheet.Companion;
      ProgressBottomSheet sheet = companion.newInstance(documentXml, color, textColor);
      this.bottomSheet = sheet;
      if (sheet != null) {
         sheet.show(this.getParentFragmentManager(), FragmentUtils.tagOf(companion));
      }
   }

   @Override
   public void setProgress(int progress) {
      ProgressBottomSheet sheet = this.bottomSheet;
      if (sheet != null) {
         sheet.setProgress(progress);
      }
   }

   /**
    * Closing the sheet also drops the reference, so setProgress does nothing until a new sheet
    * opens.
    */
   @Override
   public void clearDocuments() {
      ProgressBottomSheet sheet = this.bottomSheet;
      if (sheet != null) {
         sheet.dismiss();
      }

      this.bottomSheet = null;
   }

   /**
    * Reached from ActionsBottomSheet through BottomActionRef. It resolves the selected keys to the
    * feed's AccountOperation models and hands them to the presenter with the action; with no
    * tracker, the list is empty.
    */
   @Override
   public void onBottomActionClick(BottomAction actionType) {
      SelectionTracker<String> tracker = this.selectionTracker;
      Selection<String> selection;
      List<String> selectedIds;
      if (tracker != null && (selection = tracker.getSelection()) != null) {
         selectedIds = CollectionsKt.toList(selection);
      } else {
         selectedIds = null;
      }

      List<String> ids = selectedIds == null ? CollectionsKt.<String>emptyList() : selectedIds;
      this.getPresenter().onBottomActionSelected(actionType, this.findDocuments(ids));
   }

   /**
    * Filters the adapter's items to AccountOperation rows whose id() is in docIds, keeping feed
    * order. Ids absent from the list are dropped, and a repeated id does not repeat a row. Each
    * row scans docIds, so the cost is the number of items times the number of ids.
    */
   @Override
   public List<AccountOperation> findDocuments(List<String> docIds) {
      List<?> items = this.feedAdapter.getItems();
      ArrayList<AccountOperation> models = new ArrayList<>();
      for (Object item : items) {
         if (item instanceof AccountOperation) {
            models.add((AccountOperation)item);
         }
      }

      ArrayList<AccountOperation> found = new ArrayList<>();
      for (AccountOperation model : models) {
         if (docIds.contains(model.id())) {
            found.add(model);
         }
      }

      return found;
   }

   @Override
   public void onQuery(String query) {
      this.getPresenter().setSearchQuery(query);
   }

   @Override
   public void onDatesChanged(DateRange dates) {
      this.getPresenter().setDateRange(dates);
   }

   /**
    * Shows a confirmation with the given header and a confirm button; confirmCallBack runs only
    * when the user presses OK.
    */
   @Override
   public void confirmAction(String header, Function0<Unit> confirmCallBack) {
      ConfirmationDialog confirmationDialog = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.Companion, header, (String)null, this.getString(R.string.confirm_button), (String)null, false, false, false, 122, (Object)null);
      confirmationDialog.setOnOkAction(confirmCallBack);
      confirmationDialog.show(this.getParentFragmentManager(), FragmentUtils.tagOf(confirmationDialog));
   }

   /**
    * The return dialog recalls one document: it opens for a single selected document.
    */
   @Override
   public void showRecallDialog() {
      SelectionTracker<String> tracker = this.selectionTracker;
      if (tracker != null && tracker.getSelection().size() == 1) {
         // The single selected key is the event id from SelectionKeyProvider. It is passed to
         // setTitle, which opens ReturnPaymentDialog for that document.
         this.setTitle(tracker.getSelection().iterator().next());
      }
   }

   @Override
   public void setTitle(String docId) {
      DialogFragment dialog = ReturnPaymentDialog.Companion.newInstance(docId);
      dialog.show(this.getParentFragmentManager(), FragmentUtils.tagOf(dialog));
   }

   @Override
   public void showDialog(SignKeyParam signKeyParam) {
      this.fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(this.requireActivity(), signKeyParam));
   }

   /**
    * Replaces the adapter's rows. SelectionKeyProvider and findDocuments read this same list, so
    * selection keys resolve against the newest items.
    */
   @Override
   public void addAttachments(List<? extends ContentItem> items) {
      this.feedAdapter.setItems(items);
   }

   /**
    * Marks the given ids as selected. The selection predicate still refuses NON_EVENT and any
    * change while a gesture runs, and nothing happens before the tracker exists.
    */
   @Override
   public void deleteDocuments(List<String> ids) {
      SelectionTracker<String> tracker = this.selectionTracker;
      if (tracker != null) {
         tracker.setItemsSelected(ids, true);
      }
   }

   /**
    * Offers the given actions in a bottom sheet. A tap goes through BottomActionRef to
    * onBottomActionClick, which applies the action to the current selection.
    */
   @Override
   public void setLoadingFlags(List<? extends BottomAction> dataFlags) {
      ActionsBottomSheet actionsBottomSheet = new ActionsBottomSheet();
      actionsBottomSheet.setOnActionClick(new BottomActionRef(this));
      actionsBottomSheet.setItems(dataFlags);
      actionsBottomSheet.show(this.getChildFragmentManager(), FragmentUtils.tagOf(this));
   }

   /**
    * Asks for confirmation, with confirm and cancel buttons, before onActionConfirmed runs for
    * this one item; cancel does nothing. This dialog uses the activity's fragment manager, while
    * the other dialogs here use the parent one.
    */
   @Override
   public void onDocumentSelected(final AccountOperation item) {
      ConfirmationDialog confirmationDialog = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.Companion, this.getString(R.string.event_action_confirm_title), (String)null, this.getString(R.string.confirm_button), this.getString(R.string.cancel_button), false, false, false, 114, (Object)null);
      confirmationDialog.setOnOkAction(new Function0<Unit>() {
         @Override
         public Unit invoke() {
            ProductEventsFeedFragment.this.getPresenter().onActionConfirmed(item);
            return Unit.INSTANCE;
         }
      });
      confirmationDialog.show(this.requireActivity().getSupportFragmentManager(), FragmentUtils.tagOf(confirmationDialog));
   }

   /**
    * Builds a new composite adapter from the feed delegates, passes the three flags to the
    * renderers that take them, wires each renderer to the presenter and installs the adapter on
    * the list. It must run before notifyItemRangeChanged, which gives the selection tracker only
    * to the delegates of the adapter current at that time.
    */
   @Override
   public void setVisibilityFlags(boolean fornication, boolean foundationLevel, boolean outLine) {
      LazyLoadingCompositeAdapter.Builder builder = new LazyLoadingCompositeAdapter.Builder();
      RubAmountRenderer rubAmountRenderer = new RubAmountRenderer(fornication, foundationLevel, outLine);
      this.bindAdapterCallbacks(rubAmountRenderer);
      LazyLoadingCompositeAdapter.Builder chain = builder.addSource(rubAmountRenderer);
      CurrencyAmountFormatter currencyAmountFormatter = new CurrencyAmountFormatter(fornication, foundationLevel, outLine);
      this.bindAdapterCallbacks(currencyAmountFormatter);
      chain = chain.addSource(currencyAmountFormatter);
      SignedAmountRenderer signedAmountRenderer = new SignedAmountRenderer(foundationLevel);
      this.bindAdapterCallbacks(signedAmountRenderer);
      chain = chain.addSource(signedAmountRenderer);
      ReturnAmountRenderer returnAmountRenderer = new ReturnAmountRenderer(foundationLevel);
      this.bindAdapterCallbacks(returnAmountRenderer);
      chain = chain.addSource(returnAmountRenderer);
      ReplyAmountRenderer replyAmountRenderer = new ReplyAmountRenderer(foundationLevel);
      this.bindAdapterCallbacks(replyAmountRenderer);
      chain = chain.addSource(replyAmountRenderer);
      ZeroAwareAmountRenderer zeroAwareAmountRenderer = new ZeroAwareAmountRenderer(foundationLevel);
      this.bindAdapterCallbacks(zeroAwareAmountRenderer);
      chain = chain.addSource(zeroAwareAmountRenderer);
      NegativeAmountFormatter negativeAmountFormatter = new NegativeAmountFormatter(foundationLevel);
      this.bindAdapterCallbacks(negativeAmountFormatter);
      chain = chain.addSource(negativeAmountFormatter);
      FlaggedAmountFormatter flaggedAmountFormatter = new FlaggedAmountFormatter(foundationLevel);
      this.bindAdapterCallbacks(flaggedAmountFormatter);
      chain = chain.addSource(flaggedAmountFormatter);
      EmptyRenderer emptyRenderer = new EmptyRenderer();
      this.bindAdapterCallbacks(emptyRenderer);
      chain = chain.addSource(emptyRenderer);
      CopyAmountRenderer copyAmountRenderer = new CopyAmountRenderer(foundationLevel);
      this.bindAdapterCallbacks(copyAmountRenderer);
      chain = chain.addSource(copyAmountRenderer);
      PrintAmountRenderer printAmountRenderer = new PrintAmountRenderer(foundationLevel);
      this.bindAdapterCallbacks(printAmountRenderer);
      chain = chain.addSource(printAmountRenderer);
      PlusAmountRenderer plusAmountRenderer = new PlusAmountRenderer(foundationLevel);
      this.bindAdapterCallbacks(plusAmountRenderer);
      // The header binder takes no callbacks, so it is added without bindAdapterCallbacks.
      chain = chain.addSource(plusAmountRenderer).addSource(new FeedHeaderItemBinder());
      // This delegate is not wired by bindAdapterCallbacks. Instead, each of its four click
      // handlers gets its own presenter reference.
      PaymentFeedDelegate paymentFeedDelegate = new PaymentFeedDelegate();
      paymentFeedDelegate.setOnFrontClick(new ItemClickRef(this.getPresenter()));
      paymentFeedDelegate.setOnReplyClick(new ReplyClickRef(this.getPresenter()));
      paymentFeedDelegate.setOnPrintClick(new PrintClickRef(this.getPresenter()));
      paymentFeedDelegate.setOnRestoreClick(new RestoreClickRef(this.getPresenter()));
      chain = chain.addSource(paymentFeedDelegate);
      PaidStatusRenderer paidStatusRenderer = new PaidStatusRenderer();
      this.bindAdapterCallbacks(paidStatusRenderer);
      chain = chain.addSource(paidStatusRenderer);
      NeutralAmountFormatter neutralAmountFormatter = new NeutralAmountFormatter();
      this.bindAdapterCallbacks(neutralAmountFormatter);
      chain = chain.addSource(neutralAmountFormatter);
      // This renderer always receives false for the third flag, whatever value was passed in.
      PlainAmountRenderer plainAmountRenderer = new PlainAmountRenderer(fornication, foundationLevel, false);
      this.bindAdapterCallbacks(plainAmountRenderer);
      chain = chain.addSource(plainAmountRenderer);
      StatusAmountRenderer statusAmountRenderer = new StatusAmountRenderer(foundationLevel);
      this.bindAdapterCallbacks(statusAmountRenderer);
      chain = chain.addSource(statusAmountRenderer);
      DetailedEventRenderer detailedEventRenderer = new DetailedEventRenderer();
      this.bindAdapterCallbacks(detailedEventRenderer);
      this.feedAdapter = chain.addSource(detailedEventRenderer).addSource(new FeedLoadingItemBinder()).build();
      RecyclerView recyclerView = this.getBinding().rvEvents;
      recyclerView.setAdapter(this.feedAdapter);
      RecyclerView dividerTarget = this.getBinding().rvEvents;
      RecyclerViewKt.addDivider(dividerTarget);
   }

   /**
    * Lets the user pick one of the given payment types; the choice reaches onPaymentChoose through
    * PaymentChooseFn.
    */
   @Override
   public void processDocuments(List<? extends TransferType> paymentTypes, Function1<? super TransferType, Unit> onPaymentChoose) {
      DialogFragment dialog = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes, new PaymentChooseFn(onPaymentChoose));
      dialog.show(this.getParentFragmentManager(), FragmentUtils.tagOf(dialog));
   }

   /**
    * Opens the action mode when the state says selection mode is on, no mode is open yet and a
    * tracker exists. The title starts from an empty list, so it shows a count of 0 and an empty
    * subtitle until the selection changes.
    */
   @Override
   public void setCropRect(ProductListState params, int backgroundColor, int textColor) {
      SelectionTracker<String> tracker = this.selectionTracker;
      if (this.actionMode == null && tracker != null && params.isSelectionMode()) {
         this.startActionMode(tracker, backgroundColor, textColor);
         this.updateActionModeTitle(CollectionsKt.<AccountOperation>emptyList());
      }
   }

   /**
    * Creates the SelectionTracker for the feed list and stores it in selectionTracker. Keys are
    * event ids from SelectionKeyProvider, stored as strings under SELECTION_ID. The tracker and
    * SelectionPredicate share one OperationMonitor, so selection is refused while a gesture runs.
    */
   @Override
   public void notifyItemRangeChanged(final int backgroundColor, final int textColor) {
      final SelectionKeyProvider keyProvider = new SelectionKeyProvider(this);
      OperationMonitor monitor = new OperationMonitor();
      RecyclerView recyclerView = this.getBinding().rvEvents;
      RecyclerView lookupTarget = this.getBinding().rvEvents;
      RecyclerItemKeyProvider<String> detailsLookup = new RecyclerItemKeyProvider<>(lookupTarget);
      StorageStrategy<String> storage = StorageStrategy.createStringStorage();
      final SelectionTracker<String> tracker = new SelectionTracker.Builder<>("SELECTION_ID", recyclerView, keyProvider, detailsLookup, storage)
         .withSelectionPredicate(new SelectionPredicate(monitor, keyProvider))
         .withOperationMonitor(monitor)
         .build();
      tracker.addObserver(new SelectionTracker.SelectionObserver<String>() {
         // On each change, it opens the action mode if none is open and rebuilds the selected
         // models from the adapter in feed order. It then refreshes the title and tells the
         // presenter; with nothing selected, the presenter receives an empty list.
         @Override
         public void onSelectionChanged() {
            if (ProductEventsFeedFragment.this.actionMode == null) {
               ProductEventsFeedFragment.this.startActionMode(tracker, backgroundColor, textColor);
            }

            List<?> items = ProductEventsFeedFragment.this.feedAdapter.getItems();
            ArrayList<AccountOperation> models = new ArrayList<>();
            for (Object item : items) {
               if (item instanceof AccountOperation) {
                  models.add((AccountOperation)item);
               }
            }

            ArrayList<AccountOperation> selectedModels = new ArrayList<>();
            for (AccountOperation model : models) {
               if (tracker.getSelection().contains(model.id())) {
                  selectedModels.add(model);
               }
            }

            ProductEventsFeedFragment.this.updateActionModeTitle(selectedModels);
            ProductEventsFeedFragment.this.getPresenter().onSelectionChanged(selectedModels);
         }
      });
      this.selectionTracker = tracker;
      Iterable<?> delegates = this.feedAdapter.getDelegates();
      ArrayList<SelectableAdapterDelegate> selectableDelegates = new ArrayList<>();
      for (Object delegate : delegates) {
         if (delegate instanceof SelectableAdapterDelegate) {
            selectableDelegates.add((SelectableAdapterDelegate)delegate);
         }
      }

      // Every selectable delegate of the current adapter gets the tracker. Delegates from an
      // adapter that setVisibilityFlags builds later do not get it.
      for (SelectableAdapterDelegate delegate : selectableDelegates) {
         delegate.setSelectionTracker(this.selectionTracker);
      }
   }

   /**
    * true creates, shows and keeps a new loading dialog; false dismisses the kept dialog, if there
    * is one.
    */
   @Override
   public void showProgressDialog(boolean loading) {
      if (loading) {
         Dialog loadingDialog = DialogFactory.createLoadingDialog$default(DialogFactory.INSTANCE, this.requireContext(), null, 2, (Object)null);
         this.dialog = loadingDialog;
         if (loadingDialog != null) {
            loadingDialog.show();
         }
      } else {
         Dialog currentDialog = this.dialog;
         if (currentDialog != null) {
            currentDialog.dismiss();
         }
      }
   }

   /**
    * Only clears the selection; the list itself is not reloaded here.
    */
   @Override
   public void refresh() {
      SelectionTracker<String> tracker = this.selectionTracker;
      if (tracker != null) {
         tracker.clearSelection();
      }
   }

   @Override
   public void setLoading(boolean loading) {
      this.setRefreshingState(loading);
   }

   @Override
   public void setupPaging(PagingLoadUtils<ContentItem> pagingLoadUtils) {
      pagingLoadUtils.attachTo(this.getBinding().rvEvents);
   }

   /**
    * Starts confirmation for the first entry of docs in the map's iteration order: its key is the
    * document type and its value the ids. The whole map is copied into the intent too, and
    * handleConfirmResult later removes the confirmed type from it. An empty map starts nothing.
    */
   @Override
   public void confirmDocuments(Map<String, ? extends List<String>> docs) {
      Map.Entry entry = (Map.Entry)CollectionsKt.firstOrNull((Iterable)docs.entrySet());
      if (entry == null) {
         return;
      }

      String key = (String)entry.getKey();
      List value = (List)entry.getValue();
      this.confirmLauncher.launch(DocumentConfirmActivity.Companion.createIntent(this.requireContext(), new ArrayList<>((Collection)value), key, new HashMap<>(docs)));
   }

   /**
    * Opens an editor pre-filled from an existing document. With no TransferType, docType picks the
    * screen: credit_advanced_repayment, letter and credit_tranche have their own copy screens. A
    * type starting with constr_ opens the constructor editor in NEW mode, and other types open
    * nothing. With a TransferType, the wizard copies docId, or starts empty when docId or docType
    * is missing.
    */
   @Override
   public void openDocumentCopy(String docId, TransferType type, String docType, HashMap<String, String> method, boolean innState) {
      if (type == null && docId != null && docType != null) {
         // Each case checks the hash code and then equals, so only exact strings match. The
         // constr_ prefix check runs after the switch whichever case matched.
         switch (docType.hashCode()) {
            case -1785965668:
               if (docType.equals("credit_advanced_repayment")) {
                  this.startActivity(CreditRepaymentActivity.Companion.createCopyIntent(docId, this.requireActivity()));
               }
               break;
            case -1106172890:
               if (docType.equals("letter")) {
                  this.startActivity(LetterCreateActivity.Companion.createCopyIntent(this.requireContext(), docId));
               }
               break;
            case 1872822863:
               if (docType.equals("credit_tranche")) {
                  this.startActivity(WeldaVoActivity.Companion.createCopyIntent(docId, this.requireActivity()));
               }
               break;
         }

         if (StringsKt.startsWith(docType, "constr_", false)) {
            this.startActivity(ConstructorDocumentEditActivity.Companion.createIntent(this.requireContext(), DocumentTypes.Companion.fromCode(docType), docId, EditMode.NEW));
         }
      } else if (type != null && docId != null && docType != null) {
         this.startActivity(WizardActivity.Companion.createCopyIntent(this.requireContext(), type, docId, false, docType, method, innState));
      } else if (type != null) {
         this.startActivity(WizardActivity.Companion.createIntent$default(WizardActivity.Companion, this.requireContext(), type, method, null, null, innState, 24, (Object)null));
      }
   }

   /**
    * Uses the same dispatch as openDocumentCopy but with edit screens and EditMode.EDIT. With no
    * TransferType, docType must be non-null, because docType.hashCode() throws
    * NullPointerException on null. A non-null type always opens the wizard's edit screen.
    */
   @Override
   public void openDocumentEdit(String docId, TransferType type, String docType, HashMap<String, String> method, boolean innState) {
      if (type == null) {
         switch (docType.hashCode()) {
            case -1785965668:
               if (docType.equals("credit_advanced_repayment")) {
                  this.startActivity(CreditRepaymentActivity.Companion.createEditIntent(docId, this.requireActivity()));
               }
               break;
            case -1106172890:
               if (docType.equals("letter")) {
                  this.startActivity(LetterCreateActivity.Companion.createEditIntent(this.requireContext(), docId));
               }
               break;
            case 1872822863:
               if (docType.equals("credit_tranche")) {
                  this.startActivity(WeldaVoActivity.Companion.createEditIntent(docId, this.requireActivity()));
               }
               break;
         }

         if (StringsKt.startsWith(docType, "constr_", false)) {
            this.startActivity(ConstructorDocumentEditActivity.Companion.createIntent(this.requireContext(), DocumentTypes.Companion.fromCode(docType), docId, EditMode.EDIT));
         }
      } else {
         this.startActivity(WizardActivity.Companion.createEditIntent(this.requireContext(), type, docId, false, docType, method, innState));
      }
   }

   /**
    * Chooses a screen for a tapped event from its PaymentRequest type. Operation and SBP
    * transaction types open the operation detail screen. A new, editable payment or currency
    * payment goes to the presenter's editDocument. Other payments and the listed document types
    * open DocumentViewActivity through documentViewLauncher, which reloads on RESULT_OK. A type
    * that matches no branch opens nothing.
    */
   @Override
   public void openDocument(AccountOperation item) {
      PaymentRequest type = item.getType();
      if (Intrinsics.areEqual(type, PaymentRequest.Opers.INSTANCE) || Intrinsics.areEqual(type, PaymentRequest.OpersSecondary.INSTANCE) || Intrinsics.areEqual(type, PaymentRequest.SbpB2bTransaction.INSTANCE) || Intrinsics.areEqual(type, PaymentRequest.SbpB2cTransaction.INSTANCE)) {
         this.startActivity(OperationDetailActivity.Companion.createIntent(item.getId(), item.getAccountId(), item.getType(), item.getDate(), this.requireContext()));
      } else if (Intrinsics.areEqual(type, PaymentRequest.Payment.INSTANCE)) {
         if (Intrinsics.areEqual(item.getStatus(), OrderStatus.New.INSTANCE) && item.isEditable()) {
            this.getPresenter().editDocument(item);
         } else {
            this.documentViewLauncher.launch(DocumentViewActivity.Companion.createIntent$default(DocumentViewActivity.Companion, item.getId(), item.getType(), this.requireContext(), false, 8, (Object)null));
         }
      } else if (Intrinsics.areEqual(type, PaymentRequest.CurrencyPayment.INSTANCE)) {
         if (Intrinsics.areEqual(item.getStatus(), OrderStatus.New.INSTANCE) && item.isEditable()) {
            this.getPresenter().editDocument(item);
         } else {
            this.documentViewLauncher.launch(DocumentViewActivity.Companion.createIntent$default(DocumentViewActivity.Companion, item.getId(), item.getType(), this.requireContext(), false, 8, (Object)null));
         }
      } else if (Intrinsics.areEqual(type, PaymentRequest.SbpB2cTransfer.INSTANCE) || Intrinsics.areEqual(type, PaymentRequest.SbpB2bTransfer.INSTANCE)) {
         this.documentViewLauncher.launch(DocumentViewActivity.Companion.createIntent$default(DocumentViewActivity.Companion, item.getId(), item.getType(), this.requireContext(), false, 8, (Object)null));
      } else if (Intrinsics.areEqual(type, PaymentRequest.WeldaVo.INSTANCE) || Intrinsics.areEqual(type, PaymentRequest.CreditAdvancedRepayment.INSTANCE) || Intrinsics.areEqual(type, PaymentRequest.SbpRefund.INSTANCE)
            || Intrinsics.areEqual(type, PaymentRequest.PaymentSecondary.INSTANCE) || Intrinsics.areEqual(type, PaymentRequest.InvestmentReplenishment.INSTANCE) || Intrinsics.areEqual(type, PaymentRequest.CurrencyConvertOnline.INSTANCE)
            || Intrinsics.areEqual(type, PaymentRequest.InvestmentWithdrawal.INSTANCE)) {
         this.documentViewLauncher.launch(DocumentViewActivity.Companion.createIntent$default(DocumentViewActivity.Companion, item.getId(), item.getType(), this.requireActivity(), false, 8, (Object)null));
      } else if (type instanceof PaymentRequest.CashRequest) {
         if (Intrinsics.areEqual(item.getStatus(), OrderStatus.New.INSTANCE) && item.isEditable()) {
            // Passing a non-null CASH_REQUEST type sends this to the wizard's edit screen. The
            // view branch below uses startActivity, so returning from it does not reload the feed.
            DocumentRepository.openDocumentEdit$default(this, item.getId(), TransferType.CASH_REQUEST, "cash_request", null, false, 24, (Object)null);
         } else {
            this.startActivity(DocumentViewActivity.Companion.createIntent$default(DocumentViewActivity.Companion, item.getId(), item.getType(), this.requireContext(), false, 8, (Object)null));
         }
      } else if (type instanceof PaymentRequest.DocumentRequest) {
         this.startActivity(ConstructorDocumentViewActivity.Companion.createIntent(this.requireContext(), item.getConstructorType(), item.getId()));
      } else if (type instanceof PaymentRequest.Letter) {
         // A new, editable letter opens in the letter editor and returns at once, skipping the
         // folder choice.
         if (Intrinsics.areEqual(item.getStatus(), OrderStatus.New.INSTANCE) && item.isEditable()) {
            this.startActivity(LetterCreateActivity.Companion.createEditIntent(this.requireContext(), item.getId()));
            return;
         }

         // Letters with these status codes are shown in the preprocessed folder.
         Iterable<Integer> preprocessedCodes = CollectionsKt.listOf(new Integer[]{OrderStatus.DeliveredToClient.INSTANCE.getCode(), 1, OrderStatus.Accepted.INSTANCE.getCode()});
         OrderStatus status = item.getStatus();
         // A status code in the list gives PREPROCESSED. Otherwise incoming letters go to INBOX
         // and the rest to OUTBOX; a null status cannot match the list, so it falls through to the
         // incoming check.
         LettersFolder folder = CollectionsKt.contains(preprocessedCodes, status != null ? Integer.valueOf(status.getCode()) : null) ? LettersFolder.PREPROCESSED
               : item.isIncoming() ? LettersFolder.INBOX : LettersFolder.OUTBOX;
         this.documentViewLauncher.launch(LetterViewActivity.Companion.createIntent$default(LetterViewActivity.Companion, this.requireContext(), item.getId(), folder, null, 8, (Object)null));
      } else if (Intrinsics.areEqual(type, PaymentRequest.SbpB2bQrCodeRef.INSTANCE)) {
         this.startActivity(SbpB2BPaymentLinkViewActivity.Companion.createIntent(this.requireContext(), item.getId()));
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Stores the product under PRODUCT, the key injectComponent requires; a fragment created
       * without this method throws there.
       */
      public final ProductEventsFeedFragment newInstance(FeedItemFormatter product) {
         ProductEventsFeedFragment fragment = new ProductEventsFeedFragment();
         fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("PRODUCT", product)));
         return fragment;
      }
   }
}
