/*
 * Keeps one hundred thirty letter-named literal ids and 118 R-backed ids in non-final static
 * fields that callers read at runtime. The literals form letter series: uppercase A to Z, each
 * with a 0-suffixed twin, and lowercase a to z, each with 0- and 1-suffixed twins. The R-backed
 * block mixes R.color and R.drawable entries with one R.layout entry and one R.id entry. Nothing
 * here computes or checks a value, so changing an id means editing either the literal or the
 * resource it names.
 */
package app.resources;

import com.melrinia.mobile.R;

public final class ColorIds {
    /**
     * Values ascend with the letter within each series. The series meet end to end: colorz is
     * 0x7f0800f1 and colorA is 0x7f0800f2, colorZ is 0x7f08011a and colora0 is 0x7f08011b, and
     * colorZ0 is 0x7f0801e9 and colora1 is 0x7f0801ea. Sorted by value, the order is lowercase,
     * uppercase, lowercase 0, uppercase 0, lowercase 1. The fields are declared by name instead,
     * so a field's neighbour in the file is rarely its neighbour in value.
     */
    public static int colorA = 0x7f0800f2;
    public static int colorA0 = 0x7f0801a8;
    public static int colorB = 0x7f0800f3;
    public static int colorB0 = 0x7f0801b1;
    public static int colorC = 0x7f0800f4;
    public static int colorC0 = 0x7f0801b7;
    public static int colorD = 0x7f0800f5;
    public static int colorD0 = 0x7f0801b8;
    public static int colorE = 0x7f0800f6;
    public static int colorE0 = 0x7f0801ba;
    public static int colorF = 0x7f0800f7;
    public static int colorF0 = 0x7f0801bb;
    public static int colorG = 0x7f0800f8;
    public static int colorG0 = 0x7f0801bc;
    public static int colorH = 0x7f0800f9;
    public static int colorH0 = 0x7f0801bd;
    public static int colorI = 0x7f0800fa;
    public static int colorI0 = 0x7f0801be;
    public static int colorJ = 0x7f0800fb;
    public static int colorJ0 = 0x7f0801bf;
    public static int colorK = 0x7f0800fc;
    public static int colorK0 = 0x7f0801c0;
    public static int colorL = 0x7f080102;
    public static int colorL0 = 0x7f0801c5;
    public static int colorM = 0x7f080104;
    public static int colorM0 = 0x7f0801c6;
    public static int colorN = 0x7f080106;
    public static int colorN0 = 0x7f0801c7;
    public static int colorO = 0x7f080107;
    public static int colorO0 = 0x7f0801c8;
    public static int colorP = 0x7f080108;
    public static int colorP0 = 0x7f0801c9;
    public static int colorQ = 0x7f08010a;
    public static int colorQ0 = 0x7f0801cc;
    public static int colorR = 0x7f08010c;
    public static int colorR0 = 0x7f0801cf;
    public static int colorS = 0x7f08010d;
    public static int colorS0 = 0x7f0801d1;
    public static int colorT = 0x7f08010e;
    public static int colorT0 = 0x7f0801d7;
    public static int colorU = 0x7f08010f;
    public static int colorU0 = 0x7f0801e2;
    public static int colorV = 0x7f080110;
    public static int colorV0 = 0x7f0801e4;
    public static int colorW = 0x7f080117;
    public static int colorW0 = 0x7f0801e5;
    public static int colorX = 0x7f080118;
    public static int colorX0 = 0x7f0801e6;
    public static int colorY = 0x7f080119;
    public static int colorY0 = 0x7f0801e8;
    public static int colorZ = 0x7f08011a;
    public static int colorZ0 = 0x7f0801e9;
    /**
     * Each lowercase letter has three fields. The 1-suffixed ones hold the highest literals in the
     * class, from colora1 at 0x7f0801ea to colorz1 at 0x7f080268, with a jump between colorp1 at
     * 0x7f080208 and colorq1 at 0x7f080259.
     */
    public static int colora = 0x7f080083;
    public static int colora0 = 0x7f08011b;
    public static int colora1 = 0x7f0801ea;
    public static int colorb = 0x7f080084;
    public static int colorb0 = 0x7f080122;
    public static int colorb1 = 0x7f0801eb;
    public static int colorc = 0x7f080085;
    public static int colorc0 = 0x7f08012b;
    public static int colorc1 = 0x7f0801f0;
    public static int colord = 0x7f080086;
    public static int colord0 = 0x7f08012e;
    public static int colord1 = 0x7f0801f1;
    public static int colore = 0x7f080096;
    public static int colore0 = 0x7f08012f;
    public static int colore1 = 0x7f0801f8;
    public static int colorf = 0x7f080097;
    public static int colorf0 = 0x7f080130;
    public static int colorf1 = 0x7f0801f9;
    public static int colorg = 0x7f080098;
    public static int colorg0 = 0x7f080156;
    public static int colorg1 = 0x7f0801fd;
    public static int colorh = 0x7f0800a0;
    public static int colorh0 = 0x7f080157;
    public static int colorh1 = 0x7f0801fe;
    public static int colori = 0x7f0800a3;
    public static int colori0 = 0x7f080158;
    public static int colori1 = 0x7f0801ff;
    public static int colorj = 0x7f0800aa;
    public static int colorj0 = 0x7f08015b;
    public static int colorj1 = 0x7f080200;
    public static int colork = 0x7f0800ac;
    public static int colork0 = 0x7f08015d;
    public static int colork1 = 0x7f080202;
    public static int colorl = 0x7f0800ad;
    public static int colorl0 = 0x7f08015f;
    public static int colorl1 = 0x7f080203;
    public static int colorm = 0x7f0800b8;
    public static int colorm0 = 0x7f080167;
    public static int colorm1 = 0x7f080204;
    public static int colorn = 0x7f0800d1;
    public static int colorn0 = 0x7f08016b;
    public static int colorn1 = 0x7f080205;
    public static int coloro = 0x7f0800dd;
    public static int coloro0 = 0x7f08016c;
    public static int coloro1 = 0x7f080207;
    public static int colorp = 0x7f0800e2;
    public static int colorp0 = 0x7f08016d;
    public static int colorp1 = 0x7f080208;
    public static int colorq = 0x7f0800e3;
    public static int colorq0 = 0x7f08016e;
    public static int colorq1 = 0x7f080259;
    public static int colorr = 0x7f0800e5;
    public static int colorr0 = 0x7f08016f;
    public static int colorr1 = 0x7f08025a;
    public static int colors = 0x7f0800e6;
    public static int colors0 = 0x7f080170;
    public static int colors1 = 0x7f08025b;
    public static int colort = 0x7f0800e7;
    public static int colort0 = 0x7f080171;
    public static int colort1 = 0x7f08025c;
    public static int coloru = 0x7f0800e8;
    public static int coloru0 = 0x7f080172;
    public static int coloru1 = 0x7f08025d;
    public static int colorv = 0x7f0800e9;
    public static int colorv0 = 0x7f080173;
    public static int colorv1 = 0x7f080260;
    public static int colorw = 0x7f0800ea;
    public static int colorw0 = 0x7f080174;
    public static int colorw1 = 0x7f080265;
    public static int colorx = 0x7f0800eb;
    public static int colorx0 = 0x7f08017a;
    public static int colorx1 = 0x7f080266;
    public static int colory = 0x7f0800ec;
    public static int colory0 = 0x7f08017c;
    public static int colory1 = 0x7f080267;
    public static int colorz = 0x7f0800f1;
    public static int colorz0 = 0x7f08017e;
    public static int colorz1 = 0x7f080268;

