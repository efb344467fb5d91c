// Stand-in for the antifraud SDK's TimeZoneCollector (not served here); it collects nothing.
package unnamed;

/** Registered collector for the time zone; the stand-in holds no state. */
public final class TimeZoneCollector {
}
