package com.caltanor.core.singletons;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Type token used to deserialize a list of automatic discounts.
 */
public final class AutomaticDiscountListType extends TypeToken<List<? extends AutomaticDiscount>> {}
