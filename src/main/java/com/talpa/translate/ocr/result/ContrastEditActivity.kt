/*
 * Fills an editable text with each OCR block followed by its translation, paired by position; zip
 * stops at the shorter list, and a missing result gives empty text.
 */
package com.talpa.translate.ocr.result

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity

class ContrastEditActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = (intent.extras?.getBinder("complete_result") as? CompleteTransfer)?.result
        val texts = result?.transResponse?.result?.texts.orEmpty()
        setContentView(EditText(this).apply { setText(result?.ocrResult?.blocks.orEmpty().zip(texts) { block, text -> block.text + "\n" + text }.joinToString("\n")) })
    }
}
