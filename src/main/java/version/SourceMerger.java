package version;

import ct.l_2;

import java.util.Arrays;

import qt.Intrinsics;

import ws.Completable;
import ws.CompletableSource;

public final class SourceMerger {

	public static final SourceMerger INSTANCE =
		new SourceMerger();

	private SourceMerger() {
	}

	public final Completable merge(
		CompletableSource... sources
	) {
		Intrinsics.checkNotNullParameter(sources, "sources");
		var providers = l_2.F(sources).toArray(new CompletableSource[0]);
		// mergeArray subscribes to all sources at once. It completes after all of them complete
		// and errors on the first error. An empty array completes immediately.
		Completable mergeArray = Completable.mergeArray(Arrays.copyOf(providers, providers.length));
		Intrinsics.checkNotNullExpressionValue(mergeArray, "mergeArray(...)");
		return mergeArray;
	}
}
