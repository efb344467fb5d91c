/*
 * Reads the JVM default charset name once, at class load, and flags whether it is SJIS or EUC_JP,
 * ignoring case.
 */
package app.decode;

import java.nio.charset.Charset;

/**
 * Utilities for Charsets
 */
public final class CharsetUtils {

    public static final String DEFAULT_CHARSET_NAME = Charset.defaultCharset().name();
    public static final boolean IS_JAPANESE_CHARSET = "SJIS".equalsIgnoreCase(DEFAULT_CHARSET_NAME) || "EUC_JP".equalsIgnoreCase(DEFAULT_CHARSET_NAME);
}
