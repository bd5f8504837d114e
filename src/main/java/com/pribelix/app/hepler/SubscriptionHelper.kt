package com.pribelix.app.hepler

import rx.Subscription

/**
 * Null-safe helpers for subscriptions that may not have been made yet.
 */
object SubscriptionHelper {

    fun isSubscribed(subscription: Subscription?): Boolean =
        subscription != null && !subscription.isUnsubscribed

    fun unsubscribe(subscription: Subscription?) {
        if (isSubscribed(subscription)) {
            subscription?.unsubscribe()
        }
    }
}
