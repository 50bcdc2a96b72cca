/*
 * Shows a credit repayment document in a view-bound screen and acts as the view of a
 * DocumentActionPresenter. Factory.newInstance stores the document model and the action params in
 * the arguments bundle. injectComponent later reads both back and builds the document component,
 * which injects the presenter. onViewCreated attaches the fragment to the presenter and
 * onDestroyView detaches it; while attached, the DocumentActionView methods fill the binding with
 * the model, account, amount, status and confirmation flag. Text passed to showDate goes to the
 * host activity instead, when that activity implements KeyPasswordCallback.
 */
package app.credit.repayment;

import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.databinding.CreditRepaymentBinding;
import app.di.AppComponent;
import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;
import app.keypassword.KeyPasswordCallback;
import app.payment.form.ViewUtilsKt;
import app.ui.base.BaseFragment;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import document.actions.DocumentActionPresenter;
import document.actions.DocumentActionView;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CreditRepaymentFragment extends BaseFragment<CreditRepaymentBinding> implements DocumentActionView {
   /**
    * Factory instance; its marker constructor only delegates to the private no-argument one.
    */
   public static final CreditRepaymentFragment.Factory Companion = new CreditRepaymentFragment.Factory((DefaultConstructorMarker)null);
   public static final int DEFAULT_FLAG = 8;
   /**
    * Written from outside through CreditRepaymentInjector.setPresenter and read only through
    * getPresenter, which throws while the field is still null.
    */
   public DocumentActionPresenter presenter;

   public CreditRepaymentFragment() {
      // Passes the shared binding inflater to BaseFragment in place of a layout resource.
      super(CreditRepaymentFragment.BindingInflater.INSTANCE);
   }

   /**
    * Returns the host activity as a KeyPasswordCallback, or null when the fragment has no activity
    * or the activity does not implement the interface.
    */
   private final KeyPasswordCallback getHostListener() {
      FragmentActivity activity = this.getActivity();
      Object listener;
      if (activity instanceof KeyPasswordCallback) {
         listener = (KeyPasswordCallback)activity;
      } else {
         listener = null;
      }

      return (KeyPasswordCallback)listener;
   }

   @Override
   public void showDocument(DocModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      this.getBinding().setModel(model);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Paired with detachView in onDestroyView, so the presenter holds this view only while a
      // view exists.
      this.getPresenter().attachView(this);
   }

   /**
    * Reads the model and the action params from the arguments and injects this fragment through
    * the document component, so it must run before getPresenter is used. A missing bundle, or a
    * model that is missing or of another type, throws IllegalStateException naming KEY_DOC_MODEL.
    * A valid model without valid params throws one naming KEY_DOC_ACTION_PARAMS.
    */
   @Override
   public void injectComponent(AppComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         Intrinsics.checkNotNull(arguments);
         DocModel docModel;
         // From API 33 the typed getParcelable overload is used. Older releases use the untyped
         // call plus an instanceof check, so a value of another type reads as null.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            docModel = arguments.getParcelable("KEY_DOC_MODEL", DocModel.class);
         } else {
            Object parcelable = arguments.getParcelable("KEY_DOC_MODEL");
            Object typedParcelable;
            if (parcelable instanceof DocModel) {
               typedParcelable = parcelable;
            } else {
               typedParcelable = null;
            }

            docModel = (DocModel)typedParcelable;
         }

         // Only a non-null model reaches the params lookup; every other path falls through to the
         // KEY_DOC_MODEL exception below.
         if (docModel != null) {
            Bundle actionArguments = this.getArguments();
            if (actionArguments != null) {
               Intrinsics.checkNotNull(actionArguments);
               DocumentViewAddParams actionParams;
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                  actionParams = actionArguments.getParcelable("KEY_DOC_ACTION_PARAMS", DocumentViewAddParams.class);
               } else {
                  Object parcelable = actionArguments.getParcelable("KEY_DOC_ACTION_PARAMS");
                  Object typedParcelable;
                  if (parcelable instanceof DocumentViewAddParams) {
                     typedParcelable = parcelable;
                  } else {
                     typedParcelable = null;
                  }

                  actionParams = (DocumentViewAddParams)typedParcelable;
               }

               if (actionParams != null) {
                  // The only path that completes normally; the return skips both exceptions.
                  component.documentComponent().docModel(docModel).actionParams(actionParams).build().inject(this);
                  return;
               }
            }

            // Reached when the second arguments read is null, or the params are absent or not a
            // DocumentViewAddParams.
            StringBuilder paramsMessage = new StringBuilder();
            throw new IllegalStateException(paramsMessage.append("Не передан обязательный параметр с ключом ").append("KEY_DOC_ACTION_PARAMS").toString().toString());
         }
      }

      StringBuilder modelMessage = new StringBuilder();
      throw new IllegalStateException(modelMessage.append("Не передан обязательный параметр с ключом ").append("KEY_DOC_MODEL").toString().toString());
   }

   /**
    * Throws an uninitialized-property exception while the field is still null, so the return null
    * after it is never reached.
    */
   public final DocumentActionPresenter getPresenter() {
      DocumentActionPresenter documentPresenter = this.presenter;
      if (documentPresenter != null) {
         return documentPresenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public void showNumber(String account) {
      Intrinsics.checkNotNullParameter(account, "account");
      this.getBinding().docHeader.tvAccount.setText(account);
   }

   /**
    * Passes the flag to ViewUtilsKt.setVisibleIf for tvConfirmationDisallow; nothing else on
    * screen changes.
    */
   @Override
   public void setChecked(boolean visible) {
      TextView confirmationDisallow = this.getBinding().tvConfirmationDisallow;
      Intrinsics.checkNotNullExpressionValue(confirmationDisallow, "tvConfirmationDisallow");
      ViewUtilsKt.setVisibleIf(confirmationDisallow, visible);
   }

   @Override
   public void onDestroyView() {
      // super runs first, then the presenter is detached, mirroring the attach in onViewCreated.
      super.onDestroyView();
      this.getPresenter().detachView();
   }

   /**
    * Leaves the binding untouched: the text goes to the host's showError, and is dropped when
    * there is no KeyPasswordCallback host.
    */
   @Override
   public void showDate(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      KeyPasswordCallback listener = this.getHostListener();
      if (listener != null) {
         listener.showError(title);
      }

   }

   /**
    * No null check is made on amount; the Spannable is set on the header's tvAmount with its
    * styling.
    */
   @Override
   public void showAmount(Spannable amount) {
      this.getBinding().docHeader.tvAmount.setText(amount);
   }

   /**
    * Sets the status text and color, then shows the info button only for a non-null, non-empty
    * statusInfo; for example null or "" hides it and "x" shows it. The popup text is set in every
    * case, so a hidden button still receives the null or empty value.
    */
   @Override
   public void showStatus(int color, String statusDescription, String statusInfo) {
      Intrinsics.checkNotNullParameter(statusDescription, "statusDescription");
      this.getBinding().docHeader.tvStatus.setText(statusDescription);
      this.getBinding().docHeader.tvStatus.setTextColor(color);
      PopupImageButton infoButton = this.getBinding().docHeader.tvStatusInfo;
      boolean infoEmpty;
      if (statusInfo != null && statusInfo.length() != 0) {
         infoEmpty = false;
      } else {
         infoEmpty = true;
      }

      Intrinsics.checkNotNullExpressionValue(infoButton, "tvStatusInfo");
      ViewUtilsKt.setVisibleIf(infoButton, !infoEmpty);
      this.getBinding().docHeader.tvStatusInfo.setPopupText(statusInfo);
   }

   /**
    * Function reference used as the binding factory. The typed invoke calls
    * CreditRepaymentBinding.inflate, and the untyped Function1 invoke casts its argument to
    * LayoutInflater and forwards it, so any other argument type fails with ClassCastException.
    */
   private static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
      public static final CreditRepaymentFragment.BindingInflater INSTANCE = new CreditRepaymentFragment.BindingInflater();

      BindingInflater() {
         super(1, CreditRepaymentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCreditRepaymentViewBinding;", 0);
      }

      public final CreditRepaymentBinding invoke(LayoutInflater inflater) {
         Intrinsics.checkNotNullParameter(inflater, "p0");
         return CreditRepaymentBinding.inflate(inflater);
      }

      @Override
      public Object invoke(Object p0) {
            return invoke((LayoutInflater) p0);
      }
   }

   public static final class Factory {
      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      private Factory() {
      }

      /**
       * Stores both values under the keys that injectComponent reads. A fragment made any other
       * way has no such arguments, and injection throws.
       */
      public final CreditRepaymentFragment newInstance(DocModel docModel, DocumentViewAddParams actionParams) {
         Intrinsics.checkNotNullParameter(docModel, "docModel");
         Intrinsics.checkNotNullParameter(actionParams, "actionParams");
         CreditRepaymentFragment fragment = new CreditRepaymentFragment();
         fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_DOC_MODEL", docModel), TuplesKt.to("KEY_DOC_ACTION_PARAMS", actionParams)));
         return fragment;
      }
   }
}
