/*
 * Robolectric tests start MainActivity with a two-block result passed as a Binder extra. They
 * check the contrast list, the result sheet, the guide items, the edit screen, copying and back
 * navigation. Helpers start the activity, flatten a view tree into its texts and run the intent
 * that the menu click launches.
 */
package app

import android.content.*
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.*
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import app.guide.GuideListAdapter
import app.resultsheet.ResultBottomSheet
import com.photo.translation.R
import com.talpa.translate.ocr.datasource.*
import com.talpa.translate.ocr.result.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    // Two blocks with two matching translations, so each block-then-translation listing gives four
    // rows.
    private val result = CompleteResult(OcrResult(listOf(Block("hola"), Block("adios"))), TransResponse(TransResult(listOf("hello", "bye"))))

    // A null result stores a null binder under the key, which MainActivity treats as no result.
    private fun start(result: CompleteResult?) =
        buildActivity(MainActivity::class.java, Intent().putExtras(Bundle().apply { putBinder("complete_result", result?.let(::CompleteTransfer)) })).setup()

    // Walks the tree depth-first; any view that is not a group must be a TextView, or the cast
    // throws.
    private fun texts(view: View?): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOf((view as TextView).text.toString())

    private fun edit(activity: MainActivity): String {
        activity.findViewById<View>(R.id.menu).performClick()
        // Runs the intent recorded from the menu click as a new activity.
        val edit = buildActivity(ContrastEditActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        return texts(edit.findViewById(android.R.id.content)).single()
    }

    @Test
    fun start() {
        val controller = start(result)
        val activity = controller.get()
        val rows = listOf("hola", "hello", "adios", "bye")
        assertEquals(rows, texts(activity.findViewById(R.id.contrast)))
        val sheet = { main: MainActivity -> texts(main.supportFragmentManager.fragments.filterIsInstance<ResultBottomSheet>().single().dialog!!.findViewById(R.id.list)) }
        assertEquals(rows, sheet(activity))
        val guide = activity.findViewById<RecyclerView>(R.id.guide)
        val adapter = guide.adapter as GuideListAdapter
        val id = { name: String -> activity.resources.getIdentifier(name, null, activity.packageName) }
        // Expects six items, pairing string user_guide0N with mipmap guide0N for N from 1 to 6, in
        // item order.
        assertEquals((1..6).map { activity.getString(id("string/user_guide0$it")) to id("mipmap/guide0$it") }, (0 until adapter.itemCount).map {
            adapter.createViewHolder(guide, 0).apply { adapter.bindViewHolder(this, it) }.run { title.text to shadowOf(image.drawable).createdFromResId } })
        // Rotation keeps the result; a restored process has lost its Binder
        assertEquals(rows, sheet(controller.recreate().get()))
        // A fresh activity restored from the saved bundle without the extra still gets a sheet
        // back, but its list is empty.
        assertEquals(listOf<String>(), sheet(buildActivity(MainActivity::class.java, Intent()).setup(Bundle().also(controller::saveInstanceState)).get()))
    }

    @Test
    fun contrastEditAndBack() {
        val activity = start(result).get()
        assertEquals("hola\nhello\nadios\nbye", edit(activity))
        // Opening the edit screen is expected to log this event under the Statistics tag.
        assertTrue(ShadowLog.getLogsForTag("Statistics").any { it.msg == "PT_contrast_edit" })
        // With no result, the edit text is empty.
        assertEquals("", edit(start(null).get()))
        // The toolbar's image button is expected to finish the activity.
        activity.findViewById<View>(R.id.toolbar).touchables.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun copy() {
        val activity = start(result).get()
        var dismissed = false
        val sheet = ResultBottomSheet(result, object : ResultBottomSheet.DismissListener {
            override fun onDismiss(dialog: DialogInterface) { dismissed = true }
        })
        sheet.showNow(activity.supportFragmentManager, null)
        sheet.dialog!!.findViewById<View>(R.id.copy).performClick()
        // Runs pending main-looper work so the clipboard, toast and dismiss effects of the click
        // have happened.
        shadowOf(getMainLooper()).idle()
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        // Only the translations are copied, each followed by a newline, under the label result.
        assertEquals("result" to "hello\nbye\n", clip.description.label to clip.getItemAt(0).text)
        assertEquals(activity.getString(R.string.copied_toast_contrast), ShadowToast.getTextOfLatestToast())
        assertTrue(dismissed && !sheet.isAdded)
    }
}
