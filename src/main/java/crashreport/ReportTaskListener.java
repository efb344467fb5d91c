/*
 * Completion listener that settles a TaskCompletionSource for a crash report. A failure sets the
 * exception. On success, when waitForSend is set, it starts a background ReportFlushRunnable and
 * blocks the calling thread until the shared latch is counted down or two seconds pass, then sets
 * the report as the result.
 */
package crashreport;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import callbacks.DocumentCheckoutFlow;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ui.input.ReportFlushRunnable;

public final class ReportTaskListener implements DocumentCheckoutFlow {

    public final ReportSender sender;
    public final TaskCompletionSource taskSource;
    public final boolean waitForSend;
    public final CrashlyticsReportWithSessionId report;

    @Override
    public final void onComplete(Exception exception) {
        ReportSender Sender = sender;
        // getClass() throws NullPointerException when sender is null, before the task is touched.
        Sender.getClass();
        TaskCompletionSource taskSource = this.taskSource;
        if (exception != null) {
            // The trySet methods leave an already completed task unchanged instead of throwing, so
            // a second completion call does not fail.
            taskSource.trySetException(exception);
        } else {
            if (waitForSend) {
                // Give the background flush up to two seconds before completing
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new ReportFlushRunnable(4, Sender, latch)).start();
                Utils.awaitUninterruptibly(latch, 2, TimeUnit.SECONDS);
            }
            taskSource.trySetResult(report);
        }

    }

    public ReportTaskListener(ReportSender sender, TaskCompletionSource taskSource,
                              boolean waitForSend, CrashlyticsReportWithSessionId report) {
        this.sender = sender;
        this.taskSource = taskSource;
        this.waitForSend = waitForSend;
        this.report = report;
    }
}
