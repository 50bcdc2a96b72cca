/*
 * Binds OperationMapper.map to a receiver so that, inside an Rx map step, a loaded contractor
 * becomes its list of AccountModel entries. loadSelectedContractor builds it with
 * OperationMapper.INSTANCE and then searches that list for the requested requisite.
 */
package app.employee.view;

import n9.OperationMapper;
import app.employee.model.AccountModel;
import app.model.ContractorModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ContractorMapReference
extends FunctionReferenceImpl implements Function1 {
    ContractorMapReference(Object object) {
        super(1, object, OperationMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/ContractorModel;)Ljava/util/List;", 0);
    }

    public final List<AccountModel> invoke(ContractorModel contractorModel) {
        Intrinsics.checkNotNullParameter(contractorModel, "p0");
        // The receiver is stored as Object, so it is cast back to OperationMapper on every call.
        return ((OperationMapper)this.receiver).map(contractorModel);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((ContractorModel) p0);
    }
}
