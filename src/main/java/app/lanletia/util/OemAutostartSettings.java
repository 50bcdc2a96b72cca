/*
 * Maps a device brand to the autostart settings screen of its vendor shell. Each constant holds a
 * package name, an activity class name and the brand names that select it. Companion.findByBrand
 * walks the constants in declaration order and returns the first one that lists the brand.
 */
package app.lanletia.util;

/**
 * The autostart settings screen of each vendor shell that has one: the package and the activity
 * class, with the lowercase Build.MANUFACTURER values of the vendor.
 */
public enum OemAutostartSettings {
    XIAOMI("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity",
            "xiaomi", "redmi", "poco"),
    HUAWEI("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
            "huawei", "honor"),
    OPPO("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity",
            "oppo", "realme", "oneplus"),
    VIVO("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
            "vivo", "iqoo"),
    LETV("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity",
            "letv", "leeco"),
    ASUS("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity",
            "asus"),
    MEIZU("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity",
            "meizu");

    /**
     * Static holder, so Java callers reach the lookup as
     * OemAutostartSettings.Companion.findByBrand, the way a Kotlin companion object is called.
     */
    public static final Companion Companion = new Companion();

    private final String pckg;
    private final String clss;
    /**
     * Only findByBrand reads this array. Each brand appears in just one constant, so at most one
     * constant can match a given brand.
     */
    private final String[] brands;

    OemAutostartSettings(String pckg, String clss, String... brands) {
        this.pckg = pckg;
        this.clss = clss;
        this.brands = brands;
    }

    public final String getPckg() {
        return this.pckg;
    }

    public final String getClss() {
        return this.clss;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The settings of a lowercase brand, or null when none are known for it.
         */
        public final OemAutostartSettings findByBrand(String brand) {
            // A null or empty brand returns null before any constant is scanned.
            if (brand == null || brand.isEmpty()) {
                return null;
            }
            for (OemAutostartSettings settings : OemAutostartSettings.values()) {
                for (String known : settings.brands) {
                    // The match is exact and case-sensitive. A listed brand in lowercase matches,
                    // but the same text with a capital first letter matches nothing and gives
                    // null, so the caller must lowercase it first.
                    if (known.equals(brand)) {
                        return settings;
                    }
                }
            }
            return null;
        }
    }
}
