package cars2;

import java.util.HashMap;

// The Faults read from the FaultArchive, keyed by their ID
public class FaultCollection {
    private HashMap<String, Fault> faultCollection = new HashMap<>();

    public FaultCollection(ListCreator l) {
        for(Fault o : l.createList("FaultArchive", Fault.class)) {
            faultCollection.put(o.getFaultID(), o);
        }
    }

    public HashMap<String, Fault> faultCollection() {
        return faultCollection;
    }
}
