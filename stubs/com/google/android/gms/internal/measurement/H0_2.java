package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated string-building helper that the shrinker merged into this class. */
public final class H0_2 {
    private H0_2() {
    }

    public static String i(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String f(String first, String second) {
        return first + second;
    }

    public static String g(String first, String middle, String last) {
        return first + middle + last;
    }

    public static StringBuilder k(String start) {
        return new StringBuilder(start);
    }

    public static String h(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The IllegalStateException(message) a failed check throws */
    public static IllegalStateException d(String message) {
        return new IllegalStateException(message);
    }
}
