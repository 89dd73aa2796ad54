/*
 * Shows MissionsModel rows in a RecyclerView and passes a tap on a row's card to the
 * MissionOnClick given to the constructor. ListAdapter keeps the current list and diffs each newly
 * submitted one with MissionDiffCallback. ViewHolder.from inflates each row and bind fills it.
 */
package com.example.colomboapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.colomboapp.databinding.ItemsFacebookPostsCoinsBinding
import com.example.colomboapp.interfaces.MissionOnClick
import com.example.colomboapp.models.MissionsModel

class MissionsAdapter(private val missionOnClick:MissionOnClick) : ListAdapter<MissionsModel, MissionsAdapter.ViewHolder>(MissionDiffCallback()) {

    class ViewHolder private constructor(val binding: ItemsFacebookPostsCoinsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemsFacebookPostsCoinsBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

        /**
         * The listener is set again on every bind, so a recycled holder reports the item it shows
         * now, not one it showed before.
         */
        fun bind(item: MissionsModel, missionOnClick:MissionOnClick){
            binding.cardItem.setOnClickListener {
                missionOnClick.onClickMission(item)
            }
            binding.missionItem = item
            // Applies the binding at once instead of on the next frame, so the row holds the new
            // item's values before it is measured.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, missionOnClick)
    }
}

class MissionDiffCallback : DiffUtil.ItemCallback<MissionsModel>() {
    /**
     * Rows with the same id count as the same mission, so DiffUtil treats an edited mission as a
     * change in place rather than a remove plus an insert.
     */
    override fun areItemsTheSame(oldItem: MissionsModel, newItem: MissionsModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MissionsModel, newItem: MissionsModel): Boolean = oldItem == newItem
}
