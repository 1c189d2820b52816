package app.lock

import fg.l_2

/**
 * Adds nothing beyond l_2 with key P and result R.
 */
interface CacheFunction<P, R> : l_2<P, R>
