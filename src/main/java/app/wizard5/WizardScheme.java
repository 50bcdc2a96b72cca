/*
 * Maps server field keys to the names of wizard fields, chosen by document type.
 * Companion.forDocType returns BranchScheme for the exact type "cash_request" and DefaultScheme,
 * whose map is empty, for any other type. ThirdPartyScheme is built only by direct construction
 * and never by forDocType. Each subclass stores the map it was given and returns it from
 * getScheme, and getFieldNames simply returns that map.
 */
package app.wizard5;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WizardScheme {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_FIELDS = 8;
    private final Map<String, String> scheme;

    public WizardScheme(Map map, DefaultConstructorMarker marker) {
        this(map);
    }

    private WizardScheme(Map<String, String> map) {
        this.scheme = map;
    }

    public abstract Map<String, String> getScheme();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WizardScheme forDocType(String docType) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            // Both schemes are built with mask 1, so their preset maps are used and the null map
            // argument is ignored.
            return Intrinsics.areEqual(docType, "cash_request") ? new BranchScheme(null, 1, null) : new DefaultScheme(null, 1, null);
        }
    }

    public static final class BranchScheme extends WizardScheme {
        private final Map<String, String> scheme;

        public BranchScheme(Map map, int i, DefaultConstructorMarker marker) {
            // When bit 0 of i is set, the preset map replaces the argument; here BRANCH_NAME and
            // BRANCH_CODE both map to the one field BRANCH_NAME_WITH_CODE.
            this((i & 1) != 0 ? MapsKt.mapOf(TuplesKt.to("BRANCH_NAME", "BRANCH_NAME_WITH_CODE"), TuplesKt.to("BRANCH_CODE", "BRANCH_NAME_WITH_CODE")) : map);
        }

        public BranchScheme(Map<String, String> scheme) {
            super(scheme, null);
            // The map is handed to the base constructor first, and a null map is then rejected
            // with an exception.
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            this.scheme = scheme;
        }

        @Override
        public Map<String, String> getScheme() {
            return this.scheme;
        }
    }

    public static final class DefaultScheme extends WizardScheme {
        private final Map<String, String> scheme;

        public DefaultScheme(Map map, int i, DefaultConstructorMarker marker) {
            // With bit 0 of i set, the scheme gets an empty map, so no keys are mapped.
            this((i & 1) != 0 ? MapsKt.emptyMap() : map);
        }

        public DefaultScheme(Map<String, String> scheme) {
            super(scheme, null);
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            this.scheme = scheme;
        }

        @Override
        public Map<String, String> getScheme() {
            return this.scheme;
        }
    }

    public static final class ThirdPartyScheme extends WizardScheme {
        private final Map<String, String> scheme;

        public ThirdPartyScheme(Map map, int i, DefaultConstructorMarker marker) {
            // With bit 0 of i set, the preset maps PAYER_INN to THIRD_PARTY_INN and KPP to
            // THIRD_PARTY_KPP.
            this((i & 1) != 0 ? MapsKt.mapOf(TuplesKt.to("PAYER_INN", "THIRD_PARTY_INN"), TuplesKt.to("KPP", "THIRD_PARTY_KPP")) : map);
        }

        public ThirdPartyScheme(Map<String, String> scheme) {
            super(scheme, null);
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            this.scheme = scheme;
        }

        @Override
        public Map<String, String> getScheme() {
            return this.scheme;
        }
    }

    /**
     * Server field keys mapped to the names of the wizard's fields.
     */
    public final Map<String, String> getFieldNames() {
        return getScheme();
    }
}
