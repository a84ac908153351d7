/*
 * Static helpers that convert date strings between formats, mostly by parsing with one
 * SimpleDateFormat pattern, then switching that same instance to an output pattern with
 * applyPattern and formatting again. Each converter starts with its input as the result, so when
 * parsing fails the input comes back unchanged instead of throwing. Two helpers read the clock
 * instead of taking input: one returns today in yyyy-MM-dd, the other the last day of the current
 * month. Each method that formats creates its own formatter, so no formatter is shared between
 * calls.
 */
package org.app.pipesdukan.ui.main.home.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    /**
     * The private constructor makes this the only instance, but every method is static and none of
     * them reads it.
     */
    public static final DateFormatter instance = new DateFormatter();

    private DateFormatter() {
    }

    private static String formatCalendar(Calendar calendar) {
        // Calendar.MONTH is zero-based, so index 8 becomes 9 and is padded to "09".
        int month = calendar.get(Calendar.MONTH) + 1;
        String monthString = String.valueOf(month);
        if (month < 10) {
            monthString = "0" + monthString;
        }

        // Only the month is padded; the day is written as is, so the 5th appears as "5", not "05".
        return String.valueOf(calendar.get(Calendar.YEAR)) + "-" +monthString + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Works on the current date in the default time zone, and getActualMaximum gives 28 to 31
     * depending on the month and leap year.
     */
    public static String getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxDay);
        return formatCalendar(calendar);
    }

    /**
     * Turns yyyy-MM-dd into dd/MM/yy. Parsing is lenient by default and reads only a matching
     * prefix, so trailing text such as a time part is ignored. Null input throws inside the try
     * and comes back as null.
     */
    public static String toShortDate(String strdate) {
        String newDate = strdate;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date date = sdf.parse(strdate);
            // Reusing the parser keeps its locale for the output pattern.
            sdf.applyPattern("dd/MM/yy");
            newDate = sdf.format(date);
        } catch (Exception e) {
            // Unparseable input is returned unchanged
        }

        return newDate;
    }

    /**
     * Creates the formatter with the default pattern, then replaces that pattern before
     * formatting. Any exception yields an empty string instead of a date.
     */
    public static String getCurrentDate() {
        String dateString;
        SimpleDateFormat sdf = new SimpleDateFormat();

        try {
            Date date = new Date();
            sdf.applyPattern("yyyy-MM-dd");
            dateString = sdf.format(date);
        } catch (Exception e) {
            dateString = "";
        }

        return dateString;
    }

    /**
     * Reads a timestamp with milliseconds and a trailing Z and returns only dd-MM-yy. Because 'Z'
     * is quoted, it matches a literal letter and is not read as a zone, so the time is taken in
     * the device's default zone and the day can differ from the UTC day.
     */
    public static String toDashedDate(String estimateDate) {
        String newDate = estimateDate;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

        try {
            Date date = sdf.parse(estimateDate);
            sdf.applyPattern("dd-MM-yy");
            newDate = sdf.format(date);
        } catch (Exception e) {
            // Unparseable input is returned unchanged
        }

        return newDate;
    }

    /**
     * Expects yyyy-MM and returns the abbreviated month name in the default locale; with an
     * English locale, a month part of 07 gives "Jul".
     */
    public static String toMonthShort(String strdate) {
        String newDate = strdate;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

        try {
            Date date = sdf.parse(strdate);
            sdf.applyPattern("MMM");
            newDate = sdf.format(date);
        } catch (Exception e) {
            // Unparseable input is returned unchanged
        }

        return newDate;
    }

    /**
     * Same parse as toShortDate, but outputs the full month name in the default locale.
     */
    public static String toMonthName(String strdate) {
        String newDate = strdate;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date date = sdf.parse(strdate);
            sdf.applyPattern("MMMM");
            newDate = sdf.format(date);
        } catch (Exception e) {
            // Unparseable input is returned unchanged
        }

        return newDate;
    }

    /**
     * Returns the four-digit year of a yyyy-MM-dd string.
     */
    public static String toYear(String strdate) {
        String newDate = strdate;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date date = sdf.parse(strdate);
            sdf.applyPattern("yyyy");
            newDate = sdf.format(date);
        } catch (Exception e) {
            // Unparseable input is returned unchanged
        }

        return newDate;
    }

    /**
     * Takes yyyy-MM input, unlike toYear, and returns only the last two digits of the year.
     */
    public static String toShortYear(String strdate) {
        String newDate = strdate;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

        try {
            Date date = sdf.parse(strdate);
            sdf.applyPattern("yy");
            newDate = sdf.format(date);
        } catch (Exception e) {
            // Unparseable input is returned unchanged
        }

        return newDate;
    }
}
