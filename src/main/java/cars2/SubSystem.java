/*
 * Holds a subsystem's ID and name and a list of fault IDs that starts empty and grows only through
 * getFaultsInThisSubSystem. A fault links to a subsystem by name, not by ID: the test expects the
 * fault's getSubSystemName to match the name here.
 */
package cars2;

import java.io.Serializable;
import java.util.ArrayList;

// A subsystem and the IDs of the faults that occurred in it
public class SubSystem implements Serializable {
    private String subSystemID;
    private String subSystemName;
    private ArrayList<String> faultsInThisSubSystem = new ArrayList<>();

    public SubSystem(String subSystemID, String subSystemName) {
        this.subSystemID = subSystemID;
        this.subSystemName = subSystemName;
    }

    public String getSubSystemID() {
        return subSystemID;
    }

    public String getSubSystemName() {
        return subSystemName;
    }

    public ArrayList<String> getFaultsInThisSubSystem() {
        return faultsInThisSubSystem;
    }
}
