/*
 * Takes a list of mixes and an error message and sets the mixes LiveData of a MixesViewModel to
 * that list, or to an empty list when an error is reported.
 */
package app.orders.ui;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MixesUpdateHandler extends Lambda implements Function2 {
    public final MixesViewModel viewModel;

    @Override // lg.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutableLiveData liveData;
        List list = (List) obj;
        String str = (String) obj2;
        MixesViewModel mixesViewModel = this.viewModel;
        if (str == null) {
            liveData = (MutableLiveData) mixesViewModel.mixesLiveData.getValue();
        } else {
            // On error any received list is discarded in favour of an empty one.
            liveData = (MutableLiveData) mixesViewModel.mixesLiveData.getValue();
            list = Collections.emptyList();
        }
        // setValue, unlike postValue, must be called on the main thread.
        liveData.setValue(list);
        return Unit.INSTANCE;
    }

    public MixesUpdateHandler(MixesViewModel mixesViewModel) {
        super(2);
        this.viewModel = mixesViewModel;
    }
}
