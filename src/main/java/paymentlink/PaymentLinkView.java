/*
 * Contract the payment-link presenter drives: it shows model, limits, QR bitmap, details text and
 * shared file, and supplies storage permission as an Observable of booleans.
 */
package paymentlink;

import android.graphics.Bitmap;

import app.base.BaseView;
import dto.PaymentLinkDto;

import paymentlinkmodel.PaymentLinkModel;

import java.io.File;

import io.reactivex.rxjava3.core.Observable;

public interface PaymentLinkView extends BaseView {
    void showModel(PaymentLinkModel model);
    void showLimits(model.LimitsModel limits);
    void showQrCode(Bitmap waterMarkedImage);
    void showDetails(String details);
    void shareFile(File file);
    Observable<Boolean> requestStoragePermission();
}
