/*
 * Binds fragment_credit_payment_schedule to typed fields: a chip group, the schedule RecyclerView,
 * an empty-list image and text, a content container and a progress bar, under a LinearLayout root.
 * inflate builds the tree and always goes through bind. bind looks up the six views in a fixed
 * order and builds the binding only when every one exists; otherwise it throws for the first
 * absent id. The class keeps no state beyond these final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_credit_payment_schedule layout.
 */
public final class FragmentCreditPaymentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView rvPaymentSchedule;

  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * A LinearLayout inside the root and distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private: instances come only from bind, once all six lookups have succeeded.
   */
  private FragmentCreditPaymentScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroup,
      @NonNull RecyclerView rvPaymentSchedule,
      @NonNull ImageView ivEmptyList,
      @NonNull TextView tvEmptyList,
      @NonNull LinearLayout content,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.rvPaymentSchedule = rvPaymentSchedule;
    this.ivEmptyList = ivEmptyList;
    this.tvEmptyList = tvEmptyList;
    this.content = content;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_credit_payment_schedule, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditPaymentScheduleBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Lookups run in order; for example, if only progress were absent, the five earlier lookups
      // succeed and the exception names progress.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.rvPaymentSchedule;
      RecyclerView rvPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentSchedule == null) {
        break missingId;
      }

      id = R.id.ivEmptyList;
      ImageView ivEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyList == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be this layout's LinearLayout root.
      return new FragmentCreditPaymentScheduleBinding((LinearLayout) rootView, chipGroup, rvPaymentSchedule, ivEmptyList, tvEmptyList, content, progress);
    }
    // id still holds the failed lookup here, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
