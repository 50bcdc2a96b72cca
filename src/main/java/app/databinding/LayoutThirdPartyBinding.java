/*
 * Gives typed access to the layout_third_party layout: a SwitchMaterial and two EditFieldView
 * inputs under a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * checks the three ids in order and either returns a binding holding all of them or throws, naming
 * the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the layout_third_party layout.
 */
public final class LayoutThirdPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial switchThirdParty;

  @NonNull
  public final EditFieldView efInnThirdParty;

  @NonNull
  public final EditFieldView efKppThirdParty;

  private LayoutThirdPartyBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial switchThirdParty,
      @NonNull EditFieldView efInnThirdParty,
      @NonNull EditFieldView efKppThirdParty) {
    this.rootView = rootView;
    this.switchThirdParty = switchThirdParty;
    this.efInnThirdParty = efInnThirdParty;
    this.efKppThirdParty = efKppThirdParty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root rather than the parent;
    // attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.layout_third_party, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdPartyBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // Breaking out leaves id at the failed lookup. If efInnThirdParty is missing, the exception
    // names R.id.efInnThirdParty and efKppThirdParty is never searched.
    missingId: {
      id = R.id.switchThirdParty;
      SwitchMaterial switchThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (switchThirdParty == null) {
        break missingId;
      }

      id = R.id.efInnThirdParty;
      // findChildViewById is generic, so the declared variable type decides the cast; a view of
      // another type under this id throws ClassCastException here.
      EditFieldView efInnThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (efInnThirdParty == null) {
        break missingId;
      }

      id = R.id.efKppThirdParty;
      EditFieldView efKppThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (efKppThirdParty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutThirdPartyBinding((LinearLayout) rootView, switchThirdParty, efInnThirdParty, efKppThirdParty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
