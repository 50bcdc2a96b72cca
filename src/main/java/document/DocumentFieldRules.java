/*
 * Holds input rules for identity document fields, keyed by document type, and checks a filled-in
 * IdCardInfo against them. RULES maps each IdCardType to a map from FieldType to a FieldRule, and
 * the rule's subclass picks the check: FixedTextFieldRule needs an exact length, TextFieldRule
 * only needs a value when required, and DateFieldRule needs a parseable date, sometimes with a
 * lower bound set by the server date. validate looks up the document's rules and reads each value
 * with extractValue. It lets adjustRule relax the issuer rule of a PASSPORT_RF that has a
 * subdivision code, asks fieldError for a message and keeps only the non-null ones. rulesFor and
 * getRules return the raw rules for a type.
 */
package document;

import app.date.DateUtils;

import app.model.IdCardInfo;

import app.model.client.IdCardType;

import resources.PluralIds;

import app.resources.ResourceIds;


import app.util.StringExtKt;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.internal.Intrinsics;

final public class DocumentFieldRules {

	final public static int VERSION = 8;

	/**
	 * Each constant carries, as a plain string, the characters a field of that kind may hold; none
	 * of the checks in this class read it, only the rules and their getters expose it.
	 */
	public enum CharsetType {
		EMPTY(""),
		DIGITS("0123456789"),
		DIGITS_AND_DOT("0123456789."),
		DIGITS_AND_DASH("0123456789-"),
		RU_ALPHABET("абвгдежзиклмнопрстуфхцчшщъыьэюяАБВГДЕЖЗИКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ");

		private final String allowedCharacters;

		CharsetType(String allowedCharacters) {
			this.allowedCharacters = allowedCharacters;
		}

		public final String getAllowedCharacters() {
			return this.allowedCharacters;
		}

		private static /* synthetic */ EnumEntries<CharsetType> $ENTRIES;

		static {
			// Built once, in declaration order, and returned as is by getEntries.
			$ENTRIES = EnumEntriesKt.enumEntries(new CharsetType[]{EMPTY, DIGITS, DIGITS_AND_DOT, DIGITS_AND_DASH, RU_ALPHABET});
		}

		public static EnumEntries<CharsetType> getEntries() {
			return $ENTRIES;
		}
	}

	/**
	 * Rule for free text: fieldError sends it to requiredError, so validation here only looks at
	 * emptiness, and the length and charset are carried but not checked.
	 */
	public static final class TextFieldRule extends FieldRule {
		private final int length;
		private final CharsetType allowCharFilterType;
		private final boolean required;

		public TextFieldRule(
			final int length,
			final CharsetType allowCharFilterType,
			final boolean required
		) {
			// The same three values also go to the base class, so getMaxLength and getCharsetType,
			// which read the base fields, agree with the overridden getters.
			super(length, allowCharFilterType, required, null);
			Intrinsics.checkNotNullParameter(allowCharFilterType, "allowCharFilterType");
			this.length = length;
			this.allowCharFilterType = allowCharFilterType;
			this.required = required;
		}

		@Override
		public int getLength() {
			return this.length;
		}

		@Override
		public CharsetType getAllowCharFilterType() {
			return this.allowCharFilterType;
		}

		@Override
		public boolean isRequired() {
			return this.required;
		}

		public final TextFieldRule copy(int length, final CharsetType allowCharFilterType, final boolean required) {
			Intrinsics.checkNotNullParameter(allowCharFilterType, "allowCharFilterType");
			return new TextFieldRule(length, allowCharFilterType, required);
		}

		/**
		 * A set mask bit keeps the current value: bit 1 keeps the length, bit 2 keeps the charset
		 * and bit 4 keeps the required flag, while a cleared bit takes the passed argument.
		 * adjustRule passes mask 3 with required false, so (255, EMPTY, true) becomes (255, EMPTY,
		 * false).
		 */
		public static /* synthetic */ TextFieldRule copy$default(TextFieldRule textFieldRule, int i, CharsetType charsetType, boolean z, int i2, Object obj) {
			if ((i2 & 1) != 0) {
				i = textFieldRule.length;
			}
			if ((i2 & 2) != 0) {
				charsetType = textFieldRule.allowCharFilterType;
			}
			if ((i2 & 4) != 0) {
				z = textFieldRule.required;
			}
			return textFieldRule.copy(i, charsetType, z);
		}

