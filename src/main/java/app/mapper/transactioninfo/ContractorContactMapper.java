package app.mapper.transactioninfo;

import contractor.ContractorContactItemModel;

import h9.ContractorInfoScreenModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the contractor card's contacts (the screen model's contact persons) into the rows of its
 * contact list, one row each as TransactionInfoMapper makes it.
 */
public final class ContractorContactMapper {
    public static final ContractorContactMapper INSTANCE = new ContractorContactMapper();

    private ContractorContactMapper() {
    }

    public final List<ContractorContactItemModel> map(List<ContractorInfoScreenModel.DocumentStatusSource> contacts) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        return TransactionInfoMapper.INSTANCE.map(contacts);
    }
}
