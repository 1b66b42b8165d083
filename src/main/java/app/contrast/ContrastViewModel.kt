/*
 * Activity-scoped holder that exposes the current recognition and translation result as LiveData.
 */
package app.contrast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talpa.translate.ocr.datasource.CompleteResult

class ContrastViewModel : ViewModel() {
    val result = MutableLiveData<CompleteResult>()
}