		public String toString() {
			int i = this.length;
			CharsetType charsetType = this.allowCharFilterType;
			boolean z = this.required;
			return "FieldTextParam(length=" + i + ", allowCharFilterType=" + charsetType + ", isRequired=" + z + ")";
		}

		public int hashCode() {
			// Combines the same three fields that equals compares, so equal rules give equal
			// hashes.
			return (((Integer.hashCode(this.length) * 31) + this.allowCharFilterType.hashCode()) * 31) + Boolean.hashCode(this.required);
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TextFieldRule)) {
				return false;
			}
			TextFieldRule textFieldRule = (TextFieldRule) other;
			if (this.length != textFieldRule.length) {
				return false;
			}
			if (this.allowCharFilterType != textFieldRule.allowCharFilterType) {
				return false;
			}
			if (this.required != textFieldRule.required) {
				return false;
			}
			return true;
		}
	}

	/**
	 * Rule for a date field. When both timeUnit and amountTimeUnit are set, dateError also wants
	 * the date no earlier than the server date minus that many units, where unit 1 means months
	 * and unit 2 means days.
	 */
	public static final class DateFieldRule extends FieldRule {
		private final int length;
		private final CharsetType allowCharFilterType;
		private final boolean required;

		private final Integer timeUnit;

		private final Integer amountTimeUnit;

		public DateFieldRule(final int length, final CharsetType allowCharFilterType, final boolean required, final Integer timeUnit, final Integer amountTimeUnit) {
			super(length, allowCharFilterType, required, null);
			Intrinsics.checkNotNullParameter(allowCharFilterType, "allowCharFilterType");
			this.length = length;
			this.allowCharFilterType = allowCharFilterType;
			this.required = required;
			this.timeUnit = timeUnit;
			this.amountTimeUnit = amountTimeUnit;
		}

		/**
		 * Mask bit 8 sets timeUnit to null and bit 16 sets amountTimeUnit to null, so the mask 24
		 * used in RULES (8 + 16) gives a date rule with no lower bound.
		 */
		public /* synthetic */ DateFieldRule(final int length, final CharsetType allowCharFilterType, final boolean required, final Integer timeUnit, final Integer amountTimeUnit, final int mask, final DefaultConstructorMarker marker) {
			this(length, allowCharFilterType, required, (mask & 8) != 0 ? null : timeUnit, (mask & 16) != 0 ? null : amountTimeUnit);
		}

		@Override
		public int getLength() {
			return this.length;
		}

		@Override
		public CharsetType getAllowCharFilterType() {
			return this.allowCharFilterType;
		}

		@Override
		public boolean isRequired() {
			return this.required;
		}

		public final Integer getAmountTimeUnit() {
			return this.amountTimeUnit;
		}

		public final Integer getTimeUnit() {
			return this.timeUnit;
		}

		public String toString() {
			int i = this.length;
			CharsetType charsetType = this.allowCharFilterType;
			boolean z = this.required;
			Integer num = this.timeUnit;
			Integer num2 = this.amountTimeUnit;
			return "FieldDateParam(length=" + i + ", allowCharFilterType=" + charsetType + ", isRequired=" + z + ", timeUnit=" + num + ", amountTimeUnit=" + num2 + ")";
		}

		public int hashCode() {
			int m = ((((Integer.hashCode(this.length) * 31) + this.allowCharFilterType.hashCode()) * 31) + Boolean.hashCode(this.required)) * 31;
			Integer num = this.timeUnit;
			// Null time fields hash as 0, which matches equals comparing them with the null-safe
			// areEqual.
			int iHashCode = (m + (num == null ? 0 : num.hashCode())) * 31;
			Integer num2 = this.amountTimeUnit;
			return iHashCode + (num2 != null ? num2.hashCode() : 0);
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof DateFieldRule)) {
				return false;
			}
			DateFieldRule dateFieldRule = (DateFieldRule) other;
			if (this.length != dateFieldRule.length) {
				return false;
			}
			if (this.allowCharFilterType != dateFieldRule.allowCharFilterType) {
				return false;
			}
			if (this.required != dateFieldRule.required) {
				return false;
			}
			if (!Intrinsics.areEqual(this.timeUnit, dateFieldRule.timeUnit)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.amountTimeUnit, dateFieldRule.amountTimeUnit)) {
				return false;
			}
			return true;
		}
	}

	/**
	 * Exact-length rule: lengthError reports any value whose length differs from length, an empty
	 * value included, so an unfilled field gets the character-count message rather than the
	 * required one.
	 */
	public static final class FixedTextFieldRule extends FieldRule {
		private final int length;
		private final CharsetType allowCharFilterType;

		private final boolean required;

		public FixedTextFieldRule(final int length, final CharsetType allowCharFilterType, final boolean required) {
			super(length, allowCharFilterType, required, null);
			Intrinsics.checkNotNullParameter(allowCharFilterType, "allowCharFilterType");
			this.length = length;
			this.allowCharFilterType = allowCharFilterType;
			this.required = required;
		}

		@Override
		public int getLength() {
			return this.length;
		}

		@Override
		public CharsetType getAllowCharFilterType() {
			return this.allowCharFilterType;
		}

		@Override
		public boolean isRequired() {
			return this.required;

		}

		public String toString() {
			int i = this.length;
			CharsetType charsetType = this.allowCharFilterType;
			boolean z = this.required;
			return "FieldFixedTextParam(length=" + i + ", allowCharFilterType=" + charsetType + ", isRequired=" + z + ")";
		}

		public int hashCode() {
			return (((Integer.hashCode(this.length) * 31) + this.allowCharFilterType.hashCode()) * 31) + Boolean.hashCode(this.required);
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof FixedTextFieldRule)) {
				return false;
			}
			FixedTextFieldRule fixedTextFieldRule = (FixedTextFieldRule) other;
			if (this.length != fixedTextFieldRule.length) {
				return false;
			}
			if (this.allowCharFilterType != fixedTextFieldRule.allowCharFilterType) {
				return false;
			}
			if (this.required != fixedTextFieldRule.required) {
				return false;
			}
			return true;
		}
	}

	/**
	 * Subclasses reach the private constructor through the public one that takes a
	 * DefaultConstructorMarker, which they pass as null. fieldError throws
	 * NoWhenBranchMatchedException for any subclass other than the three above.
	 */
	public static abstract class FieldRule {
		private final int length;
		private final CharsetType allowCharFilterType;
		private final boolean required;

		private FieldRule(int length, CharsetType allowCharFilterType, boolean required) {
			this.length = length;
			this.allowCharFilterType = allowCharFilterType;
			this.required = required;
		}

		public /* synthetic */ FieldRule(final int length, final CharsetType allowCharFilterType, final boolean required, final DefaultConstructorMarker _unused) {
			this(length, allowCharFilterType, required);
		}

		public CharsetType getAllowCharFilterType() {
			return allowCharFilterType;
		}

		public int getLength() {
			return length;
		}

		/**
		 * The length under the name the input setup reads it by: the most characters allowed.
		 */
		public int getMaxLength() {
			return length;
		}

		public CharsetType getCharsetType() {
			return allowCharFilterType;
		}

		public boolean isRequired() {
			return required;
		}
	}

	/**
	 * The single shared instance; the constructor is private and the rules table is static.
	 */
	public static final DocumentFieldRules INSTANCE =
		new DocumentFieldRules();

	private DocumentFieldRules() {
	}

	/**
	 * Built with Kotlin mapOf, which keeps insertion order, so validate visits fields in the order
	 * listed. Only the types listed here have rules, and for any other type getValue makes
	 * rulesFor and validate throw NoSuchElementException. A date rule built with mask 24 has no
	 * bound. The others bound the issue date: (1, 10) on FOREIGN_PASSPORT_RF allows dates back to
	 * ten months before the server date, and (2, 6) on REFUGEE_STATEMENT allows dates back to six
	 * days.
	 */
	final private static Map<IdCardType, Map<FieldType, FieldRule>> RULES =
		MapsKt.mapOf(
			TuplesKt.to(
				IdCardType.PASSPORT_RF,
				MapsKt.mapOf(
						TuplesKt.to(
							FieldType.SERIAL,
							new FixedTextFieldRule(
								4, CharsetType.DIGITS, true)),
						TuplesKt.to(
							FieldType.NUMBER,
							new FixedTextFieldRule(
								6, CharsetType.DIGITS, true)),
						TuplesKt.to(
							FieldType.CODE_SUBDIVISION,
							new FixedTextFieldRule(
								7, CharsetType.DIGITS_AND_DASH, true)),
						TuplesKt.to(
							FieldType.ISSUE_DATE,
							new DateFieldRule(
								10, CharsetType.DIGITS_AND_DOT, true, (Integer)null, (Integer)null, 24, (DefaultConstructorMarker)null)),
						TuplesKt.to(
							FieldType.ISSUER,
							new TextFieldRule(
								255, CharsetType.EMPTY, true))
				)
			),
			TuplesKt.to(
				IdCardType.FOREIGN_PASSPORT_RF,
				MapsKt.mapOf(
						TuplesKt.to(
							FieldType.SERIAL,
							new FixedTextFieldRule(2, CharsetType.DIGITS, true)),
						TuplesKt.to(FieldType.NUMBER, new FixedTextFieldRule(
							7, CharsetType.DIGITS, true)),
						TuplesKt.to(FieldType.ISSUE_DATE, new DateFieldRule(
							10, CharsetType.DIGITS_AND_DOT, true, 1, 10)),
						TuplesKt.to(FieldType.ISSUER, new TextFieldRule(
							255, CharsetType.EMPTY, true))
				)
			),
			// servicemen
			TuplesKt.to(
				IdCardType.OFFICER,
				MapsKt.mapOf(
						TuplesKt.to(FieldType.SERIAL, new FixedTextFieldRule(
							2, CharsetType.RU_ALPHABET, true)),
						TuplesKt.to(FieldType.NUMBER, new FixedTextFieldRule(
							7, CharsetType.DIGITS, true)),
						TuplesKt.to(FieldType.ISSUE_DATE, new DateFieldRule(
							10, CharsetType.DIGITS_AND_DOT, true, (Integer)null, (Integer)null, 24, (DefaultConstructorMarker)null)),
						TuplesKt.to(FieldType.ISSUER, new TextFieldRule(
							255, CharsetType.EMPTY, true))
				)
			),
			TuplesKt.to(
				IdCardType.MILITARY,
				MapsKt.mapOf(
						TuplesKt.to(
							FieldType.SERIAL,
							new FixedTextFieldRule(
								2, CharsetType.RU_ALPHABET, true)),
						TuplesKt.to(
							FieldType.NUMBER,
							new FixedTextFieldRule(
								7, CharsetType.DIGITS, true)),
						TuplesKt.to(
							FieldType.ISSUE_DATE,
							new DateFieldRule(
								10, CharsetType.DIGITS_AND_DOT, true, (Integer)null, (Integer)null, 24, (DefaultConstructorMarker)null)),
						TuplesKt.to(
							FieldType.ISSUER,
							new TextFieldRule(
								255, CharsetType.EMPTY, true))
				)
			),
			TuplesKt.to(
				IdCardType.TEMPORARY_IDENTITY_CARD_OF_RUSSIAN_FEDERATION,
				MapsKt.mapOf(
						TuplesKt.to(FieldType.NUMBER, new TextFieldRule(
							20, CharsetType.EMPTY, true)),
						TuplesKt.to(FieldType.ISSUE_DATE, new DateFieldRule(
							10, CharsetType.DIGITS_AND_DOT, true, 2, 2)),
						TuplesKt.to(FieldType.ISSUER, new TextFieldRule(
							255, CharsetType.EMPTY, true))
				)
			),
			TuplesKt.to(
				IdCardType.FOREIGN_PASSPORT,
				MapsKt.mapOf(TuplesKt.to(
						FieldType.SERIAL,
						new TextFieldRule(
							15, CharsetType.EMPTY, false)),
					TuplesKt.to(FieldType.NUMBER, new TextFieldRule(
						20, CharsetType.EMPTY, true)),
					TuplesKt.to(FieldType.ISSUE_DATE, new DateFieldRule(
						10, CharsetType.DIGITS_AND_DOT, true, (Integer)null, (Integer)null, 24, (DefaultConstructorMarker)null)),
					TuplesKt.to(FieldType.ISSUER, new TextFieldRule(
						255, CharsetType.EMPTY, true)))
			),
			TuplesKt.to(
				IdCardType.TEMPORARY_RESIDENCE_RF,
				MapsKt.mapOf(
						TuplesKt.to(
							FieldType.NUMBER,
							new TextFieldRule(
								20, CharsetType.EMPTY, true)),
						TuplesKt.to(
							FieldType.ISSUE_DATE,
							new DateFieldRule(
								10, CharsetType.DIGITS_AND_DOT, true, 1, 3)),
						TuplesKt.to(
							FieldType.ISSUER,
							new TextFieldRule(
								255, CharsetType.EMPTY, true))
				)
			),
			TuplesKt.to(
				IdCardType.RESIDENCE,
				MapsKt.mapOf(
						TuplesKt.to(FieldType.SERIAL, new FixedTextFieldRule(
							2, CharsetType.DIGITS, true)),
						TuplesKt.to(FieldType.NUMBER, new FixedTextFieldRule(
							7, CharsetType.DIGITS, true)),
						TuplesKt.to(FieldType.ISSUE_DATE, new DateFieldRule(
							10, CharsetType.DIGITS_AND_DOT, true, (Integer)null, (Integer)null, 24, (DefaultConstructorMarker)null)),
						TuplesKt.to(FieldType.ISSUER, new TextFieldRule(
							255, CharsetType.EMPTY, true))
				)
			),
			TuplesKt.to(
				IdCardType.REFUGEE,
				MapsKt.mapOf(
						TuplesKt.to(FieldType.SERIAL, new FixedTextFieldRule(
							2, CharsetType.DIGITS, true)),
						TuplesKt.to(FieldType.NUMBER, new FixedTextFieldRule(
							7, CharsetType.DIGITS, true)),
						TuplesKt.to(FieldType.ISSUE_DATE, new DateFieldRule(
							10, CharsetType.DIGITS_AND_DOT, true, 1, 4)),
						TuplesKt.to(FieldType.ISSUER, new TextFieldRule(
							255, CharsetType.EMPTY, true))
				)
			),
			TuplesKt.to(
				IdCardType.REFUGEE_STATEMENT,
				MapsKt.mapOf(
						TuplesKt.to(FieldType.SERIAL, new FixedTextFieldRule(
							2, CharsetType.DIGITS, true)),
						TuplesKt.to(FieldType.NUMBER, new FixedTextFieldRule(
							7, CharsetType.DIGITS, true)),
						TuplesKt.to(FieldType.ISSUE_DATE, new DateFieldRule(
							10, CharsetType.DIGITS_AND_DOT, true, 2, 6)),
						TuplesKt.to(FieldType.ISSUER, new TextFieldRule(
							255, CharsetType.EMPTY, true))
				)
			),
			// other
			TuplesKt.to(
				IdCardType.OTHER,
				MapsKt.mapOf(
						TuplesKt.to(
							FieldType.OTHER_TYPE,
							new TextFieldRule(
								100, CharsetType.EMPTY, true)),
						TuplesKt.to(
							FieldType.SERIAL,
							new TextFieldRule(
								15, CharsetType.EMPTY, false)),
						TuplesKt.to(
							FieldType.NUMBER,
							new TextFieldRule(
								20, CharsetType.EMPTY, true)),
						TuplesKt.to(
							FieldType.ISSUE_DATE,
							new DateFieldRule(
								10, CharsetType.DIGITS_AND_DOT, true, (Integer)null, (Integer)null, 24, (DefaultConstructorMarker)null)),
						TuplesKt.to(
							FieldType.ISSUER,
							new TextFieldRule(
								255, CharsetType.EMPTY, true))
				)
			)
		);

	/**
	 * Picks the check by the rule's runtime class and returns null when the value passes. The
	 * three classes are final and unrelated, so the order of the instanceof tests does not change
	 * the result.
	 */
	private String fieldError(
		final Context context,
		final String value,
		final FieldRule rule,
		final Date serverDate
	) {
		String error;
		int length = rule.getLength();
		boolean isRequired = rule.isRequired();

		if(rule instanceof FixedTextFieldRule) {
			error = lengthError(value, length, context, isRequired);
		}
		else if(rule instanceof TextFieldRule) {
			error = requiredError(value, context, isRequired);
		}
		else if(rule instanceof DateFieldRule) {
			error = dateError(value, serverDate, (DateFieldRule)rule, context);
		}
		else {
			throw new NoWhenBranchMatchedException();
		}

		return error;
	}

	/**
	 * Maps each FieldType to the matching IdCardInfo getter. For example, ISSUE_DATE maps to
	 * getIssueDate, whose text dateError then parses.
	 */
	private String extractValue(FieldType fieldType, IdCardInfo doc) {
		String value;

		switch(fieldType) {
			case SERIAL -> {
				value = doc.getSerial();
			}
			case NUMBER -> {
				value = doc.getNumber();
			}
			case ISSUER -> {
				value = doc.getIssuer();
			}
			case ISSUE_DATE -> {
				value = doc.getIssueDate();
			}
			case CODE_SUBDIVISION -> {
				value = doc.getCodeSubdivision();
			}
			case OTHER_TYPE -> {
				value = doc.getTypeOther();
			}
			default -> {
				throw new NoWhenBranchMatchedException();
			}
		}

		return value;
	}

	private String dateError(
		String value,
		Date serverDate,
		final DateFieldRule rule,
		final Context context
	) {
		String error = null;
		// Mask 2 leaves the second parameter of parseDate at its default; a null result is treated
		// below like a missing value.
		var parsedDate = DateUtils.parseDate$default(DateUtils.instance, value, null, 2, null);

		// Any null parse result yields the required message, whatever isRequired says, and the
		// range check runs only after a successful parse.
		if(
			rule.isRequired() && value.length() == 0 ||
			parsedDate == null) {
			error = context.getString(ResourceIds.errorRequired);
		}
		else if(
			rule.getTimeUnit() != null &&
			rule.getAmountTimeUnit() != null) {
			// The bound starts at the server date and is moved back by amountTimeUnit months for
			// unit 1 or by that many days for unit 2; any other unit leaves it at the server date
			// itself.
			Date minDate = serverDate;
			var timeUnit = rule.getTimeUnit();

			if(timeUnit != null && timeUnit == 1) {
				minDate = app.util.DateUtils
					.addMonths(minDate, -rule.getAmountTimeUnit());
			}

			else if(timeUnit != null && timeUnit == 2) {
				minDate = app.util.DateUtils
					.addDays(minDate, -rule.getAmountTimeUnit());
			}

			// Both sides are cut to the day before comparing, so a date on the bound day passes
			// whatever its time, and only an earlier day fails. Example: with unit 2 and amount 6,
			// a date seven days before the server date fails, while one six days before passes.
			Date date = app.util.DateUtils.truncateToDay(parsedDate);
			Date minDateValue = app.util.DateUtils.truncateToDay(minDate);

			int compare = date.compareTo(minDateValue);

			if(compare < 0) {
				final String units;
				timeUnit = rule.getTimeUnit();

				// The window is named with a plural string whose count is amountTimeUnit, such as
				// the months plural for 10 on FOREIGN_PASSPORT_RF, and that string fills the
				// errorDateRange message.
				if(timeUnit != null && timeUnit == 1) {
					units = context.getResources().getQuantityString(
						PluralIds.months,
						rule.getAmountTimeUnit(),
						rule.getAmountTimeUnit());
				}
				else if(timeUnit != null && timeUnit == 2) {
					units =
						context.getResources().getQuantityString(
							PluralIds.days,
							rule.getAmountTimeUnit(),
							rule.getAmountTimeUnit());
				}
				else {
					units = StringExtKt.empty(StringCompanionObject.INSTANCE);
				}

				Intrinsics.checkNotNull(units);
				error = context.getString(ResourceIds.errorDateRange, units);
			}
		}

		return error;
	}

	/**
	 * Makes the issuer optional on a PASSPORT_RF whose subdivision code is non-empty, keeping the
	 * length and charset, and returns every other rule unchanged. copy builds a new rule, so RULES
	 * stays as it is and the change lasts only for this check.
	 */
	private FieldRule adjustRule(
		FieldRule rule,
		final IdCardType type,
		final FieldType fieldType,
		final IdCardInfo doc
	) {
		if(
			type == IdCardType.PASSPORT_RF &&
			fieldType == FieldType.ISSUER &&
			doc.getCodeSubdivision().length() > 0 &&
			rule instanceof TextFieldRule) {
			return TextFieldRule.copy$default((TextFieldRule)rule, 0, null, false, 3, null);
		}
		return rule;
	}

	/**
	 * Checks the exact length only, not the charset. Example: PASSPORT_RF SERIAL expects 4, so
	 * "12" or "" gets the characters plural for 4, while "1234" returns null. The required branch
	 * is reached only when the length already equals expectedLength.
	 */
	private String lengthError(
		final String value,
		final int expectedLength,
		final Context context,
		final boolean isRequired
	) {
		final String quantityString;

		if(value.length() != expectedLength) {
			quantityString = context
				.getResources().getQuantityString(
					PluralIds.characters,
					expectedLength,
					expectedLength);
		}
		else if(isRequired && value.length() == 0) {
			quantityString = context.getString(ResourceIds.errorRequired);
		}
		else {
			quantityString = null;
		}

		return quantityString;
	}

	/**
	 * Returns the required message only for an empty value on a required rule; any other value
	 * returns null, whatever its length.
	 */
	private String requiredError(
		final String value,
		final Context context,
		final boolean isRequired
	) {
		final String quantityString;

		if(isRequired && value.length() == 0) {
			quantityString = context.getString(ResourceIds.errorRequired);
		}
		else {
			quantityString = null;
		}

		return quantityString;
	}

	/**
	 * The same rules under the name the passport form asks for them by.
	 */
	public final Map<FieldType, FieldRule> getRules(IdCardType type) {
		return rulesFor(type);
	}

	/**
	 * Название полей документа (key) [R] соответствует требованиям
	 */
	public final Map<FieldType, FieldRule> rulesFor(IdCardType type) {
		// getValue throws NoSuchElementException when RULES has no entry for the type, instead of
		// returning null.
		Intrinsics.checkNotNullParameter(type, "type");
		return MapsKt.getValue(RULES, type);
	}

	/**
	 * Названия полей (key) [R], неправильно заполненных
	 */
	public final Map<FieldType, String> validate(
		final Context context,
		IdCardInfo doc,
		final Date serverDate
	) {
		// A null document yields an empty map, the same result as a document that passes every
		// rule.
		if(doc == null) {
			return MapsKt.emptyMap();
		}

		var docType = doc.getTypeInfo().getType();
		// Errors go into a HashMap, so the result does not keep the field order of RULES, and only
		// failing fields get an entry.
		var errors = new HashMap<FieldType, String>();

		for(var entry :
			MapsKt.getValue(RULES, docType).entrySet()) {
			var fieldType = entry.getKey();
			FieldRule rule =
				entry.getValue();
			var value = extractValue(fieldType, doc);
			// The rule is adjusted for each document before the check, so a PASSPORT_RF issuer can
			// be required on one document and optional on another.
			var fRule = adjustRule(rule, docType, fieldType, doc);
			final String message = fieldError(context, value, fRule, serverDate);

			if(message != null) {
				errors.put(fieldType, message);
			}
		}
		return errors;
	}
}
