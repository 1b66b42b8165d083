/*
 * Shows a CompleteResult from the activity-scoped ContrastViewModel in the contrast list and lets
 * the user leave or open the edit screen. Each result the view model emits while the view exists
 * replaces the list's adapter. The toolbar's navigation button finishes the hosting activity, and
 * the menu button hands the current result to ContrastEditActivity as a binder extra.
 */
package app.contrast

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.photo.translation.R
import com.photo.translation.databinding.ContrastSentenceFragmentBinding
import com.talpa.translate.ocr.datasource.CompleteResult
import com.talpa.translate.ocr.result.CompleteTransfer
import com.talpa.translate.ocr.result.ContrastEditActivity
import util.Statistics

class ContrastFragment : Fragment(R.layout.contrast_sentence_fragment), View.OnClickListener {

    /**
     * Scoped to the activity, so the result outlives this fragment's view and is shared with
     * anything else using the activity's ContrastViewModel.
     */
    private val viewModel by activityViewModels<ContrastViewModel>()
    private lateinit var binding: ContrastSentenceFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set before observing because LiveData can deliver an existing value at
        // once, and showResult needs the binding.
        binding = ContrastSentenceFragmentBinding.bind(view)
        viewModel.result.observe(viewLifecycleOwner) {
            showResult(it)
        }
        binding.run {
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            menu.setOnClickListener(this@ContrastFragment)
        }
    }

    private fun showResult(result: CompleteResult) {
        binding.contrast.adapter = ContrastAdapter(result)
    }

    private fun onNavigationClick(view: View) {
        activity?.finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.menu -> {
                val bundle = Bundle()
                bundle.putBinder(
                    "complete_result",
                    CompleteTransfer(viewModel.result.value)
                )
                val intent = Intent(requireContext(), ContrastEditActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                Statistics.onEvent(v.context, "PT_contrast_edit", null)
            }
        }
    }

}
