/*
 * Adds a system name, a part number and a failure type to Fault, each set once in the constructor
 * and only read afterwards; Fault does everything else, including building the TimeWindow from the
 * two time strings.
 */
package cars2;

import java.util.ArrayList;

// A fault of type Mechanical
public class Mechanical extends Fault {
    private String systemName;
    private int partNumber;
    private String failureType;

    public Mechanical(String faultType, String faultID, String subSystemName, String timeStarted,
                      String timeCleared, ArrayList<String> vehicles, boolean active,
                      String systemName, int partNumber, String failureType) {
        super(faultType, faultID, subSystemName, timeStarted, timeCleared, vehicles, active);
        this.systemName = systemName;
        this.partNumber = partNumber;
        this.failureType = failureType;
    }

    public String getSystemName() {
        return systemName;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public String getFailureType() {
        return failureType;
    }
}
