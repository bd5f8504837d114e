/*
 * Callback with a single method that receives a Calendar for a month.
 */
package com.pribelix.app.monthview;

import java.util.Calendar;

public interface OnMonthChangeListener {
    void onChange(Calendar month);
}
