package app.organization.presentation;

import app.model.ClientInfo;

import kotlin.jvm.internal.Intrinsics;

import organization.OrganizationInfoScreenModel;

/**
 * The organization screen's data from the client info: names, INN and KPP from the base info, the
 * address and the head of the organization (fio) from the contact info. The combined address is
 * shown; the registration address stands in when it is empty. Missing values become "".
 */
public final class OrganizationInfoMapper {
    public static final OrganizationInfoMapper INSTANCE = new OrganizationInfoMapper();

    private OrganizationInfoMapper() {
    }

    public final OrganizationInfoScreenModel map(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        ClientInfo.ClientBaseInfo base = clientInfo.getBaseInfo();
        ClientInfo.ContactInfo contact = clientInfo.getContactInfo();
        String address = contact != null ? orEmpty(contact.getCombinedAddr()) : "";
        if (address.length() == 0 && contact != null) {
            address = orEmpty(contact.getAddr());
        }
        return new OrganizationInfoScreenModel(
                orEmpty(base.getName()),
                orEmpty(base.getFullOrganizationName()),
                orEmpty(base.getInn()),
                orEmpty(base.getKpp()),
                address,
                contact != null ? orEmpty(contact.getFio()) : "");
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
