/*
 * Wraps one Credential, set at construction and never changed; with no null check, the credential
 * may be null.
 */
package credentials;

/** The answer of a request for the account saved on the device. */
public final class CredentialRequestResult {
    private final Credential credential;

    public CredentialRequestResult(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }
}
