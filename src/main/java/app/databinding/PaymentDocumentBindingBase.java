/*
 * Declares the views, the nested bindings and three bindable variables of the payment_document
 * layout: a DocModel, a Context and a PaymentAddServicesRight. All three setters are abstract, so
 * a subclass controls how each value reaches the views, while the getters return the stored
 * protected fields. setPayment and setAddServicesRight only forward to the abstract setters, so
 * calling one has the same effect as the variable setter it wraps. Every inflate and bind overload
 * resolves through ViewDataBinding with the payment_document layout id.
 */
package app.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.document.model.DocModel;
import com.melrinia.mobile.R;
import payment.services.rights.PaymentAddServicesRight;

/**
 * Data binding for the payment_document layout (the payment view screen); PaymentDocumentBinding
 * does the work of its binding expressions. indicator and indicatorResult are the same included
 * indicator block.
 */
public abstract class PaymentDocumentBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerFrame;

  /**
   * Barrier, Group and the two Guidelines are ConstraintLayout helpers. They position other views
   * or toggle their visibility and draw nothing themselves.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final FrameLayout paymentSumContainer;

  /**
   * Like indicator, header and indicatorResult, this is the binding of an included layout rather
   * than a view. The included layout's own views and variables are reached through it.
   */
  @NonNull
  public final PaymentSumBinding contentPaymentSum;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final IndicatorBinding indicator;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CheckBox confirmCheckBox;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CheckBox star;

  @NonNull
  public final LayoutDocumentHeaderBinding header;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvConfirmationDisallow;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final View indicatorDivider;

  @NonNull
  public final IndicatorBinding indicatorResult;

  @NonNull
  public final FrameLayout attachmentContainer;

  @Bindable
  protected DocModel paymentInfo;

  @Bindable
  protected Context context;

  @Bindable
  protected PaymentAddServicesRight viewModel;

  /**
   * The nested bindings arrive already built. All twenty-two values come in by position, so
   * callers must keep this parameter order.
   */
  protected PaymentDocumentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerFrame,
      Barrier contentBarrier,
      FrameLayout paymentSumContainer,
      PaymentSumBinding contentPaymentSum,
      Group contentGroup,
      Guideline startGuideline,
      Guideline endGuideline,
      IndicatorBinding indicator,
      View dividerView,
      LinearLayout linearLayout,
      TextView headerText,
      TextView descriptionText,
      CheckBox confirmCheckBox,
      TextView footerText,
      CheckBox star,
      LayoutDocumentHeaderBinding header,
      TextView tvRecipientName,
      TextView tvConfirmationDisallow,
      TextView tvIndicator,
      View indicatorDivider,
      IndicatorBinding indicatorResult,
      FrameLayout attachmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFrame = headerFrame;
    this.contentBarrier = contentBarrier;
    this.paymentSumContainer = paymentSumContainer;
    this.contentPaymentSum = contentPaymentSum;
    this.contentGroup = contentGroup;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.indicator = indicator;
    this.dividerView = dividerView;
    this.linearLayout = linearLayout;
    this.headerText = headerText;
    this.descriptionText = descriptionText;
    this.confirmCheckBox = confirmCheckBox;
    this.footerText = footerText;
    this.star = star;
    this.header = header;
    this.tvRecipientName = tvRecipientName;
    this.tvConfirmationDisallow = tvConfirmationDisallow;
    this.tvIndicator = tvIndicator;
    this.indicatorDivider = indicatorDivider;
    this.indicatorResult = indicatorResult;
    this.attachmentContainer = attachmentContainer;
  }

  /**
   * Abstract, so what happens to the document depends on the subclass; setPayment relies on this
   * method.
   */
  public abstract void setPaymentInfo(@Nullable DocModel paymentInfo);

  /** The payment shown, as the payment view sets it: the paymentInfo variable. */
  public void setPayment(@Nullable DocModel payment) {
    // A null payment is forwarded as null.
    setPaymentInfo(payment);
  }

  /** The additional services right, as the payment view sets it: the viewModel variable. */
  public void setAddServicesRight(@Nullable PaymentAddServicesRight addServicesRight) {
    setViewModel(addServicesRight);
  }

  @Nullable
  public DocModel getPaymentInfo() {
    return paymentInfo;
  }

  /**
   * Abstract like the other setters. getContext returns null until a subclass stores a value in
   * context.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return context;
  }

  public abstract void setViewModel(@Nullable PaymentAddServicesRight viewModel);

  @Nullable
  public PaymentAddServicesRight getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PaymentDocumentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is the binding component the layout's adapters would be taken from.
   */
  @NonNull
  @Deprecated
  public static PaymentDocumentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentDocumentBindingBase>inflateInternal(inflater, R.layout.payment_document, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentDocumentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDocumentBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the root to a container.
    return ViewDataBinding.<PaymentDocumentBindingBase>inflateInternal(inflater, R.layout.payment_document, null, false, component);
  }

  public static PaymentDocumentBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDocumentBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a payment_document layout. The result is cast to this base
    // type.
    return (PaymentDocumentBindingBase) bind(component, view, R.layout.payment_document);
  }
}
