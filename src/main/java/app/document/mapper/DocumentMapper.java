/*
 * Converts a ShortClientInfo into a ClientModel by copying six of its fields in constructor order.
 * The private constructor leaves INSTANCE as the only instance, and convert is a second entry
 * point that runs the same map.
 */
package app.document.mapper;

import app.mapper2.ListMapper;

import app.model.ShortClientInfo;
import app.model.client2.ClientModel;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentMapper extends ListMapper<ShortClientInfo, ClientModel> {
    public static final DocumentMapper INSTANCE = new DocumentMapper();

    private DocumentMapper() {
    }

    @Override
    public ClientModel map(ShortClientInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new ClientModel(from.getClientId(), from.getClientName(), from.getEmployeeFio(), from.isBlocked(), from.getTermOfOfficeEndDate(), from.getTermOfOfficeLeftDays());
    }

    /**
     * map under the name the letter zipper calls it.
     */
    public ClientModel convert(ShortClientInfo from) {
        return map(from);
    }
}
