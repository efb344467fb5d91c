/*
 * Serves several unrelated roles from one class. Each constructor sets a kind tag and two untyped
 * slots, primary and secondary. Each method casts the slots to the types it needs, so it works
 * only on an instance built for its role. Kind 0 pairs indications with host views, kind 5 looks
 * up strings, kind 11 computes error-correction values from cached generators, kind 6 forwards
 * events and kind 9 completes a task. Only zza reads the kind.
 */
package material.ripple;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzax;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kb.a1_2;
import kb.i2_2;
import kb.q1_2;
import kb.x0_2;
import kb.z0_2;

import caltanor.fgl.com.diretodocampo.R;

import x9.f5_2;
import x9.k3_2;
import x9.o4_2;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public class MultiTaskHolder implements m5.k_2, OnFailureListener, j8.b, Continuation, f5_2, pb.x_2, z0_2, OnSuccessListener {
    /**
     * Read only by zza, which picks its branch from it.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Kind 0: primary maps each indication to its host view, and secondary is keyed by host view;
     * removeIndication keeps the two in step.
     */
    public MultiTaskHolder() {
        this.kind = 0;
        this.primary = new LinkedHashMap();
        this.secondary = new LinkedHashMap();
    }

    /**
     * Kind 5: the package name comes from a known app string resource, so getStringByName searches
     * that same package.
     */
    public MultiTaskHolder(Context context) {
        this.kind = 5;
        Preconditions.i(context);
        this.primary = context.getResources();
        this.secondary = ((Resources) this.primary).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Kind 11: the list starts with one entry built from the coefficient {1}, so index n can later
     * hold the generator for n check values.
     */
    public MultiTaskHolder(wc.a field) {
        this.kind = 11;
        this.primary = field;
        this.secondary = new ArrayList();
        ((List) this.secondary).add(new wc.b(field, new int[]{1}));
    }

    public MultiTaskHolder(AppMeasurementDynamiteService service, zzci interceptor) {
        this.kind = 6;
        this.secondary = service;
        this.primary = interceptor;
    }

    public MultiTaskHolder(TaskCompletionSource taskCompletionSource, Context context) {
        this.kind = 9;
        this.primary = taskCompletionSource;
        this.secondary = context;
    }

    /**
     * Overwrites the last ecCount slots of data with check values derived from the leading slots,
     * which stay unchanged. Example: with length 10 and ecCount 4, slots 0 to 5 are kept and slots
     * 6 to 9 are written. ecCount 0 throws at once; ecCount of data.length or more throws No data
     * bytes provided.
     */
    public final void encodeErrorCorrection(int[] data, int ecCount) {
        List generators = (List) this.secondary;
        if (ecCount == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataCount = data.length - ecCount;
        if (dataCount > 0) {
            // Grows the generator list until index ecCount exists. Each new entry is the previous
            // last entry combined through f with {1, field.a_4[degree - 1 + field.g]}. Example: a
            // list of size 1 with ecCount 2 adds degrees 1 and 2, leaving size 3.
            if (ecCount >= generators.size()) {
                wc.b lastGenerator = (wc.b) generators.get(generators.size() - 1);
                for (int degree = generators.size(); degree <= ecCount; degree++) {
                    wc.a field = (wc.a) this.primary;
                    lastGenerator = lastGenerator.f(new wc.b(field, new int[]{1, field.a_4[(degree - 1) + field.g]}));
                    generators.add(lastGenerator);
                }
            }
            wc.b generator = (wc.b) generators.get(ecCount);
            int[] dataCoefficients = new int[dataCount];
            System.arraycopy(data, 0, dataCoefficients, 0, dataCount);
            wc.a polyField = (wc.a) this.primary;
            wc.b remainder = new wc.b(polyField, dataCoefficients).g(ecCount, 1);
            remainder.getClass();
            wc.a generatorField = generator.a_4;
            wc.a remainderField = remainder.a_4;
            if (remainderField.equals(generatorField)) {
                if (!generator.d()) {
                    int[] generatorCoefficients = generator.b;
                    int inverseLeading = remainderField.b(generator.c(generatorCoefficients.length - 1));
                    wc.b quotient = remainderField.c;
                    // Polynomial long division; only the remainder is kept.
                    while (true) {
                        int[] remainderCoefficients = remainder.b;
                        // Stops once the remainder has fewer coefficients than the generator, or
                        // when d() holds for it.
                        if (remainderCoefficients.length - 1 < generatorCoefficients.length - 1 || remainder.d()) {
                            break;
                        }
                        int degreeDifference = (remainderCoefficients.length - 1) - (generatorCoefficients.length - 1);
                        int scale = remainderField.c(remainder.c(remainderCoefficients.length - 1), inverseLeading);
                        remainder = remainder.a(generator.g(degreeDifference, scale));
                        quotient = quotient.a(remainderField.a(degreeDifference, scale));
                    }
                    wc.b finalRemainder = remainder;
                    // A remainder shorter than ecCount is right-aligned after zeroing the gap.
                    // Example: ecCount 4 and a 3-coefficient remainder give padding 1, so slot
                    // dataCount gets 0 and the remainder fills the next three slots.
                    int padding = ecCount - finalRemainder.b.length;
                    for (int index = 0; index < padding; index++) {
                        data[dataCount + index] = 0;
                    }
                    int[] remainderCoefficients = finalRemainder.b;
                    System.arraycopy(remainderCoefficients, 0, data, dataCount + padding, remainderCoefficients.length);
                    return;
                }
                throw new IllegalArgumentException("Divide by 0");
            }
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        throw new IllegalArgumentException("No data bytes provided");
    }

    /**
     * Forwards one event to the interceptor. A RemoteException is swallowed, and it is logged only
     * when the service's a_4 is non-null.
     */
    public final void dispatchEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            ((zzci) this.primary).zze(origin, name, params, timestamp);
        } catch (RemoteException exception) {
            o4_2 scion = ((AppMeasurementDynamiteService) this.secondary).a_4;
            if (scion != null) {
                k3_2 logger = scion.w;
                o4_2.k(logger);
                logger.w.b(exception, "Event interceptor threw exception");
            }
        }
    }

    /**
     * Takes the bitmap out of the drawable resource, wraps it with primary in a v5.d, and returns
     * the answer of the encoder in secondary.
     */
    @Override
    public final boolean f(Object obj, File file, Options options) {
        Resource resource = (Resource) obj;
        return ((m5.k_2) this.secondary).f(new v5.d(((BitmapDrawable) resource.get()).getBitmap(), (p5.d) this.primary), file, options);
    }

    @Override
    public final Object get() {
        zf.a contextProvider = (zf.a) this.primary;
        return new i8.j_2((Context) contextProvider.get(), (i8.i_2) ((zf.a) this.secondary).get());
    }

    /**
     * Returns null when the kind-5 package has no string of that name, because getIdentifier
     * reports a miss as 0.
     */
    public final String getStringByName(String name) {
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(name, "string", (String) this.secondary);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Returns the task unchanged unless it succeeded with a Bundle containing google.messenger. In
     * that case it starts a new task from rpc.a with the stored bundle, chained on the completing
     * thread.
     */
    @Override
    public final Object then(Task task) {
        e9.c_2 rpc = (e9.c_2) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        rpc.getClass();
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                return rpc.a(bundle).onSuccessTask(Runnable::run, a6.e_2.d_3);
            }
        }
        return task;
    }

    /**
     * Clears the pairing both ways. The secondary entry goes only if the indication had a host
     * view; the primary entry is removed in any case.
     */
    public final void removeIndication(IndicationInstance indicationInstance) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        RippleHostView hostView = (RippleHostView) ((Map) this.primary).get(indicationInstance);
        if (hostView != null) {
            ((Map) this.secondary).remove(hostView);
        }
        ((Map) this.primary).remove(indicationInstance);
    }

    @Override
    public final m5.c_2 l(Options options) {
        return ((m5.k_2) this.secondary).l(options);
    }

    @Override
    public final void onFailure(Exception exception) {
        Log.w((String) this.primary, (String) this.secondary, exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        AuthResult authResult = (AuthResult) obj;
        ((TaskCompletionSource) this.primary).setResult(authResult);
        zzax.zze((Context) this.secondary);
    }

    /**
     * Every kind other than 7 takes the default branch, which needs primary to be an a1_2 and
     * secondary a list of names.
     */
    @Override
    public final Object zza() {
        int currentKind = this.kind;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;

        switch (currentKind) {
            default: {
                a1_2 manager = (a1_2) primaryValue;
                List names = (List) secondaryValue;
                HashMap hashMap = new HashMap();
                // Keeps, for each listed name, the state with the highest a. An unseen name counts
                // as -1, and the strict compare keeps the earlier of two equal states. Example:
                // states with a values 2 and 5 for one name leave the one with 5.
                for (x0_2 state : (Collection<x0_2>) manager.e.values()) {
                    String key = state.c.a;
                    if (names.contains(key)) {
                        x0_2 existing = (x0_2) hashMap.get(key);
                        if ((existing == null ? -1 : existing.a) < state.a) {
                            hashMap.put(key, state);
                        }
                    }
                }
                return hashMap;
            }
            case 7: {
                Context context = ((i2_2) (pb.x_2) primaryValue).a();
                Object value = ((pb.x_2) secondaryValue).zza();
                return new kb.w_2(context, (q1_2) value);
            }
        }
    }

    /**
     * Stores any kind and slots as given; the caller must match them to the methods it will call.
     */
    public MultiTaskHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
