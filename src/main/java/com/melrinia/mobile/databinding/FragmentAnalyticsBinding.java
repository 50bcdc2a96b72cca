/*
 * Binds the analytics screen layout: a toolbar, a period RadioGroup with 7, 30 and 90 day buttons,
 * an MPAndroidChart BarChart and four text views for balance, period, credit total and debit
 * total. inflate turns the layout resource into views and passes the root to bind. bind resolves
 * all ten children by id before it builds the binding, so every field is non-null once an instance
 * exists. A missing child stops construction with an exception that names its id.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.BarChart;
import com.melrinia.mobile.R;

/**
 * View binding for the fragment_analytics layout.
 */
public final class FragmentAnalyticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioGroup periodGroup;

  @NonNull
  public final BarChart chart;

  /**
   * The three period buttons are looked up as separate fields even though they sit in periodGroup,
   * so code can reach each one directly without searching the group.
   */
  @NonNull
  public final RadioButton radio7Days;

  @NonNull
  public final RadioButton radio30Days;

  @NonNull
  public final RadioButton radio90Days;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView creditTotal;

  @NonNull
  public final TextView debitTotal;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentAnalyticsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull RadioGroup periodGroup,
      @NonNull BarChart chart,
      @NonNull RadioButton radio7Days,
      @NonNull RadioButton radio30Days,
      @NonNull RadioButton radio90Days,
      @NonNull TextView balance,
      @NonNull TextView period, @NonNull TextView creditTotal, @NonNull TextView debitTotal) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.periodGroup = periodGroup;
    this.chart = chart;
    this.radio7Days = radio7Days;
    this.radio30Days = radio30Days;
    this.radio90Days = radio90Days;
    this.balance = balance;
    this.period = period;
    this.creditTotal = creditTotal;
    this.debitTotal = debitTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows parent for layout parameters.
    // Attachment, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up by its id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if both toolbar and
      // chart were absent, the exception would name toolbar and chart would never be searched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.periodGroup;
      RadioGroup periodGroup = ViewBindings.findChildViewById(rootView, id);
      if (periodGroup == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.radio7Days;
      RadioButton radio7Days = ViewBindings.findChildViewById(rootView, id);
      if (radio7Days == null) {
        break missingId;
      }

      id = R.id.radio30Days;
      RadioButton radio30Days = ViewBindings.findChildViewById(rootView, id);
      if (radio30Days == null) {
        break missingId;
      }

      id = R.id.radio90Days;
      RadioButton radio90Days = ViewBindings.findChildViewById(rootView, id);
      if (radio90Days == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.creditTotal;
      TextView creditTotal = ViewBindings.findChildViewById(rootView, id);
      if (creditTotal == null) {
        break missingId;
      }

      id = R.id.debitTotal;
      TextView debitTotal = ViewBindings.findChildViewById(rootView, id);
      if (debitTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; the null checks
      // above do not cover the root.
      return new FragmentAnalyticsBinding((LinearLayout) rootView, toolbar, periodGroup, chart, radio7Days, radio30Days, radio90Days, balance, period, creditTotal, debitTotal);
    }
    // id holds the resource id of the view that was not found; it is converted to its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
