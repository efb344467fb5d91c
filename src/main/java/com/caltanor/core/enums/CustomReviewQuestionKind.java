/*
 * Parsed by matching the upper-cased JSON kind against these constant names.
 */
package com.caltanor.core.enums;

/**
 * Answer form of a custom review question.
 */
public enum CustomReviewQuestionKind {
    TEXT,
    SCALE,
    OPTIONS_SELECT
}
