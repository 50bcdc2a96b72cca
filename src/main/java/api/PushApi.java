package api;

import Gu.a_2;
import Gu.f_2;
import Gu.o_2;

import app.push.PushMessage;
import app.push.PushRegistration;
import app.pushrequest.ClientShortInfo;
import app.pushrequest.ConfirmMessageRequest;
import app.pushrequest.GetMessageRequest;
import app.pushrequest.GetMessagesRequest;
import app.pushrequest.RegisterPushRequest;

import java.util.List;

import ws.b_2;
import ws.z_2;

public interface PushApi {
    /**
     * confirmMessage and removeMessages return b_2, while the other calls return z_2.
     */
    @o_2("mobile/push/confirmMessage")
    b_2 confirmMessage(@a_2 ConfirmMessageRequest body);

    @o_2("mobile/push/getMessage")
    z_2<PushMessage> getMessage(@a_2 GetMessageRequest body);

    @o_2("mobile/push/getMessages")
    z_2<List<PushMessage>> getMessages(@a_2 GetMessagesRequest body);

    @f_2("mobile/push/isEnabled")
    z_2<Boolean> isPushEnabled();

    @o_2("mobile/push/register")
    z_2<PushRegistration> registerPush(@a_2 RegisterPushRequest body);

    /**
     * The body is a bare list of strings rather than a request object.
     */
    @o_2("mobile/push/removeMessages")
    b_2 removeMessages(@a_2 List<String> list);

    @o_2("mobile/push/updateState")
    z_2<Boolean> updatePushState(@a_2 ClientShortInfo body);
}
