/*
 * Adds no members; the private constructor only blocks creating instances.
 */
package util;

/**
 * The shared formatting helpers under the name the opening-hours list imports; all of it lives in
 * format.FormatUtils.
 */
public final class Extensions extends format.FormatUtils {
    private Extensions() {
    }
}
