/*
 * Reports processes of this app as ProcessInfo records. getAppProcesses reads ActivityManager's
 * running processes, keeps those with the app's uid, and flags the one named like the
 * application's process as default. getCurrentProcess picks the entry with this pid, or builds a
 * fallback record.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.report.ProcessInfoImpl.ProcessInfoBuilder
import app.report.Report.Session.Event.AppInfo.ProcessInfo

object ProcessHelper {

    /**
     * 创建进程信息
     */
    private fun createInfo(name: String, pid: Int = 0) = ProcessInfoBuilder()
        .setProcessName(name)
        .setPid(pid)
        .setImportance(0)
        .setDefaultProcess(false)
        .build()

    /**
     * 获取与当前应用 uid 相同的所有正在运行的进程信息
     */
    fun getAppProcesses(context: Context): List<ProcessInfo> {
        val uid = context.applicationInfo.uid
        val appProcessName = context.applicationInfo.processName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null list yields an empty result.
        val processes = am?.runningAppProcesses ?: emptyList()
        return processes.filterNotNull().filter { it.uid == uid }.map {
            ProcessInfoBuilder()
                .setProcessName(it.processName)
                .setPid(it.pid)
                .setImportance(it.importance)
                .setDefaultProcess(it.processName == appProcessName)
                .build()
        }
    }

    /**
     * 获取当前进程
     */
    fun getCurrentProcess(context: Context): ProcessInfo {
        val pid = Process.myPid()
        // The fallback uses importance 0, is not marked default, and takes its process name from
        // the newest API available. That is myProcessName on 33 and up, Application.getProcessName
        // on 28 and up, and otherwise no name.
        return getAppProcesses(context).firstOrNull { it.pid == pid } ?: createInfo(
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()!!
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
                else -> ""
            }, pid
        )
    }

}
