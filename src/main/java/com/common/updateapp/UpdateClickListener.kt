/*
 * Downloads the update package into the app's files directory when clicked, reporting
 * whole-percent progress on the main thread, then passes the file and the expected md5 from the
 * updater's arguments to installApk. md5 streams a file into a lowercase hex MD5 digest.
 */
package com.common.updateapp

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * "立即更新"：下载安装包并显示进度，下载完成后安装
 */
class UpdateClickListener(private val appUpdater: AppUpdater) : View.OnClickListener {

    override fun onClick(v: View) {
        // A tap while a download is still running does nothing.
        if (appUpdater.mDownloadAppJob?.isActive == true) {
            return
        }
        val context = v.context.applicationContext
        // A missing url becomes "", which URL rejects with a MalformedURLException, an
        // IOException, so it ends in the failure toast.
        val url = appUpdater.arguments?.getString("downloadFrom").orEmpty()
        val md5 = appUpdater.arguments?.getString("md5").orEmpty()
        appUpdater.mDownloadAppJob = appUpdater.lifecycleScope.launch {
            try {
                val file = download(url, File(context.filesDir, "update.apk"))
                appUpdater.installApk(context, md5, file)
            } catch (e: IOException) {
                appUpdater.toast("下载失败，请稍后重试")
            }
        }
    }

    private suspend fun download(url: String, file: File): File = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            val total = connection.contentLengthLong
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var done = 0L
                    var shown = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // Long math avoids overflow; e.g. 8192 of 2,000,000 bytes gives 0, and an
                        // unknown length (-1) keeps it at 0.
                        val progress = if (total > 0) (done * 100 / total).toInt() else 0
                        // Posting only when the percent changes keeps main-thread updates to one
                        // per percent step.
                        if (progress != shown) {
                            shown = progress
                            withContext(Dispatchers.Main) { appUpdater.updateViewProgress(progress) }
                        }
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
        file
    }
}

internal fun File.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    inputStream().use { input ->
        val buffer = ByteArray(8 * 1024)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    // %02x keeps two digits per byte, so the result is always 32 characters.
    return digest.digest().joinToString("") { "%02x".format(it) }
}
