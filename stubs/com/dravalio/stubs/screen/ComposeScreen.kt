/*
 * Part of the device stand-in (see com.dravalio.stubs.device): acts on a Compose screen under Robolectric the way
 * a person does (tap a text, type into a field, press a key) and reads it back (its texts, a PNG
 * screenshot). It works on any activity that shows Compose content: the app's MainActivity, or a
 * plain activity that shows one of the app's screens in a test.
 */
package com.dravalio.stubs.screen

import android.content.Context
import android.content.ContextWrapper
import android.content.ContentProvider
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

open class ComposeScreen(val activity: ComponentActivity) {

    /** Lets the app run for [millis]: frames, posted work and what other threads hand back. */
    fun settle(millis: Long = 400) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((millis / FRAME).toInt().coerceAtLeast(1)) {
            looper.idleFor(Duration.ofMillis(FRAME))
            // Lays out what changed, as a device's next frame does: no frame is drawn here, and a
            // lazy list composes its rows only when laid out.
            windows().flatMap { roots(it) }.filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(FRAME / 2)
        }
        // A device also draws what it lays out (the board reports when its map is drawn); here
        // nothing draws unless asked, so the screen is drawn once.
        draw()
        looper.idle()
    }

    /** Draws the screen as a phone composes it: the activity's window, then each window on top, a dialog's dimming behind it. */
    private fun draw(): Bitmap {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows()) {
            val params = window.layoutParams as? WindowManager.LayoutParams
            if (window !== view && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = onScreen(window)
            canvas.save()
            canvas.translate(at.x.toFloat(), at.y.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /** Where [window] shows on the screen: placed by its gravity and offset, as the window manager places it. */
    private fun onScreen(window: View): Point {
        val params = window.layoutParams as? WindowManager.LayoutParams ?: return Point(0, 0)
        val screen = activity.window.decorView
        val frame = Rect()
        Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, screen.width, screen.height), params.x, params.y, frame)
        return Point(frame.left, frame.top)
    }

    /** Waits until [text] is on the screen; false after [millis]. */
    fun waitFor(text: String, millis: Long = 15_000): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (find(text) != null) return true
            settle(100)
        }
        println("\"$text\" is not on the screen: ${texts()}")
        return false
    }

    /** Every text and content description on the screen, top to bottom. */
    fun texts(): List<String> = nodes().flatMap { own(it) }.filter { it.isNotBlank() }

    /**
     * Every text on the screen with where it shows, in screen pixels, window by window; a control
     * that shows no text (such as a board) is listed as "(no text)".
     */
    fun textsAt(): List<Pair<String, Rect>> = windows().flatMap { window ->
        val at = onScreen(window)
        nodesIn(window).flatMap { node ->
            val texts = own(node).filter { it.isNotBlank() }.ifEmpty {
                listOf("(no text)").takeIf { inside(node).isEmpty() && node.config.any { it.key in controlKeys } }.orEmpty()
            }
            val bounds = node.boundsInWindow
            texts.map { it to Rect(at.x + bounds.left.toInt(), at.y + bounds.top.toInt(), at.x + bounds.right.toInt(), at.y + bounds.bottom.toInt()) }
        }
    }

    /**
     * Taps the control that shows [label] (a text or a content description) where a person sees it:
     * in the topmost window that shows it (a dialog before what it covers), a control showing
     * [label] exactly before one that contains it. A disabled control is not pressed.
     */
    fun tap(label: String) {
        var node = find(label) ?: error("Nothing shows \"$label\" on the screen: ${texts()}")
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: error("\"$label\" can't be tapped")
        if (SemanticsProperties.Disabled in node.config) error("\"$label\" is disabled")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Taps the last control that shows [label] exactly: a dialog's over the screen's, a list's after its texts. */
    fun tapLast(label: String) {
        var node = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: error("\"$label\" can't be tapped")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Waits until [check] holds, letting the app run meanwhile; false after [millis]. */
    fun until(millis: Long = 15_000, check: () -> Boolean): Boolean {
        repeat((millis / 100).toInt()) { if (check()) return true; settle(100) }
        return false
    }

    /** Taps the screen at [x], [y] in screen pixels, as a finger does: down, then up, on the topmost window there. */
    fun tapAt(x: Float, y: Float) {
        val window = windows().lastOrNull { w -> onScreen(w).let { x >= it.x && y >= it.y && x < it.x + w.width && y < it.y + w.height } }
            ?: activity.window.decorView
        val at = onScreen(window)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + if (action == MotionEvent.ACTION_UP) 50 else 0, action, x - at.x, y - at.y, 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    /** Types [text] into the field labelled [label], or into the first field when it's null. */
    fun type(label: String?, text: String) {
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        val field = fields.firstOrNull { label == null || label in inside(it) } ?: fields.firstOrNull { f -> inside(f).any { label!! in it } }
            ?: error("No field \"${label ?: ""}\" on the screen: ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Presses a key on the topmost window: back, up, down, left, right, enter, or any KeyEvent name without KEYCODE_. */
    fun key(name: String) {
        val code = when (name.lowercase()) {
            "back" -> KeyEvent.KEYCODE_BACK
            "up" -> KeyEvent.KEYCODE_DPAD_UP
            "down" -> KeyEvent.KEYCODE_DPAD_DOWN
            "left" -> KeyEvent.KEYCODE_DPAD_LEFT
            "right" -> KeyEvent.KEYCODE_DPAD_RIGHT
            "enter" -> KeyEvent.KEYCODE_ENTER
            else -> KeyEvent.keyCodeFromString("KEYCODE_" + name.uppercase())
        }
        val window = windows().last()
        when {
            window !== activity.window.decorView -> for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, code))
            code == KeyEvent.KEYCODE_BACK -> activity.onBackPressedDispatcher.onBackPressed()
            else -> for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.dispatchKeyEvent(KeyEvent(action, code))
        }
        settle()
    }

    /** Saves what the screen shows as a PNG file. */
    fun screenshot(file: File) {
        file.outputStream().use { draw().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The semantics nodes on the screen, in tree order (unmerged). */
    fun nodes(): List<SemanticsNode> = windows().flatMap { nodesIn(it) }

    private fun nodesIn(window: View) = roots(window).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * The activity's window, then the windows it opened on top (dialogs, drop-down menus), which
     * the window manager holds apart from the activity's views.
     */
    private fun windows(): List<View> {
        val opened = runCatching {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }
                .get(global.getMethod("getInstance").invoke(null)) as List<*>
            views.filterIsInstance<View>().filter { it !== activity.window.decorView && it.isAttachedToWindow && ownedByActivity(it) }
        }.getOrDefault(emptyList())
        return listOf(activity.window.decorView) + opened
    }

    private fun ownedByActivity(view: View): Boolean {
        var context: Context? = view.context
        while (context != null) {
            if (context === activity) return true
            context = (context as? ContextWrapper)?.baseContext
        }
        return false
    }

    private fun find(label: String): SemanticsNode? = windows().asReversed().firstNotNullOfOrNull { window ->
        val nodes = nodesIn(window)
        nodes.firstOrNull { n -> label in own(n) } ?: nodes.firstOrNull { n -> own(n).any { label in it } }
    }

    /** A node's own texts: what it shows, its content description and a field's typed text. */
    private fun own(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun inside(node: SemanticsNode): List<String> = own(node) + node.children.flatMap { inside(it) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    companion object {
        private const val FRAME = 16L

        /** What makes a node a control a person can touch or move to. */
        private val controlKeys = setOf(SemanticsActions.OnClick, SemanticsProperties.Focused)

        /**
         * Sets the host up as a device has it: frames paced by the clock, and the Compose resources
         * library's content provider started (the app's manifest declares it and a device starts
         * it with the app; it hands the library its Android context).
         */
        fun startHost() {
            // Frames come as the clock moves, one every FRAME ms, as on a device; unpaused, an
            // endless animation would run its frames at once, without end.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME))
            rearmUiDispatcher()
            @Suppress("UNCHECKED_CAST")
            val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
            Robolectric.setupContentProvider(provider, "com.dravalio.android.resources.AndroidContextProvider")
        }

        /**
         * A device starts each run in a fresh process; here Compose's main-thread dispatcher
         * outlives a test, and the host empties the looper and the frame callbacks between tests.
         * A dispatch or frame it had asked for before that is asked for again, or it never comes.
         */
        private fun rearmUiDispatcher() {
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            val type = AndroidUiDispatcher::class.java
            fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
            val callback = field("dispatchCallback").get(main)
            if (field("scheduledTrampolineDispatch").getBoolean(main)) (field("handler").get(main) as Handler).post(callback as Runnable)
            if (field("scheduledFrameDispatch").getBoolean(main)) main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }

        /** Shows [content] in a plain activity, for a test of one screen or part. */
        fun show(content: @Composable () -> Unit): ComposeScreen {
            startHost()
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent(content = content)
            return ComposeScreen(activity).also { it.settle() }
        }
    }
}
