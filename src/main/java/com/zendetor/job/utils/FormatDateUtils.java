/*
 * Turns wheel-picker values and server date text into the strings the screens show. The int
 * overloads of getTime and getEndTime build stored text. getDate parses any of several server
 * forms. reformat feeds getDate into formatDate, so the get...Time methods reprint a date in a
 * shorter pattern, or return text that is not a date unchanged. Every format uses Locale.CHINA and
 * a new SimpleDateFormat per call, so no formatter instance is shared between calls or threads.
 */
package com.zendetor.job.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text used by the resume and interview screens. Dates picked on a wheel are stored as
 * "yyyy-MM-dd" and shown as "yyyy-MM"; an end date in a year after the current one is the
 * "至今" (until now) choice of the end-date picker.
 */
public final class FormatDateUtils {

    /** The end-date picker's label for "still ongoing". */
    public static final String UNTIL_NOW = "至今";

    /**
     * getDate tries these in this order. SimpleDateFormat.parse(String) may stop before the end of
     * the text, so longer patterns must come first: if "yyyy-MM" came before "yyyy-MM-dd", a full
     * date would parse as the first day of its month.
     */
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"
    };

    private FormatDateUtils() {
    }

    /** "yyyy-MM" of a picked year and month, e.g. (2020, 5) gives "2020-05". */
    public static String getTime(int year, int month) {
        // There is no range check here; %04d and %02d only pad with zeros, so a month of 13 still
        // prints as two digits.
        return String.format(Locale.CHINA, "%04d-%02d", year, month);
    }

    /** "yyyy-MM-dd" of a picked date. */
    public static String getTime(int year, int month, int day) {
        // Same zero padding as the year-month form, with the day added as a third two-digit field.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    /** A date in the given format; null gives "". */
    public static String getTime(Date date, SimpleDateFormat format) {
        // The caller's formatter is used as given, so its pattern and time zone decide the text.
        return date == null ? "" : format.format(date);
    }

    /** Like getTime(year, month), but a year after the current one means "至今". */
    public static String getEndTime(int year, int month) {
        // If the current year is Y, year Y+1 gives "至今" and the month is ignored; year Y still
        // gives normal year-month text.
        return isUntilNow(year) ? UNTIL_NOW : getTime(year, month);
    }

    /** Like getTime(year, month, day), but a year after the current one means "至今". */
    public static String getEndTime(int year, int month, int day) {
        return isUntilNow(year) ? UNTIL_NOW : getTime(year, month, day);
    }

    private static boolean isUntilNow(int year) {
        // Reads the device clock on every call, so the cut-off moves with the calendar; the
        // current year itself is never "至今".
        return year > Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Parses a server date ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", ..., or a unix
     * time in seconds or milliseconds); null when it cannot.
     */
    public static Date getDate(String text) {
        // Only null and "" stop here; a blank string is trimmed to "", matches no pattern and ends
        // as null.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Surrounding spaces are dropped so padded server text still parses.
        String value = text.trim();
        // Runs of 9 to 13 digits are read as a unix time. Shorter digit runs, such as a bare year,
        // fall through to the patterns.
        if (value.matches("\\d{9,13}")) {
            long time = Long.parseLong(value);
            // Example: a 10-digit value is taken as seconds and multiplied by 1000; a 12- or
            // 13-digit value is already milliseconds and is used as is.
            return new Date(value.length() > 11 ? time : time * 1000L);
        }
        for (String pattern : PARSE_PATTERNS) {
            // Locale.CHINA is fixed so parsing does not depend on the device language.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them into the next year.
            format.setLenient(false);
            try {
                // The first pattern that parses wins, and any text after the parsed part is
                // ignored.
                return format.parse(value);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        // Reached when every pattern failed, for example for "至今".
        return null;
    }

    /** "yyyy-MM-dd HH:mm" of a date; null gives "". */
    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    /** A date in the given pattern; null gives "". */
    public static String formatDate(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** "yyyy-MM-dd" of a server date; "至今" and text that is not a date are kept as they are. */
    public static String getYearMonthDayTime(String text) {
        return reformat(text, "yyyy-MM-dd");
    }

    /** "yyyy-MM" of a server date; "至今" and text that is not a date are kept as they are. */
    public static String getYearMonthTime(String text) {
        return reformat(text, "yyyy-MM");
    }

    /** "yyyy-MM-dd HH:mm" of an expiry time. */
    public static String formatExpireTime(String text) {
        return reformat(text, "yyyy-MM-dd HH:mm");
    }

    /**
     * Shared by the three reformatting methods. Empty text gives "", text getDate rejects comes
     * back unchanged, and anything getDate accepts is reprinted. Example: a value with seconds,
     * under "yyyy-MM", keeps only year and month; a unix time comes out as local date text.
     */
    private static String reformat(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Date date = getDate(text);
        return date == null ? text : formatDate(date, pattern);
    }
}
