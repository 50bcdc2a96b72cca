package app.notification.lanletia;

import bt.o_2;

import java.util.HashMap;
import java.util.List;

import pt.l_2;

import qt.p;

import ct.K_2;

final class SenderMapMapper extends p<List<? extends o_2<? extends Long, ? extends String>>>
        implements l_2<HashMap<Long, String>, List<? extends o_2<? extends Long, ? extends String>>> {

    public static final SenderMapMapper INSTANCE = new SenderMapMapper();

    @Override
    public final List<o_2<Long, String>> i(HashMap<Long, String> senderMap) {
        return K_2.v(senderMap);
    }

    SenderMapMapper() {
        super(1);
    }
}
