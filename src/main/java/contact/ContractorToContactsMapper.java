/*
 * Function object that turns a ContractorModel into a list of ContactItem by calling map on its
 * ItemsMapper receiver; ContactPresenter passes it to Single.map when loading contacts.
 */
package contact;

import app.mapping3.ItemsMapper;
import app.model.ContractorModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import contactmodel.ContactItem;

import java.util.List;

final class ContractorToContactsMapper extends FunctionReferenceImpl implements Function1 {

    ContractorToContactsMapper(Object receiver) {
        // Arity 1, owner class, name and signature describe the referenced ItemsMapper.map method.
        super(1, receiver, ItemsMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/ContractorModel;)Ljava/util/List;", 0);
    }

    public final List<ContactItem> invoke(ContractorModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ItemsMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((ContractorModel) p0);
    }
}
