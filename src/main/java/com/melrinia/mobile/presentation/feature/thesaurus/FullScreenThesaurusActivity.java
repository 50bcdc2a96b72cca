package com.melrinia.mobile.presentation.feature.thesaurus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding4.widget.RxTextView;
import com.melrinia.mobile.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityFullScreenThesaurusBinding;
import app.di.AppComponent;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;
import app.payment.form.ActivityUtils;
import app.payment.form.ViewUtilsKt;
import app.thesaurus2.ThesaurusPresenter;
import app.thesaurus2.ThesaurusView;
import app.ui.base.BaseActivity;

import config.ThesaurusConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import paging.PagingLoadUtils;

import thesaurus.ThesaurusModel;

import ui.thesaurus.HeaderAdapter;
import ui.thesaurus.ThesaurusAdapter;

/**
 * Full-screen search in one thesaurus. A subclass says what to search (buildFilterConfig) and may
 * give its own list (createSearchConfig) and layout (getLayoutRes, with the same view ids). The
 * picked entry goes back to the caller as EXTRA_KEY_THESAURUS_MODEL with RESULT_OK.
 */
public abstract class FullScreenThesaurusActivity extends BaseActivity<ActivityFullScreenThesaurusBinding> implements ThesaurusView {
    public static final String EXTRA_KEY_THESAURUS_MODEL = "EXTRA_KEY_THESAURUS_MODEL";

    public ThesaurusPresenter presenter;
    private CompositeItemSource itemSource;

    public FullScreenThesaurusActivity() {
        this(new LayoutInflaterFunction());
    }

    private FullScreenThesaurusActivity(LayoutInflaterFunction layoutInflaterFunction) {
        super(layoutInflaterFunction);
        // The layout is the subclass's, so it is read from the activity once it exists.
        layoutInflaterFunction.activity = this;
    }

    /**
     * What to search: the thesaurus, its filters and the texts of the screen.
     */
    public abstract ThesaurusConfig buildFilterConfig();

    /**
     * The list: by default the entries under a header; a tap picks the entry.
     */
    public CompositeItemSource createSearchConfig() {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        ThesaurusAdapter thesaurusAdapter = new ThesaurusAdapter();
        final class ResultHandler extends Lambda implements Function1 {
            ResultHandler() {
                super(1);
            }

            public final void onModelSelected(ThesaurusModel model) {
                Intrinsics.checkNotNullParameter(model, "model");
                FullScreenThesaurusActivity activity = FullScreenThesaurusActivity.this;
                activity.setResult(RESULT_OK, activity.createResultIntent(model));
                ActivityUtils.prepareToFinish(FullScreenThesaurusActivity.this);
                FullScreenThesaurusActivity.this.finish();
            }

            @Override
            public Object invoke(Object obj) {
                onModelSelected((ThesaurusModel) obj);
                return Unit.INSTANCE;
            }
        }
        thesaurusAdapter.setOnItemClick(new ResultHandler());
        return builder.addSource(thesaurusAdapter).addSource(new HeaderAdapter()).build();
    }

    /**
     * The picked entry, with the extras the screen was started with: callers such as the cash
     * request read their row position and amount back from the result.
     */
    public final Intent createResultIntent(ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intent intent = new Intent();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(EXTRA_KEY_THESAURUS_MODEL, model);
        return intent;
    }

    /**
     * A tap on the entry that is already chosen: the choice stays as it is and the screen closes
     * without a result.
     */
    protected void onItemAction() {
        ActivityUtils.prepareToFinish(this);
        finish();
    }

    public int getLayoutRes() {
        return R.layout.activity_full_screen_thesaurus;
    }

    /**
     * Colour of the toolbar title; 0 keeps the theme's.
     */
    public int getTitleResId() {
        return 0;
    }

    /**
     * Whether the screen lists the members of the fast payment system; false unless a subclass
     * says so.
     */
    public boolean isSbpEnabled() {
        return false;
    }

    public final ThesaurusPresenter getPresenter() {
        ThesaurusPresenter thesaurusPresenter = this.presenter;
        if (thesaurusPresenter != null) {
            return thesaurusPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.thesaurusNavigator().withDependency(buildFilterConfig()).build().openFullScreen(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFullScreenThesaurusBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (getTitleResId() != 0) {
            binding.toolbar.setTitleTextColor(ContextCompat.getColor(this, getTitleResId()));
        }
        CompositeItemSource createSearchConfig = createSearchConfig();
        this.itemSource = createSearchConfig;
        binding.rvItems.setAdapter(createSearchConfig);
        getPresenter().attachView(this);
        getPresenter().bindTextChanges(RxTextView.textChanges(binding.etSearch));
    }

    @Override
    protected void onDestroy() {
        getPresenter().detachView();
        super.onDestroy();
    }

    @Override
    public void setSearchParams(ThesaurusConfig thesaurusConfig) {
        Intrinsics.checkNotNullParameter(thesaurusConfig, "thesaurusConfig");
        getBinding().toolbar.setTitle(thesaurusConfig.getTitle());
        getBinding().etSearch.setHint(thesaurusConfig.getHint());
        getBinding().tvEmpty.setText(thesaurusConfig.getEmptyText());
    }

    @Override
    public void setItemsAdapter(PagingLoadUtils<ThesaurusModel> pagingLoadUtils) {
        Intrinsics.checkNotNullParameter(pagingLoadUtils, "pagingLoadUtils");
        pagingLoadUtils.attachTo(getBinding().rvItems);
    }

    @Override
    public void showItems(List<? extends ContentItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        CompositeItemSource compositeItemSource = this.itemSource;
        if (compositeItemSource != null) {
            compositeItemSource.setItems(new ArrayList<>(list));
        }
    }

    @Override
    public void setEmptyState(boolean z) {
        ViewUtilsKt.setVisibleIf(getBinding().rvItems, !z);
        ViewUtilsKt.setVisibleIf(getBinding().tvEmpty, z);
    }

    /**
     * Inflates the layout the activity names and binds its views.
     */
    private static final class LayoutInflaterFunction implements Function1<LayoutInflater, ActivityFullScreenThesaurusBinding> {
        FullScreenThesaurusActivity activity;

        @Override
        public ActivityFullScreenThesaurusBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return ActivityFullScreenThesaurusBinding.bind(layoutInflater.inflate(this.activity.getLayoutRes(), null, false));
        }
    }
}
