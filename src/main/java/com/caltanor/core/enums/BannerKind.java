/*
 * A fieldless enum: each constant carries only its name and ordinal position.
 */
package com.caltanor.core.enums;

/**
 * What a banner opens when tapped: a flipbook or the banner's detail dialog.
 */
public enum BannerKind {
    FLIPBOOK,
    DETAIL
}
