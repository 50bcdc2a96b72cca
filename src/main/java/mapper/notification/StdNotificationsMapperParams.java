/*
 * Immutable value holder that groups a message with a client name and an employee name as the
 * input to NotificationMapper.map. The constructor throws on null for any of the three, so the
 * getters never return null. For the same reason hashCode can call hashCode on each field
 * directly.
 */
package mapper.notification;

import app.messages.Message;

import kotlin.jvm.internal.Intrinsics;

public final class StdNotificationsMapperParams {
    private final Message message;
    private final String clientName;
    private final String employeeName;

    public StdNotificationsMapperParams(Message message, String clientName, String employeeName) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(employeeName, "employeeName");
        this.message = message;
        this.clientName = clientName;
        this.employeeName = employeeName;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getEmployeeName() {
        return this.employeeName;
    }

    public final Message getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StdNotificationsMapperParams)) {
            return false;
        }
        StdNotificationsMapperParams notificationParams = (StdNotificationsMapperParams) obj;
        // Two instances are equal when all three fields are pairwise equal, the same fields that
        // hashCode combines, so equal instances hash alike.
        return Intrinsics.areEqual(this.message, notificationParams.message) && Intrinsics.areEqual(this.clientName, notificationParams.clientName) && Intrinsics.areEqual(this.employeeName, notificationParams.employeeName);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: for field hashes a, b and c the result is (a*31 +
        // b)*31 + c, with int overflow wrapping silently.
        return (((this.message.hashCode() * 31) + this.clientName.hashCode()) * 31) + this.employeeName.hashCode();
    }

    @Override
    public String toString() {
        Message messageValue = this.message;
        String str = this.clientName;
        String str2 = this.employeeName;
        return "StdNotificationsMapperParams(message=" + messageValue + ", clientName=" + str + ", employeeName=" + str2 + ")";
    }
}
