package app.tasks

/**
 * The deferred UI task that AddressDialog posts to its Activity: the same runnable as
 * [material.ripple.ViewUpdateRunnable], whose type 9 prepares the dialog's CEP field.
 */
typealias UiTask = material.ripple.ViewUpdateRunnable
