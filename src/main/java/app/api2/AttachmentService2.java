package app.api2;

import app.locale.Language;
import base.BaseService;
import ws.b_2;
import ws.z_2;

public interface AttachmentService2 extends BaseService {
    z_2<Language> getAttachment();

    /**
     * Takes a Language, the same type that getAttachment yields.
     */
    z_2<Boolean> isAttachmentValid(Language language);

    b_2 clearAttachment();

    b_2 cancelAttachment();
}
