/*
 * Gives typed access to the item_account_restriction layout: a LinearLayout root, an
 * ExpandableListFrameLayout, ten FrameLayouts named group* and seventeen TextViews named tv*.
 * inflate creates the views, and bind finds the 28 children by id in a fixed order: the expandable
 * list, then the groups, then the text views. The first lookup that returns null stops the search
 * and throws a NullPointerException naming that id, so a layout missing any of the 28 views cannot
 * produce a binding. The private constructor sets all fields once, in the same order as the
 * lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;

/**
 * View binding for the item_account_restriction layout.
 */
public final class ItemAccountRestrictionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child of custom type; its lookup runs first.
   */
  @NonNull
  public final ExpandableListFrameLayout expListRestriction;

  /**
   * First of ten FrameLayouts, from groupReason to groupPhone, looked up after the expandable list
   * and before any text view.
   */
  @NonNull
  public final FrameLayout groupReason;

  @NonNull
  public final FrameLayout groupCircumstances;

  @NonNull
  public final FrameLayout groupNumber;

  @NonNull
  public final FrameLayout groupDate;

  @NonNull
  public final FrameLayout groupAuthority;

  @NonNull
  public final FrameLayout groupBeginDate;

  @NonNull
  public final FrameLayout groupEndDate;

  @NonNull
  public final FrameLayout groupSender;

  @NonNull
  public final FrameLayout groupPosition;

  @NonNull
  public final FrameLayout groupPhone;

  /**
   * First of seventeen TextViews, from tvCaption to tvSenderPhone; they are looked up last.
   */
  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeNote;

  @NonNull
  public final TextView tvTypeSubtitle;

  @NonNull
  public final TextView tvTypeHint;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvTypeShortName;

  /**
   * tvReason onward share names with the group* fields, but the code here ties no TextView to any
   * FrameLayout.
   */
  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvCircumstances;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvAuthority;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderPosition;

  @NonNull
  public final TextView tvSenderPhone;

  /**
   * Takes the root plus all 28 children. The parameter order matches the field order and the
   * lookup order in bind, and the call at the end of bind passes arguments by position, so two
   * same-typed views swapped there would land in each other's fields.
   */
  private ItemAccountRestrictionBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListFrameLayout expListRestriction,
      @NonNull FrameLayout groupReason,
      @NonNull FrameLayout groupCircumstances,
      @NonNull FrameLayout groupNumber,
      @NonNull FrameLayout groupDate,
      @NonNull FrameLayout groupAuthority,
      @NonNull FrameLayout groupBeginDate,
      @NonNull FrameLayout groupEndDate,
      @NonNull FrameLayout groupSender,
      @NonNull FrameLayout groupPosition,
      @NonNull FrameLayout groupPhone,
      @NonNull TextView tvCaption,
      @NonNull TextView tvTypeName,
      @NonNull TextView tvTypeNote,
      @NonNull TextView tvTypeSubtitle,
      @NonNull TextView tvTypeHint,
      @NonNull TextView tvTypeLabel,
      @NonNull TextView tvTypeShortName,
      @NonNull TextView tvReason,
      @NonNull TextView tvCircumstances,
      @NonNull TextView tvNumber,
      @NonNull TextView tvDate,
      @NonNull TextView tvBeginDate,
      @NonNull TextView tvEndDate,
      @NonNull TextView tvAuthority,
      @NonNull TextView tvSenderName,
      @NonNull TextView tvSenderPosition,
      @NonNull TextView tvSenderPhone) {
    // Every field is assigned exactly once here, which the final modifiers require.
    this.rootView = rootView;
    this.expListRestriction = expListRestriction;
    this.groupReason = groupReason;
    this.groupCircumstances = groupCircumstances;
    this.groupNumber = groupNumber;
    this.groupDate = groupDate;
    this.groupAuthority = groupAuthority;
    this.groupBeginDate = groupBeginDate;
    this.groupEndDate = groupEndDate;
    this.groupSender = groupSender;
    this.groupPosition = groupPosition;
    this.groupPhone = groupPhone;
    this.tvCaption = tvCaption;
    this.tvTypeName = tvTypeName;
    this.tvTypeNote = tvTypeNote;
    this.tvTypeSubtitle = tvTypeSubtitle;
    this.tvTypeHint = tvTypeHint;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeShortName = tvTypeShortName;
    this.tvReason = tvReason;
    this.tvCircumstances = tvCircumstances;
    this.tvNumber = tvNumber;
    this.tvDate = tvDate;
    this.tvBeginDate = tvBeginDate;
    this.tvEndDate = tvEndDate;
    this.tvAuthority = tvAuthority;
    this.tvSenderName = tvSenderName;
    this.tvSenderPosition = tvSenderPosition;
    this.tvSenderPhone = tvSenderPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the layout is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step taken only
    // when asked.
    View root = inflater.inflate(R.layout.item_account_restriction, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountRestrictionBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    // A labeled block: any break skips the return and falls to the throw below, with id still
    // holding the view that was not found.
    missingId: {
      // Lookup 1 of 28; findChildViewById searches below rootView and returns null when no view
      // there has the id.
      id = R.id.expListRestriction;
      ExpandableListFrameLayout expListRestriction = ViewBindings.findChildViewById(rootView, id);
      if (expListRestriction == null) {
        break missingId;
      }

      // Lookups 2 to 11 cover the ten FrameLayouts in the order of the fields.
      id = R.id.groupReason;
      FrameLayout groupReason = ViewBindings.findChildViewById(rootView, id);
      if (groupReason == null) {
        break missingId;
      }

      id = R.id.groupCircumstances;
      FrameLayout groupCircumstances = ViewBindings.findChildViewById(rootView, id);
      if (groupCircumstances == null) {
        break missingId;
      }

      id = R.id.groupNumber;
      FrameLayout groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.groupDate;
      FrameLayout groupDate = ViewBindings.findChildViewById(rootView, id);
      if (groupDate == null) {
        break missingId;
      }

      id = R.id.groupAuthority;
      FrameLayout groupAuthority = ViewBindings.findChildViewById(rootView, id);
      if (groupAuthority == null) {
        break missingId;
      }

      id = R.id.groupBeginDate;
      FrameLayout groupBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (groupBeginDate == null) {
        break missingId;
      }

      id = R.id.groupEndDate;
      FrameLayout groupEndDate = ViewBindings.findChildViewById(rootView, id);
      if (groupEndDate == null) {
        break missingId;
      }

      id = R.id.groupSender;
      FrameLayout groupSender = ViewBindings.findChildViewById(rootView, id);
      if (groupSender == null) {
        break missingId;
      }

      id = R.id.groupPosition;
      FrameLayout groupPosition = ViewBindings.findChildViewById(rootView, id);
      if (groupPosition == null) {
        break missingId;
      }

      id = R.id.groupPhone;
      FrameLayout groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      // Lookups 12 to 28 cover the seventeen TextViews, starting with tvCaption and the six
      // tvType* views.
      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvTypeNote;
      TextView tvTypeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNote == null) {
        break missingId;
      }

      id = R.id.tvTypeSubtitle;
      TextView tvTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTypeHint;
      TextView tvTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHint == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeShortName;
      TextView tvTypeShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeShortName == null) {
        break missingId;
      }

      // From here the TextView order follows the field list, so tvAuthority comes after tvEndDate
      // even though groupAuthority was found before groupBeginDate.
      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvCircumstances;
      TextView tvCircumstances = ViewBindings.findChildViewById(rootView, id);
      if (tvCircumstances == null) {
        break missingId;
      }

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

      id = R.id.tvBeginDate;
      TextView tvBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvAuthority;
      TextView tvAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthority == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvSenderPosition;
      TextView tvSenderPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderPosition == null) {
        break missingId;
      }

      // Lookup 28, the last; passing it is the only way to reach the return.
      id = R.id.tvSenderPhone;
      TextView tvSenderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderPhone == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemAccountRestrictionBinding((LinearLayout) rootView, expListRestriction, groupReason, groupCircumstances, groupNumber, groupDate, groupAuthority, groupBeginDate, groupEndDate, groupSender, groupPosition, groupPhone, tvCaption, tvTypeName, tvTypeNote, tvTypeSubtitle, tvTypeHint, tvTypeLabel, tvTypeShortName, tvReason, tvCircumstances, tvNumber, tvDate, tvBeginDate, tvEndDate, tvAuthority, tvSenderName, tvSenderPosition, tvSenderPhone);
    }
    // Example: if tvDate is absent, id equals the tvDate id when the break happens and the
    // exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws a NullPointerException rather than returning null, so callers never get a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
