/*
 * Posts a task to the main thread's message queue and writes an info log line with a name and the
 * context's package name.
 */
package androidx.appcompat.app.core.internal.gdtdraw;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdTaskUtil {
    public static void post(Runnable task) {
        // The task runs after the current main-thread message, so under Robolectric it runs only
        // once the main looper is idled.
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void report(String name, Context context) {
        Log.i("AdTaskUtil", name + " " + context.getPackageName());
    }
}
