/*
 * Turns a ContractorInfoScreenModel.DocumentStatusSource into a ContractorContactItemModel by
 * passing id, email, fio, phone and position in that order, through one shared stateless instance.
 */
package app.mapper.transactioninfo;

import app.mapper2.ListMapper;

import contractor.ContractorContactItemModel;

import h9.ContractorInfoScreenModel;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionInfoMapper extends ListMapper<ContractorInfoScreenModel.DocumentStatusSource, ContractorContactItemModel> {

    public static final TransactionInfoMapper INSTANCE = new TransactionInfoMapper();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private TransactionInfoMapper() {}

    @Override
    public ContractorContactItemModel map(ContractorInfoScreenModel.DocumentStatusSource from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new ContractorContactItemModel(
            from.getId(),
            from.getEmail(),
            from.getFio(),
            from.getPhone(),
            from.getPosition()
        );
    }

}
