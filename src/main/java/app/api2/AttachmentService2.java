/*
 * Reads a Language, checks a given Language for validity, and offers two Completable actions that
 * finish without a value.
 */
package app.api2;

import app.locale.Language;
import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface AttachmentService2 extends BaseService {
    Single<Language> getAttachment();

    Single<Boolean> isAttachmentValid(Language language);

    Completable clearAttachment();

    Completable cancelAttachment();
}
