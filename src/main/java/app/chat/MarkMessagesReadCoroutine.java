/*
 * Coroutine body that stamps read_at on chat message nodes in the Firebase Realtime Database. It
 * blocks on a Task that fetches a DataSnapshot, walks that snapshot's children, and writes the
 * current epoch milliseconds as read_at on each child whose read_at is not a Long. Any exception,
 * including checked ones from Tasks.await, is rethrown unchanged.
 */
package app.chat;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import java.util.Date;
import java.util.Map;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.caltanor.core.chat.viewmodel.FirebaseChatViewModel$markMessagesAsReaded$1", f = "FirebaseChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class MarkMessagesReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The fetch is already started when passed in. Tasks.await throws if called on the main
    // thread, so this must run on a background dispatcher.
    public final Task<DataSnapshot> task;

    public MarkMessagesReadCoroutine(Task<DataSnapshot> task, Continuation<? super MarkMessagesReadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.task = task;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MarkMessagesReadCoroutine(this.task, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance and runs its body once; the body has no suspension points, so
        // it finishes in this call.
        return ((MarkMessagesReadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            ResultKt.throwOnFailure(outcome);
            Task<DataSnapshot> task = this.task;
            // Throws ExecutionException if the fetch failed, which propagates through the catch
            // below.
            Tasks.await(task);
            DataSnapshot result = task.getResult();
            // A missing or empty snapshot writes nothing.
            if (result != null && result.getValue() != null) {
                for (DataSnapshot snapshot : result.getChildren()) {
                    Object value = snapshot.getValue();
                    // A child that is not a map yields a null readAt, so it is treated as unread
                    // and stamped too.
                    Map map = value instanceof Map ? (Map) value : null;
                    Object readAt = map != null ? map.get("read_at") : null;
                    // A read_at stored as another numeric type, such as a Double, is not a Long
                    // and is overwritten.
                    Long readTime = readAt instanceof Long ? (Long) readAt : null;
                    // Only messages without a read timestamp get one
                    if (readTime == null) {
                        // updateChildren merges only read_at and keeps the other fields. The
                        // returned Task is not awaited, so write failures are not seen here.
                        snapshot.getRef().updateChildren(MapsKt.mapOf(new Pair("read_at", new Long(new Date().getTime()))));
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from Tasks.await without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
