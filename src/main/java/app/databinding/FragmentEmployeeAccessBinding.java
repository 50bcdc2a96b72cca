/*
 * Gives typed access to the LinearLayout root of fragment_employee_access and fifteen views inside
 * it through view binding. Those views are a key list and its expandable container, a switch,
 * three buttons, two EditFieldView inputs, four text views and three ConstraintLayout Group
 * objects. inflate always inflates unattached, adds the root to the parent itself when asked, then
 * calls bind. bind resolves each view by id in a fixed order and either builds the holder or
 * throws, naming the first id not found. The holder keeps no other state, so it stays tied to the
 * one view tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the fragment_employee_access layout.
 */
public final class FragmentEmployeeAccessBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, and bind casts the passed view to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEsKeys;

  @NonNull
  public final SwitchMaterial switchAccessBank;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnCreateEs;

  @NonNull
  public final EditFieldView efPhone;

  @NonNull
  public final EditFieldView efLogin;

  @NonNull
  public final ExpandableListFrameLayout expListKeys;

  @NonNull
  public final TextView tvErrorAccessMessage;

  /**
   * A Group is not drawn; it applies its visibility to the views it references, so one call on
   * groupLoginAuth shows or hides that whole set.
   */
  @NonNull
  public final Group groupLoginAuth;

  @NonNull
  public final TextView tvTemporaryBlockedMessage;

  @NonNull
  public final TextView tvAccessMessage;

  @NonNull
  public final Group groupAuthBlock;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final Group groupAccessBank;

  /**
   * Stores the views found by bind. The argument order here must match the call in bind, since
   * several parameters share a type and a swap would still compile.
   */
  private FragmentEmployeeAccessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEsKeys,
      @NonNull SwitchMaterial switchAccessBank,
      @NonNull Button btnSave,
      @NonNull Button btnSend,
      @NonNull Button btnCreateEs,
      @NonNull EditFieldView efPhone,
      @NonNull EditFieldView efLogin,
      @NonNull ExpandableListFrameLayout expListKeys,
      @NonNull TextView tvErrorAccessMessage,
      @NonNull Group groupLoginAuth,
      @NonNull TextView tvTemporaryBlockedMessage,
      @NonNull TextView tvAccessMessage,
      @NonNull Group groupAuthBlock,
      @NonNull TextView tvSendMessage,
      @NonNull Group groupAccessBank) {
    this.rootView = rootView;
    this.rvEsKeys = rvEsKeys;
    this.switchAccessBank = switchAccessBank;
    this.btnSave = btnSave;
    this.btnSend = btnSend;
    this.btnCreateEs = btnCreateEs;
    this.efPhone = efPhone;
    this.efLogin = efLogin;
    this.expListKeys = expListKeys;
    this.tvErrorAccessMessage = tvErrorAccessMessage;
    this.groupLoginAuth = groupLoginAuth;
    this.tvTemporaryBlockedMessage = tvTemporaryBlockedMessage;
    this.tvAccessMessage = tvAccessMessage;
    this.groupAuthBlock = groupAuthBlock;
    this.tvSendMessage = tvSendMessage;
    this.groupAccessBank = groupAccessBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attaching, addView below does it, and a given parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_employee_access, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeAccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.rvEsKeys;
      // Each lookup searches rootView's descendants; id is set first, so the labelled break leaves
      // it at the id that failed.
      RecyclerView rvEsKeys = ViewBindings.findChildViewById(rootView, id);
      if (rvEsKeys == null) {
        break missingId;
      }

      id = R.id.switchAccessBank;
      SwitchMaterial switchAccessBank = ViewBindings.findChildViewById(rootView, id);
      if (switchAccessBank == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnCreateEs;
      Button btnCreateEs = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEs == null) {
        break missingId;
      }

      id = R.id.efPhone;
      EditFieldView efPhone = ViewBindings.findChildViewById(rootView, id);
      if (efPhone == null) {
        break missingId;
      }

      id = R.id.efLogin;
      EditFieldView efLogin = ViewBindings.findChildViewById(rootView, id);
      if (efLogin == null) {
        break missingId;
      }

      id = R.id.expListKeys;
      ExpandableListFrameLayout expListKeys = ViewBindings.findChildViewById(rootView, id);
      if (expListKeys == null) {
        break missingId;
      }

      id = R.id.tvErrorAccessMessage;
      TextView tvErrorAccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAccessMessage == null) {
        break missingId;
      }

      id = R.id.groupLoginAuth;
      // Example: if every view above is found but groupLoginAuth is absent, id is
      // R.id.groupLoginAuth at the break and the lookups below never run.
      Group groupLoginAuth = ViewBindings.findChildViewById(rootView, id);
      if (groupLoginAuth == null) {
        break missingId;
      }

      id = R.id.tvTemporaryBlockedMessage;
      TextView tvTemporaryBlockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryBlockedMessage == null) {
        break missingId;
      }

      id = R.id.tvAccessMessage;
      TextView tvAccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessMessage == null) {
        break missingId;
      }

      id = R.id.groupAuthBlock;
      Group groupAuthBlock = ViewBindings.findChildViewById(rootView, id);
      if (groupAuthBlock == null) {
        break missingId;
      }

      id = R.id.tvSendMessage;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.groupAccessBank;
      Group groupAccessBank = ViewBindings.findChildViewById(rootView, id);
      if (groupAccessBank == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so any other root type throws ClassCastException; the
      // fifteen views are passed in the constructor's parameter order.
      return new FragmentEmployeeAccessBinding((LinearLayout) rootView, rvEsKeys, switchAccessBank, btnSave, btnSend, btnCreateEs, efPhone, efLogin, expListKeys, tvErrorAccessMessage, groupLoginAuth, tvTemporaryBlockedMessage, tvAccessMessage, groupAuthBlock, tvSendMessage, groupAccessBank);
    }
    // Reached only through a break, so id names the missing view; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
