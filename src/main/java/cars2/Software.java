/*
 * Adds two flags, a line count and a severity string to Fault, all set once in the constructor and
 * only read afterwards. The test finds the vehicles with a software fault through the vehicle IDs
 * that each Software fault keeps in its list.
 */
package cars2;

import java.util.ArrayList;

// A fault of type Software
public class Software extends Fault {
    private boolean runTime;
    private int numLinesInClass;
    private boolean majorOrMinor;
    private String severity;

    public Software(String faultType, String faultID, String subSystemName, String timeStarted,
                    String timeCleared, ArrayList<String> vehicles, boolean active,
                    boolean runTime, int numLinesInClass, boolean majorOrMinor, String severity) {
        super(faultType, faultID, subSystemName, timeStarted, timeCleared, vehicles, active);
        this.runTime = runTime;
        this.numLinesInClass = numLinesInClass;
        this.majorOrMinor = majorOrMinor;
        this.severity = severity;
    }

    public boolean getRunTime() {
        return runTime;
    }

    public int getNumLinesInClass() {
        return numLinesInClass;
    }

    public boolean getMajorOrMinor() {
        return majorOrMinor;
    }

    public String getSeverity() {
        return severity;
    }
}
