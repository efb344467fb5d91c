/*
 * Formats the process UID and PID into a tagged text once, when the class is first loaded; the
 * constructor only asks the context for its package name.
 */
package app.diagnostics;

import android.content.Context;
import android.os.Process;

public final class ProcessInfo {

    public ProcessInfo(Context context) {
        context.getPackageName();
    }

    static {
        int uid = Process.myUid();
        int pid = Process.myPid();
        // 39 is only the starting capacity; the builder grows if the numbers make the text longer.
        StringBuilder sb = new StringBuilder(39);
        sb.append("UID: [");
        sb.append(uid);
        sb.append("]  PID: [");
        sb.append(pid);
        sb.append("] ");
        String s2 = sb.toString();

        // The tagged string is built but never kept.
        String s = "SplitInstallInfoProvider";
        if (s.length() != 0) {
            s2.concat(s);
        } else {
            new String(s2);
        }
    }
}
