/*
 * Holds no data; the constant name alone identifies the requested action.
 */
package com.caltanor.core.enums;

/**
 * What the cart check asks the app to do with a problem item: drop it or put the fixed item in.
 */
public enum CartCheckingActionType {
    REMOVE,
    REPLACE
}
