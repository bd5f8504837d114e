/*
 * One shared factory, loaded lazily through the holder class, serves create(); get() and
 * newInstance() each return a new RecordSection.
 */
package com.pribelix.app.ui.record;

import dagger.internal.Factory;

public final class RecordSection_Factory implements Factory<RecordSection> {
	@Override
	public RecordSection get() {
		return newInstance();
	}

	public static RecordSection_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	private static final class InstanceHolder {
		private static final RecordSection_Factory INSTANCE = new RecordSection_Factory();
	}

	public static RecordSection newInstance() {
		return new RecordSection();
	}
}
