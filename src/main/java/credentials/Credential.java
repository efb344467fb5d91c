/*
 * An immutable holder: the constructor sets all three values once, with no checks, so any of them
 * may be null; getters read them back.
 */
package credentials;

/** An account saved on the device: its id (the e-mail), the password and the sign-in provider. */
public final class Credential {
    private final String id;
    private final String password;
    private final String accountType;

    public Credential(String id, String password, String accountType) {
        this.id = id;
        this.password = password;
        this.accountType = accountType;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public String getAccountType() {
        return accountType;
    }
}
