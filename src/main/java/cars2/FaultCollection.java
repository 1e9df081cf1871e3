/*
 * Reads the list stored under FaultArchive and indexes it by fault ID; a later fault with the same
 * ID replaces an earlier one.
 */
package cars2;

import java.util.HashMap;

// The Faults read from the FaultArchive, keyed by their ID
public class FaultCollection {
    private HashMap<String, Fault> faultCollection = new HashMap<>();

    public FaultCollection(ListCreator l) {
        for(Fault f : l.createList("FaultArchive", Fault.class)) {
            faultCollection.put(f.getFaultID(), f);
        }
    }

    public HashMap<String, Fault> faultCollection() {
        return faultCollection;
    }
}
