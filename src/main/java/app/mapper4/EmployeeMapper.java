/*
 * Maps a list of employee items to models, one per item and in order. Unlike the other lookups,
 * the role fallback depends on the client whose staff is listed, so this mapper is built per
 * client and keeps that client info as its only state.
 */
package app.mapper4;

import api.response.EmployeeItem;

import app.document.model.AccountStatus;
import app.document.model.SigningLevel;
import app.model.ClientInfo;
import app.model.EmployeeModel;
import app.model.client.ClientType;
import app.model.enums.UserRole;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the client's employees. Role, signing level and login status come by name; an unknown
 * signing level or login status is NONE, and an employee without a role is the boss of a
 * non-corporate client (an entrepreneur heads his own business) or an ordinary employee.
 */
public final class EmployeeMapper {
    /**
     * Read only by role, to pick the fallback when the server sends no usable role.
     */
    private final ClientInfo clientInfo;

    public EmployeeMapper(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        this.clientInfo = clientInfo;
    }

    public final List<EmployeeModel> map(List<EmployeeItem> employees) {
        Intrinsics.checkNotNullParameter(employees, "employees");
        // Presized to the list; no item is skipped.
        List<EmployeeModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(employees, 10));
        for (EmployeeItem item : employees) {
            // The two feature flags, editable and owner, pass through unchanged; only the texts
            // and the three enum lookups are converted.
            result.add(new EmployeeModel(item.getId(), orEmpty(item.getFullName()), orEmpty(item.getOccupation()), role(item.getRole()),
                    item.getHasObdeDex(), item.getHasTordaRen(), signingLevel(item.getEsStatus()), loginStatus(item.getLoginStatus()),
                    item.getEditable(), item.isOwner()));
        }
        return result;
    }

    private final UserRole role(String name) {
        for (UserRole role : UserRole.values()) {
            if (role.name().equals(name)) {
                return role;
            }
        }
        // Reached for a null or unmatched name. Any client type other than CORPORATE gives BOSS,
        // so a null role for an entrepreneur's employee reads as BOSS and for a corporate client
        // as ORDINARY_EMPLOYEE.
        return this.clientInfo.getClientType() != ClientType.CORPORATE ? UserRole.BOSS : UserRole.ORDINARY_EMPLOYEE;
    }

    /**
     * An exact name match; anything else, null included, is NONE.
     */
    private static SigningLevel signingLevel(String name) {
        for (SigningLevel level : SigningLevel.values()) {
            if (level.name().equals(name)) {
                return level;
            }
        }
        return SigningLevel.NONE;
    }

    /**
     * Same rule as signingLevel, over AccountStatus.
     */
    private static AccountStatus loginStatus(String name) {
        for (AccountStatus status : AccountStatus.values()) {
            if (status.name().equals(name)) {
                return status;
            }
        }
        return AccountStatus.NONE;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
