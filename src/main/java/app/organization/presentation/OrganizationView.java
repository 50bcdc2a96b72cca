/*
 * Screen contract driven by the organization presenter. renderData calls the show and set methods
 * with the loaded organization and indicator, and showSearchResult receives a lookup's text
 * together with the INN that was requested.
 */
package app.organization.presentation;

import app.base.BaseView;

import java.util.List;

import app.model.IndicatorCheckModel;

import nf.NamedItem;

import organization.OrganizationInfoScreenModel;

public interface OrganizationView extends BaseView {
    void setDateEmpty(boolean dateEmpty);

    void setDocuments(List<NamedItem> documents);

    void setDocumentsAvailable(boolean documentsAvailable);

    void setHasComment(boolean hasComment);

    void setInnValid(boolean innValid);

    void showContractor(IndicatorCheckModel indicator);

    void showOrganization(OrganizationInfoScreenModel organization);

    void showSearchResult(String result, String inn);
}
