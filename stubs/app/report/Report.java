// Stand-in for Firebase Crashlytics' report model: the process entry of a session event.
package app.report;

public final class Report {
    private Report() {
    }

    public static final class Session {
        private Session() {
        }

        public static final class Event {
            private Event() {
            }

            public static final class AppInfo {
                private AppInfo() {
                }

                public abstract static class ProcessInfo {
                    public abstract int getPid();
                }
            }
        }
    }
}
