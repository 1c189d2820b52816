// Stand-in for Firebase Crashlytics' process entry and its builder.
package app.report;

public final class ProcessInfoImpl extends Report.Session.Event.AppInfo.ProcessInfo {
    public final int pid;

    ProcessInfoImpl(ProcessInfoBuilder builder) {
        pid = builder.pid;
    }

    @Override
    public int getPid() {
        return pid;
    }

    /**
     * Only the pid is kept: the name, importance and default flag are dropped, unlike the
     * Crashlytics builder, which stores all four.
     */
    public static final class ProcessInfoBuilder {
        private int pid;

        public ProcessInfoBuilder setProcessName(String processName) {
            return this;
        }

        public ProcessInfoBuilder setPid(int pid) {
            this.pid = pid;
            return this;
        }

        public ProcessInfoBuilder setImportance(int importance) {
            return this;
        }

        public ProcessInfoBuilder setDefaultProcess(boolean defaultProcess) {
            return this;
        }

        public Report.Session.Event.AppInfo.ProcessInfo build() {
            return new ProcessInfoImpl(this);
        }
    }
}
