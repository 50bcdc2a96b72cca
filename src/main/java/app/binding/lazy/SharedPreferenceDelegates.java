/*
 * Wraps a SharedPreferences in a read-write property delegate for one boolean, reading through
 * getBoolean and writing through an editor. Reads and writes pick the key by the same rule, so a
 * value set through the delegate is the one read back later.
 */
package app.binding.lazy;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class SharedPreferenceDelegates {
    // Boolean preference stored under the given key, or under the property's name when the key is null.
    public static final ReadWriteProperty<Object, Boolean> preferenceBoolean(final SharedPreferences sharedPreferences, final boolean defaultValue, final String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        // Each call returns a new anonymous delegate that keeps no value of its own, so every read
        // goes to the preferences and sees any other writer of the same key.
        return new ReadWriteProperty() {
            @Override
            public Object getValue(Object thisRef, KProperty property) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                SharedPreferences preferences = sharedPreferences;
                String str = key;
                // With key null and a property named "darkMode", the lookup key is "darkMode". If
                // nothing is stored there, defaultValue is returned.
                return Boolean.valueOf(preferences.getBoolean(str != null ? str : property.getName(), ((Boolean) defaultValue).booleanValue()));
            }

            @Override
            public void setValue(Object thisRef, KProperty property, Object value) {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                SharedPreferences.Editor sharedEdit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(sharedEdit, "edit(...)");
                String str = key;
                if (str == null) {
                    str = property.getName();
                }
                // apply() writes to disk asynchronously instead of blocking like commit(), while
                // the in-memory preferences show the new value at once.
                sharedEdit.putBoolean(str, ((Boolean) value).booleanValue()).apply();
            }
        };
    }
}
