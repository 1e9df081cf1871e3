/*
 * Adds a module part number, a count of affected modules and a DBCForOBT string to Fault, all
 * fixed at construction; Fault's constructor stores the shared fields.
 */
package cars2;

import java.util.ArrayList;

// A fault of type Electrical
public class Electrical extends Fault {
    private int modulePartNumber;
    private int numModulesAffected;
    private String DBCForOBT;

    /**
     * faultType is passed through as given, and the tests expect it to equal the simple class name
     * "Electrical".
     */
    public Electrical(String faultType, String faultID, String subSystemName, String timeStarted,
                      String timeCleared, ArrayList<String> vehicles, boolean active,
                      int modulePartNumber, int numModulesAffected, String DBCForOBT) {
        super(faultType, faultID, subSystemName, timeStarted, timeCleared, vehicles, active);
        this.modulePartNumber = modulePartNumber;
        this.numModulesAffected = numModulesAffected;
        this.DBCForOBT = DBCForOBT;
    }

    public int getModulePartNumber() {
        return modulePartNumber;
    }

    public int getNumModulesAffected() {
        return numModulesAffected;
    }

    public String getDBCForOBT() {
        return DBCForOBT;
    }
}
