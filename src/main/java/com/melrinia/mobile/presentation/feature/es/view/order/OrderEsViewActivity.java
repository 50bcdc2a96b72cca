/*
 * Shows one order and serves as the MessageView that OrderEsPresenter drives, with sign, save,
 * edit, print and reject buttons. injectComponent reads the required DocStatus extra from the
 * launch Intent to build the dependency graph. onPostCreate then attaches the presenter and wires
 * the buttons and back press to presenter calls, and onDestroy detaches it. Attachments live in an
 * AttachmentListFragment created by saveItems, and the loader methods return null until that
 * fragment exists. Signing runs through two launched screens: key selection, whose result starts
 * signing, and fingerprint password setup, whose result makes the presenter show an error and
 * reload.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import app.payment.form.ActivityUtils;
import app.payment.form.ViewUtilsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.attachment.AttachmentItemModel;
import databinding.ActivityOrderEsViewBinding;
import app.dialog.confirm2.ConfirmationDialog;
import app.resources.IdIds;
import app.resources.IdRes;
import app.resources.ResourceIds;
import app.ui.base.BaseActivity;
import app.util.FragmentUtils;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import feature.orderes.MessageView;
import feature.orderes.OrderEsPresenter;

import field.account.action.DropdownAction;

import java.io.File;
import java.util.Collection;
import java.util.List;

import adapter.OptionsAdapter;

import app.certificate.model.IssueResult;
import app.docstatus.DocStatus;
import model.Order;

import presentation.attachments.AttachmentListFragment;

import com.tbruyelle.rxpermissions3.RxPermissions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import signkey.SignKeyParam;

import files.FileShareUtils;

import io.reactivex.rxjava3.core.Completable;

public final class OrderEsViewActivity extends BaseActivity<ActivityOrderEsViewBinding> implements MessageView {
   /**
    * Shared factory for the launch Intent; use it so the EXTRA_KEY_PARAM that injectComponent
    * requires is always present.
    */
   public static final OrderEsViewActivity.IntentFactory companion = new OrderEsViewActivity.IntentFactory((DefaultConstructorMarker)null);
   public static final int MAX_VISIBLE_ITEMS = 8;
   /**
    * Filled by injection in injectComponent; read it through getPresenter, which throws if
    * injection has not happened yet.
    */
   public OrderEsPresenter presenter;
   public RxPermissions navigator;
   /**
    * Assigned only by saveItems; while null, the loader methods return null and setProgressVisible
    * does nothing.
    */
   private AttachmentListFragment certificateFragment;
   private final ActivityResultLauncher<Intent> selectSignKeyLauncher;
   private final ActivityResultLauncher<Intent> setFingerprintLauncher;

   public OrderEsViewActivity() {
      super(OrderEsViewActivity$BindingInflater.INSTANCE);
      // Both launchers are registered in the constructor because the Activity Result API requires
      // registration before the activity is started. Each result is passed with this activity to a
      // static handler.
      this.selectSignKeyLauncher = this.registerForActivityResult(new StartActivityForResult(), result -> onSelectSignKeyResult(this, result));
      this.setFingerprintLauncher = this.registerForActivityResult(new StartActivityForResult(), result -> onSetFingerprintResult(this, result));
   }

   /**
    * On RESULT_OK with data, reads the chosen SignKeyParam and asks the presenter to start
    * signing; any other result code or missing data shows the general error instead.
    */
   private static final void onSelectSignKeyResult(OrderEsViewActivity activity, ActivityResult result) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(result, "result");
      Intent intent = result.getData();
      if (result.getResultCode() == RESULT_OK && intent != null) {
         if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
               SignKeyParam param;
               // From API level TIRAMISU the typed getParcelableExtra is used. Older levels use
               // the untyped call plus an instanceof check, so an extra of the wrong type becomes
               // null.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                  param = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
               } else {
                  Parcelable extra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                  param = extra instanceof SignKeyParam ? (SignKeyParam)extra : null;
               }

               // A successful result that lacks the parameter counts as a programming error: it
               // throws IllegalStateException naming the key rather than showing a message to the
               // user.
               if (param == null) {
                  throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM");
               }

               activity.getPresenter().startSigning(param);
            }
         }
      } else {
         activity.showErrorById(ResourceIds.errorGeneral);
      }

   }

   /**
    * The result code and data are ignored, so even a cancelled fingerprint setup leads to
    * showErrorAndReload with errorReload.
    */
   private static final void onSetFingerprintResult(OrderEsViewActivity activity, ActivityResult it) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      activity.getPresenter().showErrorAndReload(ResourceIds.errorReload);
   }

   @Override
   public Completable loadItemsByIds(long orderId, List<Long> ids) {
      Intrinsics.checkNotNullParameter(ids, "ids");
      AttachmentListFragment fragment = this.certificateFragment;
      return fragment != null ? fragment.loadDocumentWithIds(orderId, ids) : null;
   }

   @Override
   public void setLoading20(boolean loading20) {
      FrameLayout attachmentContainer = this.getBinding().attachmentContainer;
      Intrinsics.checkNotNullExpressionValue(attachmentContainer, "attachmentContainer");
      ViewUtilsKt.setVisibleIf(attachmentContainer, loading20);
   }

   @Override
   public void setCancelEnabled(boolean enabled) {
      Button printButton = this.getBinding().btnPrintOrder;
      Intrinsics.checkNotNullExpressionValue(printButton, "btnPrintOrder");
      ViewUtilsKt.setVisibleIf(printButton, enabled);
   }

   @Override
   public Boolean isConfirmed() {
      AttachmentListFragment fragment = this.certificateFragment;
      return fragment != null ? Boolean.valueOf(fragment.isAttachmentListEmpty()) : null;
   }

   @Override
   public Completable loadById(long id) {
      AttachmentListFragment fragment = this.certificateFragment;
      return fragment != null ? fragment.openDocument(id) : null;
   }

   @Override
   public void saveItems(long orderId, List<AttachmentItemModel> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      AttachmentListFragment fragment = AttachmentListFragment.Companion.newInstance(orderId, "certificate_cloud_es_order", list);
      this.certificateFragment = fragment;
      if (fragment != null) {
         this.getSupportFragmentManager().beginTransaction().replace(IdRes.fragmentContainer, fragment).commit();
      }

   }

   @Override
   public void showErrors(List<String> branches, int statusParam) {
      Intrinsics.checkNotNullParameter(branches, "branches");
      OptionsAdapter adapter = new OptionsAdapter(ActivityUtils.asContext(this), IdIds.branchItem);
      adapter.addAll((Collection)branches);
      DropdownAction action = (DropdownAction)this.getBinding().efBranch.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
      if (action != null) {
         action.setAdapter(adapter);
         action.selectItem(statusParam);
         // Passes the chosen branch name to the presenter
         final class BranchSelectedListener extends Lambda implements Function1 {
            BranchSelectedListener() {
               super(1);
            }

            public final void onSelected(int position) {
               // Reads from the list captured in this call; a position outside it throws
               // IndexOutOfBoundsException.
               OrderEsViewActivity.this.getPresenter().onBranchSelected(branches.get(position));
            }

            @Override
            public Object invoke(Object value) {
               onSelected(((Number)value).intValue());
               return Unit.INSTANCE;
            }
         }
         action.setOnItemSelected(new BranchSelectedListener());
      }
   }

   @Override
   public void setSignVisible(boolean visible) {
      Button signButton = this.getBinding().btnSign;
      Intrinsics.checkNotNullExpressionValue(signButton, "btnSign");
      ViewUtilsKt.setVisibleIf(signButton, visible);
   }

   @Override
   public void showStatusInfo(boolean visible, String statusParam) {
      Intrinsics.checkNotNullParameter(statusParam, "text");
      PopupImageButton statusInfoButton = this.getBinding().ibStatusInfo;
      Intrinsics.checkNotNullExpressionValue(statusInfoButton, "ibStatusInfo");
      ViewUtilsKt.setVisibleIf(statusInfoButton, visible);
      this.getBinding().ibStatusInfo.setPopupText(statusParam);
   }

   @Override
   public void setFilter(IssueResult statusParam) {
      Intrinsics.checkNotNullParameter(statusParam, "statusParam");
      this.getBinding().tvStatus.setText(statusParam.getName());
      this.getBinding().tvStatus.setTextColor(statusParam.getColor());
   }

   @Override
   public void setProgressVisible(boolean visible) {
      AttachmentListFragment fragment = this.certificateFragment;
      if (fragment != null) {
         AttachmentListFragment.setFlags$default(fragment, visible, false, 2, (Object)null);
      }

   }

   @Override
   public void setEditable(boolean editable) {
      if (editable) {
         this.setResult(RESULT_OK);
      } else {
         this.setResult(RESULT_CANCELED);
      }

      this.finish();
   }

   @Override
   public Completable loadDetails(long orderId) {
      AttachmentListFragment fragment = this.certificateFragment;
      return fragment != null ? fragment.loadDocument(orderId) : null;
   }

   @Override
   public void showDetails(Order order) {
      Intrinsics.checkNotNullParameter(order, "order");
      ActivityOrderEsViewBinding binding = this.getBinding();
      binding.tvNumber.setText(order.getNumber());
      binding.tvDate.setText(order.getDate());
      binding.tvKind.setText(order.getKind());
      binding.tvSender.setText(order.getSender());
      binding.tvReceiver.setText(order.getReceiver());
      binding.tvDescription.setText(order.getDescription());
   }

   @Override
   public void clearInput() {
      this.selectSignKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(this));
   }

   @Override
   public void showBranchEnabledField(String branchName, boolean isEnabled) {
      Intrinsics.checkNotNullParameter(branchName, "branchName");
      this.getBinding().efBranch.setText(branchName);
      EditFieldView branchField = this.getBinding().efBranch;
      Intrinsics.checkNotNullExpressionValue(branchField, "efBranch");
      ViewUtilsKt.setInvisibleIf(branchField, true);
      this.getBinding().efBranch.setEnable(isEnabled);
   }

   @Override
   public void showItem(SignKeyParam signKeyParam) {
      Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
      this.setFingerprintLauncher.launch(SetFingerprintEsPasswordActivity.Companion.createIntent(ActivityUtils.asContext(this), signKeyParam));
   }

   @Override
   public void showGlobalError(boolean visible, String errorText) {
      Intrinsics.checkNotNullParameter(errorText, "errorText");
      TextView errorMessage = this.getBinding().tvErrorMessage;
      Intrinsics.checkNotNullExpressionValue(errorMessage, "tvErrorMessage");
      ViewUtilsKt.setVisibleIf(errorMessage, visible);
      this.getBinding().tvErrorMessage.setText(errorText);
   }

   @Override
   public void showFile(File file) {
      Intrinsics.checkNotNullParameter(file, "file");
      FileShareUtils.INSTANCE.openFile(file, this);
   }

   @Override
   public void showConfirmDialog(Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      String title = this.getString(ResourceIds.confirmTitle);
      String okText = this.getString(ResourceIds.confirmButton);
      String cancelText = this.getString(ResourceIds.cancelButton);
      ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.Companion, title, (String)null, okText, cancelText, false, false, false, 114, (Object)null);
      dialog.setOnOkAction(new OrderEsViewActivity$CancelListenerWrapper(listener));
      dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
   }

   @Override
   public void setRefreshing(boolean refreshing) {
      Button rejectButton = this.getBinding().btnRejectAndRemove;
      Intrinsics.checkNotNullExpressionValue(rejectButton, "btnRejectAndRemove");
      ViewUtilsKt.setVisibleIf(rejectButton, refreshing);
   }

   @Override
   public void setChecked(boolean checked) {
      Button editButton = this.getBinding().btnEdit;
      Intrinsics.checkNotNullExpressionValue(editButton, "btnEdit");
      ViewUtilsKt.setVisibleIf(editButton, checked);
   }

   @Override
   public void setOnCancel(Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      String title = this.getString(ResourceIds.cancelTitle);
      String okText = this.getString(ResourceIds.cancelConfirmButton);
      String cancelText = this.getString(ResourceIds.cancelDeclineButton);
      ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.Companion, title, (String)null, okText, cancelText, false, false, false, 114, (Object)null);
      dialog.setOnOkAction(new OrderEsViewActivity$ConfirmListenerWrapper(listener));
      dialog.show(this.getSupportFragmentManager(), FragmentUtils.tagOf(dialog));
   }

   @Override
   public void injectComponent(AppComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
      DocStatus param;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         param = intent.getParcelableExtra("EXTRA_KEY_PARAM", DocStatus.class);
      } else {
         Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_PARAM");
         param = extra instanceof DocStatus ? (DocStatus)extra : null;
      }

      if (param == null) {
         throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_PARAM");
      }

      component.orderEsViewBuilder().setParam(param).setNavigator(new RxPermissions(this)).build().inject(this);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.getPresenter().detachView();
   }

   @Override
   protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      this.getPresenter().attachView((MessageView)this);
      this.setSupportActionBar(this.getBinding().toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      Button signButton = this.getBinding().btnSign;
      Intrinsics.checkNotNullExpressionValue(signButton, "btnSign");
      // Each handler holds the presenter instance present at this moment, so a presenter injected
      // later would not be reached by these buttons.
      ViewUtilsKt.setOnClickDebounced(signButton, new OrderEsViewActivity$SignClickHandler(this.getPresenter()));
      Button saveButton = this.getBinding().btnSave;
      Intrinsics.checkNotNullExpressionValue(saveButton, "btnSave");
      ViewUtilsKt.setOnClickDebounced(saveButton, new OrderEsViewActivity$SaveClickHandler(this.getPresenter()));
      Button editButton = this.getBinding().btnEdit;
      Intrinsics.checkNotNullExpressionValue(editButton, "btnEdit");
      ViewUtilsKt.setOnClickDebounced(editButton, new OrderEsViewActivity$EditClickHandler(this.getPresenter()));
      Button printButton = this.getBinding().btnPrintOrder;
      Intrinsics.checkNotNullExpressionValue(printButton, "btnPrintOrder");
      ViewUtilsKt.setOnClickDebounced(printButton, new OrderEsViewActivity$PrintClickHandler(this.getPresenter()));
      Button rejectButton = this.getBinding().btnRejectAndRemove;
      Intrinsics.checkNotNullExpressionValue(rejectButton, "btnRejectAndRemove");
      ViewUtilsKt.setOnClickDebounced(rejectButton, new OrderEsViewActivity$RejectClickHandler(this.getPresenter()));
      // Forwards the back press to the presenter
      final class BackPressListener extends Lambda implements Function0 {
         BackPressListener() {
            super(0);
         }

         public final void onBackPress() {
            OrderEsViewActivity.this.getPresenter().onBackPressed();
         }

         @Override
         public Object invoke() {
            onBackPress();
            return Unit.INSTANCE;
         }
      }
      // Hands back presses to the base class's back-press hook, which routes them to the
      // presenter.
      this.setBackPressCondition(new BackPressListener());
      // Adds the dropdown action that showErrors later finds by class; without it, showErrors
      // installs no adapter or listener.
      this.getBinding().efBranch.addActions(new DropdownAction(false, 1, (DefaultConstructorMarker)null));
   }

   @Override
   public void showScansInstruction(boolean visible, String text) {
      Intrinsics.checkNotNullParameter(text, "instruction");
      TextView scanInstruction = this.getBinding().tvScanInstruction;
      Intrinsics.checkNotNullExpressionValue(scanInstruction, "tvScanInstruction");
      ViewUtilsKt.setVisibleIf(scanInstruction, visible);
      this.getBinding().tvScanInstruction.setText(text);
   }

   @Override
   public void showVisitInstruction(boolean visible, String text) {
      Intrinsics.checkNotNullParameter(text, "instruction");
      TextView visitInstruction = this.getBinding().tvVisitInstruction;
      Intrinsics.checkNotNullExpressionValue(visitInstruction, "tvVisitInstruction");
      ViewUtilsKt.setVisibleIf(visitInstruction, visible);
      this.getBinding().tvVisitInstruction.setText(text);
   }

   @Override
   public void setHasChanges(boolean visible) {
      EditFieldView branchField = this.getBinding().efBranch;
      Intrinsics.checkNotNullExpressionValue(branchField, "efBranch");
      ViewUtilsKt.setVisibleIf(branchField, visible);
   }

   @Override
   public void setVisibleBranch(boolean visible) {
      Button saveButton = this.getBinding().btnSave;
      Intrinsics.checkNotNullExpressionValue(saveButton, "btnSave");
      ViewUtilsKt.setVisibleIf(saveButton, visible);
   }

   /**
    * Returns the injected presenter or throws UninitializedPropertyAccessException naming
    * presenter; the null return after the throw is never reached.
    */
   public final OrderEsPresenter getPresenter() {
      OrderEsPresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public void showBranch(boolean visible, String branchName) {
      Intrinsics.checkNotNullParameter(branchName, "branchName");
      TextView branchTitle = this.getBinding().tvBranchTitle;
      Intrinsics.checkNotNullExpressionValue(branchTitle, "tvBranchTitle");
      ViewUtilsKt.setVisibleIf(branchTitle, visible);
      TextView branch = this.getBinding().tvBranch;
      Intrinsics.checkNotNullExpressionValue(branch, "tvBranch");
      ViewUtilsKt.setVisibleIf(branch, visible);
      this.getBinding().tvBranch.setText(branchName);
   }

   /**
    * Builds this screen's launch Intent; the marker constructor only delegates to the private one.
    */
   public static final class IntentFactory {
      public IntentFactory(DefaultConstructorMarker marker) {
         this();
      }

      private IntentFactory() {
      }

      /**
       * Stores the DocStatus under EXTRA_KEY_PARAM, the key injectComponent reads back; the cast
       * selects the Parcelable putExtra overload.
       */
      public final Intent createIntent(Context ctx, DocStatus param) {
         Intrinsics.checkNotNullParameter(ctx, "ctx");
         Intrinsics.checkNotNullParameter(param, "param");
         Intent intent = new Intent(ctx, OrderEsViewActivity.class);
         intent.putExtra("EXTRA_KEY_PARAM", (Parcelable)param);
         return intent;
      }
   }
}
