package app.async

import java.lang.ref.WeakReference

/** The receiver of an [async] task, held only weakly. */
class WeakTarget<T>(val weakRef: WeakReference<T>)
