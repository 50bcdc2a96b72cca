/*
 * Maps the activity_organization_info layout onto fifteen typed child-view references plus its
 * LinearLayout root. inflate builds the view tree and hands the root to bind. bind looks up every
 * required id in declaration order, stops at the first one missing and reports it by resource
 * name, and otherwise passes all references to the private constructor. The references are public
 * and final, so callers read and update the views directly but cannot replace them after
 * construction. The binding sets no text or listeners itself.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the activity_organization_info layout.
 */
public final class ActivityOrganizationInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout the layout is expected to
   * have at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvOrganizationFullName;

  @NonNull
  public final TextView tvOrganizationInn;

  @NonNull
  public final TextView tvOrganizationKpp;

  @NonNull
  public final TextView tvOrganizationAddress;

  @NonNull
  public final TextView tvOrganizationDirector;

  /**
   * Typed as LinearLayout, so the view behind this id must be a LinearLayout or a subclass. A view
   * of another type makes the assignment in bind throw ClassCastException rather than return null.
   */
  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final TextView tvIndicatorStatus;

  @NonNull
  public final TextView tvIndicatorFacts;

  @NonNull
  public final TextView tvIndicatorComment;

  @NonNull
  public final TextView tvIndicatorDocuments;

  /**
   * The only editable input in this layout; like every other field, it must be present or bind
   * throws.
   */
  @NonNull
  public final EditText etContractorInn;

  @NonNull
  public final Button btnCheckContractor;

  @NonNull
  public final TextView tvSearchResult;

  /**
   * The sixteen parameters are in the same order bind passes them. Because most of them are
   * TextView, swapping two arguments would still compile and would point each field at the other's
   * view.
   */
  private ActivityOrganizationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvOrganizationName,
      @NonNull TextView tvOrganizationFullName,
      @NonNull TextView tvOrganizationInn,
      @NonNull TextView tvOrganizationKpp,
      @NonNull TextView tvOrganizationAddress,
      @NonNull TextView tvOrganizationDirector,
      @NonNull LinearLayout layoutIndicator,
      @NonNull TextView tvIndicatorStatus,
      @NonNull TextView tvIndicatorFacts,
      @NonNull TextView tvIndicatorComment,
      @NonNull TextView tvIndicatorDocuments,
      @NonNull EditText etContractorInn,
      @NonNull Button btnCheckContractor,
      @NonNull TextView tvSearchResult) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvOrganizationName = tvOrganizationName;
    this.tvOrganizationFullName = tvOrganizationFullName;
    this.tvOrganizationInn = tvOrganizationInn;
    this.tvOrganizationKpp = tvOrganizationKpp;
    this.tvOrganizationAddress = tvOrganizationAddress;
    this.tvOrganizationDirector = tvOrganizationDirector;
    this.layoutIndicator = layoutIndicator;
    this.tvIndicatorStatus = tvIndicatorStatus;
    this.tvIndicatorFacts = tvIndicatorFacts;
    this.tvIndicatorComment = tvIndicatorComment;
    this.tvIndicatorDocuments = tvIndicatorDocuments;
    this.etContractorInn = etContractorInn;
    this.btnCheckContractor = btnCheckContractor;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the three-argument overload never reads parent when
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the return value is the layout root rather than the parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_organization_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // The toolbar is checked first, so a tree missing it and several other views reports only
      // the toolbar id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOrganizationName;
      TextView tvOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationName == null) {
        break missingId;
      }

      id = R.id.tvOrganizationFullName;
      TextView tvOrganizationFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationFullName == null) {
        break missingId;
      }

      id = R.id.tvOrganizationInn;
      TextView tvOrganizationInn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationInn == null) {
        break missingId;
      }

      id = R.id.tvOrganizationKpp;
      TextView tvOrganizationKpp = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationKpp == null) {
        break missingId;
      }

      id = R.id.tvOrganizationAddress;
      TextView tvOrganizationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationAddress == null) {
        break missingId;
      }

      id = R.id.tvOrganizationDirector;
      TextView tvOrganizationDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationDirector == null) {
        break missingId;
      }

      // The single LinearLayout lookup among the children. If the view with this id has another
      // type, the unchecked generic result fails with ClassCastException at this assignment
      // instead of reaching the null check.
      id = R.id.layoutIndicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.tvIndicatorStatus;
      TextView tvIndicatorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorStatus == null) {
        break missingId;
      }

      id = R.id.tvIndicatorFacts;
      TextView tvIndicatorFacts = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorFacts == null) {
        break missingId;
      }

      id = R.id.tvIndicatorComment;
      TextView tvIndicatorComment = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorComment == null) {
        break missingId;
      }

      id = R.id.tvIndicatorDocuments;
      TextView tvIndicatorDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorDocuments == null) {
        break missingId;
      }

      // Lookups go by id anywhere below the root, so the nesting of this field in the layout does
      // not affect whether it is found.
      id = R.id.etContractorInn;
      EditText etContractorInn = ViewBindings.findChildViewById(rootView, id);
      if (etContractorInn == null) {
        break missingId;
      }

      id = R.id.btnCheckContractor;
      Button btnCheckContractor = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckContractor == null) {
        break missingId;
      }

      id = R.id.tvSearchResult;
      TextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type, even
      // though every child was found.
      return new ActivityOrganizationInfoBinding((LinearLayout) rootView, toolbar, tvOrganizationName, tvOrganizationFullName, tvOrganizationInn, tvOrganizationKpp, tvOrganizationAddress, tvOrganizationDirector, layoutIndicator, tvIndicatorStatus, tvIndicatorFacts, tvIndicatorComment, tvIndicatorDocuments, etContractorInn, btnCheckContractor, tvSearchResult);
    }
    // Only a break reaches this point, with id set to the last lookup tried, which is the first
    // one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
