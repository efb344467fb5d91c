/*
 * Wraps a Matcher that has already matched and exposes it as a public final field.
 */
package helpers;

import java.util.regex.Matcher;

/** A regular-expression match that was found: matcher stands on it, so group() gives its text. */
public final class MatchResult {
    public final Matcher matcher;

    public MatchResult(Matcher matcher) {
        this.matcher = matcher;
    }
}
