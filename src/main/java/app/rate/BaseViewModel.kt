package app.rate

import androidx.lifecycle.i0_2
import cj.n_2
import xi.a0_2
import xi.l0_2
import xi.p1_2

open class BaseViewModel : i0_2() {
    var stateFlow: p1_2 = b8.j_2.a() as p1_2
    var dispatcher: ej.b_2 = l0_2.c
    /**
     * Both scopes combine the same stateFlow with their own dispatcher.
     */
    var mainScope: cj.d_2 = a0_2.a(xf.f_2.a_2.a_3.c(n_2.a, stateFlow)) as cj.d_2
    var ioScope: cj.d_2 = a0_2.a(xf.f_2.a_2.a_3.c(dispatcher, stateFlow)) as cj.d_2

    /**
     * Final so subclasses cannot skip handling either scope.
     */
    final override fun b() {
        stateFlow.r(null)
        i6.f_2.f(mainScope.a)
        i6.f_2.f(ioScope.a)
    }
}
