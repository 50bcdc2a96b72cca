/*
 * Converts a ContractorEventsModel into a ContractorProductEventItemModel as ListMapper's per-item
 * map step. A single stateless shared INSTANCE does the work.
 */
package app.chat.mapping;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.contractor.events2.ContractorProductEventItemModel;
import app.mapper2.ListMapper;
import app.model.ContractorEventsModel;

public final class MessageDtoMapper extends ListMapper<ContractorEventsModel, ContractorProductEventItemModel> {

    @NotNull
    public static final MessageDtoMapper INSTANCE = new MessageDtoMapper();

    /**
     * The private constructor leaves INSTANCE as the only object; with no fields, one shared copy
     * serves every caller.
     */
    private MessageDtoMapper() {}

    @NonNull
    @Override
    public ContractorProductEventItemModel map(@NonNull ContractorEventsModel obj) {
        // Values pass straight through in constructor argument order, except that a null account
        // id becomes an empty string (null -> ""); every other null is passed on unchanged.
        return new ContractorProductEventItemModel(
                obj.getId(),
                obj.getTitle(),
                obj.getDescription(),
                obj.getAmount(),
                obj.getCurrency(),
                obj.getCreditAmount(),
                obj.getDebitAmount(),
                obj.getDate(),
                obj.getType(),
                obj.getStatus(),
                obj.getOperationCode(),
                obj.getOperationType(),
                obj.getAccountId() != null ? obj.getAccountId() : "",
                obj.getCreditAccountId(),
                obj.getDebitAccountId(),
                obj.isImportant(),
                obj.getCurrentSigns(),
                obj.getRequiredSigns()
        );
    }
}
