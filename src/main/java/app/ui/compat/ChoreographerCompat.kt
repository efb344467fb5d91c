package app.ui.compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object ChoreographerCompat {
    const val NONE = 0

    /**
     * Volatile so a value written on one thread is seen by the others.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-looper dispatcher; a failure yields null and the result is not kept.
        val dispatcher: BaseHandlerDispatcher? = runCatching {
            MainHandlerDispatcher(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    /**
     * Creates an async Handler: Handler.createAsync on API 28+, the hidden async
     * constructor below that, or a plain Handler when that constructor is missing.
     */
    @JvmStatic
    fun createHandler(
        mainLooper: Looper
    ): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Static method, so invoke takes null as the receiver. This branch has no catch, so a
        // reflection failure propagates, and in init it becomes null.
        Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, mainLooper) as Handler
    } else {
        try {
            // Boolean::class.java is the primitive boolean type, which matches the (Looper,
            // Callback, boolean) signature.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            ).newInstance(
                mainLooper,
                null,
                true
            )
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            Handler(mainLooper)
        }
    }
}
