/*
 * Declaration order fixes the ordinals at 0, 1 and 2; reordering the constants changes them.
 */
package app.model;

/**
 * Which buyers a delivery method serves, from its {@code allowed_person_type}: persons, companies
 * or both.
 */
public enum AllowedPersonType {
    PHYSICAL,
    JURIDICAL,
    ALL_TYPES
}
