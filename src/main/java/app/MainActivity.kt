/*
 * Shows the guide list and, when launched with a result in its extras, stores that result in the
 * activity's view model and opens a result sheet over it.
 */
package app

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.contrast.ContrastViewModel
import app.guide.GuideListAdapter
import app.resultsheet.ResultBottomSheet
import com.photo.translation.R
import com.talpa.translate.ocr.result.CompleteTransfer

class MainActivity : AppCompatActivity(R.layout.main_activity) {

    private val viewModel by viewModels<ContrastViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.guide).adapter = GuideListAdapter()
        // A missing or foreign extra returns here, after the guide adapter is set, leaving the
        // view model empty and opening no sheet.
        val result = (intent.extras?.getBinder("complete_result") as? CompleteTransfer)?.result ?: return
        viewModel.result.value = result
        // Shown only on first creation, so a recreated activity does not add a second sheet.
        if (savedInstanceState == null) ResultBottomSheet(result, null).show(supportFragmentManager, "result")
    }
}
