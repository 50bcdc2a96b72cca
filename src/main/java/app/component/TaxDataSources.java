/*
 * Declares eleven tax data sources, one getter each, for an implementation to supply.
 * ServiceGroup10 exposes four of these same types under provider names: VelviNexDs,
 * VelviNexSaveDs, TaxOfficeDs and InsuranceOfficeDs.
 */
package app.component;

import app.api.bindings.DalveBexDs;
import app.api.bindings.InsuranceOfficeDs;
import app.api.bindings.JalneVelActualTasksCountDs;
import app.api.bindings.JalneVelCompleteTaskDs;
import app.api.bindings.JalneVelEventTaskDs;
import app.api.bindings.JalneVelIsAvailableDs;
import app.api.bindings.JalneVelOverdueTasksCountDs;
import app.api.bindings.JalneVelRestoreTaskDs;
import app.api.bindings.TaxOfficeDs;
import app.api.bindings.VelviNexDs;
import app.api.bindings.VelviNexSaveDs;

/**
 * The tax data sources: tax tasks and their counts, tax and insurance offices, and the tax
 * settings.
 */
public interface TaxDataSources {
    VelviNexDs getVelviNexDs();

    VelviNexSaveDs getVelviNexSaveDs();

    /**
     * The six JalneVel getters cover availability, the actual and overdue task counts, and the
     * event, complete and restore task sources.
     */
    JalneVelIsAvailableDs getJalneVelIsAvailableDs();

    JalneVelActualTasksCountDs getJalneVelActualTasksCountDs();

    JalneVelOverdueTasksCountDs getJalneVelOverdueTasksCountDs();

    JalneVelEventTaskDs getJalneVelEventTaskDs();

    JalneVelCompleteTaskDs getJalneVelCompleteTaskDs();

    JalneVelRestoreTaskDs getJalneVelRestoreTaskDs();

    DalveBexDs getDalveBexDs();

    TaxOfficeDs getTaxOfficeDs();

    InsuranceOfficeDs getInsuranceOfficeDs();
}
