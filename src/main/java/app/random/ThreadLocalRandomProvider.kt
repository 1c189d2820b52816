package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : random.a_2() {
    /**
     * Returns the calling thread's generator, so threads never share one instance.
     */
    override fun a(): Random {
        return ThreadLocalRandom.current()
    }
}
