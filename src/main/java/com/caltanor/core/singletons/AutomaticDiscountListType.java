package com.caltanor.core.singletons;

import java.util.List;

/**
 * Type token used to deserialize a list of automatic discounts.
 */
public final class AutomaticDiscountListType extends nc.TypeToken<List<? extends AutomaticDiscount>> {}
