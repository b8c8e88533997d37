package io.gallero.core

/**
 * Owns one native object: ctor creates it once for each instance, runDisposing hands its pointer
 * to every call, and dtor releases it once when the instance is garbage-collected.
 */
abstract class SelfDisposable {
    companion object {
        init {
            System.loadLibrary("gallero")
        }
    }

    private val nativeImplPtr: Long = ctor()

    abstract fun ctor(): Long
    abstract fun dtor(nativeImplPtr: Long)

    protected fun <T> runDisposing(block: (Long) -> T): T = block(nativeImplPtr)

    protected fun finalize() {
        dtor(nativeImplPtr)
    }
}
