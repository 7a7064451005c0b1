/*
 * Supplies the glucose picker wheel's rows: each row inflates the tab item layout and binds one
 * entry of the owning fragment's selectList, so the row count and contents follow that list.
 */
package com.bririvik.blood.module.page.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.blood.BR
import com.bririvik.blood.R
import com.bririvik.blood.data.bean.ItemTab

class OxygenAdapter(private val fragment: OxygenFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = fragment.selectList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemTab).binding?.setVariable(BR.bean, fragment.selectList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_tab,null)
        return ItemTab(itemView)
    }

}
