package app.api.callbacks2;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductList;

import java.util.ArrayList;

/**
 * Deletes a list from the locally stored test lists, then hands the callback a null error from a
 * separate task launched on the dispatcher held by kotlinx.coroutines.internal.l_2.a.
 */
@gg.e_2(c = "com.caltanor.core.api.mock.MerconnectApiMock$deleteList$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class DeleteListTask extends gg.i_2 implements lg.p_2 {
    public final MockApiClient api;
    public final int listId;
    public final lg.l_2<String, ag.q_2> callback;

    public DeleteListTask(MockApiClient api, int listId, lg.l_2<? super String, ag.q_2> callback, eg.d<? super DeleteListTask> completion) {
        super(2, (eg.d) completion);
        this.api = api;
        this.listId = listId;
        this.callback = (lg.l_2<String, ag.q_2>) callback;
    }

    @Override
    public final eg.d<ag.q_2> create(Object value, eg.d<?> completion) {
        return (eg.d<ag.q_2>) (eg.d) new DeleteListTask(this.api, this.listId, this.callback, (eg.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteListTask) (Object) create((vg.d0_2) scope, (eg.d) continuation)).invokeSuspend(ag.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o9.a.q0(result);
        String json = CoreApplication.logTag;
        // Reads and writes the same "TESTING_LISTS" key, so this read and the put below form one
        // unsynchronised read-modify-write.
        String storedLists = CoreApplication.ServiceLocator.getDatabase().getString("TESTING_LISTS");
        ProductList.Companion.getClass();
        Iterable<ProductList> iterable = (Iterable) ProductList.Companion.fromJson(storedLists);
        ArrayList arrayList = new ArrayList();
        // Keep every stored list except the one being deleted
        for (Object item : iterable) {
            // Removes every entry whose id equals listId, duplicates included; an unknown id
            // leaves the lists unchanged but still rewrites them and reports success.
            if (!(((ProductList) item).getId() == this.listId)) {
                arrayList.add(item);
            }
        }
        MockApiClient mockApiClient = this.api;
        mockApiClient.getClass();
        String listsJson = new com.google.gson.d().a().h(arrayList);
        mg.j_2.e(listsJson, "gson.toJson(lists)");
        String str = CoreApplication.logTag;
        // Overwrites the whole stored JSON with the filtered lists before the callback is
        // scheduled, so the callback sees the deletion already saved.
        CoreApplication.ServiceLocator.getDatabase().putString("TESTING_LISTS", listsJson);
        vg.a1_2 globalScope = vg.a1_2.a;
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = vg.o0_2.a;
        // The callback runs in its own task rather than inline, so it never runs on the thread
        // doing the storage work.
        vg.g_2.f(globalScope, kotlinx.coroutines.internal.l_2.a, 0, new DeleteListCallbackTask(this.callback, (eg.d) null), 2);
        return ag.q_2.a;
    }
}
