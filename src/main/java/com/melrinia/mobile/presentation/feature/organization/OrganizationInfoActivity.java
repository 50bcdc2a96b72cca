/*
 * Shows the organization's details and an indicator check as the OrganizationView of
 * OrganizationInfoPresenter. The presenter is injected in injectComponent, bound at the end of
 * onCreate and detached in onDestroy. It pushes the data through the show methods and the
 * visibility through the set methods, each of which flips one view between VISIBLE and GONE. The
 * contractor button sends the typed INN to loadContractorInfo, and the answer comes back with that
 * INN through showSearchResult.
 */
package com.melrinia.mobile.presentation.feature.organization;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import app.di.AppComponent;
import app.model.IndicatorCheckModel;
import app.organization.presentation.OrganizationInfoPresenter;
import app.organization.presentation.OrganizationView;
import app.ui.base.BaseActivity;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ActivityOrganizationInfoBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import nf.NamedItem;

import organization.OrganizationInfoScreenModel;

/**
 * The client's organization, opened from the settings: its details, the indicator check of its INN
 * (status, facts, founders) and a check of a contractor by INN. OrganizationInfoPresenter loads
 * everything once the view is bound.
 */
public final class OrganizationInfoActivity extends BaseActivity<ActivityOrganizationInfoBinding> implements OrganizationView {
    @Inject
    public OrganizationInfoPresenter presenter;

    public OrganizationInfoActivity() {
        super(ActivityOrganizationInfoBinding::inflate);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // onCreate, the click listener and onDestroy use the field directly, so it must be set
        // before them.
        component.organizationInfoComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrganizationInfoBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.organization_info_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The indicator block stays hidden until the presenter says the INN can be checked.
        binding.layoutIndicator.setVisibility(View.GONE);
        // The comment and documents lines start hidden as well; only setHasComment and
        // setDocumentsAvailable show them.
        binding.tvIndicatorComment.setVisibility(View.GONE);
        binding.tvIndicatorDocuments.setVisibility(View.GONE);
        binding.btnCheckContractor.setOnClickListener(view ->
                presenter.loadContractorInfo(getBinding().etContractorInn.getText().toString().trim()));
        // Bound last, so every view the presenter may touch is already set up.
        presenter.bindView(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with bindView in onCreate.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showOrganization(OrganizationInfoScreenModel organization) {
        Intrinsics.checkNotNullParameter(organization, "organization");
        ActivityOrganizationInfoBinding binding = getBinding();
        binding.tvOrganizationName.setText(organization.getName());
        binding.tvOrganizationFullName.setText(organization.getFullName());
        // Each line is a format string filled with one value of the model.
        binding.tvOrganizationInn.setText(getString(R.string.organization_inn, organization.getInn()));
        binding.tvOrganizationKpp.setText(getString(R.string.organization_kpp, organization.getKpp()));
        binding.tvOrganizationAddress.setText(getString(R.string.organization_address, organization.getAddress()));
        binding.tvOrganizationDirector.setText(getString(R.string.organization_director, organization.getDirector()));
    }

    @Override
    public void showContractor(IndicatorCheckModel indicator) {
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        ActivityOrganizationInfoBinding binding = getBinding();
        // textOrEmpty turns a null field into an empty string, so the formatted text shows a blank
        // instead of "null".
        binding.tvIndicatorStatus.setText(getString(R.string.organization_indicator_status, textOrEmpty(indicator.getStatus())));
        // Four values in this order: critical facts, facts needing attention, activity facts and
        // achievements.
        binding.tvIndicatorFacts.setText(getString(R.string.organization_indicator_facts,
                textOrEmpty(indicator.getCriticalFacts()), textOrEmpty(indicator.getPayAttentionFacts()),
                textOrEmpty(indicator.getActivityFacts()), textOrEmpty(indicator.getAchievements())));
        // The check's message; setHasComment decides whether it is shown.
        binding.tvIndicatorComment.setText(textOrEmpty(indicator.getErrorMessage()));
    }

    @Override
    public void setInnValid(boolean innValid) {
        getBinding().layoutIndicator.setVisibility(innValid ? View.VISIBLE : View.GONE);
    }

    /**
     * Without an error code the check has its facts to show; with one, only its message.
     */
    @Override
    public void setDateEmpty(boolean dateEmpty) {
        // True shows the facts line and false hides it; the text set by showContractor stays
        // either way.
        getBinding().tvIndicatorFacts.setVisibility(dateEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHasComment(boolean hasComment) {
        getBinding().tvIndicatorComment.setVisibility(hasComment ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDocumentsAvailable(boolean documentsAvailable) {
        getBinding().tvIndicatorDocuments.setVisibility(documentsAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDocuments(List<NamedItem> documents) {
        Intrinsics.checkNotNullParameter(documents, "documents");
        // Example: documents named A and B give "A, B"; an empty list gives an empty string in the
        // format.
        List<String> names = new ArrayList<>(documents.size());
        for (NamedItem document : documents) {
            names.add(document.getName());
        }
        getBinding().tvIndicatorDocuments.setText(getString(R.string.organization_indicator_documents, String.join(", ", names)));
    }

    @Override
    public void showSearchResult(String result, String inn) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(inn, "inn");
        // The result and the checked INN fill one format string.
        getBinding().tvSearchResult.setText(getString(R.string.organization_search_result, result, inn));
    }

    private static String textOrEmpty(String text) {
        return text != null ? text : "";
    }
}
