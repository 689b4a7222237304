package com.telvovel.bayue

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the host's part, as Android does it. It starts the stub API server, creates
 * the app from the manifest, runs its startup provider and launches the launcher activity, then
 * keeps the main looper going; each screen that comes up (an activity, with its dialogs) is saved
 * as target/start/NN-Screen.png and its texts are printed, until nothing new comes up for 3 s.
 * Not a test: it asserts nothing, and `mvn test` leaves it out (run: mvn -q test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        AppTest.ensureServer()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        val seen = mutableSetOf<String>()
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 3000) {
            next?.let {
                @Suppress("UNCHECKED_CAST")
                val target = Class.forName(it.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(target, it).setup().get()
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            val shown = activity ?: continue
            val dialogs = (shown as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<DialogFragment>()?.filter { it.dialog?.isShowing == true }.orEmpty()
            val screen = (listOf(shown) + dialogs).joinToString("+") { it.javaClass.simpleName }
            if (seen.add(screen)) {
                quietSince = System.currentTimeMillis()
                val png = File("target/start/%02d-%s.png".format(seen.size, screen))
                shot(shown.window.decorView, dialogs.mapNotNull { it.dialog?.window?.decorView }, png)
                println("== $screen  ($png)")
                (listOf(shown.window.decorView) + dialogs.mapNotNull { it.dialog?.window?.decorView })
                    .flatMap { texts(it) }.forEach { println("   $it") }
            }
            next = shadowOf(app).nextStartedActivity
        }
    }

    private fun shot(root: View, dialogs: List<View>, png: File) {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        draw(root, canvas, WIDTH, View.MeasureSpec.EXACTLY)
        for (dialog in dialogs) {
            canvas.drawColor(0x99000000.toInt())
            draw(dialog, canvas, WIDTH * 9 / 10, View.MeasureSpec.AT_MOST)
        }
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Lays view out width wide, centred, as its window would be, and draws it. */
    private fun draw(view: View, canvas: Canvas, width: Int, heightMode: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(HEIGHT, heightMode))
        val left = (WIDTH - view.measuredWidth) / 2
        val top = (HEIGHT - view.measuredHeight) / 2
        view.layout(left, top, left + view.measuredWidth, top + view.measuredHeight)
        canvas.save()
        canvas.translate(left.toFloat(), top.toFloat())
        view.draw(canvas)
        canvas.restore()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val WIDTH = 480
        const val HEIGHT = 800
    }
}
