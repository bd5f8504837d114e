/*
 * Builds one list row for a NotificationModel. bind sets the title, loads the image through Glide
 * with a center crop, and opens the model's url in a Custom Tab when the row is tapped.
 */
package com.pribelix.app.ui.notification

import com.pribelix.app.R
import com.pribelix.app.core.ui.ChromeCustomTabsNavigator
import com.pribelix.app.databinding.NotificationItemBinding
import com.pribelix.app.model.NotificationModel
import com.bumptech.glide.Glide
import com.xwray.groupie.databinding.BindableItem

class NotificationItem(val model: NotificationModel) : BindableItem<NotificationItemBinding>() {
    override fun getLayout(): Int = R.layout.notification_item

    override fun bind(viewBinding: NotificationItemBinding, position: Int) {
        viewBinding.notificationTitle.text = model.title
        Glide.with(viewBinding.root.context)
                .load(model.imageUrl)
                .centerCrop()
                .into(viewBinding.notificationImage)
        // The listener is set again on each bind, so a recycled row opens its current model's url.
        viewBinding.root.setOnClickListener {
            ChromeCustomTabsNavigator.navigateCustomTabs(it.context, model.url)
        }
    }
}
