// Stand-in for a Facebook login SDK type: its nested callback marker.
package com.facebook.login;

public final class t {
    private t() {
    }

    public interface c_2 {
    }
}
