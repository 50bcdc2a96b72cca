/*
 * Converts a ClientInfo into an OrganizationInfoScreenModel through one shared stateless instance.
 * Name, full name, INN and KPP come from the base info, and address and telephone come from the
 * contact info.
 */
package mapping3;

import app.mapper2.Mapper;

import app.model.ClientInfo;

import organization.OrganizationInfoScreenModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper implements Mapper<ClientInfo, OrganizationInfoScreenModel> {

    public static final ItemMapper instance = new ItemMapper();

    private ItemMapper() {}

    @Override
    public OrganizationInfoScreenModel map(ClientInfo from) {
        // Throws at once on a null argument, before any getter runs.
        Intrinsics.checkNotNullParameter(from, "from");
        OrganizationInfoScreenModel to = new OrganizationInfoScreenModel(from.getBaseInfo().getName(), from.getBaseInfo().getFullOrganizationName(), from.getBaseInfo().getInn(), from.getBaseInfo().getKpp(), from.getContactInfo().getAddr(), from.getContactInfo().getTelephone());
        return to;
    }
}
