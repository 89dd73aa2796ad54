/*
 * Shows RewardsItem rows in a RecyclerView. When a row's details button is pressed, it records
 * where that button sits on screen and passes the item to IRewardsHistory.onRewardHistoryItem.
 * ListAdapter diffs each new list with RewardsHistoryDiffUtil. ViewHolder.from inflates each row
 * and bind fills it.
 */
package com.example.colomboapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.colomboapp.databinding.ItemsRewardsBinding
import com.example.colomboapp.interfaces.IRewardsHistory
import com.example.colomboapp.models.network_responses.RewardsItem

class RewardsHistoryAdapter(private val iRewardsHistory: IRewardsHistory):
    ListAdapter<RewardsItem, RewardsHistoryAdapter.ViewHolder>(RewardsHistoryDiffUtil()) {

    class ViewHolder private constructor(val binding: ItemsRewardsBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(item: RewardsItem, iRewardsHistory: IRewardsHistory){
                binding.btnDetails.setOnClickListener {
                    // Read at click time, not bind time, so it reflects the current scroll.
                    // getLocationOnScreen fills the array with the button's left and top in screen
                    // pixels, e.g. [40, 900] for a button 40 px from the left and 900 px from the
                    // top.
                    val location = IntArray(2)
                    binding.btnDetails.getLocationOnScreen(location)
                    // The coordinates are stored on the item object itself before the callback, so
                    // the receiver reads them from buttonPositions.
                    item.buttonPositions = location
                    iRewardsHistory.onRewardHistoryItem(item)
                }
                binding.rewardItem = item
                binding.executePendingBindings()
            }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = ItemsRewardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,iRewardsHistory)
    }
}

/**
 * History items carry no id, so a row is the same item only when its data is equal.
 */
class RewardsHistoryDiffUtil : DiffUtil.ItemCallback<RewardsItem>() {
    override fun areItemsTheSame(oldItem: RewardsItem, newItem: RewardsItem): Boolean = oldItem == newItem

    /**
     * Reached only for pairs that are already equal, so it always returns true, and an edited
     * entry appears as a remove plus an insert.
     */
    override fun areContentsTheSame(oldItem: RewardsItem, newItem: RewardsItem): Boolean = oldItem == newItem
}
