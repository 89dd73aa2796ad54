/*
 * Shows NotificationsModel rows in a RecyclerView with no click handling. ListAdapter keeps the
 * current list and diffs each new one with NotificationsDiffCallback. ViewHolder.from inflates
 * each row and bind fills it through data binding.
 */
package com.example.colomboapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.colomboapp.databinding.ItemsNotificationsBinding
import com.example.colomboapp.models.NotificationsModel

class NotificationsAdapter : ListAdapter<NotificationsModel, NotificationsAdapter.ViewHolder>(NotificationsDiffCallback()){

    class ViewHolder private constructor(val binding: ItemsNotificationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotificationsModel) {
            binding.notificationItem=item
            // Flushes the binding now so the row shows this notification before layout, not on the
            // next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = ItemsNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent,false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}

/**
 * Notifications carry no id, so a row is the same item only when its title and body are equal.
 */
class NotificationsDiffCallback : DiffUtil.ItemCallback<NotificationsModel>() {
    override fun areItemsTheSame(oldItem: NotificationsModel, newItem: NotificationsModel): Boolean = oldItem == newItem

    /**
     * areItemsTheSame already demands full equality, so this only ever sees equal pairs and
     * returns true. An edited notification therefore shows as one row removed and another
     * inserted, never as a change in place.
     */
    override fun areContentsTheSame(oldItem: NotificationsModel, newItem: NotificationsModel): Boolean = oldItem == newItem
}
