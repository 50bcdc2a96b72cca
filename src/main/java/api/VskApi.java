package api;

import Gu.a_2;
import Gu.f_2;
import Gu.o_2;
import Gu.s_2;
import Gu.t_2;

import app.vsk.model.ConfirmationRequestBody;
import app.vsk.model.RegistrationRequestBody;
import app.vsk.model2.VskConfirmationResponse;
import app.vsk.model2.VskState;

import ws.z_2;

public interface VskApi {
    /**
     * docType fills the {docType} segment of the path.
     */
    @o_2("vsk/mobile/confirmation/document/{docType}")
    z_2<VskConfirmationResponse> confirmDocument(@s_2("docType") String docType, @a_2 ConfirmationRequestBody body);

    /**
     * State is looked up by a token hash rather than by the token itself.
     */
    @f_2("vsk/mobile/state")
    z_2<VskState> getVskState(@t_2("tokenHash") String tokenHash);

    @o_2("vsk/mobile/registration")
    z_2<String> registerDevice(@a_2 RegistrationRequestBody body);
}
