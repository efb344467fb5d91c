/*
 * Declares an empty final class with no members.
 */
package ui.sectionlist;

public final class SectionHelper {

}
