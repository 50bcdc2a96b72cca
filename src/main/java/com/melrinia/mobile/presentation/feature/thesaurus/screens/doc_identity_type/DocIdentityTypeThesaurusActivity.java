/*
 * Full-screen picker for identity document types, built on the FullScreenThesaurusActivity hooks.
 * createSearchConfig puts a ThesaurusListAdapter ahead of a header source, and a tap on a row
 * returns that model as an OK result and closes the screen. buildFilterConfig pairs the
 * IDENTITY_TYPE thesaurus with a single model filter and localized title, hint and empty text.
 * getTitleResId hands back the id held in titleResId, and Launcher builds the intent that opens
 * the screen.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.doc_identity_type;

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

public final class DocIdentityTypeThesaurusActivity
  extends FullScreenThesaurusActivity
{
  public static final Launcher launcher = new Launcher(null);
  public static final Launcher Companion = launcher;
  
  @Override
  public int getTitleResId()
  {
    // Returns the field set when the activity is constructed, so the value is the same for every
    // call.
    return titleResId;
  }

  @Override
  public CompositeItemSource createSearchConfig() {
    CompositeItemSource.Builder compositeItemSource = new CompositeItemSource.Builder();
    ThesaurusAdapter thesaurusListAdapter = new ThesaurusListAdapter();
    // Hands the picked item back to the caller and closes the screen
    final class ItemClickCallback extends Lambda implements Function1 {
      ItemClickCallback() {
        super(1);
      }

      public final void onItemClick(ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        DocIdentityTypeThesaurusActivity activity = DocIdentityTypeThesaurusActivity.this;
        // setResult must come before finish() or the caller would not receive the choice; hiding
        // the keyboard keeps it from lingering after the screen closes.
        activity.setResult(RESULT_OK, activity.createResultIntent(model));
        ActivityUtils.hideKeyboard(DocIdentityTypeThesaurusActivity.this);
        DocIdentityTypeThesaurusActivity.this.finish();
      }

      @Override
      public Object invoke(Object o) {
        onItemClick((ThesaurusModel) o);
        return Unit.INSTANCE;
      }
    }
    thesaurusListAdapter.setOnItemClick(new ItemClickCallback());
    // The list source is added before the header source, and build() joins both into one source
    // for the screen.
    return compositeItemSource.addSource(thesaurusListAdapter).addSource(new HeaderAdapter()).build();
  }

  @Override
  public ThesaurusConfig buildFilterConfig() {
    // One model filter is the whole filter set; no text query is involved, unlike on the country
    // screen.
    ThesaurusFilter.ModelFilter filter = new ThesaurusFilter.ModelFilter(null, 1, null);
    ThesaurusFilter[] thesaurusFilterArr = {filter};
    return new ThesaurusConfig(thesaurusFilterArr, ThesaurusType.IDENTITY_TYPE, getString(ResourceIds.docIdentityTypeThesaurusTitle), getString(ResourceIds.docIdentityTypeThesaurusSearchHint), getString(ResourceIds.docIdentityTypeThesaurusEmpty), null, null, null, 224, null);
  }
  
  private final int titleResId = ColorIds.thesaurusTitleColor;

  public static final class Launcher {
    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    private Launcher() {}

    public final Intent createIntent(Context context) {
      // A null context fails here, before any intent is created.
      Intrinsics.checkNotNullParameter(context, "ctx");
      return new Intent(context, DocIdentityTypeThesaurusActivity.class);
    }
  }
}
