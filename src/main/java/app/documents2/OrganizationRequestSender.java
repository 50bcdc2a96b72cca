/*
 * Builds and sends the organization token request for startTransfer. It keeps the internal id,
 * password and timestamp given to startTransfer. For the zipped Pair of device fields and extra
 * values, it forms an OrganizationTokenRequest with the literal "password" as its first argument,
 * then runs it through the organization token provider of the owner's auth repository.
 */
package app.documents2;

import api.response.auth.OrganizationTokenResponse;
import app.auth.BaseFieldController;
import app.auth.OrganizationTokenRequest;
import kotlin.Pair;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.text.StringsKt;

final class OrganizationRequestSender extends Lambda implements Function1 {
    final String internalId;

    final String password;

    final long timestamp;

    final OrganizationTokenInteractor owner;

    OrganizationRequestSender(String internalId, String password, long timestamp, OrganizationTokenInteractor owner) {
        super(1);
        this.internalId = internalId;
        this.password = password;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    public final SingleSource<? extends OrganizationTokenResponse> sendRequest(Pair<? extends BaseFieldController, ? extends Map<String, String>> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

        BaseFieldController fields = pair.component1();
        Map<String, String> extras = pair.component2();
        // take keeps at most 15 characters. This literal is shorter, so it passes whole.
        String appVersion = StringsKt.take("46.1.14", 15);

        String str1 = internalId;
        String str2 = password;
        // Throws if the zipped device fields are null, so no request is sent without them.
        Intrinsics.checkNotNull(fields);
        // The timestamp is sent as its decimal string, so 12345 becomes "12345".
        OrganizationTokenRequest request = new OrganizationTokenRequest("password", appVersion, str1, str2, fields, String.valueOf(timestamp), extras);

        // The repository is reached through a static accessor because authRepository is private in
        // OrganizationTokenInteractor.
        return (SingleSource) OrganizationTokenInteractor.getAuthRepository(owner).getOrganizationToken().execute(request);
    }

    @Override
    public Object invoke(Object o) {
        return sendRequest((Pair) o);
    }
}
