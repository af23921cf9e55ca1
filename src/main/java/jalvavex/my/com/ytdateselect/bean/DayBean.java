package jalvavex.my.com.ytdateselect.bean;

import java.util.Calendar;

/**
 * One day of the date picker: year, month (1-12) and day of month.
 */
public class DayBean {
    private final int year;
    private final int month;
    private final int day;

    public DayBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * The day as "yyyy-MM-dd", e.g. 2024-03-05.
     */
    public String getDate() {
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    /**
     * Negative when this day is before the other one, 0 on the same day, positive after it.
     */
    public int compareTo(DayBean other) {
        return Integer.compare(year * 10000 + month * 100 + day,
                other.year * 10000 + other.month * 100 + other.day);
    }

    /**
     * Today, by the device clock.
     */
    public static DayBean today() {
        Calendar calendar = Calendar.getInstance();
        return new DayBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }
}
