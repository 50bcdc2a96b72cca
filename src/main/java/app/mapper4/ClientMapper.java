/*
 * Copies the internal id and password from a bind response into a BindModel. A null response fails
 * the parameter check before any field is read.
 */
package app.mapper4;

import api.response.BindResponse;
import app.mapper2.Mapper;
import app.model.BindModel;
import kotlin.jvm.internal.Intrinsics;

public final class ClientMapper implements Mapper<BindResponse, BindModel> {

    public static final ClientMapper INSTANCE = new ClientMapper();

    private ClientMapper() {
    }

    @Override
    public BindModel map(BindResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");

        BindModel item = new BindModel(from.getInternalId(), from.getPassword());
        return item;
    }
}
