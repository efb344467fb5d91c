/*
 * One process-wide flag that starts false; @JvmStatic lets Java read it as a static property.
 */
package app.flags

/**
 * Whether the brand offers flipbooks (its FLIPBOOKS module): switched on when the brand loads, so
 * that the home screens show the flipbook entry.
 */
object FlipbookFlags {
    @JvmStatic
    var enabled: Boolean = false
}
