/*
 * Builds a fresh mainSystem and prints three of its answers with their counts: the vehicle with
 * the longest fault history, how many vehicles have a Software fault, and the subsystem holding
 * the most fault IDs. It then samples three trucks' average mass per day and prints that sample's
 * mean and standard deviation.
 */
import cars2.SubSystem;
import cars2.Vehicle;
import cars2.mainSystem;
import java.util.LinkedList;

// Builds a random system of 20 vehicles and faults, and prints a few of its answers
public class Example {
    public static void main(String[] args) throws Exception {
        mainSystem system = new mainSystem();

        Vehicle most = system.mostFaults();
        System.out.println("Vehicle with the most faults: " + most.getVehicleID()
                + " (" + most.getFaultHistory().size() + ")");
        System.out.println("Vehicles with a software fault: "
                + system.vehiclesWithTypeOfFault("Software").size());
        SubSystem worst = system.mostBadlyFaultedSubSystem();
        System.out.println("Most badly faulted subsystem: " + worst.getSubSystemName()
                + " (" + worst.getFaultsInThisSubSystem().size() + " faults)");

        // Sample the trucks' average mass per day systematically
        LinkedList<Double> mass = system.createDataList(system.getTruckCollection(),
                "averageMassPerDay", 3, true);
        // Both statistics read the same sampled list, so they describe only the three sampled
        // trucks, not every truck.
        System.out.println("Truck average mass per day, sample " + mass + ": mean "
                + system.mean(mass) + ", standard deviation " + system.standardDeviation(mass));
    }
}
