// Stand-in for firebase-common's ExecutorsRegistrar (not served): only its background-executor handle, unused at run time.
package com.google.firebase.concurrent;

import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    public static final com.google.firebase.components.q_2<ScheduledExecutorService> a = new com.google.firebase.components.q_2<>();
}
