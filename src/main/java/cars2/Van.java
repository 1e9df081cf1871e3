/*
 * Adds three doubles fixed at construction to Vehicle: a maximum cargo mass, an average cargo per
 * day and a storage volume.
 */
package cars2;

import java.util.ArrayList;

// A vehicle of type Van
public class Van extends Vehicle {
    private double maxCargoMass;
    private double averageCargoPerDay;
    private double storageVolume;

    /**
     * The first eight arguments go to Vehicle unchanged and in the same order; faultHistory is
     * stored as the caller's own list.
     */
    public Van(String vehicleType, String vehicleID, String factory, int yearOfManufacture,
               String model, ArrayList<String> faultHistory, String ownerID, boolean active,
               double maxCargoMass, double averageCargoPerDay, double storageVolume) {
        super(vehicleType, vehicleID, factory, yearOfManufacture, model, faultHistory, ownerID, active);
        this.maxCargoMass = maxCargoMass;
        this.averageCargoPerDay = averageCargoPerDay;
        this.storageVolume = storageVolume;
    }

    public double getMaxCargoMass() {
        return maxCargoMass;
    }

    public double getAverageCargoPerDay() {
        return averageCargoPerDay;
    }

    public double getStorageVolume() {
        return storageVolume;
    }
}
