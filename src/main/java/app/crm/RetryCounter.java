package app.crm;

/** Counts the antifraud status polls made so far. */
public final class RetryCounter {
    /**
     * Starts at 1 and is never reset here, so the poll limit spans all requests.
     */
    public static int attempts = 1;
}
