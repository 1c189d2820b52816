// Stand-in for an AppLovin SDK internal view click handler.
package com.applovin.impl;

import android.view.View;

public class d0 {
    /** The click goes nowhere: there is no SDK to handle it. */
    public static void a(d0 handler, View view) {
    }
}
