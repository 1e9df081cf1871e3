/*
 * Reads the list stored under SubSystemArchive and indexes it by subsystem ID, so of two
 * subsystems with the same ID only the last one read is kept.
 */
package cars2;

import java.util.HashMap;

// The SubSystems read from the SubSystemArchive, keyed by their ID
public class SubSystemCollection {
    private HashMap<String, SubSystem> subSystemCollection = new HashMap<>();

    public SubSystemCollection(ListCreator l) {
        for(SubSystem s : l.createList("SubSystemArchive", SubSystem.class)) {
            subSystemCollection.put(s.getSubSystemID(), s);
        }
    }

    public HashMap<String, SubSystem> subSystemCollection() {
        return subSystemCollection;
    }
}
