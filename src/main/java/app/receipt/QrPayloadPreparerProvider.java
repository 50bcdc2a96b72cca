/*
 * Dagger factory for QrPayloadPreparer that takes the SystemProperties from an injected provider.
 */
package app.receipt;

import app.model.client.SystemProperties;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class QrPayloadPreparerProvider implements Factory<QrPayloadPreparer> {
	private final Provider<SystemProperties> preparerProvider;

	public QrPayloadPreparerProvider(Provider<SystemProperties> preparerProvider) {
		this.preparerProvider = preparerProvider;
	}

	public static QrPayloadPreparerProvider create(Provider<SystemProperties> preparer) {
		return new QrPayloadPreparerProvider(preparer);
	}

	public static QrPayloadPreparer createInstance(SystemProperties preparer) {
		return new QrPayloadPreparer(preparer);
	}

	@Override
	public QrPayloadPreparer get() {
		// Each call asks the provider again and builds a new preparer, so nothing is cached here.
		return createInstance(preparerProvider.get());
	}
}
