/*
 * Reads the list stored under OwnerArchive and indexes it by owner ID; owners sharing an ID keep
 * only the last one read.
 */
package cars2;

import java.util.HashMap;

// The Owners read from the OwnerArchive, keyed by their ID
public class OwnerCollection {
    private HashMap<String, Owner> ownerCollection = new HashMap<>();

    public OwnerCollection(ListCreator l) {
        for(Owner o : l.createList("OwnerArchive", Owner.class)) {
            ownerCollection.put(o.getOwnerID(), o);
        }
    }

    public HashMap<String, Owner> ownerCollection() {
        return ownerCollection;
    }
}
