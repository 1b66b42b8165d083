/*
 * Wraps a result in a Binder so Bundle extras can carry it in-process.
 */
package com.talpa.translate.ocr.result

import android.os.Binder
import com.talpa.translate.ocr.datasource.CompleteResult

class CompleteTransfer(val result: CompleteResult?) : Binder()
