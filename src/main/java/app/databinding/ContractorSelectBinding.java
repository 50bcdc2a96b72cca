/*
 * Holds typed references to the views of the contractor_select layout: four text views, a delete
 * menu button, a front layout and a swipe layout. inflate creates the layout and passes its root
 * to bind. bind looks up each view by id and builds the binding only when all seven are found.
 * Unlike the data bindings in this package, it keeps no variables and no dirty state, so nothing
 * in it changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * View binding for the contractor_select layout.
 */
public final class ContractorSelectBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textInn;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final ImageButton buttonMenuDelete;

  @NonNull
  public final LinearLayout layoutFront;

  @NonNull
  public final SwipeLayout layoutSwipe;

  private ContractorSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAmount,
      @NonNull TextView textName,
      @NonNull TextView textInn,
      @NonNull TextView textBankName,
      @NonNull ImageButton buttonMenuDelete,
      @NonNull LinearLayout layoutFront,
      @NonNull SwipeLayout layoutSwipe) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textName = textName;
    this.textInn = textInn;
    this.textBankName = textBankName;
    this.buttonMenuDelete = buttonMenuDelete;
    this.layoutFront = layoutFront;
    this.layoutSwipe = layoutSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned unattached.
   */
  @NonNull
  public static ContractorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind receives the inflated
    // root itself rather than the parent it was attached to.
    View root = inflater.inflate(R.layout.contractor_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractorSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still holding the missing view's id; the return inside is reached only when every lookup
    // succeeds.
    missingId: {
      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textInn;
      TextView textInn = ViewBindings.findChildViewById(rootView, id);
      if (textInn == null) {
        break missingId;
      }

      id = R.id.textBankName;
      TextView textBankName = ViewBindings.findChildViewById(rootView, id);
      if (textBankName == null) {
        break missingId;
      }

      id = R.id.buttonMenuDelete;
      ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenuDelete == null) {
        break missingId;
      }

      id = R.id.layoutFront;
      LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      id = R.id.layoutSwipe;
      SwipeLayout layoutSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      // This cast requires the view passed to bind to be a LinearLayout.
      return new ContractorSelectBinding((LinearLayout) rootView, textAmount, textName, textInn, textBankName, buttonMenuDelete, layoutFront, layoutSwipe);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
