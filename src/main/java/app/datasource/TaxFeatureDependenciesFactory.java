/*
 * Supplies TaxFeatureDependencies as a Dagger Factory. get() asks each of the eleven holders for
 * one source. newInstance forwards the eleven results, by position, to the TaxFeatureDependencies
 * constructor, which performs the null checks. Some holder names differ from the field names in
 * TaxFeatureDependencies. Which field a holder fills is therefore set by its position alone: the
 * first holder fills jalneVelIsAvailableDs, the second fills dalveBexDs, and so on down to
 * taxOfficeDs.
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
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds TaxFeatureDependencies from eleven Provider holders. Only the holders are kept here; no data
 * source is fetched until get() runs.
 */
public final class TaxFeatureDependenciesFactory implements Factory<TaxFeatureDependencies> {

    /**
     * First position: its source becomes jalneVelIsAvailableDs and is the first one checked for
     * null.
     */
    private final Provider<JalneVelIsAvailableDs> isAvailableDsProvider;

    /**
     * Second position: its source becomes dalveBexDs in TaxFeatureDependencies, even though this
     * holder is named tasksDsProvider.
     */
    private final Provider<DalveBexDs> tasksDsProvider;

    /**
     * Third position: fills jalneVelCompleteTaskDs.
     */
    private final Provider<JalneVelCompleteTaskDs> completeTaskDsProvider;

    /**
     * Fourth position: fills jalneVelRestoreTaskDs.
     */
    private final Provider<JalneVelRestoreTaskDs> restoreTaskDsProvider;

    /**
     * Fifth position: fills jalneVelActualTasksCountDs.
     */
    private final Provider<JalneVelActualTasksCountDs> actualTasksCountDsProvider;

    /**
     * Sixth position: fills jalneVelOverdueTasksCountDs.
     */
    private final Provider<JalneVelOverdueTasksCountDs> overdueTasksCountDsProvider;

    /**
     * Seventh position: fills jalneVelEventTaskDs.
     */
    private final Provider<JalneVelEventTaskDs> eventTaskDsProvider;

    /**
     * Eighth position: its source becomes velviNexDs.
     */
    private final Provider<VelviNexDs> settingsDsProvider;

    /**
     * Ninth position: its source becomes velviNexSaveDs.
     */
    private final Provider<VelviNexSaveDs> settingsSaveDsProvider;

    /**
     * Tenth position: fills insuranceOfficeDs.
     */
    private final Provider<InsuranceOfficeDs> insuranceOfficeDsProvider;

    /**
     * Last position: it is asked last in get(), so it is not asked at all if any earlier holder
     * throws.
     */
    private final Provider<TaxOfficeDs> taxOfficeDsProvider;

    /**
     * The holders are stored as given and none is passed to Intrinsics.checkNotNullParameter here. The per-source Intrinsics.checkNotNullParameter calls
     * run only when get() builds a TaxFeatureDependencies.
     */
    public TaxFeatureDependenciesFactory(
            Provider<JalneVelIsAvailableDs> isAvailableDsProvider,
            Provider<DalveBexDs> tasksDsProvider,
            Provider<JalneVelCompleteTaskDs> completeTaskDsProvider,
            Provider<JalneVelRestoreTaskDs> restoreTaskDsProvider,
            Provider<JalneVelActualTasksCountDs> actualTasksCountDsProvider,
            Provider<JalneVelOverdueTasksCountDs> overdueTasksCountDsProvider,
            Provider<JalneVelEventTaskDs> eventTaskDsProvider,
            Provider<VelviNexDs> settingsDsProvider,
            Provider<VelviNexSaveDs> settingsSaveDsProvider,
            Provider<InsuranceOfficeDs> insuranceOfficeDsProvider,
            Provider<TaxOfficeDs> taxOfficeDsProvider
    ) {
        // Each field has its own Provider type argument, and generic types are invariant, so
        // assigning a holder to the wrong field fails to compile.
        this.isAvailableDsProvider = isAvailableDsProvider;
        this.tasksDsProvider = tasksDsProvider;
        this.completeTaskDsProvider = completeTaskDsProvider;
        this.restoreTaskDsProvider = restoreTaskDsProvider;
        this.actualTasksCountDsProvider = actualTasksCountDsProvider;
        this.overdueTasksCountDsProvider = overdueTasksCountDsProvider;
        this.eventTaskDsProvider = eventTaskDsProvider;
        this.settingsDsProvider = settingsDsProvider;
        this.settingsSaveDsProvider = settingsSaveDsProvider;
        this.insuranceOfficeDsProvider = insuranceOfficeDsProvider;
        this.taxOfficeDsProvider = taxOfficeDsProvider;
    }

