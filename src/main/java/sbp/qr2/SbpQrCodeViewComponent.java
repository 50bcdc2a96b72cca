/*
 * Declares a component whose builder takes a QR view type and a QR code info string before build
 * and which injects the QR code host activity.
 */
package sbp.qr2;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewHostActivity;

import qr.QrViewType;

public interface SbpQrCodeViewComponent {

	interface SbpQrCodeViewComponentBuilder {
		SbpQrCodeViewComponent build();

		SbpQrCodeViewComponentBuilder setDependency(QrViewType dependency);
		SbpQrCodeViewComponentBuilder setArgument(String qrCodeInfo);
	}

	void inject(SbpQrCodeViewHostActivity sbpQrCodeViewHostActivity);
}
