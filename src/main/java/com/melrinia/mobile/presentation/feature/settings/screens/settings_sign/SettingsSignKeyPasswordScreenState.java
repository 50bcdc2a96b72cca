/*
 * Immutable value describing the screen: the selected request type, the selected password request
 * type, the offered password request types and whether fingerprint is available. Updates go
 * through copyWithDefaults, which builds a new instance with chosen fields replaced. equals
 * decides whether the activity's state holder counts a new instance as a change.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign;

import kotlinx.collections.immutable.PersistentList;

import app.model.enums.LockPolicy;
import app.auth2.AuthMethod;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;

public final class SettingsSignKeyPasswordScreenState {
  private final AuthMethod selectedRequestType;
  
  private final LockPolicy selectedPasswordRequestType;
  
  private final PersistentList<LockPolicy> passwordRequestTypes;
  
  private final boolean fingerprintAvailable;
  
  public static final Companion Companion = new Companion(null);
  
  public SettingsSignKeyPasswordScreenState(AuthMethod selectedRequestType, LockPolicy selectedPasswordRequestType, PersistentList<? extends LockPolicy> passwordRequestTypes, boolean fingerprintAvailable) {
    // All three references must be non-null; only the boolean is unchecked.
    Intrinsics.checkNotNullParameter(selectedRequestType, "selectedRequestType");
    Intrinsics.checkNotNullParameter(selectedPasswordRequestType, "selectedPasswordRequestType");
    Intrinsics.checkNotNullParameter(passwordRequestTypes, "passwordRequestTypes");
    this.selectedRequestType = selectedRequestType;
    this.selectedPasswordRequestType = selectedPasswordRequestType;
    // The wildcard list is stored as PersistentList<LockPolicy>, and getPasswordRequestTypes
    // returns this same instance.
    this.passwordRequestTypes = (PersistentList)passwordRequestTypes;
    this.fingerprintAvailable = fingerprintAvailable;
  }
  
  public final AuthMethod getSelectedRequestType() {
    return this.selectedRequestType;
  }
  
  public final LockPolicy getSelectedPasswordRequestType() {
    return this.selectedPasswordRequestType;
  }
  
  public final PersistentList<LockPolicy> getPasswordRequestTypes() {
    return this.passwordRequestTypes;
  }
  
  public final boolean isFingerprintAvailable() {
    return this.fingerprintAvailable;
  }
  
  public final SettingsSignKeyPasswordScreenState copy(AuthMethod selectedRequestType, LockPolicy selectedPasswordRequestType, PersistentList<? extends LockPolicy> passwordRequestTypes, boolean fingerprintAvailable) {
    Intrinsics.checkNotNullParameter(selectedRequestType, "selectedRequestType");
    Intrinsics.checkNotNullParameter(selectedPasswordRequestType, "selectedPasswordRequestType");
    Intrinsics.checkNotNullParameter(passwordRequestTypes, "passwordRequestTypes");
    return new SettingsSignKeyPasswordScreenState(selectedRequestType, selectedPasswordRequestType, passwordRequestTypes, fingerprintAvailable);
  }
  
  // Each set bit of mask keeps the current value of the matching argument.
  public static SettingsSignKeyPasswordScreenState copyWithDefaults(SettingsSignKeyPasswordScreenState settingsSignKeyPasswordScreenState, AuthMethod requestType, LockPolicy passwordRequestType, PersistentList passwordRequestTypes, boolean fingerprintAvailable, int mask, Object marker) {
    // Example: mask 13 is binary 1101, so bits 0x1, 0x4 and 0x8 take the current request type,
    // list and flag. Bit 0x2 is clear, so the passed password request type is used. An argument
    // whose bit is set may be null, and the marker is ignored.
    if ((mask & 0x1) != 0)
      requestType = settingsSignKeyPasswordScreenState.selectedRequestType; 
    if ((mask & 0x2) != 0)
      passwordRequestType = settingsSignKeyPasswordScreenState.selectedPasswordRequestType; 
    if ((mask & 0x4) != 0)
      passwordRequestTypes = settingsSignKeyPasswordScreenState.passwordRequestTypes; 
    if ((mask & 0x8) != 0)
      fingerprintAvailable = settingsSignKeyPasswordScreenState.fingerprintAvailable; 
    // copy repeats the null checks, so a null argument whose bit is clear fails here.
    return settingsSignKeyPasswordScreenState.copy(requestType, passwordRequestType, passwordRequestTypes, fingerprintAvailable);
  }
  
  @Override
  public boolean equals(Object other) {
    boolean bool = true;
    if (this == other)
      return true; 
    if (!(other instanceof SettingsSignKeyPasswordScreenState))
      return false; 
    SettingsSignKeyPasswordScreenState settingsSignKeyPasswordScreenState = (SettingsSignKeyPasswordScreenState)other;
    // The enum fields compare by identity, and the list compares through its own equals.
    if (this.selectedRequestType != settingsSignKeyPasswordScreenState.selectedRequestType)
      return false; 
    if (this.selectedPasswordRequestType != settingsSignKeyPasswordScreenState.selectedPasswordRequestType)
      return false; 
    if (!Intrinsics.areEqual(this.passwordRequestTypes, settingsSignKeyPasswordScreenState.passwordRequestTypes))
      return false; 
    if (this.fingerprintAvailable != settingsSignKeyPasswordScreenState.fingerprintAvailable)
      bool = false; 
    return bool;
  }
  
  @Override
  public int hashCode() {
    // Mixes the four fields in order with multiplier 31, matching equals because both use the same
    // fields.
    return ((this.selectedRequestType.hashCode() * 31 + this.selectedPasswordRequestType.hashCode()) * 31 + this.passwordRequestTypes.hashCode()) * 31 + Boolean.hashCode(this.fingerprintAvailable);
  }
  
  @Override
  public String toString() {
    AuthMethod requestType = this.selectedRequestType;
    LockPolicy passwordRequestType = this.selectedPasswordRequestType;
    PersistentList<LockPolicy> requestTypes = this.passwordRequestTypes;
    boolean fingerprint = this.fingerprintAvailable;
    return "SettingsSignKeyPasswordScreenState(selectedRequestType=" + requestType + ", selectedPasswordRequestType=" + passwordRequestType + ", passwordRequestTypes=" + requestTypes + ", fingerprintAvailable=" + fingerprint + ")";
  }
  
  public static final class Companion {
    /**
     * The marker argument is unused; it only lets the static Companion field be built through the
     * private constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final SettingsSignKeyPasswordScreenState createDefault() {
      // Default state: fingerprint for both selections, an empty list of offered types, and
      // fingerprint reported as available.
      return new SettingsSignKeyPasswordScreenState(AuthMethod.FINGERPRINT, LockPolicy.FINGERPRINT, ExtensionsKt.persistentListOf(), true);
    }
    
    private Companion() {}
  }
}
