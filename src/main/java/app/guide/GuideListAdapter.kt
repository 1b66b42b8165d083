/*
 * Feeds a RecyclerView a fixed list of six user-guide pages. Each page is an image with a title,
 * inflated from user_guide_list_item and held by a GuideViewHolder.
 */
package app.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.photo.translation.R

class GuideListAdapter : RecyclerView.Adapter<GuideViewHolder>() {

    override fun getItemCount(): Int {
        // Must match the positions handled in onBindViewHolder, since a higher count would give
        // rows whose image and title are never set.
        return 6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        return GuideViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_guide_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        // Positions are zero-based while the resource names count from one, so position 2 shows
        // guide03 with user_guide03.
        when(position){
            0 -> {
                holder.image.setImageResource(R.mipmap.guide01)
                holder.title.setText(R.string.user_guide01)
            }
            1 -> {
                holder.image.setImageResource(R.mipmap.guide02)
                holder.title.setText(R.string.user_guide02)
            }
            2 -> {
                holder.image.setImageResource(R.mipmap.guide03)
                holder.title.setText(R.string.user_guide03)
            }
            3 -> {
                holder.image.setImageResource(R.mipmap.guide04)
                holder.title.setText(R.string.user_guide04)
            }
            4 -> {
                holder.image.setImageResource(R.mipmap.guide05)
                holder.title.setText(R.string.user_guide05)
            }
            5 -> {
                holder.image.setImageResource(R.mipmap.guide06)
                holder.title.setText(R.string.user_guide06)
            }
        }
    }
}
