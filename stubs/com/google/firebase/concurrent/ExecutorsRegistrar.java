// Stand-in for firebase-common's ExecutorsRegistrar (not served): only its background-executor handle, unused at run time.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> BG_EXECUTOR = new Lazy<>();
}
