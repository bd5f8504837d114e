package com.pribelix.app.monthview;

import java.util.Calendar;

/**
 * Holds the first weekday shared by every month header. It cannot be instantiated.
 */
public class MonthViewInfo {

    /**
     * The first day of the week
     */
    public static int START = Calendar.MONDAY;

    private MonthViewInfo() {
    }
}
