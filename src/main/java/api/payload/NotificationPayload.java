/*
 * Pairs a document type string with a DocsFilterRequest and compares requests by both, so
 * separately built requests for the same type and filter are equal and hash alike. Both values are
 * required.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filters the documents of one type (payment, letter, channels_settings...): type goes into the
 * path, params is the body. Equal requests share a cache entry.
 */
public final class NotificationPayload implements ApiRequest {
    public static final int $stable = 8;

    private final String type;
    private final DocsFilterRequest params;

    public NotificationPayload(String type, DocsFilterRequest params) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(params, "params");
        this.type = type;
        this.params = params;
    }

    public final DocsFilterRequest getParams() {
        return this.params;
    }

    public final String getType() {
        return this.type;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationPayload)) {
            return false;
        }
        NotificationPayload notificationPayload = (NotificationPayload) other;
        // Types are compared first; params equality rests on DocsFilterRequest.equals, so two
        // filters holding the same values match only if that class compares them by value.
        if (!Intrinsics.areEqual(this.type, notificationPayload.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.params, notificationPayload.params);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For type "a" (97) the result is 97 * 31 + params hash; the multiplication may overflow
        // and wrap, which does no harm to a hash.
        int result = this.type.hashCode();
        return (result * 31) + this.params.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "NotificationPayload(type=" + this.type + ", params=" + this.params + ")";
    }
}
