/*
 * Declares a component whose builder takes a QR code item model before build and which injects the
 * QR info fragment.
 */
package sbp.qr2;

import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.QrInfoFragment;

public interface QrInfoComponent {

	interface QrInfoComponentBuilder {

		QrInfoComponent build();

		QrInfoComponentBuilder setDependency(ThesaurusSbpQrCodeItemModel item);
	}

	void inject(QrInfoFragment fragment);
}
