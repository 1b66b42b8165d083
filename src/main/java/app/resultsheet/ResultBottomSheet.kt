/*
 * Shows an OCR result as a bottom sheet that lists each recognized block beside its translation,
 * with a button that copies all translations to the clipboard and closes the sheet. The result
 * comes from the constructor or, failing that, from the activity's ContrastViewModel. The optional
 * DismissListener is told when the sheet is dismissed.
 */
package app.resultsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.contrast.ContrastViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.photo.translation.R
import com.talpa.translate.ocr.datasource.CompleteResult
import util.ClipboardUtils

class ResultBottomSheet(completeResult: CompleteResult? = null, private val dismissListener: DismissListener? = null) :
    BottomSheetDialogFragment() {

    // Rebuilt by the framework without arguments, the sheet shows the activity's result, if any.
    private val completeResult by lazy { completeResult ?: activityViewModels<ContrastViewModel>().value.result.value }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style must be in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view = View.inflate(context, R.layout.custom_bottom_sheet_dialog, null)
        dialog.setContentView(view)
        val recycler: RecyclerView = view.findViewById(R.id.list)
        // With no result the adapter stays null and the list is empty.
        recycler.adapter = completeResult?.let(::BlockAdapter)
        view.findViewById<View>(R.id.copy).setOnClickListener(::copyToClipboard)
        return dialog
    }

    private fun copyToClipboard(view: View) {
        val builder = StringBuilder()
        // Each translation ends with a newline, so texts "a" and "b" give "a\nb\n"; with no result
        // or no texts the clipboard gets an empty string.
        completeResult?.transResponse?.result?.texts?.forEach {
            builder.append(it).append("\n")
        }
        context?.let { context ->
            ClipboardUtils.copyText(context, "result", builder.toString())
        }
        Toast.makeText(context, R.string.copied_toast_contrast, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    class BlockViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sourceText: TextView = itemView.findViewById(R.id.source_text)
        val transText: TextView = itemView.findViewById(R.id.trans_text)
    }

    class BlockAdapter(private val completeResult: CompleteResult) :
        RecyclerView.Adapter<BlockViewHolder>() {
        override fun getItemCount(): Int {
            // Rows follow the OCR blocks, so ocrResult must be non-null.
            return completeResult.ocrResult!!.blocks.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
            return BlockViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.camera_language_item,
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
            // Block and translation are paired by index, so texts must be non-null and hold at
            // least as many entries as there are blocks.
            holder.sourceText.text = completeResult.ocrResult!!.blocks[position].text
            holder.transText.text =
                completeResult.transResponse!!.result!!.texts!![position]
        }

    }

    interface DismissListener {
        fun onDismiss(dialog: DialogInterface)
    }

}
