// Stand-in for com.afollestad.vvalidator.field.FieldError (vvalidator, not served here).
package com.afollestad.vvalidator.field;

/** One failed check of a field: the field's view id and name, and the text to show. */
public class FieldError {
    private final int id;
    private final String name;
    private final String description;

    public FieldError(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return description;
    }
}
