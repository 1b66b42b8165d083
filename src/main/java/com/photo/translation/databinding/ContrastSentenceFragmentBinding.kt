/*
 * Finds the toolbar, menu view and contrast list by id in the given view and bundles them; a
 * missing id fails on these non-null fields.
 */
package com.photo.translation.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.photo.translation.R

// Written by hand in place of Android's generated view binding.
class ContrastSentenceFragmentBinding(val toolbar: Toolbar, val menu: View, val contrast: RecyclerView) {
    companion object {
        fun bind(view: View) =
            ContrastSentenceFragmentBinding(view.findViewById(R.id.toolbar), view.findViewById(R.id.menu), view.findViewById(R.id.contrast))
    }
}
