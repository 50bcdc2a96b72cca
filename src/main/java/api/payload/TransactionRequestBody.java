/*
 * Models a batch of commands, each with an id, a name and a map of parameters whose values can be
 * of any type. Equality runs from the list down to each Command and its map, so two bodies match
 * only when their commands appear in the same order with equal ids, names and parameter entries.
 */
package api.payload;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionRequestBody {

    private final List<Command> commandList;

    /**
     * One entry of the command list; all three fields are required, though the map may be empty.
     */
    public static final class Command {

        private final String id;

        private final String commandName;

        private final Map<String, Object> params;

        /**
         * Accepts a map with any value type and stores it as Map<String, Object> through an
         * unchecked cast, so values read back are plain Objects.
         */
        public Command(String id, String commandName, Map<String, ? extends Object> params) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(commandName, "commandName");
            Intrinsics.checkNotNullParameter(params, "params");
            this.id = id;
            this.commandName = commandName;
            this.params = (Map<String, Object>) params;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Command)) {
                return false;
            }
            Command command = (Command) other;
            // Map equality ignores entry order but needs equal values under each key, so the
            // parameter values must implement equals meaningfully.
            return Intrinsics.areEqual(this.id, command.id) && Intrinsics.areEqual(this.commandName, command.commandName) && Intrinsics.areEqual(this.params, command.params);
        }

        public int hashCode() {
            return (((this.id.hashCode() * 31) + this.commandName.hashCode()) * 31) + this.params.hashCode();
        }

        public String toString() {
            return "Command(id=" + this.id + ", commandName=" + this.commandName + ", params=" + this.params + ")";
        }
    }

    public TransactionRequestBody(List<Command> commandList) {
        Intrinsics.checkNotNullParameter(commandList, "commandList");
        this.commandList = commandList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionRequestBody)) {
            return false;
        }
        TransactionRequestBody transactionRequestBody = (TransactionRequestBody) other;
        return Intrinsics.areEqual(this.commandList, transactionRequestBody.commandList);
    }

    public int hashCode() {
        // List hashCode combines element hashes in order, so reordering the commands usually
        // changes the value.
        return this.commandList.hashCode();
    }

    public String toString() {
        return "TransactionRequestBody(commandList=" + this.commandList + ")";
    }
}
