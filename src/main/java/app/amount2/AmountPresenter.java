/*
 * Shows the formatted account balance on an AmountView and keeps its text styling in step with the
 * view's lifecycle. On attach, the presenter gives the view a new AllAccountProductItem as data
 * source. It then subscribes to the balance stream of the ProductListPresenter returned by the
 * supplied function. Each emission's BigDecimal is formatted as a RUB amount and set as the view's
 * text, and any stream error becomes an app exception shown on the view. The subscription goes to
 * addDisposable. Every view access is null-checked, so events that arrive while no view is
 * attached are dropped.
 */
package app.amount2;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import app.api2.ServiceTagB;
import app.base.BasePresenter;
import app.base.BaseView;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.util.StringExtKt;
import app.util.ThrowableKt;
import money.MoneyFormatter;
import product.items.AllAccountProductItem;
import products.list.ProductListPresenter;
import product.items.ProductInvestmentItemBase;
import reactive.RxExtKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.util.List;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class AmountPresenter extends BasePresenter<AmountView, ServiceTagB> {
   private final Context context;
   /**
    * Invoked once per loadAmount call, so the stream comes from whatever ProductListPresenter this
    * function returns at that moment.
    */
   private final Function0<ProductListPresenter> productViewModel;

   public AmountPresenter(ServiceTagB interactor, Context ctx, Function0<ProductListPresenter> productViewModel) {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(productViewModel, "productViewModel");
      this.context = ctx;
      this.productViewModel = productViewModel;
   }

   /**
    * Static accessors let the local handler classes inside loadAmount reach the private context
    * and the current view.
    */
   public static final Context getContext(AmountPresenter $this) {
      return $this.context;
   }

   public static final AmountView viewOf(AmountPresenter $this) {
      return $this.getView();
   }

   private final void loadAmount() {
      // The stream runs with the schedulers set by RxExtKt.applySchedulers before either handler
      // receives events.
      Observable balance = RxExtKt.applySchedulers(this.productViewModel.invoke().getBalanceStream());

      final class AmountHandler extends Lambda implements Function1 {
         AmountHandler() {
            super(1);
         }

         /**
          * Only the first pair element, the BigDecimal total, is used; the list of investment
          * items is ignored.
          */
         public final void handle(Pair<? extends BigDecimal, ? extends List<? extends ProductInvestmentItemBase>> result) {
            BigDecimal amount = result.component1();
            AmountView view = AmountPresenter.viewOf(AmountPresenter.this);
            if (view != null) {
               MoneyFormatter formatter = MoneyFormatter.INSTANCE;
               Context context = AmountPresenter.getContext(AmountPresenter.this);
               int color;
               int fractionColor = color = StringIds.amountTextColor;
               // The currency is fixed to "RUB", and the same colour resource is used for both
               // whole and fractional parts; the trailing null and 32 go to the default-argument
               // variant of formatAmount.
               Spannable spannable = MoneyFormatter.formatAmount$default(formatter, context, amount, "RUB", color, fractionColor, null, 32, null);
               // A null format result falls back to an empty string, so an attached view always
               // gets its text replaced.
               view.setAmountText(spannable == null ? SpannableString.valueOf(StringExtKt.getEmpty(StringCompanionObject.INSTANCE)) : spannable);
            }
         }

         @Override
         public Object invoke(Object o) {
            this.handle((Pair)o);
            return Unit.INSTANCE;
         }
      }

      Function1 amountHandler = new AmountHandler();
      // Wraps the handler as an Rx Consumer through the static bridge below.
      Consumer onNext = o -> loadAmount$invokeOnNext(amountHandler, o);

      final class ErrorHandler extends Lambda implements Function1 {
         ErrorHandler() {
            super(1);
         }

         public final void handle(Throwable error) {
            BaseView view = AmountPresenter.viewOf(AmountPresenter.this);
            if (view != null) {
               // Throws if the stream delivers a null throwable, before any conversion is
               // attempted.
               Intrinsics.checkNotNull(error);
               // The error is mapped with amountLoadError, which is passed to toAppException
               // alongside the throwable.
               view.showError(ThrowableKt.toAppException(error, ResourceIds.amountLoadError));
            }
         }

         @Override
         public Object invoke(Object o) {
            this.handle((Throwable)o);
            return Unit.INSTANCE;
         }
      }

      Function1 errorHandler = new ErrorHandler();
      Disposable disposable = balance.subscribe(onNext, o -> loadAmount$invokeOnError(errorHandler, o));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      // The disposable is handed to addDisposable rather than kept in a field.
      this.addDisposable(disposable);
   }

   /**
    * Static bridges between Rx consumers and Kotlin Function1 handlers; each checks the handler is
    * non-null and discards its Unit result.
    */
   private static final void loadAmount$invokeOnError(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final void loadAmount$invokeOnNext(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   /**
    * super.attachView must run first so that getView returns this view when loadAmount's handlers
    * fire. Every attach starts a new subscription.
    */
   public void attachView(AmountView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      view.setDataSource(new AllAccountProductItem());
      this.loadAmount();
   }

   @Override
   public void onViewPause() {
      // After the base pause logic, the indicator is hidden if a view is still attached.
      super.onViewPause();
      AmountView view = this.getView();
      if (view != null) {
         view.hideIndicator();
      }

   }

   @Override
   public void onViewResume() throws GeneralSecurityException {
      // getView is read again before each call, and the size and then the colour are applied only
      // when a view is present.
      super.onViewResume();
      AmountView view = this.getView();
      if (view != null) {
         view.setTextSize(StringIds.amountTextSize);
      }

      view = this.getView();
      if (view != null) {
         view.setTextColor(StringIds.amountTextColor);
      }

   }
}
