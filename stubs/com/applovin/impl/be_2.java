// Stand-in for AppLovin SDK internal event functions.
package com.applovin.impl;

public final class be_2 {
    private be_2() {
    }

    /** The event's ad. */
    public static Object t(ql event) {
        return event.ad;
    }

    /** Whether the event has no ad. */
    public static Object y(ql event) {
        return event.ad == null;
    }
}
