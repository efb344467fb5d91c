// Stand-in for com.google.android.play.core.integrity.IntegrityTokenResponse (Play Integrity, a
// device service not served here).
package com.google.android.play.core.integrity;

/** The answer of an integrity request: the token that Play signed. */
public abstract class IntegrityTokenResponse {
    public abstract String token();
}
