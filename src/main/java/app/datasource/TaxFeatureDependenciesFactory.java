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
import at.a_2;
import vs.d_2;

/**
 * Builds TaxFeatureDependencies from eleven a_2 holders. Only the holders are kept here; no data
 * source is fetched until get() runs.
 */
public final class TaxFeatureDependenciesFactory implements d_2<TaxFeatureDependencies> {

    private final a_2<JalneVelIsAvailableDs> isAvailableDsProvider;

    private final a_2<DalveBexDs> tasksDsProvider;

    private final a_2<JalneVelCompleteTaskDs> completeTaskDsProvider;

    private final a_2<JalneVelRestoreTaskDs> restoreTaskDsProvider;

    private final a_2<JalneVelActualTasksCountDs> actualTasksCountDsProvider;

    private final a_2<JalneVelOverdueTasksCountDs> overdueTasksCountDsProvider;

    private final a_2<JalneVelEventTaskDs> eventTaskDsProvider;

    private final a_2<VelviNexDs> settingsDsProvider;

    private final a_2<VelviNexSaveDs> settingsSaveDsProvider;

    private final a_2<InsuranceOfficeDs> insuranceOfficeDsProvider;

    private final a_2<TaxOfficeDs> taxOfficeDsProvider;

    /**
     * The holders are stored as given and none is passed to o_2.f here. The per-source o_2.f calls
     * run only when get() builds a TaxFeatureDependencies.
     */
    public TaxFeatureDependenciesFactory(
            a_2<JalneVelIsAvailableDs> isAvailableDsProvider,
            a_2<DalveBexDs> tasksDsProvider,
            a_2<JalneVelCompleteTaskDs> completeTaskDsProvider,
            a_2<JalneVelRestoreTaskDs> restoreTaskDsProvider,
            a_2<JalneVelActualTasksCountDs> actualTasksCountDsProvider,
            a_2<JalneVelOverdueTasksCountDs> overdueTasksCountDsProvider,
            a_2<JalneVelEventTaskDs> eventTaskDsProvider,
            a_2<VelviNexDs> settingsDsProvider,
            a_2<VelviNexSaveDs> settingsSaveDsProvider,
            a_2<InsuranceOfficeDs> insuranceOfficeDsProvider,
            a_2<TaxOfficeDs> taxOfficeDsProvider
    ) {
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
     * Gives the same result as calling the constructor directly. A new holder has to be added here
     * and in the constructor at the same position, or the forwarding below no longer lines up.
     */
    public static TaxFeatureDependenciesFactory create(
            a_2<JalneVelIsAvailableDs> isAvailableDsProvider,
            a_2<DalveBexDs> tasksDsProvider,
            a_2<JalneVelCompleteTaskDs> completeTaskDsProvider,
            a_2<JalneVelRestoreTaskDs> restoreTaskDsProvider,
            a_2<JalneVelActualTasksCountDs> actualTasksCountDsProvider,
            a_2<JalneVelOverdueTasksCountDs> overdueTasksCountDsProvider,
            a_2<JalneVelEventTaskDs> eventTaskDsProvider,
            a_2<VelviNexDs> settingsDsProvider,
            a_2<VelviNexSaveDs> settingsSaveDsProvider,
            a_2<InsuranceOfficeDs> insuranceOfficeDsProvider,
            a_2<TaxOfficeDs> taxOfficeDsProvider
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
     * order. It needs no a_2 holders, so callers that already have the eleven sources can use it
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
        // TaxFeatureDependencies. Whether two results share sources depends only on what each a_2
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
