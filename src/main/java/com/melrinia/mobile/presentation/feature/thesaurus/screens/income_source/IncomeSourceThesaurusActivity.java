/*
 * Full-screen income-source picker. Launcher packs the item position, the item amount as text, and
 * the already selected Destination list into the opening intent. On every match check, the filter
 * built in buildFilterConfig reads that list back from the activity's intent and passes the query
 * and model to a new IncomeSourceSelectionFilter. A tap on a row, as on the other thesaurus
 * screens, returns the model as an OK result, hides the keyboard and finishes.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.income_source;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.itemsource.CompositeItemSource;
import app.model.enums.ThesaurusType;
import app.payment.form.ActivityUtils;
import app.resources.ColorIds;
import app.resources.ResourceIds;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.items.ItemBinder;

import ui.thesaurus.HeaderAdapter;
import ui.thesaurus.ThesaurusAdapter;
import config.ThesaurusConfig;
import config.ThesaurusFilter;
import thesaurus.ThesaurusModel;

import selection.IncomeSourceSelectionFilter;

import destination.Destination;

public final class IncomeSourceThesaurusActivity
  extends FullScreenThesaurusActivity
{
  public static final Launcher launcher = new Launcher(null);
  
  /**
   * A static bridge to the private reader, used by SelectedSourcesFilter; the activity is passed
   * in explicitly.
   */
  public static final ArrayList getSelectedSources(IncomeSourceThesaurusActivity activity, Intent intent) {
    return activity.readSelectedSources(intent);
  }

  private final ArrayList<Destination> readSelectedSources(Intent intent) {
    // On API 33 and later the typed overload is used, which checks element types as it reads;
    // older versions fall back to the untyped call.
    ArrayList list = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? 
            intent.getParcelableArrayListExtra("EXTRA_KEY_SELECTED_INCOME_SOURCES", Destination.class) : 
            intent.getParcelableArrayListExtra("EXTRA_KEY_SELECTED_INCOME_SOURCES");
    // A missing extra yields null; an empty list takes its place, so the selection filter never
    // receives null.
    return list == null ? new ArrayList() : list;
  }

  @Override
  public int getTitleResId() {
    // Returns the id held in titleResId.
    return titleResId;
  }

  @Override
  public CompositeItemSource createSearchConfig() {
    CompositeItemSource.Builder allInOne = new CompositeItemSource.Builder();
    ThesaurusAdapter source = new ItemBinder();
    // Hands the picked item back to the caller and closes the screen
    final class ItemClickCallback extends Lambda implements Function1 {
      ItemClickCallback() {
        super(1);
      }

      public final void onItemClick(ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        IncomeSourceThesaurusActivity activity = IncomeSourceThesaurusActivity.this;
        // setResult precedes finish() so that the picked source goes back to the caller.
        activity.setResult(RESULT_OK, activity.createResultIntent(model));
        ActivityUtils.hideKeyboard(IncomeSourceThesaurusActivity.this);
        IncomeSourceThesaurusActivity.this.finish();
      }

      @Override
      public Object invoke(Object o) {
        onItemClick((ThesaurusModel) o);
        return Unit.INSTANCE;
      }
    }
    source.setOnItemClick(new ItemClickCallback());
    // The ItemBinder source comes first and the header source second in the built composite.
    return allInOne.addSource(source).addSource(new HeaderAdapter()).build();
  }

  @Override
  public ThesaurusConfig buildFilterConfig() {
    // Reads the selected sources from the launch intent on every check
    final class SelectedSourcesFilter extends Lambda<Boolean> implements Function2<String, ThesaurusModel, Boolean> {
      SelectedSourcesFilter() {
        super(2);
      }

      @Override
      public final Boolean invoke(String queryText, ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        Intrinsics.checkNotNullParameter(model, "model");
        IncomeSourceThesaurusActivity activity = IncomeSourceThesaurusActivity.this;
        Intent intent = activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        ArrayList list = IncomeSourceThesaurusActivity.getSelectedSources(activity, intent);
        return new IncomeSourceSelectionFilter(list).matches(queryText, model);
      }
    }
    SelectedSourcesFilter selectionFilterProvider = new SelectedSourcesFilter();
    // Unlike the other screens, the filter here carries a predicate, so the selected-source rule
    // decides which models appear.
    ThesaurusFilter.ModelFilter selectionFilter = new ThesaurusFilter.ModelFilter(selectionFilterProvider);
    ThesaurusFilter[] searchFilters = {selectionFilter};
    return new ThesaurusConfig(searchFilters, ThesaurusType.INCOME_SOURCE, getString(ResourceIds.incomeSourceThesaurusTitle), getString(ResourceIds.incomeSourceThesaurusSearchHint), getString(ResourceIds.incomeSourceThesaurusEmpty), null, null, null, 224, null);
  }

  private final int titleResId = ColorIds.thesaurusTitleColor;

  public static final class Launcher {
    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    private Launcher() {}

    /**
     * The position is stored as given, with no range check; the amount and the list must not be
     * null.
     */
    public final Intent createIntent(Context context, int itemPosition, BigDecimal itemAmount, List<Destination> selectedIncomeSources) {
      Intrinsics.checkNotNullParameter(context, "ctx");
      Intrinsics.checkNotNullParameter(itemAmount, "itemAmount");
      Intrinsics.checkNotNullParameter(selectedIncomeSources, "selectedIncomeSources");
      Intent intent = new Intent(context, IncomeSourceThesaurusActivity.class);
      intent.putExtra("EXTRA_KEY_INCOME_SOURCE_ITEM_POSITION", itemPosition);
      // The amount is stored as a string, e.g. 12.50 becomes "12.50", so readers must parse it
      // back to keep its scale.
      intent.putExtra("EXTRA_KEY_INCOME_SOURCE_ITEM_AMOUNT", itemAmount.toString());
      // The list is copied into a new ArrayList because the extra requires an ArrayList; this also
      // means later changes to the caller's list do not reach the intent.
      intent.putParcelableArrayListExtra("EXTRA_KEY_SELECTED_INCOME_SOURCES", new ArrayList((Collection)selectedIncomeSources));
      return intent;
    }
  }
}
