/*
 * Subclasses TypeHolder with a list of OfferExclusiveCRMPropzList as its type argument, the same
 * pattern fromJson uses for promotion lists.
 */
package com.caltanor.core.model.crm;

import java.util.List;

import reflection.TypeHolder;

public final class OfferExclusiveCRMPropzList$Companion$fromJson$type$1
  extends TypeHolder<List<? extends OfferExclusiveCRMPropzList>> {}
