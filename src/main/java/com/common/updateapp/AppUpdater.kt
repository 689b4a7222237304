/*
 * Shows a full-screen, bottom-anchored update dialog whose title, text, download address, expected
 * checksum, force flag and debug flag are stored in the fragment arguments and read back when the
 * view is built. The update button gets an UpdateClickListener built with this fragment. Internal
 * members expose progress display, toasts, a download job slot and installApk to other code in the
 * module. Dismissing the dialog cancels that job. installApk verifies the file checksum when one
 * was given, then starts the system package installer, through a FileProvider URI on Android 7.0
 * and later.
 */
package com.common.updateapp

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.common.updateapp.databinding.DialogUpdateAppBinding
import kotlinx.coroutines.Job
import java.io.File

class AppUpdater : DialogFragment() {

    companion object {
        private const val TAG_TITLE = "title"
        private const val TAG_CONTENT = "content"
        private const val TAG_APK_DOWNLOAD_FROM = "downloadFrom"
        private const val TAG_MD5 = "md5"
        private const val TAG_FORCE = "force"
        private const val TAG_IS_DEBUG = "debug"

        /**
         * Puts every input into the arguments Bundle, so the framework restores them if the
         * fragment is recreated, then shows the new instance at once and returns it; an empty md5
         * makes installApk skip verification.
         */
        fun show(
            fragmentManager: FragmentManager,
            downloadFrom: String,
            title: CharSequence,
            content: CharSequence,
            md5: String = "",
            isForce: Boolean = false,
            debugAble:Boolean = false
        ): AppUpdater {
            return AppUpdater().apply {
                val bundle = Bundle()
                bundle.putString(TAG_APK_DOWNLOAD_FROM, downloadFrom)
                bundle.putCharSequence(TAG_TITLE, title)
                bundle.putCharSequence(TAG_CONTENT, content)
                bundle.putString(TAG_MD5, md5)
                bundle.putBoolean(TAG_FORCE, isForce)
                bundle.putBoolean(TAG_IS_DEBUG, debugAble)
                this.arguments = bundle
                // Resolves to the private one-argument show of the new instance, not to this
                // companion function.
                show(fragmentManager)
            }
        }
    }

    /**
     * Every access goes through ?., so calls after onDestroyView clears it do nothing.
     */
    private var mViewBinding: DialogUpdateAppBinding? = null

    /**
     * Nothing here assigns it; onDismiss cancels whatever job it holds.
     */
    internal var mDownloadAppJob: Job? = null

    /**
     * Logs only when the debug flag is true; a missing arguments bundle or flag means no output.
     */
    private fun d(log: String) {
        if (arguments?.getBoolean(TAG_IS_DEBUG) == true) {
            Log.d("AppUpdater", log)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The dialog already exists when onCreateView runs, so its window can be configured before
        // the content is inflated.
        configDialog()
        // After onDestroyView the binding is null, so a recreated view inflates a fresh layout.
        if (mViewBinding == null) {
            mViewBinding = DialogUpdateAppBinding.inflate(inflater, container, false)
        }
        return mViewBinding?.root
    }

    private fun configDialog() {
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//设置状态栏颜色
                window.statusBarColor = Color.TRANSPARENT
            }
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            // The attributes must be assigned back to the window for the MATCH_PARENT size to take
            // effect.
            window.attributes = lp
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun show(fragmentManager: FragmentManager) {
        try {
            super.show(fragmentManager, this.javaClass.simpleName)
        } catch (e: IllegalStateException) {
            // Reached when the commit is not allowed, for example after the host saved its state;
            // the fragment is then dismissed instead of shown.
            dismissAllowingStateLoss()
        }
    }

    override fun dismiss() {
        // Routes every dismiss, including the close button's, through the state-loss variant so it
        // does not throw after state is saved.
        super.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding?.tvTitle?.text = arguments?.getCharSequence(TAG_TITLE)
        mViewBinding?.tvContent?.text = arguments?.getCharSequence(TAG_CONTENT)
        // In force mode there is no close button and back or outside taps cannot dismiss, so the
        // cancel callback is never run from this view.
        if (arguments?.getBoolean(TAG_FORCE) == true) {
            mViewBinding?.ivClose?.visibility = View.GONE
            isCancelable = false
        } else {
            mViewBinding?.ivClose?.setOnClickListener {
                dismiss()
                // Runs after dismissing; it is a no-op unless onCancelUpdate set one.
                mCancelUpdateActionCache.invoke()
            }
        }

        mViewBinding?.tvUpdate?.setOnClickListener(UpdateClickListener(this))
        mViewBinding?.tvHelp?.setOnClickListener {
            // Opens the download address in whatever app handles ACTION_VIEW; an exception such as
            // no matching activity is caught, so the click then does nothing.
            val url = arguments?.getString(TAG_APK_DOWNLOAD_FROM) ?: ""
            val uri = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                startActivity(uri)
            } catch (e: Exception) {

            }
        }
    }

    internal fun toast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    internal fun installApk(context: Context, md5: String, file: File) {
        d(">>>  to install apk")
        // A missing file or a checksum that differs from md5 ends the call with only a debug log
        // and no install.
        if (file.exists()) {
            // check md5
            if (TextUtils.isEmpty(md5)) {
                d("skip file md5 verify for download apk")
            } else {
                val inspectedMd5 =
                    file.md5()
                // Plain String comparison, so it is exact and case-sensitive.
                if (inspectedMd5 != md5) {
                    d("md5 not match, server file md5: $md5, download file md5: $inspectedMd5")
                    return
                }
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android 7.0及以上使用内容提供者
                // The authority is the package name plus ".DownloadApkFileProvider"; if no
                // provider with that authority is declared for the app, getUriForFile throws
                // IllegalArgumentException.
                val uriForFile = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".DownloadApkFileProvider",
                    file
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //读写权限
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.setDataAndType(
                    uriForFile,
                    "application/vnd.android.package-archive"
                )
            } else {
                intent.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive"
                )
            }
            // Uses the fragment's startActivity, so the fragment must still be attached to its
            // host.
            startActivity(intent)
        } else {
            d("install failed: no apk file exist!")
        }
    }

    /**
     * Holds the callback from the most recent onCancelUpdate call.
     */
    private var mCancelUpdateActionCache : ()->Unit = {}

    fun onCancelUpdate(action : ()->Unit){
        mCancelUpdateActionCache = action
    }

    /**
     * The first call makes the bar and label visible; the value is not clamped here, so 42 shows
     * as "42%".
     */
    internal fun updateViewProgress(progress: Int) {
        mViewBinding?.pbProgress?.run {
            visibility = View.VISIBLE
            setProgress(progress)
        }
        mViewBinding?.tvProgress?.run {
            visibility = View.VISIBLE
            text = "$progress%"
        }
    }

    override fun onDestroyView() {
        mViewBinding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal path, so leaving the dialog stops the download job.
        mDownloadAppJob?.cancel()
        super.onDismiss(dialog)
    }
}
