/*
 * Checks DeveloperActivity.isOrigin, the check a server address must pass: scheme, host and
 * optional port, nothing more.
 */
package com.melrinia.mobile.presentation.feature.developer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeveloperActivityTest {

    @Test
    public void serverAddressMustBeAnOrigin() {
        // Accepted here: http or https, a host (numeric or named) and an optional port.
        assertTrue(DeveloperActivity.isOrigin("http://127.0.0.1:8443"));
        assertTrue(DeveloperActivity.isOrigin("https://online.bank.example"));
        // Refused: a trailing slash, a path, a query, a scheme other than http(s), no scheme at
        // all, and the empty string.
        assertFalse(DeveloperActivity.isOrigin("http://127.0.0.1:8443/"));
        assertFalse(DeveloperActivity.isOrigin("http://127.0.0.1:8443/api"));
        assertFalse(DeveloperActivity.isOrigin("http://127.0.0.1:8443?x=1"));
        assertFalse(DeveloperActivity.isOrigin("ftp://127.0.0.1"));
        assertFalse(DeveloperActivity.isOrigin("127.0.0.1:8443"));
        assertFalse(DeveloperActivity.isOrigin(""));
    }
}
