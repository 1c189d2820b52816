/*
 * Wraps a Boolean? function as a LiveData Observer and passes each value to it. Equality and hash
 * code come from the wrapped function, so two wrappers around the same function compare equal and
 * hash alike.
 */
package com.ralrito.template.ui.component.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(private val function: (Boolean?) -> Unit) : Observer<Boolean?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun onChanged(value: Boolean?) {
        function(value)
    }
}
