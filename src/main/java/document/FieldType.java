/*
 * Names the document fields that validation reads and reports; every map in RULES is keyed by
 * these constants, and getEntries returns them in declaration order.
 */
package document;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FieldType {
	OTHER_TYPE, SERIAL, NUMBER, ISSUE_DATE, ISSUER, CODE_SUBDIVISION;

	private static /* synthetic */ EnumEntries<FieldType> $ENTRIES;

	FieldType() {
	}

	static {
		$ENTRIES = EnumEntriesKt.enumEntries(new FieldType[]{OTHER_TYPE, SERIAL, NUMBER, ISSUE_DATE, ISSUER, CODE_SUBDIVISION});
	}

	public static EnumEntries<FieldType> getEntries() {
		return $ENTRIES;
	}
}
