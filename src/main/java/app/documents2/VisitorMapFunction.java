package app.documents2;

import response.ChatWebimVisitorResponse;
import app.mapper4.ContractMapper;
import app.model.ChatMellelorVisitorModel;

import qt.l_2;

/**
 * Forwards each visitor response to the map method of the ContractMapper given at construction.
 */
final class VisitorMapFunction extends l_2 implements pt.l_2<ChatWebimVisitorResponse, ChatMellelorVisitorModel> {
    VisitorMapFunction(Object contractMapper) {
        super(1, contractMapper, ContractMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ChatWebimVisitorResponse;)Lcom/melrinia/mobile/domain/model/ChatMellelorVisitorModel;", 0);
    }

    @Override
    public final ChatMellelorVisitorModel i(ChatWebimVisitorResponse p0) {
        qt.o_2.f(p0, "p0");
        return ((ContractMapper) this.b).map(p0);
    }
}
