/*
 * Adapter for PersistentConnectionImpl.j_2 that hands each message map given to a, together with
 * the held TaskCompletionSource, to the static PersistentConnectionImpl.b.
 */
package app.realtime;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.connection.PersistentConnectionImpl;

import java.util.Map;

public final class TaskCompletionListener implements PersistentConnectionImpl.j_2 {

  public final TaskCompletionSource taskSource;

  public TaskCompletionListener(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public void a(Map message) {
    PersistentConnectionImpl.b(taskSource, message);
  }
}
