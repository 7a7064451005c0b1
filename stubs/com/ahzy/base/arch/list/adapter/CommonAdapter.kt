// Stand-in for the closed ahzy framework's CommonAdapter: a ListAdapter whose rows are data-binding layouts.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listener.OnItemClickListener

/** [variableId]: BR id the item is bound to; the two ints and [extra] are unused here. */
abstract class CommonAdapter<T>(
    private val variableId: Int,
    x: Int,
    y: Int,
    diff: DiffUtil.ItemCallback<T>,
    private val listener: OnItemClickListener<T>?,
    extra: Any?,
) : ListAdapter<T, CommonAdapter.ViewHolder>(diff) {

    abstract fun getItemLayoutId(): Int

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    // The layout is the view type, so a changed getItemLayoutId() gets fresh rows.
    override fun getItemViewType(position: Int) = getItemLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        if (listener != null) holder.itemView.setOnClickListener {
            listener.onItemClick(holder.itemView, it, item, holder.bindingAdapterPosition)
        }
    }
}