    // Resources the code reads through this holder.
    public static int DIVIDER = R.drawable.DIVIDER;
    /**
     * Each field from here down is bound to a generated R entry, so its value follows the resource
     * build rather than a literal.
     */
    public static int accentColor = R.color.accentColor;
    public static int accountRestricted = R.color.accountRestricted;
    public static int actionBarIndicator = R.drawable.actionBarIndicator;
    /**
     * actionDisabled and actionEnabled are two separate R.color entries, and nothing here picks
     * between them; the reading code makes that choice.
     */
    public static int actionDisabled = R.color.actionDisabled;
    public static int actionEnabled = R.color.actionEnabled;
    public static int arrowActionIcon = R.drawable.arrowActionIcon;
    public static int arrowDown = R.drawable.arrowDown;
    public static int arrowUp = R.drawable.arrowUp;
    public static int backIcon = R.drawable.backIcon;
    /**
     * balancePrimary and balanceSecondary are distinct R.color entries.
     */
    public static int balancePrimary = R.color.balancePrimary;
    public static int balanceSecondary = R.color.balanceSecondary;
    /**
     * bgNotification and bgNotificationSelected are drawables. notificationBackground and
     * notificationSelectedBackground further down are different drawable entries with similar
     * names, while newNotificationBackground and notificationColor are colors. Editing one of
     * these does not change the others.
     */
    public static int bgNotification = R.drawable.bgNotification;
    public static int bgNotificationSelected = R.drawable.bgNotificationSelected;
    /**
     * bg_currency_symbol is a drawable, and textOnCurrency further down is a separate R.color
     * entry.
     */
    public static int bg_currency_symbol = R.drawable.bg_currency_symbol;
    /**
     * The three bg_radio drawables are named by position: first, middle and last.
     */
    public static int bg_radio_first = R.drawable.bg_radio_first;
    public static int bg_radio_last = R.drawable.bg_radio_last;
    public static int bg_radio_middle = R.drawable.bg_radio_middle;
    public static int blockColor = R.color.blockColor;
    /**
     * branches_thesaurus is an R.layout id. It is the only layout entry in this holder, despite
     * the class name.
     */
    public static int branches_thesaurus = R.layout.branches_thesaurus;
    public static int contractorsFilterActionBar = R.drawable.contractorsFilterActionBar;
    /**
     * creditActive, creditClosed and creditOverdue are three R.color entries.
     */
    public static int creditActive = R.color.creditActive;
    public static int creditClosed = R.color.creditClosed;
    public static int creditOverdue = R.color.creditOverdue;
    /**
     * defaultStatusColor and the later status_default are two distinct R.color entries despite
     * their similar names.
     */
    public static int defaultStatusColor = R.color.defaultStatusColor;
    public static int emptyListIcon = R.drawable.emptyListIcon;
    public static int helpIcon = R.drawable.helpIcon;
    /**
     * homeAsUpIndicator, homeIcon, homeIndicator and ic_home_up are four distinct drawable
     * entries. DrawableIds also holds homeAsUpIcon and icHomeAsUp, which are further separate
     * entries.
     */
    public static int homeAsUpIndicator = R.drawable.homeAsUpIndicator;
    public static int homeIcon = R.drawable.homeIcon;
    public static int homeIndicator = R.drawable.homeIndicator;
    /**
     * Three drawable ids named for a smartphone, a tablet and a watch.
     */
    public static int icDeviceSmartPhone = R.drawable.icDeviceSmartPhone;
    public static int icDeviceTablet = R.drawable.icDeviceTablet;
    public static int icDeviceWatch = R.drawable.icDeviceWatch;
    /**
     * ic_account_default, ic_avatar_placeholder and the later operatorAvatarPlaceholder are
     * separate drawable entries.
     */
    public static int ic_account_default = R.drawable.ic_account_default;
    public static int ic_attachment = R.drawable.ic_attachment;
    public static int ic_authority_ending = R.drawable.ic_authority_ending;
    public static int ic_avatar_placeholder = R.drawable.ic_avatar_placeholder;
    /**
     * ic_biometric_off and ic_biometric_on are two drawable entries.
     */
    public static int ic_biometric_off = R.drawable.ic_biometric_off;
    public static int ic_biometric_on = R.drawable.ic_biometric_on;
    public static int ic_client_blocked = R.drawable.ic_client_blocked;
    /**
     * ic_favorite_checked and ic_favorite_unchecked differ from the ic_favorite_active and
     * ic_favorite_inactive entries held in DrawableIds.
     */
    public static int ic_favorite_checked = R.drawable.ic_favorite_checked;
    public static int ic_favorite_unchecked = R.drawable.ic_favorite_unchecked;
    /**
     * ic_filter and ic_filter_active are two drawables. The ic_filter field name matches its
     * resource name.
     */
    public static int ic_filter = R.drawable.ic_filter;
    public static int ic_filter_active = R.drawable.ic_filter_active;
    /**
     * ic_fingerprint_active and ic_fingerprint_inactive are two drawable entries.
     */
    public static int ic_fingerprint_active = R.drawable.ic_fingerprint_active;
    public static int ic_fingerprint_inactive = R.drawable.ic_fingerprint_inactive;
    public static int ic_home_up = R.drawable.ic_home_up;
    /**
     * The ic_message drawables for delivered, sending and sent are separate from the
     * statusDelivered, statusSending and statusSent drawables further down.
     */
    public static int ic_message_delivered = R.drawable.ic_message_delivered;
    public static int ic_message_sending = R.drawable.ic_message_sending;
    public static int ic_message_sent = R.drawable.ic_message_sent;
    public static int ic_quote_file = R.drawable.ic_quote_file;
    /**
     * ic_rate_down and ic_rate_up read the same R.drawable entries as the like-named fields in
     * DrawableIds, so both holders give equal values.
     */
    public static int ic_rate_down = R.drawable.ic_rate_down;
    public static int ic_rate_up = R.drawable.ic_rate_up;
    public static int ic_sbp = R.drawable.ic_sbp;
    /**
     * Three drawables named for the error, success and waiting statuses.
     */
    public static int ic_status_error = R.drawable.ic_status_error;
    public static int ic_status_success = R.drawable.ic_status_success;
    public static int ic_status_waiting = R.drawable.ic_status_waiting;
    public static int ic_template = R.drawable.ic_template;
    /**
     * The seven ic_to drawables share one naming prefix but are independent entries.
     */
    public static int ic_to_budget = R.drawable.ic_to_budget;
    public static int ic_to_contractor = R.drawable.ic_to_contractor;
    public static int ic_to_customs = R.drawable.ic_to_customs;
    public static int ic_to_myself = R.drawable.ic_to_myself;
    public static int ic_to_private_person = R.drawable.ic_to_private_person;
    public static int ic_to_qrcode = R.drawable.ic_to_qrcode;
    public static int ic_to_tax = R.drawable.ic_to_tax;
    /**
     * icon_primary, icon_secondary and icon_secondary_pending are R.color entries.
     */
    public static int icon_primary = R.color.icon_primary;
    public static int icon_secondary = R.color.icon_secondary;
    public static int icon_secondary_pending = R.color.icon_secondary_pending;
    /**
     * investment is an R.id entry, the only view id held here.
     */
    public static int investment = R.id.investment;
    /**
     * itemBackground and itemBackgroundSelected are two drawable entries.
     */
    public static int itemBackground = R.drawable.itemBackground;
    public static int itemBackgroundSelected = R.drawable.itemBackgroundSelected;
    /**
     * The key drawables end in Certificate, CloudEs, FileStorage and HardwareDevice. The order
     * drawables repeat three of those suffixes but are different entries.
     */
    public static int keyCertificate = R.drawable.keyCertificate;
    public static int keyCloudEs = R.drawable.keyCloudEs;
    public static int keyFileStorage = R.drawable.keyFileStorage;
    public static int keyHardwareDevice = R.drawable.keyHardwareDevice;
    public static int link_color = R.color.link_color;
    public static int nameUnderline = R.color.nameUnderline;
    public static int newNotificationBackground = R.color.newNotificationBackground;
    public static int noticeColor = R.color.noticeColor;
    public static int notificationBackground = R.drawable.notificationBackground;
    public static int notificationColor = R.color.notificationColor;
    public static int notificationSelectedBackground = R.drawable.notificationSelectedBackground;
    public static int operatorAvatarPlaceholder = R.drawable.operatorAvatarPlaceholder;
    public static int orderCloudEs = R.drawable.orderCloudEs;
    public static int orderFileStorage = R.drawable.orderFileStorage;
    public static int orderHardwareDevice = R.drawable.orderHardwareDevice;
    public static int p_green = R.drawable.p_green;
    /**
     * passwordHiddenIcon and passwordVisibleIcon are two drawable entries.
     */
    public static int passwordHiddenIcon = R.drawable.passwordHiddenIcon;
    public static int passwordVisibleIcon = R.drawable.passwordVisibleIcon;
    public static int popup_text = R.color.popup_text;
    /**
     * The product group mixes R.color entries with two drawables, productDefaultIcon and
     * productIconBackground.
     */
    public static int productBackground = R.color.productBackground;
    public static int productClosed = R.color.productClosed;
    public static int productDefaultIcon = R.drawable.productDefaultIcon;
    public static int productDot = R.color.productDot;
    public static int productIconBackground = R.drawable.productIconBackground;
    public static int productName = R.color.productName;
    public static int productPaymentInfo = R.color.productPaymentInfo;
    public static int productText = R.color.productText;
    public static int qrScannerOverlay = R.color.qrScannerOverlay;
    public static int quoteFilePlaceholder = R.drawable.quoteFilePlaceholder;
    /**
     * rate_green, rate_neutral and rate_red are R.color entries. The earlier p_green is a
     * drawable, not one of them.
     */
    public static int rate_green = R.color.rate_green;
    public static int rate_neutral = R.color.rate_neutral;
    public static int rate_red = R.color.rate_red;
    public static int stack_frame_text = R.color.stack_frame_text;
    public static int statusDelivered = R.drawable.statusDelivered;
    public static int statusSending = R.drawable.statusSending;
    public static int statusSent = R.drawable.statusSent;
    /**
     * status_default and status_rejected are R.color entries.
     */
    public static int status_default = R.color.status_default;
    public static int status_rejected = R.color.status_rejected;
    public static int textColor = R.color.textColor;
    public static int textOnCurrency = R.color.textOnCurrency;
    public static int thesaurusTitleColor = R.color.thesaurusTitleColor;
    public static int toolbarTitleText = R.color.toolbarTitleText;
    /**
     * Five wizard drawables: a connector and four step entries named active, completed, error and
     * pending.
     */
    public static int wizardConnector = R.drawable.wizardConnector;
    public static int wizardStepActive = R.drawable.wizardStepActive;
    public static int wizardStepCompleted = R.drawable.wizardStepCompleted;
    public static int wizardStepError = R.drawable.wizardStepError;
    public static int wizardStepPending = R.drawable.wizardStepPending;
}
