// Stand-in for an AppLovin SDK internal event function.
package com.applovin.impl;

public final class ke_2 {
    private ke_2() {
    }

    /** The event's ad as text. */
    public static Object i(ql event) {
        return String.valueOf(event.ad);
    }
}
