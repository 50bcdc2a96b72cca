/*
 * Gives typed access to the views of fragment_vsk_document_confirm without data binding: six
 * buttons and three text views under a LinearLayout root. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up all nine views by id in a fixed order and either
 * returns a binding holding them or throws for the first id not found. The private constructor
 * only stores views that are already resolved, so bind is the one way to get an instance, and
 * every field is non-null once one exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_vsk_document_confirm layout.
 */
public final class FragmentVskDocumentConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckConfirm;

  @NonNull
  public final Button btnAppInstalled;

  @NonNull
  public final Button btnRetrySendAdditional;

  @NonNull
  public final Button btnRetrySend;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChangeConfirmType;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textAttention;

  @NonNull
  public final TextView phoneNumber;

  private FragmentVskDocumentConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckConfirm,
      @NonNull Button btnAppInstalled,
      @NonNull Button btnRetrySendAdditional,
      @NonNull Button btnRetrySend,
      @NonNull Button btnCancel,
      @NonNull Button btnChangeConfirmType,
      @NonNull TextView textMessage,
      @NonNull TextView textAttention,
      @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.btnCheckConfirm = btnCheckConfirm;
    this.btnAppInstalled = btnAppInstalled;
    this.btnRetrySendAdditional = btnRetrySendAdditional;
    this.btnRetrySend = btnRetrySend;
    this.btnCancel = btnCancel;
    this.btnChangeConfirmType = btnChangeConfirmType;
    this.textMessage = textMessage;
    this.textAttention = textAttention;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVskDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVskDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vsk_document_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVskDocumentConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.btnCheckConfirm;
      // findChildViewById searches below the root; a null result means the layout has no view with
      // this id and jumps to the exception at the end.
      Button btnCheckConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckConfirm == null) {
        break missingId;
      }

      id = R.id.btnAppInstalled;
      Button btnAppInstalled = ViewBindings.findChildViewById(rootView, id);
      if (btnAppInstalled == null) {
        break missingId;
      }

      id = R.id.btnRetrySendAdditional;
      Button btnRetrySendAdditional = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrySendAdditional == null) {
        break missingId;
      }

      id = R.id.btnRetrySend;
      Button btnRetrySend = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrySend == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChangeConfirmType;
      Button btnChangeConfirmType = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeConfirmType == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textAttention;
      TextView textAttention = ViewBindings.findChildViewById(rootView, id);
      if (textAttention == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The root cast to LinearLayout must succeed; a root of another type throws
      // ClassCastException even when all nine views were found.
      return new FragmentVskDocumentConfirmBinding((LinearLayout) rootView, btnCheckConfirm, btnAppInstalled, btnRetrySendAdditional, btnRetrySend, btnCancel, btnChangeConfirmType, textMessage, textAttention, phoneNumber);
    }
    // At this point id holds the lookup that failed. For example, if textMessage is missing, the
    // first six lookups succeed and id is R.id.textMessage, whose resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
