/*
 * Turns scanned text that begins with BEGIN:VEVENT into an event-info scan result. The method b
 * reads the text through t6_2.a and gets single fields through the string helper a, where the last
 * match wins. It gets date fields through the array helper b, which keeps every match, and both
 * helpers rely on x7_2.b. It then passes each date value into a pre-filled EventTime through the
 * void helper a. Any other text yields null.
 */
package com.huawei.hms.scankit.p;

import com.huawei.hms.ml.scan.HmsScan;

import java.util.List;

public final class y7_2 extends t6_2 {

    // Fills the event time from each raw date value.
    private static void a(String[] dateStrings, HmsScan.EventTime eventTime) {
        if (dateStrings == null || dateStrings.length == 0) {
            return;
        }
        for (String raw : dateStrings) {
            d3_2.a(raw, eventTime);
        }
    }

    @Override
    public HmsScan b(s6_2 input) {
        String raw = t6_2.a(input);
        // The prefix check is case-sensitive and anchored at the start, so text with anything
        // before the marker returns null.
        if (!raw.startsWith("BEGIN:VEVENT")) return null;

        String searchIn = raw + "\n";
        String summary = a("SUMMARY", searchIn, true);
        String geo = a("LOCATION", searchIn, true);
        String organizer = a("ORGANIZER", searchIn, true);
        String description = a("DESCRIPTION", searchIn, true);
        String status = a("STATUS", searchIn, true);

        String[] startDateRawFields = b("DTSTART", searchIn, true);
        String[] endDateRawFields = b("DTEND", searchIn, true);

        // The -1 fields and false mark an unset time, and an event without a DTSTART or DTEND line
        // keeps these values in the result.
        HmsScan.EventTime eventStart = new HmsScan.EventTime(-1, -1, -1, -1, -1, -1, false, "");
        HmsScan.EventTime eventEnd = new HmsScan.EventTime(-1, -1, -1, -1, -1, -1, false, "");

        // When there are several DTSTART lines, each one is passed in turn to the same EventTime.
        a(startDateRawFields, eventStart);
        a(endDateRawFields, eventEnd);

        HmsScan.EventInfo eventInfo = new HmsScan.EventInfo(summary, eventStart, eventEnd, geo, description, organizer, status);
        return new HmsScan(
                input.k(),
                t6_2.a(input.c()),
                summary,
                HmsScan.EVENT_INFO_FORM,
                input.i(),
                t6_2.a(input.j()),
                null,
                new z6_2(eventInfo)
        );
    }

    // Returns the value of the last match, or an empty string when there is none.
    private static String a(CharSequence prefix, String raw, boolean trim) {
        List<List<String>> matches = x7_2.b(prefix, raw, trim, false);
        if (matches == null || matches.isEmpty()) {
            return "";
        } else {
            // Only the first element of the last match is used; for example, two SUMMARY matches
            // give the second one's value.
            return matches.get(matches.size() - 1).get(0);
        }
    }

    // Returns the value of every match.
    private static String[] b(CharSequence prefix, String raw, boolean trim) {
        List<List<String>> matches = x7_2.b(prefix, raw, trim, false);
        if (matches == null || matches.isEmpty()) {
            // The method returns an empty array rather than null, so the void helper a simply does
            // nothing for a missing field.
            return new String[0];
        }
        int length = matches.size();
        String[] results = new String[length];
        for (int i = 0; i < length; i++) {
            results[i] = matches.get(i).get(0);
        }
        return results;
    }
}
