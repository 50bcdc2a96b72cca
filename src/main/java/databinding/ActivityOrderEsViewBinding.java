/*
 * Binds activity_order_es_view to twenty-one typed view references: twelve TextViews, five
 * Buttons, a FrameLayout, a Toolbar, an EditFieldView and a PopupImageButton. inflate builds the
 * tree and passes its root to bind. bind checks each id in constructor order and stops at the
 * first absent one with a NullPointerException that names it. Only a fully resolved tree yields an
 * instance, so callers can use every field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_order_es_view layout.
 */
public final class ActivityOrderEsViewBinding implements ViewBinding {
  /**
   * Private; getRoot returns this same object, typed as LinearLayout, exactly as bind received it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only the container itself is bound; anything placed inside it is not part of this binding.
   */
  @NonNull
  public final FrameLayout attachmentContainer;

  @NonNull
  public final Button btnPrintOrder;

  /**
   * The view carrying this id must be an EditFieldView or a subclass, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final EditFieldView efBranch;

  @NonNull
  public final Button btnSign;

  /**
   * Bound as PopupImageButton, so the view with this id must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final PopupImageButton ibStatusInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final Button btnRejectAndRemove;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView tvScanInstruction;

  @NonNull
  public final TextView tvVisitInstruction;

  @NonNull
  public final TextView tvBranchTitle;

  @NonNull
  public final TextView tvBranch;

  /**
   * Private and called only from bind, so every field is non-null once an instance exists; the
   * parameter order matches the lookup order in bind.
   */
  private ActivityOrderEsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber, @NonNull TextView tvDate, @NonNull TextView tvKind, @NonNull TextView tvSender, @NonNull TextView tvReceiver, @NonNull TextView tvDescription, @NonNull FrameLayout attachmentContainer, @NonNull Button btnPrintOrder, @NonNull EditFieldView efBranch, @NonNull Button btnSign, @NonNull PopupImageButton ibStatusInfo, @NonNull TextView tvStatus, @NonNull TextView tvErrorMessage, @NonNull Button btnRejectAndRemove, @NonNull Button btnEdit, @NonNull Toolbar toolbar, @NonNull Button btnSave, @NonNull TextView tvScanInstruction, @NonNull TextView tvVisitInstruction, @NonNull TextView tvBranchTitle, @NonNull TextView tvBranch) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvDate = tvDate;
    this.tvKind = tvKind;
    this.tvSender = tvSender;
    this.tvReceiver = tvReceiver;
    this.tvDescription = tvDescription;
    this.attachmentContainer = attachmentContainer;
    this.btnPrintOrder = btnPrintOrder;
    this.efBranch = efBranch;
    this.btnSign = btnSign;
    this.ibStatusInfo = ibStatusInfo;
    this.tvStatus = tvStatus;
    this.tvErrorMessage = tvErrorMessage;
    this.btnRejectAndRemove = btnRejectAndRemove;
    this.btnEdit = btnEdit;
    this.toolbar = toolbar;
    this.btnSave = btnSave;
    this.tvScanInstruction = tvScanInstruction;
    this.tvVisitInstruction = tvVisitInstruction;
    this.tvBranchTitle = tvBranchTitle;
    this.tvBranch = tvBranch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent, leaving the root detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root; attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_es_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEsViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing only the earliest is reported:
      // with tvDate and btnSave both absent, the message names tvDate (second check), not btnSave
      // (seventeenth).
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvKind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.attachmentContainer;
      FrameLayout attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.btnPrintOrder;
      Button btnPrintOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintOrder == null) {
        break missingId;
      }

      id = R.id.efBranch;
      // Assigning the generic result to this typed local inserts a cast, so a different widget
      // class under this id throws ClassCastException rather than reaching the missing-view path.
      EditFieldView efBranch = ViewBindings.findChildViewById(rootView, id);
      if (efBranch == null) {
        break missingId;
      }

      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.ibStatusInfo;
      PopupImageButton ibStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibStatusInfo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.btnRejectAndRemove;
      Button btnRejectAndRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectAndRemove == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tvScanInstruction;
      TextView tvScanInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvScanInstruction == null) {
        break missingId;
      }

      id = R.id.tvVisitInstruction;
      TextView tvVisitInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitInstruction == null) {
        break missingId;
      }

      id = R.id.tvBranchTitle;
      TextView tvBranchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchTitle == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the root must also be a LinearLayout or
      // the cast throws.
      return new ActivityOrderEsViewBinding((LinearLayout) rootView, tvNumber, tvDate, tvKind, tvSender, tvReceiver, tvDescription, attachmentContainer, btnPrintOrder, efBranch, btnSign, ibStatusInfo, tvStatus, tvErrorMessage, btnRejectAndRemove, btnEdit, toolbar, btnSave, tvScanInstruction, tvVisitInstruction, tvBranchTitle, tvBranch);
    }
    // id holds the value assigned just before the failing lookup; getResourceName turns it into a
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
