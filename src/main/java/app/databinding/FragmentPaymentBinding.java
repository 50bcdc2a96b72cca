/*
 * Holds typed references to the views of the fragment_payment layout: a payment types list, a
 * recipients list with a separate recipientsEmptyView, and a card for last payment receivers. The
 * static inflate methods create the root and hand it to bind. bind looks up the four child views
 * by id below that root and throws, naming the first one it cannot find. Nothing here fills the
 * lists or changes visibility; that is left to whoever holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_payment layout.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView paymentTypesList;

  @NonNull
  public final RecyclerView recipientsList;

  /**
   * Typed only as View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View recipientsEmptyView;

  @NonNull
  public final MaterialCardView cardViewLastPaymentReceivers;

  private FragmentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView paymentTypesList,
      @NonNull RecyclerView recipientsList,
      @NonNull View recipientsEmptyView,
      @NonNull MaterialCardView cardViewLastPaymentReceivers) {
    this.rootView = rootView;
    this.paymentTypesList = paymentTypesList;
    this.recipientsList = recipientsList;
    this.recipientsEmptyView = recipientsEmptyView;
    this.cardViewLastPaymentReceivers = cardViewLastPaymentReceivers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout's own root. A true attachToParent then adds
    // the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.paymentTypesList;
      RecyclerView paymentTypesList = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesList == null) {
        break missingId;
      }

      id = R.id.recipientsList;
      RecyclerView recipientsList = ViewBindings.findChildViewById(rootView, id);
      if (recipientsList == null) {
        break missingId;
      }

      id = R.id.recipientsEmptyView;
      View recipientsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recipientsEmptyView == null) {
        break missingId;
      }

      id = R.id.cardViewLastPaymentReceivers;
      MaterialCardView cardViewLastPaymentReceivers = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLastPaymentReceivers == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new FragmentPaymentBinding((LinearLayout) rootView, paymentTypesList, recipientsList, recipientsEmptyView, cardViewLastPaymentReceivers);
    }
    // Reached only through a break, with id holding the lookup that failed; for example,
    // R.id.recipientsList when only paymentTypesList was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
