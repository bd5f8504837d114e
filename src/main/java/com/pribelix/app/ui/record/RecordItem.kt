/*
 * Wraps one RecordModel as a list row whose binding receives the model as its record variable.
 */
package com.pribelix.app.ui.record

import com.pribelix.app.R
import com.pribelix.app.databinding.ItemRecordBinding
import com.pribelix.app.model.RecordModel
import com.xwray.groupie.databinding.BindableItem

class RecordItem(val model: RecordModel) : BindableItem<ItemRecordBinding>() {
    override fun getLayout(): Int = R.layout.item_record

    override fun bind(viewBinding: ItemRecordBinding, position: Int) {
        viewBinding.record = model
    }
}
