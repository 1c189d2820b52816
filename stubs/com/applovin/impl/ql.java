// Stand-in for an AppLovin SDK internal value (an ad event) passed to its filter functions.
package com.applovin.impl;

public class ql {
    /** The ad that raised the event, or null. */
    public Object ad;
}
