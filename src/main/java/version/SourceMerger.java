/*
 * Merges any number of Completable sources into one Completable with RxJava's mergeArray, after
 * dropping null entries.
 */
package version;

import kotlin.collections.ArraysKt;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;

public final class SourceMerger {

	public static final SourceMerger INSTANCE =
		new SourceMerger();

	private SourceMerger() {
	}

	public final Completable merge(
		CompletableSource... sources
	) {
		Intrinsics.checkNotNullParameter(sources, "sources");
		// Nulls are dropped first, so merge(a, null, b) merges only a and b; with no non-null
		// source, mergeArray gets an empty array and completes at once.
		var providers = ArraysKt.filterNotNull(sources).toArray(new CompletableSource[0]);
		Completable mergeArray = Completable.mergeArray(Arrays.copyOf(providers, providers.length));
		Intrinsics.checkNotNullExpressionValue(mergeArray, "mergeArray(...)");
		return mergeArray;
	}
}
