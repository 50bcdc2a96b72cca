package com.melrinia.mobile.presentation.feature.fingerprint_device;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// Type token for reading the collected device data as a string map.
public final class CyteToActivity$MapTypeToken extends TypeToken<Map<String, ? extends String>> {
   /**
    * Gson reads the generic Map<String, String> type from this subclass.
    */
   CyteToActivity$MapTypeToken() {
   }
}
