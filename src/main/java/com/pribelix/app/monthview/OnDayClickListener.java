/*
 * Receives the tapped day as a Calendar; MonthView hands it to its grid adapter.
 */
package com.pribelix.app.monthview;

import java.util.Calendar;

public interface OnDayClickListener {
    void onDayClick(Calendar day);
}
