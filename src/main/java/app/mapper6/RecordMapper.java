/*
 * Singleton mapper that turns one ShortClientInfo into a Client. It copies the client id, the
 * name, the employee Fio value and the blocked flag, and always passes false as the fifth
 * argument.
 */
package app.mapper6;

import app.mapper2.ListMapper;
import app.model.ShortClientInfo;

import app.client.Client;

import kotlin.jvm.internal.Intrinsics;

public final class RecordMapper extends ListMapper<ShortClientInfo, Client> {

    public static final RecordMapper INSTANCE = new RecordMapper();

    private RecordMapper() {}

    @Override
    public Client map(ShortClientInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new Client(from.getClientId(), from.getClientName(), from.getEmployeeFio(), from.isBlocked(), false, 16, null);
    }
}
