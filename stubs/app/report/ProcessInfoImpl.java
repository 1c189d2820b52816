// Stand-in for Firebase Crashlytics' process entry and its builder.
package app.report;

public final class ProcessInfoImpl extends Report.Session.Event.AppInfo.ProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    ProcessInfoImpl(ProcessInfoBuilder builder) {
        processName = builder.processName;
        pid = builder.pid;
        importance = builder.importance;
        defaultProcess = builder.defaultProcess;
    }

    @Override
    public int getPid() {
        return pid;
    }

    public static final class ProcessInfoBuilder {
        private String processName;
        private int pid;
        private int importance;
        private boolean defaultProcess;

        public ProcessInfoBuilder setProcessName(String processName) {
            this.processName = processName;
            return this;
        }

        public ProcessInfoBuilder setPid(int pid) {
            this.pid = pid;
            return this;
        }

        public ProcessInfoBuilder setImportance(int importance) {
            this.importance = importance;
            return this;
        }

        public ProcessInfoBuilder setDefaultProcess(boolean defaultProcess) {
            this.defaultProcess = defaultProcess;
            return this;
        }

        public Report.Session.Event.AppInfo.ProcessInfo build() {
            return new ProcessInfoImpl(this);
        }
    }
}
