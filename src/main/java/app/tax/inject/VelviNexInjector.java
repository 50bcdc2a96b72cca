/*
 * Static member-injection helpers for VelviNexActivity. Each method writes one dependency into the
 * matching public field: the presenter or one of four dropdown binders.
 */
package app.tax.inject;

import app.velvinex.VelviNexPresenter;

import app.ui.dropdown.AdapterDropdownBinder;
import app.ui.dropdown.DescriptionDropdownBinder;
import app.ui.dropdown.ObjectNameDropdownBinder;
import app.ui.dropdown.PeriodDropdownBinder;

import com.melrinia.mobile.presentation.feature.tax.settings.VelviNexActivity;

/**
 * Each method sets one public field of VelviNexActivity independently. All must run before the
 * activity reads those fields.
 */
public final class VelviNexInjector {
    /**
     * Plain field assignment, so a later call replaces the earlier presenter, and passing null
     * leaves the field null.
     */
    public static void injectPresenter(VelviNexActivity velviNexActivity, VelviNexPresenter velviNexPresenter) {
        velviNexActivity.presenter = velviNexPresenter;
    }

    /**
     * The staff availability field takes a description dropdown binder.
     */
    public static void injectStaffAvailabilityViewProcessor(VelviNexActivity velviNexActivity, DescriptionDropdownBinder descriptionDropdownBinder) {
        velviNexActivity.staffAvailabilityViewProcessor = descriptionDropdownBinder;
    }

    /**
     * The tax system field takes the adapter-based dropdown binder.
     */
    public static void injectTaxSystemViewProcessor(VelviNexActivity velviNexActivity, AdapterDropdownBinder adapterDropdownBinder) {
        velviNexActivity.taxSystemViewProcessor = adapterDropdownBinder;
    }

    /**
     * The tax object field takes the object-name dropdown binder.
     */
    public static void injectTaxObjectViewProcessor(VelviNexActivity velviNexActivity, ObjectNameDropdownBinder objectNameDropdownBinder) {
        velviNexActivity.taxObjectViewProcessor = objectNameDropdownBinder;
    }

    /**
     * The tax period field takes the period dropdown binder.
     */
    public static void injectTaxPeriodViewProcessor(VelviNexActivity velviNexActivity, PeriodDropdownBinder periodDropdownBinder) {
        velviNexActivity.taxPeriodViewProcessor = periodDropdownBinder;
    }
}
