/*
 * Classifies a token status word: each constant's matches tests SW1, and ONE also tests SW2, while
 * secure tells whether the command expects data to follow. BaseCommand.hasResponseData returns
 * secure, and transceive, for commands without the extra check, matches the status word before
 * requesting SW2 further bytes.
 */
package com.melrinia.mobile.bravizo.shell;

enum ResponseStatus {
    ONE(false) {
        @Override
        boolean matches(final StatusWord code) {
            return code.getSw1() == 0x90 && code.getSw2() == 0;
        }
    },
    TWO(true) {
        @Override
        boolean matches(final StatusWord code) {
            return code.getSw1() == 0x6c;
        }
    },
    THREE(false) {
        @Override
        boolean matches(final StatusWord code) {
            return code.getSw1() == 0;
        }
    },
    FOUR(true) {
        @Override
        boolean matches(final StatusWord code) {
            return code.getSw1() == 0x61;
        }
    };

    abstract boolean matches(StatusWord code);

    ResponseStatus(final boolean isSecure) {
        this.secure = isSecure;
    }

    private boolean secure;

    boolean isSecure() {
        return secure;
    }

}
