/*
 * Full-screen employee picker on the FullScreenThesaurusActivity hooks. A ThesaurusListAdapter and
 * a header source are combined into one search source, and tapping a row sends that model back as
 * an OK result and closes the activity. The filter config ties the EMPLOYEE thesaurus to a single
 * model filter with localized title, hint and empty-list text. Launcher creates the plain opening
 * intent.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.employee;

import android.content.Context;
import android.content.Intent;

import app.itemsource.CompositeItemSource;
import app.model.enums.ThesaurusType;
import app.payment.form.ActivityUtils;
import app.resources.ColorIds;
import app.resources.ResourceIds;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import thesauruslist.ThesaurusListAdapter;

import ui.thesaurus.HeaderAdapter;
import ui.thesaurus.ThesaurusAdapter;
import config.ThesaurusConfig;
import config.ThesaurusFilter;
import thesaurus.ThesaurusModel;

public final class EmployeeThesaurusActivity
  extends FullScreenThesaurusActivity
{
  public static final Launcher launcher = new Launcher(null);
  public static final Launcher Companion = launcher;
  
  @Override
  public int getTitleResId()
  {
    // Hands back the id stored in titleResId at construction.
    return titleResId;
  }

  @Override
  public CompositeItemSource createSearchConfig() {
    CompositeItemSource.Builder allInOne = new CompositeItemSource.Builder();
    ThesaurusAdapter listAdapter = new ThesaurusListAdapter();
    // Hands the picked item back to the caller and closes the screen
    final class ItemClickCallback extends Lambda implements Function1 {
      ItemClickCallback() {
        super(1);
      }

      public final void onItemClick(ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        EmployeeThesaurusActivity activity = EmployeeThesaurusActivity.this;
        // The result is stored before finish() so that the caller receives it; the keyboard is
        // hidden before the window goes away.
        activity.setResult(RESULT_OK, activity.createResultIntent(model));
        ActivityUtils.hideKeyboard(EmployeeThesaurusActivity.this);
        EmployeeThesaurusActivity.this.finish();
      }

      @Override
      public Object invoke(Object o) {
        onItemClick((ThesaurusModel) o);
        return Unit.INSTANCE;
      }
    }
    listAdapter.setOnItemClick(new ItemClickCallback());
    // The list adapter is added first and the header source second, then both are built into one
    // CompositeItemSource.
    return allInOne.addSource(listAdapter).addSource(new HeaderAdapter()).build();
  }

  @Override
  public ThesaurusConfig buildFilterConfig() {
    // This single model filter is the only filter; the typed text is not turned into a query
    // string.
    ThesaurusFilter.ModelFilter modelFilter = new ThesaurusFilter.ModelFilter(null, 1, null);
    ThesaurusFilter[] thesaurusFilters = {modelFilter};
    return new ThesaurusConfig(thesaurusFilters, ThesaurusType.EMPLOYEE, getString(ResourceIds.employeeThesaurusTitle), getString(ResourceIds.employeeThesaurusSearchHint), getString(ResourceIds.employeeThesaurusEmpty), null, null, null, 224, null);
  }
  
  private final int titleResId = ColorIds.thesaurusTitleColor;

  public static final class Launcher {
    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    private Launcher() {}

    public final Intent createIntent(Context context) {
      // Opens the screen with no extras; a null context is rejected first.
      Intrinsics.checkNotNullParameter(context, "ctx");
      return new Intent(context, EmployeeThesaurusActivity.class);
    }
  }
}
