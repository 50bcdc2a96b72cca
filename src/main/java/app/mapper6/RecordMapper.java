package app.mapper6;

import app.mapper2.ListMapper;
import app.model.ShortClientInfo;

import app.client.ClientUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class RecordMapper extends ListMapper<ShortClientInfo, ClientUiModel> {

    public static final RecordMapper INSTANCE = new RecordMapper();

    private RecordMapper() {}

    @Override
    public ClientUiModel map(ShortClientInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Mask 16 sets bit 4, so the fifth argument takes its declared default and the false
        // passed here is ignored.
        return new ClientUiModel(from.getClientId(), from.getClientName(), from.getEmployeeFio(), from.isBlocked(), false, 16, null);
    }
}
