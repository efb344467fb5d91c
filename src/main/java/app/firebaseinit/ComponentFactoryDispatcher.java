/*
 * Supplies component factories for Firebase component registration. kind selects which static
 * factory create forwards to, and first and second are the two stored arguments, cast to the types
 * that factory takes. Kind 0 forwards to FirebaseAppCheckPlayIntegrityRegistrar.a with two
 * Qualified values; any other kind forwards to ComponentMonitor.a with a String and a Component.
 */
package app.firebaseinit;

import com.google.firebase.appcheck.playintegrity.FirebaseAppCheckPlayIntegrityRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryDispatcher implements ComponentFactory{
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * first and second must have the types that kind's branch casts to, otherwise create throws a
     * ClassCastException.
     */
    public ComponentFactoryDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch(kind) {
            case 0://FirebaseAppCheckPlayIntegrityRegistrar::a
                return FirebaseAppCheckPlayIntegrityRegistrar.a((Qualified) first, (Qualified) second, componentContainer);
            default://ComponentMonitor::a
                return ComponentMonitor.a((String) first, (Component) second, componentContainer);
        }
    }
}
