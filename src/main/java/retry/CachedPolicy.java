package retry;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * The node PolicyFactory.create builds: it keeps the policy and the config it was made with. The
 * nodes below find the nearest one through PolicyFactory.getCache().
 */
public final class CachedPolicy extends Modifier.Node {
	private final RetryPolicy policy;
	private final RetryConfig config;

	public CachedPolicy(RetryPolicy policy, RetryConfig config) {
		Intrinsics.checkNotNullParameter(policy, "policy");
		this.policy = policy;
		this.config = config;
	}
}
