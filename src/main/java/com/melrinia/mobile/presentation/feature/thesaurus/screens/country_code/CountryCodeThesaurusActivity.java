/*
 * Full-screen country picker built on the FullScreenThesaurusActivity hooks. createSearchConfig
 * places a ReceiptItemViewHolder list source ahead of a header source and makes a tap on an item
 * return that model as an OK result and close the screen. buildFilterConfig narrows the COUNTRY
 * thesaurus through the CountryCodeQueryFilter text query and supplies localized title, hint and
 * empty-list text. Launcher only builds the plain intent that opens the screen.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code;

import android.content.Context;
import android.content.Intent;

import app.itemsource.CompositeItemSource;
import app.listitem.ReceiptItemViewHolder;
import app.model.enums.ThesaurusType;
import app.payment.form.ActivityUtils;
import app.resources.ResourceIds;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.thesaurus.HeaderAdapter;
import ui.thesaurus.ThesaurusAdapter;
import config.ThesaurusConfig;
import config.ThesaurusFilter;
import thesaurus.ThesaurusModel;

public final class CountryCodeThesaurusActivity
  extends FullScreenThesaurusActivity
{
  public static final Launcher launcher = new Launcher(null);
  /**
   * Both names refer to the same Launcher object, so callers can use either.
   */
  public static final Launcher Companion = launcher;
  
  @Override
  public CompositeItemSource createSearchConfig()
  {
    CompositeItemSource.Builder localBuilder = new CompositeItemSource.Builder();
    // ReceiptItemViewHolder is used here through the ThesaurusAdapter type, so it receives the
    // same click callback as the other screens' list adapters.
    ThesaurusAdapter localReceiptItemViewHolder = new ReceiptItemViewHolder();
    // Hands the picked item back to the caller and closes the screen
    final class ItemClickCallback extends Lambda implements Function1 {
      ItemClickCallback() {
        super(1);
      }

      public final void onItemClick(ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        CountryCodeThesaurusActivity activity = CountryCodeThesaurusActivity.this;
        // The result is set before finish() so that it goes back with the closing activity; the
        // keyboard is hidden first so it does not stay open over the caller.
        activity.setResult(RESULT_OK, activity.createResultIntent(model));
        ActivityUtils.hideKeyboard(CountryCodeThesaurusActivity.this);
        CountryCodeThesaurusActivity.this.finish();
      }

      @Override
      public Object invoke(Object o) {
        onItemClick((ThesaurusModel) o);
        return Unit.INSTANCE;
      }
    }
    localReceiptItemViewHolder.setOnItemClick(new ItemClickCallback());
    return localBuilder.addSource(localReceiptItemViewHolder).addSource(new HeaderAdapter()).build();
  }
  
  @Override
  public ThesaurusConfig buildFilterConfig()
  {
    // A stateless singleton, so every instance of this screen shares it.
    CountryCodeQueryFilter localCountryCodeQueryFilter = CountryCodeQueryFilter.INSTANCE;
    String title = getString(ResourceIds.countryCodeThesaurusTitle);
    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
    String hint = getString(ResourceIds.countryCodeThesaurusSearchHint);
    Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
    String emptyText = getString(ResourceIds.countryCodeThesaurusEmpty);
    Intrinsics.checkNotNullExpressionValue(emptyText, "getString(...)");
    // The only filter is a text query, so the search text becomes a query string rather than being
    // checked against each model.
    return new ThesaurusConfig(new ThesaurusFilter[] { new ThesaurusFilter.QueryFilter(localCountryCodeQueryFilter) }, ThesaurusType.COUNTRY, title, hint, emptyText, null, null, null, 224, null);
  }
  
  public static final class Launcher
  {
    public Launcher(DefaultConstructorMarker marker)
    {
      this();
    }

    private Launcher() {}

    /**
     * No extras are added, and nothing in this class reads any from the intent.
     */
    public final Intent createIntent(Context paramContext)
    {
      Intrinsics.checkNotNullParameter(paramContext, "ctx");
      return new Intent(paramContext, CountryCodeThesaurusActivity.class);
    }
  }
}
