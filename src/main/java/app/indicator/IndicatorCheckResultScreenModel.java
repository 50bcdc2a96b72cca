/*
 * Holds, without changing it, the result of a counterparty check for one screen: an error code and
 * message, or the company's details and fact counts. Several getters are aliases for the same
 * field. getError and getErrorCode both return errorCode, getErrorText returns errorMessage, and
 * each *Count getter returns the same string as its plain getter. equals and hashCode cover all
 * thirteen fields, and both treat null values as equal to each other.
 */
package app.indicator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorCheckResultScreenModel {

	/**
	 * The fact counts are kept as text and are never parsed into numbers.
	 */
	private final String achievements;

	private final String activityFacts;

	private final String criticalFacts;

	private final String errorCode;

	private final String errorMessage;

	private final List<String> founders;

	private final String inn;

	private final String kpp;

	private final String name;

	private final String ogrn;

	private final String payAttentionFacts;

	private final String shortName;

	private final String status;

	/**
	 * No parameter is checked, so any field, founders included, may be null.
	 */
	public IndicatorCheckResultScreenModel(
			String errorCode,
			String errorMessage,
			String name,
			String shortName,
			String inn,
			String status,
			String activityFacts,
			String payAttentionFacts,
			String achievements,
			String criticalFacts,
			String kpp,
			String ogrn,
			List<String> founders) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.name = name;
		this.shortName = shortName;
		this.inn = inn;
		this.status = status;
		this.activityFacts = activityFacts;
		this.payAttentionFacts = payAttentionFacts;
		this.achievements = achievements;
		this.criticalFacts = criticalFacts;
		this.kpp = kpp;
		this.ogrn = ogrn;
		this.founders = founders;
	}

	public final String getAchievements() {
		return this.achievements;
	}

	public final String getActivityFacts() {
		return this.activityFacts;
	}

	public final String getCriticalFacts() {
		return this.criticalFacts;
	}

	public final String getErrorCode() {
		return this.errorCode;
	}

	public final String getErrorMessage() {
		return this.errorMessage;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof IndicatorCheckResultScreenModel)) {
			return false;
		} else {
			IndicatorCheckResultScreenModel that = (IndicatorCheckResultScreenModel) other;
			// Fields are compared in constructor order and the first mismatch returns false;
			// founders is compared with List.equals, so the order of its elements matters.
			return !Intrinsics.areEqual(this.errorCode, that.errorCode)
					? false
					: (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)
							? false
							: (
									!Intrinsics.areEqual(this.name, that.name)
										? false
										: (
												!Intrinsics.areEqual(this.shortName, that.shortName)
													? false
													: (
															!Intrinsics.areEqual(this.inn, that.inn)
																? false
																: (
																		!Intrinsics.areEqual(this.status, that.status)
																			? false
																			: (
																					!Intrinsics.areEqual(this.activityFacts, that.activityFacts)
																						? false
																						: (
																								!Intrinsics.areEqual(this.payAttentionFacts, that.payAttentionFacts)
																									? false
																									: (
																											!Intrinsics.areEqual(this.achievements, that.achievements)
																												? false
																												: (
																														!Intrinsics.areEqual(this.criticalFacts, that.criticalFacts)
																															? false
																															: (
																																	!Intrinsics.areEqual(this.kpp, that.kpp)
																																		? false
																																		: (
																																				!Intrinsics.areEqual(this.ogrn, that.ogrn)
																																					? false
																																					: Intrinsics.areEqual(this.founders, that.founders)
																																				)
																																	)
																														)
																											)
																								)
																					)
																		)
															)
												)
									)
						);
		}
	}

	public final String getKpp() {
		return this.kpp;
	}

	public final String getPayAttentionFacts() {
		return this.payAttentionFacts;
	}

	public final String getShortName() {
		return this.shortName;
	}

	/** The error code; null when the check succeeded. */
	public final String getError() {
		return this.errorCode;
	}

	public final String getErrorText() {
		return this.errorMessage;
	}

	/** The counterparty the link to the full check names: its short name, else its name. */
	public final String getLinkText() {
		// For example, when shortName is "" or null the result is name, which may itself be null.
		String text = this.shortName;
		return text == null || text.length() == 0 ? this.name : text;
	}

	/**
	 * Returns the same string as getAchievements; the *Count getters below work the same way for
	 * their fields.
	 */
	public final String getAchievementsCount() {
		return this.achievements;
	}

	public final String getActivityFactsCount() {
		return this.activityFacts;
	}

	public final String getPayAttentionFactsCount() {
		return this.payAttentionFacts;
	}

	public final String getCriticalFactsCount() {
		return this.criticalFacts;
	}

	public int hashCode() {
		// This is the usual multiply-by-31 sum over the fields, with a null field counted as 0 and
		// int overflow simply wrapping around; when every field is null the hash is 0.
		return (((((((((((
				(this.errorCode == null ? 0 : this.errorCode.hashCode()) * 31
				+ (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31
				+ (this.name == null ? 0 : this.name.hashCode())) * 31
				+ (this.shortName == null ? 0 : this.shortName.hashCode())) * 31
				+ (this.inn == null ? 0 : this.inn.hashCode())) * 31
				+ (this.status == null ? 0 : this.status.hashCode())) * 31
				+ (this.activityFacts == null ? 0 : this.activityFacts.hashCode())) * 31
				+ (this.payAttentionFacts == null ? 0 : this.payAttentionFacts.hashCode())) * 31
				+ (this.achievements == null ? 0 : this.achievements.hashCode())) * 31
				+ (this.criticalFacts == null ? 0 : this.criticalFacts.hashCode())) * 31
				+ (this.kpp == null ? 0 : this.kpp.hashCode())) * 31
				+ (this.ogrn == null ? 0 : this.ogrn.hashCode())) * 31
				+ (this.founders == null ? 0 : this.founders.hashCode());
	}

	public final String getStatus() {
		return this.status;
	}

	public String toString() {
		// Null fields are printed as "null", and the list prints through its own toString.
		return "IndicatorCheckResultScreenModel(errorCode="
				+ this.errorCode
				+ ", errorMessage="
				+ this.errorMessage
				+ ", name="
				+ this.name
				+ ", shortName="
				+ this.shortName
				+ ", inn="
				+ this.inn
				+ ", status="
				+ this.status
				+ ", activityFacts="
				+ this.activityFacts
				+ ", payAttentionFacts="
				+ this.payAttentionFacts
				+ ", achievements="
				+ this.achievements
				+ ", criticalFacts="
				+ this.criticalFacts
				+ ", kpp="
				+ this.kpp
				+ ", ogrn="
				+ this.ogrn
				+ ", founders="
				+ this.founders
				+ ")";
	}
}
