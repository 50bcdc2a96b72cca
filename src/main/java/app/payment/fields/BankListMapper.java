/*
 * Adapts ItemMapper.map to a one-argument function. It takes a list of ClientInfo.BankInfo and
 * returns the BankItem list that map produces; BankFieldPresenter uses it to convert each loaded
 * bank list.
 */
package app.payment.fields;

import app.bank.BankItem;
import app.model.ClientInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import payment.mapper.ItemMapper;

final class BankListMapper extends FunctionReferenceImpl implements Function1 {

    BankListMapper(Object receiver) {
        super(1, receiver, ItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public List<? extends BankItem> invoke(List<? extends ClientInfo.BankInfo> banks) {
        Intrinsics.checkNotNullParameter(banks, "p0");
        return ((ItemMapper) this.receiver).map(banks);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((List<? extends ClientInfo.BankInfo>) p0);
    }
}
