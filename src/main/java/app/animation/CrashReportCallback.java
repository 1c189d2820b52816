/*
 * One callback object serves three unrelated roles, each casting the shared target field to its
 * own type: animate fades a ViewAnimator's view out, apply forwards an item to a static method of
 * the ad class, and then handles the outcome of enqueuing a crash report. A given instance works
 * only for the role whose type its target has.
 */
package app.animation;

import android.util.Log;

import com.applovin.impl.ql;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import functions.ResultMapper;
import logging.Logger;
import reports.QueuedReport;
import reports.ReportSender;

import java.io.File;
import java.util.Objects;

public final class CrashReportCallback implements AnimatorStartCallback,
        ResultMapper, Continuation {

    public final Object target;

    public CrashReportCallback(Object target) {
        this.target = target;
    }

    @Override
    public void animate() {
        ViewAnimator animator = (ViewAnimator) target;
        float alpha = animator.view.getAlpha();
        animator.setFloatValues(alpha, 0.0f);
        // Duration scales with the alpha left to remove: 1.0 gives 150 ms, 0.4 gives 60 ms.
        animator.setDuration((long) (alpha * 150.0f));
    }

    @Override
    public Object apply(Object data) {
        com.applovin.impl.sdk.ad.b_2 ad = (com.applovin.impl.sdk.ad.b_2) target;
        ql it = (ql) data;
        return com.applovin.impl.sdk.ad.b_2.D(ad, it);
    }

    @Override
    public Object then(Task task) {
        ReportSender sender = (ReportSender) target;
        Objects.requireNonNull(sender);
        if (task.isSuccessful()) {
            QueuedReport report = (QueuedReport) task.getResult();
            Logger logger = Logger.DEFAULT;
            StringBuilder sb = new StringBuilder();
            sb.append("Crashlytics report successfully enqueued to DataTransport: ");
            sb.append(report.getId());
            logger.debug(sb.toString());
            File file = report.getFile();
            // The file is deleted only after enqueuing succeeded; a failed delete only warns and
            // still returns true.
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            return true;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return false;
    }
}
