/*
 * Provides a Compose modifier local whose default comes from PolicyFallback, and builds
 * CachedPolicy nodes, returned as DelegatableNode, from a RetryPolicy and a RetryConfig.
 */
package retry;

import androidx.compose.ui.modifier.ProvidableModifierLocal;

import androidx.compose.ui.node.DelegatableNode;

public final class PolicyFactory {

	private static final ProvidableModifierLocal<CachedPolicy> CACHE = androidx.compose.ui.modifier.ModifierLocalKt.modifierLocalOf(PolicyFallback.INSTANCE);

	public static final ProvidableModifierLocal<CachedPolicy> getCache() {
		return CACHE;
	}

	public static final DelegatableNode create(final RetryPolicy policy, final RetryConfig config) {
		return new CachedPolicy(policy, config);
	}
}
