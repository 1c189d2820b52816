// Stand-in for the AppLovin SDK's copy of an ExoPlayer consumer.
package com.applovin.impl;

public interface p4_2 {
    void accept(Object value);
}
