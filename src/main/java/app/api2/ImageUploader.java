/*
 * Gets an SbpB2bPaymentLink by key, saves a Bitmap under a key as a File, opens a stream and
 * reports pending state.
 */
package app.api2;

import android.graphics.Bitmap;

import java.io.File;

import app.model.SbpB2bPaymentLink;
import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface ImageUploader extends BaseService {
    Single<SbpB2bPaymentLink> getImageInfo(String key);

    Completable openStream(String key);

    Single<File> saveImage(String key, Bitmap bitmap);

    Single<Boolean> isPending();
}
