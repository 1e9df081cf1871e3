/*
 * Carries one fault's type, ID, subsystem name, active flag and the IDs of the vehicles it
 * occurred in, with its start and clear times wrapped in a TimeWindow. inTimeWindow compares those
 * times with another window's times in epoch seconds, so the time strings of both windows must
 * parse as ISO local date-times. Subclasses add type-specific fields.
 */
package cars2;

import java.io.Serializable;
import java.util.ArrayList;

// A fault with the time it was active and the vehicles it occurred in;
// Mechanical, Electrical and Software extend it
public class Fault implements Serializable {
    private String faultType;
    private String faultID;
    private String subSystemName;
    private TimeWindow timeWindow;
    // IDs of the vehicles this fault occurred in
    private ArrayList<String> vehicles;
    private boolean active;

    public Fault(String faultType, String faultID, String subSystemName, String timeStarted,
                 String timeCleared, ArrayList<String> vehicles, boolean active) {
        this.faultType = faultType;
        this.faultID = faultID;
        this.subSystemName = subSystemName;
        this.timeWindow = new TimeWindow(timeStarted, timeCleared);
        // The caller's list is kept by reference, so IDs added or removed through getVehicles
        // change this fault's record directly.
        this.vehicles = vehicles;
        this.active = active;
    }

    // True when this fault was active at some moment of the input time window,
    // i.e. it started at or before the window cleared, and cleared at or after
    // the window started
    public boolean inTimeWindow(TimeWindow window) {
        // Example: a fault from 10:00 to 11:00 overlaps a window from 11:00 to 12:00, since 10:00
        // <= 12:00 and 11:00 >= 11:00, so windows that only touch at one end still count.
        return timeWindow.secondsStartedSince1970() <= window.secondsClearedSince1970()
                && timeWindow.secondsClearedSince1970() >= window.secondsStartedSince1970();
    }

    public String getFaultType() {
        return faultType;
    }

    public String getFaultID() {
        return faultID;
    }

    public String getSubSystemName() {
        return subSystemName;
    }

    public void setSubSystemName(String subSystemName) {
        this.subSystemName = subSystemName;
    }

    public TimeWindow getTimeWindow() {
        return timeWindow;
    }

    public ArrayList<String> getVehicles() {
        return vehicles;
    }

    public boolean getActive() {
        return active;
    }
}
