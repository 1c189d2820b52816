// Stand-in for an AppLovin SDK internal ad class: its event filter functions.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql;

public class b_2 {
    /** Whether the event belongs to this ad. */
    private static Boolean owns(b_2 ad, ql event) {
        return event.ad == ad;
    }

    public static Object A(b_2 ad, ql event) {
        return owns(ad, event);
    }

    public static Object D(b_2 ad, ql event) {
        return owns(ad, event);
    }

    public static Object V(b_2 ad, ql event) {
        return owns(ad, event);
    }

    public static Object W(b_2 ad, ql event) {
        return owns(ad, event);
    }

    /** Whether the event belongs to an ad at all. */
    public static Object Q(ql event) {
        return event.ad != null;
    }

    public static Object x(ql event) {
        return event.ad != null;
    }
}
