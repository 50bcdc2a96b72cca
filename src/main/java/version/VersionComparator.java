/*
 * Orders version strings made of dot-separated groups of one to three digits, comparing the groups
 * as integers from left to right and counting a missing trailing group as zero.
 */
package version;

import java.util.Comparator;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.Regex;

final public class VersionComparator
	implements Comparator<String> {

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}
	}

	public static final Companion COMPANION =
		new Companion(null);

	private static final Pattern VERSION_PATTERN = Pattern
		.compile("^((\\d{1,3}\\.)+)\\d{1,3}$|^\\d{1,3}$");

	@Override
	public int compare(String v1, String v2) {
		// Null, empty or non-matching input on either side returns 1, whichever side it is on.
		if(v1 == null || v1.length() == 0) return 1;
		if(v2 == null || v2.length() == 0) return 1;

		if(!VERSION_PATTERN.matcher(v1).matches()) return 1;
		if(!VERSION_PATTERN.matcher(v2).matches()) return 1;

		var parts1 = new Regex("\\.").split(v1, 0).toArray(new String[0]);
		var parts2 = new Regex("\\.").split(v2, 0).toArray(new String[0]);


		// сравниваем поэлементно
		var max = Math.max(parts1.length, parts2.length);

		for(var i = 0; i < max; i++) {
			// Example: "1.2" against "1.2.0" reads the missing third group as 0 and returns 0,
			// while "1.10" against "1.9" returns 1 since 10 > 9. Groups are at most three digits,
			// so parseInt cannot overflow.
			var p1 = (i < parts1.length) ? Integer.parseInt(parts1[i]) : 0;
			var p2 = (i < parts2.length) ? Integer.parseInt(parts2[i]) : 0;

			if(p1 < p2) return -1;
			if(p1 > p2) return 1;
		}

		return 0;
	}
}
