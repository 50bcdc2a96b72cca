/*
 * Null-or-empty test for byte arrays, used before label lookups.
 */
package com.melrinia.mobile.bravizo;

class ByteArrays {
  static boolean isNullOrEmpty(byte[] array) {
    return array == null || array.length == 0;
  }
}
