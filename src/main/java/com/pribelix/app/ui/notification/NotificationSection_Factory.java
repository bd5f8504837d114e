/*
 * create() hands out one factory held in a lazily loaded holder class, while get() and
 * newInstance() build a new NotificationSection on each call.
 */
package com.pribelix.app.ui.notification;

import dagger.internal.Factory;

public final class NotificationSection_Factory implements Factory<NotificationSection> {
	@Override
	public NotificationSection get() {
		return newInstance();
	}

	public static NotificationSection_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	private static final class InstanceHolder {
		private static final NotificationSection_Factory INSTANCE = new NotificationSection_Factory();
	}

	public static NotificationSection newInstance() {
		return new NotificationSection();
	}
}
