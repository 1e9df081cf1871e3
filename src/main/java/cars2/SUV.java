/*
 * Adds a seat count and an average passenger count to Vehicle, both whole numbers fixed at
 * construction; Vehicle stores the shared fields, including the caller's fault-history list
 * itself.
 */
package cars2;

import java.util.ArrayList;

// A vehicle of type SUV
public class SUV extends Vehicle {
    private int numSeats;
    private int averageNumPassengers;

    public SUV(String vehicleType, String vehicleID, String factory, int yearOfManufacture,
               String model, ArrayList<String> faultHistory, String ownerID, boolean active,
               int numSeats, int averageNumPassengers) {
        super(vehicleType, vehicleID, factory, yearOfManufacture, model, faultHistory, ownerID, active);
        this.numSeats = numSeats;
        this.averageNumPassengers = averageNumPassengers;
    }

    public int getNumSeats() {
        return numSeats;
    }

    public int getAverageNumPassengers() {
        return averageNumPassengers;
    }
}
