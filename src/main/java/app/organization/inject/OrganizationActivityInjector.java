/*
 * Injects by plain assignment: the given presenter is stored in the activity's presenter field,
 * replacing any earlier value, with no null check.
 */
package app.organization.inject;

import com.melrinia.mobile.presentation.feature.organization.OrganizationInfoActivity;

import app.organization.presentation.OrganizationInfoPresenter;

public final class OrganizationActivityInjector {

    public static void injectOrganizationDependency(
            OrganizationInfoActivity organizationActivity,
            OrganizationInfoPresenter organizationPresenter
    ) {
        organizationActivity.presenter = organizationPresenter;
    }
}
