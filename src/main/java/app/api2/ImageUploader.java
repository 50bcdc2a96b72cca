package app.api2;

import android.graphics.Bitmap;

import java.io.File;

import app.model.SbpB2bPaymentLink;
import base.BaseService;
import ws.b_2;
import ws.z_2;

public interface ImageUploader extends BaseService {
    z_2<SbpB2bPaymentLink> getImageInfo(String key);

    b_2 openStream(String key);

    /**
     * Takes a key with a Bitmap and yields a File. This is the same signature as
     * ReceiptUploader.saveImage.
     */
    z_2<File> saveImage(String key, Bitmap bitmap);

    z_2<Boolean> isPending();
}
