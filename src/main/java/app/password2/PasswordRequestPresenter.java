/*
 * Drives the screen where the client picks when a password is requested and whether it is entered
 * as a password or by fingerprint. The allowed policies come from a client property parsed by
 * loadAvailableTypes; the current policy and fingerprint flag come from the ThemeApi interactor.
 * attachView pushes all of this to the view. Each change goes to the interactor first, then out as
 * a ClientNotificationEvent through the relay, then to the view when one is attached.
 */
package app.password2;

import android.content.Context;

import app.api2.ThemeApi;

import app.auth2.AuthMethod;

import app.base.BasePresenter;

import app.events5.EventRelay;

import app.model.client.SystemProperties;

import app.model.enums.LockPolicy;

import app.resources.ResourceIds;

import app.util2.BiometricChecker;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import notifications.ClientNotificationEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PasswordRequestPresenter extends BasePresenter<PasswordRequestView, ThemeApi> {
    public static final Companion companion = new Companion(null);
    /**
     * Policy that is always offered and is used when the property is empty; the static block sets
     * it to NEVER.
     */
    private static final LockPolicy DEFAULT_PASSWORD_TYPE;
    public static final int MAX_VISIBLE_TYPES = 8;
    private final Context context;
    private final SystemProperties clientProperties;
    /**
     * Relay that receives one ClientNotificationEvent after each stored policy or method change.
     */
    private final EventRelay<ClientNotificationEvent> passwordChangeNotifier;

    static {
        DEFAULT_PASSWORD_TYPE = LockPolicy.NEVER;
    }

    public PasswordRequestPresenter(ThemeApi interactor, EventRelay<ClientNotificationEvent> requestSignKeyPasswordChangeNotifier, SystemProperties clientProperties, Context context) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(requestSignKeyPasswordChangeNotifier, "requestSignKeyPasswordChangeNotifier");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(context, "context");
        this.passwordChangeNotifier = requestSignKeyPasswordChangeNotifier;
        this.clientProperties = clientProperties;
        this.context = context;
    }

    /**
     * True when the list parsed without fingerprint handling contains ALWAYS or FINGERPRINT;
     * loadAvailableTypes(true) uses it to decide whether SESSION stands in for fingerprint.
     */
    private final boolean isFingerprintEnabled() {
        List<LockPolicy> types = this.loadAvailableTypes(false);
        boolean z = true;
        if(!types.contains(LockPolicy.ALWAYS) && !types.contains(LockPolicy.FINGERPRINT)) {
            z = false;
        }
        return z;
    }

    private final List<LockPolicy> loadAvailableTypes(boolean includeFingerprint) {
        ArrayList loadedTypesRaw;
        // Comma-separated policy names: the value is upper-cased with Locale.ROOT, split on
        // commas, and each part is trimmed, so "always, fingerprint" becomes ["ALWAYS",
        // "FINGERPRINT"].
        String savingPasswordParameterType = this.clientProperties.getProperty("MOBILE_BANKING.COMPANY.LOCAL.SAVING.PASSWORD");
        // An empty property falls back to the default policy's string, so the result then holds
        // only the default policy.
        String savingPasswordTypeName = savingPasswordParameterType.length() == 0 ? PasswordRequestPresenter.DEFAULT_PASSWORD_TYPE.toString() : savingPasswordParameterType;
        Intrinsics.checkNotNullExpressionValue(savingPasswordTypeName.toUpperCase(Locale.ROOT), "toUpperCase(...)");
        Iterable typeNames = (Iterable) StringsKt.split(savingPasswordTypeName.toUpperCase(Locale.ROOT), new String[]{","}, false, 0);
        loadedTypesRaw = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeNames, 10));
        for(Object item : typeNames) {
            loadedTypesRaw.add(StringsKt.trim(((String)item)).toString());
        }
        ArrayList types = new ArrayList();
        for(Object rawType : loadedTypesRaw) {
            String typeName = (String)rawType;
            // With includeFingerprint set, a FINGERPRINT entry is never added itself. It adds
            // SESSION once, and only when fingerprint hardware is absent and isFingerprintEnabled
            // holds; otherwise it adds nothing.
            if(includeFingerprint && Intrinsics.areEqual(LockPolicy.FINGERPRINT.toString(), typeName)) {
                // Without usable fingerprint hardware the session policy replaces the fingerprint one
                if(!BiometricChecker.instance.isFingerprintHardwarePresent(this.context) && this.isFingerprintEnabled()) {
                    LockPolicy lockPolicySession = LockPolicy.SESSION;
                    if(!types.contains(lockPolicySession)) {
                        types.add(lockPolicySession);
                    }
                }
            }
            else if(Intrinsics.areEqual(String.valueOf(LockPolicy.Companion.fromString(typeName)), typeName)) {
                LockPolicy defaultPolicy = LockPolicy.valueOf(typeName);
                types.add(defaultPolicy);
            }
        }
        // The default policy is appended when absent, so the list is never empty: "ALWAYS" gives
        // [ALWAYS, NEVER].
        if(!types.contains(PasswordRequestPresenter.DEFAULT_PASSWORD_TYPE)) {
            types.add(PasswordRequestPresenter.DEFAULT_PASSWORD_TYPE);
        }
        return types;
    }

    @Override  // app.base.BasePresenter
    public void attachView(PasswordRequestView view) {
        AuthMethod requestTypeToShow;
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The fingerprint method is shown only when the stored policy is FINGERPRINT and
        // isThemeDark() is true; any other combination shows the password method.
        LockPolicy type = this.getInteractor().currentTheme();
        if(type == LockPolicy.FINGERPRINT && this.getInteractor().isThemeDark()) {
            requestTypeToShow = AuthMethod.FINGERPRINT;
        }
        else {
            requestTypeToShow = AuthMethod.PASSWORD;
        }
        view.showPasswordType(type);
        view.showRequestType(requestTypeToShow);
        view.setFingerprintAvailable(this.getInteractor().isThemeDark());
        // Available types are parsed with fingerprint handling, so without hardware SESSION may
        // appear in place of FINGERPRINT.
        view.showAvailableTypes(this.loadAvailableTypes(true));
    }

    public final void changeRequestPassword(LockPolicy requestPassword) {
        Intrinsics.checkNotNullParameter(requestPassword, "requestPassword");
        // The interactor stores the policy before the event is emitted, so the event follows the
        // stored change; the view is updated only if it is still attached.
        this.getInteractor().applyTheme(requestPassword);
        this.passwordChangeNotifier.emit(ClientNotificationEvent.INSTANCE);
        PasswordRequestView view = this.getView();
        if(view != null) {
            view.showPasswordType(requestPassword);
        }
    }

    public final void changeRequestType(AuthMethod requestType) {
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        // FINGERPRINT stores the FINGERPRINT policy and shows the fingerprint dialog; any other
        // method resets the policy to NEVER and shows that on the view.
        if(requestType == AuthMethod.FINGERPRINT) {
            this.getInteractor().applyTheme(LockPolicy.FINGERPRINT);
            PasswordRequestView view = this.getView();
            if(view != null) {
                view.showDialog(ResourceIds.fingerprintDialogTitle, ResourceIds.fingerprintDialogMessage);
            }
        }
        else {
            ThemeApi themeApi = this.getInteractor();
            LockPolicy requestTypeNever = LockPolicy.NEVER;
            themeApi.applyTheme(requestTypeNever);
            PasswordRequestView view = this.getView();
            if(view != null) {
                view.showPasswordType(requestTypeNever);
            }
        }
        // Both branches end here: one event is emitted, then the attached view shows the chosen
        // method.
        this.passwordChangeNotifier.emit(ClientNotificationEvent.INSTANCE);
        PasswordRequestView view = this.getView();
        if(view != null) {
            view.showRequestType(requestType);
        }
    }

    /**
     * The settings screen's handlers, bound by name: they change the policy and the method.
     */
    public final void onRequestPasswordChanged(LockPolicy requestPassword) {
        changeRequestPassword(requestPassword);
    }

    public final void onRequestPasswordTypeChanged(AuthMethod requestType) {
        changeRequestType(requestType);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
