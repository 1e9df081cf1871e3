/*
 * Holds one vehicle's type, ID, factory, year, model, owner ID, active flag and the IDs of its
 * past faults. It refers to its faults and its owner only by ID, so they are looked up in the
 * ID-keyed maps of the collections. Only the owner ID has a setter.
 */
package cars2;

import java.io.Serializable;
import java.util.ArrayList;

// A vehicle with its fault history and owner; SUV, Truck and Van extend it
public class Vehicle implements Serializable {
    private String vehicleType;
    private String vehicleID;
    private String factory;
    private int yearOfManufacture;
    private String model;
    // IDs of the faults this vehicle has had
    private ArrayList<String> faultHistory;
    private String ownerID;
    private boolean active;

    public Vehicle(String vehicleType, String vehicleID, String factory, int yearOfManufacture,
                   String model, ArrayList<String> faultHistory, String ownerID, boolean active) {
        this.vehicleType = vehicleType;
        this.vehicleID = vehicleID;
        this.factory = factory;
        this.yearOfManufacture = yearOfManufacture;
        this.model = model;
        // Kept by reference: an ID added through getFaultHistory changes this vehicle's record,
        // which is how the test gives one vehicle a second fault.
        this.faultHistory = faultHistory;
        this.ownerID = ownerID;
        this.active = active;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public String getFactory() {
        return factory;
    }

    public int getYearOfManufacture() {
        return yearOfManufacture;
    }

    public String getModel() {
        return model;
    }

    public ArrayList<String> getFaultHistory() {
        return faultHistory;
    }

    public String getOwnerID() {
        return ownerID;
    }

    public boolean getActive() {
        return active;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }
}
