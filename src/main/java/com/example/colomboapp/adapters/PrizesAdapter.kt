/*
 * Shows DigitalPrizeItem rows in a RecyclerView and hands the item to
 * IDigitalPrize.onClickDigitalPrize when its redeem button is pressed. ListAdapter diffs each new
 * list with PrizesDiffUtil, which matches rows by id and redraws them when the items differ.
 * ViewHolder.from inflates each row and bind fills it.
 */
package com.example.colomboapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.colomboapp.databinding.ItemsPrizesBinding
import com.example.colomboapp.interfaces.IDigitalPrize
import com.example.colomboapp.models.DigitalPrizeItem

class PrizesAdapter(private val iDigitalPrize: IDigitalPrize) :
    ListAdapter<DigitalPrizeItem, PrizesAdapter.ViewHolder>(PrizesDiffUtil()) {

    class ViewHolder private constructor(val binding: ItemsPrizesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DigitalPrizeItem, iDigitalPrize: IDigitalPrize) {
            // Only the redeem button is clickable, not the whole row. The listener is replaced on
            // each bind, so a recycled holder never sends a prize it showed before.
            binding.btnRewardRedeem.setOnClickListener {
                iDigitalPrize.onClickDigitalPrize(item)
            }
            binding.digitalPrizeItem = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = ItemsPrizesBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, iDigitalPrize)
    }
}

class PrizesDiffUtil : DiffUtil.ItemCallback<DigitalPrizeItem>() {
    /**
     * An id match keeps the row in place, so a prize whose data changed is rebound rather than
     * removed and added again.
     */
    override fun areItemsTheSame(oldItem: DigitalPrizeItem, newItem: DigitalPrizeItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DigitalPrizeItem, newItem: DigitalPrizeItem): Boolean = oldItem == newItem
}
