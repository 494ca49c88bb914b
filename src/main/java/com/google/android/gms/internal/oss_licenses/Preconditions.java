/*
 * Argument checks that either return the input unchanged or throw with a message that names the
 * problem.
 */
package com.google.android.gms.internal.oss_licenses;

public final class Preconditions {
    public static Object checkNotNull(Object obj, String str) {
        if (obj != null) {
            return obj;
        }
        // With str "name", a null obj yields the message "name must not be null".
        throw new NullPointerException(str.concat(" must not be null"));
    }

    public static String checkIdentifier(String str) {
        // An empty string throws StringIndexOutOfBoundsException here, before either message is
        // built.
        if (isAsciiLetter(str.charAt(0))) {
            for (int i = 1; i < str.length(); i++) {
                char charAt = str.charAt(i);
                // Each later char must be a letter, digit or underscore: "abc_1" passes, while
                // "a-b" fails on the hyphen.
                if (!isAsciiLetter(charAt) && (charAt < '0' || charAt > '9')) {
                    if (charAt != '_') {
                        throw new IllegalArgumentException("identifier must contain only ASCII letters, digits or underscore: ".concat(str));
                    }
                }
            }
            return str;
        }
        throw new IllegalArgumentException("identifier must start with an ASCII letter: ".concat(str));
    }

    private static boolean isAsciiLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
