/*
 * Dagger factory that builds a new ReceiptMapper on every request, with a single shared factory
 * instance.
 */
package app.receipt;

import dagger.internal.Factory;

public final class ReceiptMapperProvider implements Factory<ReceiptMapper> {
	@Override
	public ReceiptMapper get() {
		return new ReceiptMapper();
	}

	public static ReceiptMapperProvider getInstance() {
		return ReceiptMapperProvider.InstanceHolder.getInstance();
	}

	public static ReceiptMapper newInstance() {
		return new ReceiptMapper();
	}

	/**
	 * The shared instance is created when getInstance is first called.
	 */
	private static final class InstanceHolder {
		private static final ReceiptMapperProvider INSTANCE = new ReceiptMapperProvider();

		static ReceiptMapperProvider getInstance() {
			return INSTANCE;
		}
	}
}
