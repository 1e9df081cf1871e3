/*
 * Keeps the two time strings as given and parses them only when seconds are asked for, so a
 * malformed string fails with DateTimeParseException at that call and not at construction. Both
 * times are read as UTC, so no local time zone affects the seconds.
 */
package cars2;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

// The time a fault started and the time it cleared, in the form yyyy-MM-ddTHH:mm:ss
public class TimeWindow implements Serializable {
    private String timeStarted;
    private String timeCleared;

    public TimeWindow(String timeStarted, String timeCleared) {
        this.timeStarted = timeStarted;
        this.timeCleared = timeCleared;
    }

    public String getTimeStarted() {
        return timeStarted;
    }

    public String getTimeCleared() {
        return timeCleared;
    }

    // Seconds from 1970-01-01T00:00:00 (UTC) to the start time
    public long secondsStartedSince1970() {
        return LocalDateTime.parse(timeStarted).toEpochSecond(ZoneOffset.UTC);
    }

    // Seconds from 1970-01-01T00:00:00 (UTC) to the clear time
    public long secondsClearedSince1970() {
        return LocalDateTime.parse(timeCleared).toEpochSecond(ZoneOffset.UTC);
    }

    // Length of the window in seconds; negative if it cleared before it started
    public double totalTimeInWindow() {
        // Example: 10:00:00 to 10:01:30 on one day gives 90.0, and equal times give 0.
        return secondsClearedSince1970() - secondsStartedSince1970();
    }
}
