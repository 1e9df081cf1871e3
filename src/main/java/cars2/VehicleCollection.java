/*
 * Reads the list stored under VehicleArchive and indexes it by vehicle ID; each entry keeps its
 * subclass, so SUVs, Trucks and Vans can still be told apart.
 */
package cars2;

import java.util.HashMap;

// The Vehicles read from the VehicleArchive, keyed by their ID
public class VehicleCollection {
    private HashMap<String, Vehicle> vehicleCollection = new HashMap<>();

    public VehicleCollection(ListCreator l) {
        for(Vehicle v : l.createList("VehicleArchive", Vehicle.class)) {
            vehicleCollection.put(v.getVehicleID(), v);
        }
    }

    public HashMap<String, Vehicle> vehicleCollection() {
        return vehicleCollection;
    }
}
