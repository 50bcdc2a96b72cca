/*
 * Copies an InsuranceOfficeIndicator's tax requisites into InsuranceRequisitesSettings through one
 * shared instance, turning each missing value into an empty string.
 */
package app.mapper4;

import api.response.InsuranceOfficeIndicator;
import app.mapper2.ListMapper;
import app.model.VelviNexModel;

public final class CategoryMapper extends ListMapper<InsuranceOfficeIndicator, VelviNexModel.InsuranceRequisitesSettings> {

    public final static CategoryMapper instance = new CategoryMapper();
    // The name Kotlin callers use for the object.
    public static final CategoryMapper INSTANCE = instance;


    private CategoryMapper() {

    }

    @Override
    public VelviNexModel.InsuranceRequisitesSettings map(InsuranceOfficeIndicator from) {
        String inn = from.getInn();
        String kpp = from.getKpp();
        String oktmo = from.getOktmo();
        String name = from.getName();

        // The constructor takes inn, kpp, name and oktmo in that order, which differs from the
        // order the getters are read above.
        return new VelviNexModel.InsuranceRequisitesSettings(
                inn != null ? inn : "",
                kpp != null ? kpp : "",
                name != null ? name : "",
                oktmo != null ? oktmo : ""
        );
    }

}
