/*
 * Gathers eleven sources for the tax feature behind the TaxDataSources interface. All eleven are
 * passed once to the constructor, checked for null and kept in final fields, so an instance either
 * is complete and never changes or is never created. Each getter returns its field unchanged and
 * does no work of its own. The getters are listed in a different order from the fields, so match
 * them by name and type, not by position.
 */
package app.datasource;

import app.api.bindings.InsuranceOfficeDs;
import app.api.bindings.JalneVelActualTasksCountDs;
import app.api.bindings.JalneVelCompleteTaskDs;
import app.api.bindings.JalneVelEventTaskDs;
import app.api.bindings.JalneVelIsAvailableDs;
import app.api.bindings.JalneVelOverdueTasksCountDs;
import app.api.bindings.JalneVelRestoreTaskDs;
import app.api.bindings.DalveBexDs;
import app.api.bindings.TaxOfficeDs;
import app.api.bindings.VelviNexDs;
import app.api.bindings.VelviNexSaveDs;
import app.component.TaxDataSources;
import kotlin.jvm.internal.Intrinsics;

public final class TaxFeatureDependencies implements TaxDataSources {

    private final JalneVelIsAvailableDs jalneVelIsAvailableDs;

    /**
     * Filled from the factory holder named tasksDsProvider.
     */
    private final DalveBexDs dalveBexDs;

    private final JalneVelCompleteTaskDs jalneVelCompleteTaskDs;

    private final JalneVelRestoreTaskDs jalneVelRestoreTaskDs;

    private final JalneVelActualTasksCountDs jalneVelActualTasksCountDs;

    private final JalneVelOverdueTasksCountDs jalneVelOverdueTasksCountDs;

    private final JalneVelEventTaskDs jalneVelEventTaskDs;

    /**
     * Filled from the factory holder named settingsDsProvider.
     */
    private final VelviNexDs velviNexDs;

    /**
     * Filled from the factory holder named settingsSaveDsProvider.
     */
    private final VelviNexSaveDs velviNexSaveDs;

    private final InsuranceOfficeDs insuranceOfficeDs;

    private final TaxOfficeDs taxOfficeDs;

    /**
     * TaxFeatureDependenciesFactory.newInstance passes its eleven arguments in exactly this order.
     * Adding, removing or reordering a parameter here means changing that call in the same way.
     */
    public TaxFeatureDependencies(
            JalneVelIsAvailableDs jalneVelIsAvailableDs,
            DalveBexDs dalveBexDs,
            JalneVelCompleteTaskDs jalneVelCompleteTaskDs,
            JalneVelRestoreTaskDs jalneVelRestoreTaskDs,
            JalneVelActualTasksCountDs jalneVelActualTasksCountDs,
            JalneVelOverdueTasksCountDs jalneVelOverdueTasksCountDs,
            JalneVelEventTaskDs jalneVelEventTaskDs,
            VelviNexDs velviNexDs,
            VelviNexSaveDs velviNexSaveDs,
            InsuranceOfficeDs insuranceOfficeDs,
            TaxOfficeDs taxOfficeDs
    ) {
        // Every argument goes through Intrinsics.checkNotNullParameter with its own parameter name as the label. The labels
        // are plain strings, so a renamed parameter needs its label changed by hand.
        Intrinsics.checkNotNullParameter(jalneVelIsAvailableDs, "jalneVelIsAvailableDs");
        Intrinsics.checkNotNullParameter(dalveBexDs, "dalveBexDs");
        Intrinsics.checkNotNullParameter(jalneVelCompleteTaskDs, "jalneVelCompleteTaskDs");
        Intrinsics.checkNotNullParameter(jalneVelRestoreTaskDs, "jalneVelRestoreTaskDs");
        Intrinsics.checkNotNullParameter(jalneVelActualTasksCountDs, "jalneVelActualTasksCountDs");
        Intrinsics.checkNotNullParameter(jalneVelOverdueTasksCountDs, "jalneVelOverdueTasksCountDs");
        Intrinsics.checkNotNullParameter(jalneVelEventTaskDs, "jalneVelEventTaskDs");
        Intrinsics.checkNotNullParameter(velviNexDs, "velviNexDs");
        Intrinsics.checkNotNullParameter(velviNexSaveDs, "velviNexSaveDs");
        Intrinsics.checkNotNullParameter(insuranceOfficeDs, "insuranceOfficeDs");
        Intrinsics.checkNotNullParameter(taxOfficeDs, "taxOfficeDs");
        // Fields are written only after all eleven Intrinsics.checkNotNullParameter calls have returned, so if one of them
        // throws, no field is written.
        this.jalneVelIsAvailableDs = jalneVelIsAvailableDs;
        this.dalveBexDs = dalveBexDs;
        this.jalneVelCompleteTaskDs = jalneVelCompleteTaskDs;
        this.jalneVelRestoreTaskDs = jalneVelRestoreTaskDs;
        this.jalneVelActualTasksCountDs = jalneVelActualTasksCountDs;
        this.jalneVelOverdueTasksCountDs = jalneVelOverdueTasksCountDs;
        this.jalneVelEventTaskDs = jalneVelEventTaskDs;
        this.velviNexDs = velviNexDs;
        this.velviNexSaveDs = velviNexSaveDs;
        this.insuranceOfficeDs = insuranceOfficeDs;
        this.taxOfficeDs = taxOfficeDs;
    }

    /**
     * Returns the eighth constructor argument.
     */
    @Override
    public VelviNexDs getVelviNexDs() {
        return this.velviNexDs;
    }

    /**
     * Returns the fourth constructor argument.
     */
    @Override
    public JalneVelRestoreTaskDs getJalneVelRestoreTaskDs() {
        return this.jalneVelRestoreTaskDs;
    }

    /**
     * Returns the sixth constructor argument.
     */
    @Override
    public JalneVelOverdueTasksCountDs getJalneVelOverdueTasksCountDs() {
        return this.jalneVelOverdueTasksCountDs;
    }

    /**
     * Returns the second constructor argument.
     */
    @Override
    public DalveBexDs getDalveBexDs() {
        return this.dalveBexDs;
    }

    /**
     * Returns the eleventh and last constructor argument.
     */
    @Override
    public TaxOfficeDs getTaxOfficeDs() {
        return this.taxOfficeDs;
    }

    /**
     * Returns the fifth constructor argument.
     */
    @Override
    public JalneVelActualTasksCountDs getJalneVelActualTasksCountDs() {
        return this.jalneVelActualTasksCountDs;
    }

    /**
     * Returns the third constructor argument.
     */
    @Override
    public JalneVelCompleteTaskDs getJalneVelCompleteTaskDs() {
        return this.jalneVelCompleteTaskDs;
    }

    /**
     * Returns the tenth constructor argument.
     */
    @Override
    public InsuranceOfficeDs getInsuranceOfficeDs() {
        return this.insuranceOfficeDs;
    }

    /**
     * Returns the first constructor argument, which is also the first one checked for null.
     */
    @Override
    public JalneVelIsAvailableDs getJalneVelIsAvailableDs() {
        return this.jalneVelIsAvailableDs;
    }

    /**
     * Returns the seventh constructor argument.
     */
    @Override
    public JalneVelEventTaskDs getJalneVelEventTaskDs() {
        return this.jalneVelEventTaskDs;
    }

    /**
     * Returns the ninth constructor argument.
     */
    @Override
    public VelviNexSaveDs getVelviNexSaveDs() {
        return this.velviNexSaveDs;
    }
}
