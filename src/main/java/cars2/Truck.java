/*
 * Adds a maximum mass in the back and an average mass per day to Vehicle, both doubles fixed at
 * construction. The example asks createDataList for averageMassPerDay by name, so renaming it
 * affects that call.
 */
package cars2;

import java.util.ArrayList;

// A vehicle of type Truck
public class Truck extends Vehicle {
    private double maxMassInBack;
    private double averageMassPerDay;

    public Truck(String vehicleType, String vehicleID, String factory, int yearOfManufacture,
                 String model, ArrayList<String> faultHistory, String ownerID, boolean active,
                 double maxMassInBack, double averageMassPerDay) {
        super(vehicleType, vehicleID, factory, yearOfManufacture, model, faultHistory, ownerID, active);
        this.maxMassInBack = maxMassInBack;
        this.averageMassPerDay = averageMassPerDay;
    }

    public double getMaxMassInBack() {
        return maxMassInBack;
    }

    public double getAverageMassPerDay() {
        return averageMassPerDay;
    }
}
