/*
 * Declares a component whose builder takes a QR code item model as its dependency and which then
 * injects the second QR info fragment.
 */
package sbp.qr2;

import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.QrInfoFragment2;

public interface QrInfoSecondaryComponent {

	interface QrInfoSecondaryComponentBuilder {

		QrInfoSecondaryComponent build();

		QrInfoSecondaryComponentBuilder setDependency(ThesaurusSbpQrCodeItemModel data);

	}

	void inject(QrInfoFragment2 fragment);
}
