// Stand-in for an AppLovin SDK internal view click handler.
package com.applovin.impl;

import android.view.View;

public class d0 {
    /** The last view clicked. */
    public View clicked;

    public static void a(d0 handler, View view) {
        handler.clicked = view;
    }
}
