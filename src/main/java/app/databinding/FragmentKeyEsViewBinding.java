/*
 * Binds the key certificate screen's views to typed fields on a LinearLayout root. These are seven
 * text views, an appcompat Toolbar and a print button. Both inflate overloads end in bind, which
 * checks all nine ids in a fixed order. bind returns a binding only when every view is found and
 * otherwise throws for the first one absent, so a binding's fields are never null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_key_es_view layout.
 */
public final class FragmentKeyEsViewBinding implements ViewBinding {
  /**
   * The LinearLayout handed out by getRoot. It is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIssuer;

  @NonNull
  public final TextView tvValidTo;

  @NonNull
  public final TextView tvValidFrom;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvOwner;

  /**
   * This is the androidx appcompat Toolbar, not the platform Toolbar. A platform Toolbar under
   * this id fails the assignment cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnPrintCertificate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVisitInstruction;

  private FragmentKeyEsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIssuer,
      @NonNull TextView tvValidTo,
      @NonNull TextView tvValidFrom,
      @NonNull TextView tvSerialNumber,
      @NonNull TextView tvOwner,
      @NonNull Toolbar toolbar,
      @NonNull Button btnPrintCertificate,
      @NonNull TextView tvStatus,
      @NonNull TextView tvVisitInstruction) {
    this.rootView = rootView;
    this.tvIssuer = tvIssuer;
    this.tvValidTo = tvValidTo;
    this.tvValidFrom = tvValidFrom;
    this.tvSerialNumber = tvSerialNumber;
    this.tvOwner = tvOwner;
    this.toolbar = toolbar;
    this.btnPrintCertificate = btnPrintCertificate;
    this.tvStatus = tvStatus;
    this.tvVisitInstruction = tvVisitInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyEsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a hierarchy and root
    // layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyEsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. Attaching, when
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.fragment_key_es_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyEsViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // The lookups run in this fixed order, so when several views are absent the first in this
    // order decides which id the exception reports.
    missingId: {
      id = R.id.tvIssuer;
      // The assignment target decides the expected class; a view of another class under this id
      // throws ClassCastException here.
      TextView tvIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuer == null) {
        break missingId;
      }

      id = R.id.tvValidTo;
      TextView tvValidTo = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTo == null) {
        break missingId;
      }

      id = R.id.tvValidFrom;
      TextView tvValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvValidFrom == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up by the same child search as the text views.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btnPrintCertificate;
      Button btnPrintCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintCertificate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVisitInstruction;
      TextView tvVisitInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitInstruction == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout; another root class throws
      // ClassCastException after all nine lookups pass.
      return new FragmentKeyEsViewBinding((LinearLayout) rootView, tvIssuer, tvValidTo, tvValidFrom, tvSerialNumber, tvOwner, toolbar, btnPrintCertificate, tvStatus, tvVisitInstruction);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
