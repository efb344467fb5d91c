/*
 * Wraps the given one-argument callback and turns a nullable Boolean into a plain true or false
 * before passing it on.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the club-membership answer to the login screen; a missing answer counts as not a member.
 */
public final class ClubFlagCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Function1<Boolean, Unit> callback;

    public ClubFlagCallback(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Unit invoke(Boolean belongsToClub) {
        // Boolean.TRUE.equals is true only for TRUE, so both null and FALSE pass false.
        this.callback.invoke(Boolean.TRUE.equals(belongsToClub));
        return Unit.INSTANCE;
    }
}
