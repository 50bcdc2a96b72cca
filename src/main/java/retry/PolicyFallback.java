/*
 * A zero-argument function used as the default for PolicyFactory's modifier local; invoke always
 * returns null, so a read with no provider sees null.
 */
package retry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PolicyFallback
	extends Lambda<CachedPolicy>
	implements Function0<CachedPolicy> {

	public static final PolicyFallback INSTANCE = new PolicyFallback();

	PolicyFallback() {
		super(0);
	}

	@Override
	public final CachedPolicy invoke() {
		return null;
	}
}
