/*
 * Builds a chat visitor model from the API visitor. The name, email, comment, phone and address go
 * into a nested fields object, and the visitor id sits beside it.
 */
package app.mapper4;

import api.response.ChatVisitor;
import app.mapper2.Mapper;
import app.model.ChatMellelorVisitorModel;
import kotlin.jvm.internal.Intrinsics;

public final class ContractMapper implements Mapper<ChatVisitor, ChatMellelorVisitorModel> {

    public static final ContractMapper INSTANCE = new ContractMapper();

    private ContractMapper() {
    }

    @Override
    public ChatMellelorVisitorModel map(ChatVisitor from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // getFields() is called once for each of the five values, so the visitor's fields object
        // must be non-null when map runs.
        ChatMellelorVisitorModel item = new ChatMellelorVisitorModel(
                new ChatMellelorVisitorModel.MellelorVisitorFields(
                        from.getFields().getName(),
                        from.getFields().getEmail(),
                        from.getFields().getComment(),
                        from.getFields().getPhone(),
                        from.getFields().getAddress()),
                from.getId());
        return item;
    }
}
