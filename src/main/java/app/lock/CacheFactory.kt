package app.lock

import fg.a_2
import fg.l_2
import tf.w_2

/**
 * Factory for caches and lazy values; loaders and initializers are passed as function values.
 */
interface CacheFactory {
    fun <K, V> createCacheFunction(block: l_2<in K, out V>): CacheFunction<K, V>
    fun <K, V> createSimpleCache(): SimpleCache<K, V>
    fun <K, V> createLoadingCache(loader: l_2<in K, out V>): LoadingCache<K, V>
    fun <K, V> createCache(): Cache<K, V>
    fun <T> createLazy(init: a_2<out T>): LazyValue<T>
    /**
     * Like createLazy, plus a Boolean-taking callback and one that receives the value.
     */
    fun <T> createLazyWithReset(
        init: a_2<out T>,
        resetOn: l_2<in Boolean, out T>,
        onReset: l_2<in T, w_2>
    ): LazyValue<T>
    fun <T> createDeferred(init: a_2<out T>): DeferredValue<T>
    fun createUntypedLazy(init: a_2<*>): LazyValue<*>
}
