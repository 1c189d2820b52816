package app.lock

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Each instance gets its own ReentrantLock unless one is passed in.
 */
open class SynchronizedLock(val lock: Lock = ReentrantLock()) : Lockable {
    override fun lock() = lock.lock()
    final override fun unlock() = lock.unlock()
}
