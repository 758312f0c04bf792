/* Stand-in for AigeStudio DatePicker (cn.aigestudio.datepicker), not served by any registry: written from this app's callers. */
package cn.aigestudio.datepicker.bizs.calendars;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Holds the days ("year-month-day", month from 1) that get a top-right mark. */
public class DPCManager {
    private static final DPCManager INSTANCE = new DPCManager();
    private final Set<String> decorTR = new HashSet<>();

    public static DPCManager getInstance() {
        return INSTANCE;
    }

    public void setDecorTR(List<String> dates) {
        if (dates != null) {
            for (String date : dates) {
                decorTR.add(normalize(date));
            }
        }
    }

    public void clearCache() {
        decorTR.clear();
    }

    public boolean hasDecorTR(int year, int month, int day) {
        return decorTR.contains(year + "-" + month + "-" + day);
    }

    /** "2019-03-08" and "2019-3-8" name the same day. */
    private static String normalize(String date) {
        String[] parts = date.trim().split("-");
        if (parts.length != 3) {
            return date;
        }
        try {
            return Integer.parseInt(parts[0]) + "-" + Integer.parseInt(parts[1]) + "-" + Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            return date;
        }
    }
}