    /**
     * The static counterpart of the constructor, with the same eleven parameters in the same
     * order. It adds no checks and no caching, and every call returns a new factory.
     */
    public static TaxFeatureDependenciesFactory create(
            Provider<JalneVelIsAvailableDs> isAvailableDsProvider,
            Provider<DalveBexDs> tasksDsProvider,
            Provider<JalneVelCompleteTaskDs> completeTaskDsProvider,
            Provider<JalneVelRestoreTaskDs> restoreTaskDsProvider,
            Provider<JalneVelActualTasksCountDs> actualTasksCountDsProvider,
            Provider<JalneVelOverdueTasksCountDs> overdueTasksCountDsProvider,
            Provider<JalneVelEventTaskDs> eventTaskDsProvider,
            Provider<VelviNexDs> settingsDsProvider,
            Provider<VelviNexSaveDs> settingsSaveDsProvider,
            Provider<InsuranceOfficeDs> insuranceOfficeDsProvider,
            Provider<TaxOfficeDs> taxOfficeDsProvider
    ) {
        return new TaxFeatureDependenciesFactory(
                isAvailableDsProvider,
                tasksDsProvider,
                completeTaskDsProvider,
                restoreTaskDsProvider,
                actualTasksCountDsProvider,
                overdueTasksCountDsProvider,
                eventTaskDsProvider,
                settingsDsProvider,
                settingsSaveDsProvider,
                insuranceOfficeDsProvider,
                taxOfficeDsProvider
        );
    }

    /**
     * Forwards straight to the TaxFeatureDependencies constructor in that constructor's parameter
     * order. It needs no Provider holders, so callers that already have the eleven sources can use it
     * directly.
     */
    public static TaxFeatureDependencies newInstance(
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
        // Every call builds a new TaxFeatureDependencies; no instance is cached here.
        return new TaxFeatureDependencies(
                jalneVelIsAvailableDs,
                dalveBexDs,
                jalneVelCompleteTaskDs,
                jalneVelRestoreTaskDs,
                jalneVelActualTasksCountDs,
                jalneVelOverdueTasksCountDs,
                jalneVelEventTaskDs,
                velviNexDs,
                velviNexSaveDs,
                insuranceOfficeDs,
                taxOfficeDs
        );
    }

    @Override
    public TaxFeatureDependencies get() {
        // Each call asks every holder once, in parameter order, and builds a fresh
        // TaxFeatureDependencies. Whether two results share sources depends only on what each Provider
        // returns. If one get() throws, the holders after it are not asked.
        return newInstance(
                this.isAvailableDsProvider.get(),
                this.tasksDsProvider.get(),
                this.completeTaskDsProvider.get(),
                this.restoreTaskDsProvider.get(),
                this.actualTasksCountDsProvider.get(),
                this.overdueTasksCountDsProvider.get(),
                this.eventTaskDsProvider.get(),
                this.settingsDsProvider.get(),
                this.settingsSaveDsProvider.get(),
                this.insuranceOfficeDsProvider.get(),
                this.taxOfficeDsProvider.get()
        );
    }
}
