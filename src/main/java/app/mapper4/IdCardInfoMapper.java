/*
 * Maps an employee's identity document, using a thesaurus of identity types given at construction
 * to find the type's display name. The same list serves every call made through one instance.
 */
package app.mapper4;

import api.response.EmployeeIdCard;

import app.model.IdCardInfo;
import app.model.IdCardTypeInfo;
import app.model.client.IdCardType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import thesaurus.ThesaurusModel;

/**
 * Maps an employee's identity document. The type's description is its name in the identity type
 * thesaurus; a type code of no known type is OTHER. Missing texts become empty.
 */
public final class IdCardInfoMapper {
    /**
     * Searched in its own order on each map call.
     */
    private final List<? extends ThesaurusModel> identityTypes;

    public IdCardInfoMapper(List<? extends ThesaurusModel> identityTypes) {
        Intrinsics.checkNotNullParameter(identityTypes, "identityTypes");
        this.identityTypes = identityTypes;
    }

    public final IdCardInfo map(EmployeeIdCard from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // A null type becomes "", so both the enum lookup and the thesaurus search run on a
        // non-null code.
        String typeCode = orEmpty(from.getType());
        // Null means the code names no known type; the OTHER fallback is applied when the model is
        // built.
        IdCardType type = IdCardType.Companion.findById(typeCode);
        String description = "";
        // The first entry whose id equals the code wins; with no match the description stays "".
        for (ThesaurusModel identityType : this.identityTypes) {
            if (Intrinsics.areEqual(identityType.getId(), typeCode)) {
                description = identityType.getName();
                break;
            }
        }
        // The remaining texts, the issue date included, are passed as text, with null made empty.
        return new IdCardInfo(new IdCardTypeInfo(type == null ? IdCardType.OTHER : type, description), orEmpty(from.getTypeOther()),
                orEmpty(from.getSerial()), orEmpty(from.getNumber()), orEmpty(from.getIssueDate()), orEmpty(from.getIssuer()),
                orEmpty(from.getCodeSubdivision()));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
