/*
 * Runs JUnit 5 tests against a new mainSystem built before each test, with its vehicles and faults
 * merged by ID from its six typed maps. The tests cover how the build links records, whether the
 * archive keeps subclasses, the rules random records follow, the queries and the statistics.
 * Several tests change lists inside the built objects, which works only because each test gets its
 * own build.
 */
package cars2;

import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class mainSystemTest {
    private mainSystem ms;
    /**
     * JUnit makes a new test instance for each test, so both maps start empty; their values are
     * the objects ms holds, so changes made through them reach ms.
     */
    private HashMap<String, Vehicle> vehicles = new HashMap<>();
    private HashMap<String, Fault> faults = new HashMap<>();

    // Build a system, and gather its vehicles and faults from the typed maps
    @BeforeEach
    void build() throws Exception {
        ms = new mainSystem();
        vehicles.putAll(ms.getSUVCollection());
        vehicles.putAll(ms.getTruckCollection());
        vehicles.putAll(ms.getVanCollection());
        faults.putAll(ms.getMechFaultCollection());
        faults.putAll(ms.getElectFaultCollection());
        faults.putAll(ms.getSoftFaultCollection());
    }

    /**
     * Returns a mutable LinkedList, because removeOutliers must change the list it is given.
     */
    private static LinkedList<Double> list(Double... values) {
        return new LinkedList<>(List.of(values));
    }

    // Jobs: building, archiving, random records, sorting

    @Test
    void buildLinksEveryVehicleToOneFaultAndOneOwner() {
        // The build links 20 vehicles and 20 faults one to one: each vehicle names exactly one
        // fault, and that fault lists only that vehicle.
        assertEquals(20, vehicles.size());
        assertEquals(20, faults.size());
        HashSet<String> owners = new HashSet<>();
        for(Vehicle v : vehicles.values()) {
            assertEquals(1, v.getFaultHistory().size());
            owners.add(v.getOwnerID());
            Fault f = faults.get(v.getFaultHistory().get(0));
            assertEquals(List.of(v.getVehicleID()), f.getVehicles());
        }
        // Twenty distinct owner IDs, none of them empty, show that every vehicle got its own
        // owner.
        assertEquals(20, owners.size());
        assertFalse(owners.contains(""));
        for(Fault f : faults.values()) {
            assertEquals(1, f.getVehicles().size());
            assertFalse(f.getSubSystemName().isEmpty());
        }
    }

    @Test
    void archiveGivesBackEachObjectOfItsOwnClass() throws Exception {
        // Sends six random vehicles through a new archive and compares class, ID and year at each
        // index, so both order and subclass must survive.
        ArrayList<Vehicle> v = ms.createVehList(6);
        ListCreator l = new ListCreator();
        l.serializeObject("VehicleArchive", v, Vehicle.class);
        ArrayList<Vehicle> back = l.createList("VehicleArchive", Vehicle.class);
        assertEquals(v.size(), back.size());
        for(int i=0; i<v.size(); i++) {
            assertEquals(v.get(i).getClass(), back.get(i).getClass());
            assertEquals(v.get(i).getVehicleID(), back.get(i).getVehicleID());
            assertEquals(v.get(i).getYearOfManufacture(), back.get(i).getYearOfManufacture());
        }
    }

    @Test
    void randomRecordsFollowTheirRules() {
        // The type string must match the simple class name, so an SUV object has the type "SUV".
        for(int i=0; i<30; i++) {
            Vehicle v = ms.createVehicle();
            assertEquals(v.getVehicleType(), v.getClass().getSimpleName());
            Fault f = ms.createFault();
            assertEquals(f.getFaultType(), f.getClass().getSimpleName());
        }
        Owner o = ms.createOwner();
        String[] name = o.getName().split(" ");
        // The name is split on a space into two parts; the email must be the first part's initial,
        // then the second part, then a fixed domain.
        assertEquals(name[0].charAt(0) + name[1] + "@gmail.com", o.getEmailAddress());
        String time = ms.createTime();
        // createTime must give an ISO date-time with seconds that TimeWindow can parse; a window
        // from that time to itself lasts 0 seconds.
        assertTrue(time.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}"), time);
        assertEquals(0, new TimeWindow(time, time).totalTimeInWindow());

        HashMap<String, Integer> giver = new HashMap<>(), target = new HashMap<>();
        for(int i=0; i<5; i++) {
            giver.put("g" + i, i);
            target.put("t" + i, i);
        }
        HashSet<String> firsts = new HashSet<>(), seconds = new HashSet<>();
        // Each giver key and each target key must appear in exactly one association: add returns
        // false on a repeat, and the final sets must equal both key sets.
        for(Association a : ms.createAssocList(giver, target)) {
            assertTrue(firsts.add(a.getfirstID()));
            assertTrue(seconds.add(a.getsecondID()));
        }
        assertEquals(giver.keySet(), firsts);
        assertEquals(target.keySet(), seconds);
    }

    @Test
    void sortPutsEachObjectUnderItsType() {
        ms.getSUVCollection().values().forEach(v -> assertEquals("SUV", v.getVehicleType()));
        ms.getTruckCollection().values().forEach(v -> assertEquals("Truck", v.getVehicleType()));
        ms.getVanCollection().values().forEach(v -> assertEquals("Van", v.getVehicleType()));
        ms.getMechFaultCollection().values().forEach(f -> assertEquals("Mechanical", f.getFaultType()));
        ms.getElectFaultCollection().values().forEach(f -> assertEquals("Electrical", f.getFaultType()));
        ms.getSoftFaultCollection().values().forEach(f -> assertEquals("Software", f.getFaultType()));
        // The sizes add up to the 20 built records, so sorting drops none.
        assertEquals(20, ms.getSUVCollection().size() + ms.getTruckCollection().size()
                + ms.getVanCollection().size());
        assertEquals(20, ms.getMechFaultCollection().size() + ms.getElectFaultCollection().size()
                + ms.getSoftFaultCollection().size());
    }

    // Jobs: queries over the system

    @Test
    void mostFaultsFindsTheVehicleWithASecondFault() {
        // Every vehicle starts with one fault, so adding any fault ID gives this vehicle two and
        // makes it the only maximum.
        Vehicle v = vehicles.values().iterator().next();
        v.getFaultHistory().add(faults.keySet().iterator().next());
        assertSame(v, ms.mostFaults());
    }

    @Test
    void vehiclesWithActiveFaultsHoldsEveryVehicleOnce() {
        // All 20 vehicles must be returned with no repeats, since the list's size matches the set
        // of all vehicles.
        ArrayList<Vehicle> active = ms.vehiclesWithActiveFaults();
        assertEquals(20, active.size());
        assertEquals(new HashSet<>(vehicles.values()), new HashSet<>(active));
    }

    @Test
    void vehiclesWithTypeOfFaultIgnoresCase() {
        HashSet<Vehicle> expected = new HashSet<>();
        for(Software s : ms.getSoftFaultCollection().values()) {
            expected.add(vehicles.get(s.getVehicles().get(0)));
        }
        // The expected vehicles are each Software fault's only vehicle; asking with lowercase
        // "software" checks that case is ignored.
        ArrayList<Vehicle> found = ms.vehiclesWithTypeOfFault("software");
        assertEquals(expected.size(), found.size());
        assertEquals(expected, new HashSet<>(found));
    }

    @Test
    void mostCommonAndRarestFault() {
        ArrayList<Fault> all = new ArrayList<>(faults.values());
        // One fault gets a second vehicle and another loses all of its vehicles, while every other
        // fault lists one, so each is the only extreme.
        all.get(0).getVehicles().add(vehicles.keySet().iterator().next());
        all.get(1).getVehicles().clear();
        assertSame(all.get(0), ms.mostCommonFault());
        assertSame(all.get(1), ms.rarestFault());
    }

    @Test
    void faultDensityCountsTheFaultsActiveInAWindow() {
        // A fault that starts at or before it clears is active from its own start
        Fault f = faults.values().stream()
                .filter(x -> x.getTimeWindow().totalTimeInWindow() >= 0).findFirst().orElseThrow();
        String start = f.getTimeWindow().getTimeStarted();
        String oneSecondLater = LocalDateTime.parse(start).plusSeconds(1).toString();
        // A fault from S to C with C >= S overlaps the window S to S + 1 second, so the density
        // must be at least one; no built fault may reach back to 1900.
        assertTrue(ms.faultDensity(new TimeWindow(start, oneSecondLater)) >= 1);
        assertEquals(0, ms.faultDensity(new TimeWindow("1900-01-01T00:00:00", "1900-01-01T00:00:01")));
    }

    @Test
    void faultDensityOfAZeroLengthWindowThrows() {
        TimeWindow w = new TimeWindow("2000-01-01T00:00:00", "2000-01-01T00:00:00");
        // A window that starts and clears in the same second must throw ArithmeticException and
        // not return a density.
        assertThrows(ArithmeticException.class, () -> ms.faultDensity(w));
    }

    @Test
    void inTimeWindowCountsAFaultThatClearsAtTheWindowStart() {
        Fault f = faults.values().iterator().next();
        // The window begins exactly when the fault clears, so only the >= in inTimeWindow lets
        // them overlap.
        assertTrue(f.inTimeWindow(new TimeWindow(f.getTimeWindow().getTimeCleared(), "2100-01-01T00:00:00")));
    }

    @Test
    void aroundFaultScansAfterToTheEndAndBeforeBackToTheStart() {
        Vehicle v = vehicles.values().iterator().next();
        String first = v.getFaultHistory().get(0);
        List<String> others = faults.keySet().stream().filter(x -> !x.equals(first)).limit(2).toList();
        // The history becomes [others 0, first, others 1], giving first one fault before it and
        // one after it.
        v.getFaultHistory().add(0, others.get(0));
        v.getFaultHistory().add(others.get(1));
        TimeWindow early = new TimeWindow("1960-01-01T00:00:00", "1960-01-01T00:00:00");
        TimeWindow late = new TimeWindow("2100-01-01T00:00:00", "2100-01-01T00:00:00");

        // With true, the result is first and the faults after it, and only the late window yields
        // it; with false, it is first and the faults before it, and only the early window yields
        // it.
        assertEquals(List.of(first, others.get(1)), ms.aroundFault(v, first, late, true));
        assertEquals(List.of(), ms.aroundFault(v, first, early, true));
        assertEquals(List.of(first, others.get(0)), ms.aroundFault(v, first, early, false));
        assertEquals(List.of(), ms.aroundFault(v, first, late, false));
    }

    @Test
    void aroundFaultOfAFaultTheVehicleLacksIsNull() {
        Vehicle v = vehicles.values().iterator().next();
        // A fault ID that is not in the vehicle's history gives null, not an empty list.
        assertNull(ms.aroundFault(v, "NOSUCHFAULT", new TimeWindow("2000-01-01T00:00:00",
                "2000-01-02T00:00:00"), true));
    }

    @Test
    void mostBadlyFaultedSubSystemHoldsItsLinkedFault() {
        SubSystem s = ms.mostBadlyFaultedSubSystem();
        // The chosen subsystem holds one fault ID, and that fault names this subsystem.
        assertEquals(1, s.getFaultsInThisSubSystem().size());
        assertEquals(s.getSubSystemName(), faults.get(s.getFaultsInThisSubSystem().get(0)).getSubSystemName());
    }

    // Jobs: sampling and statistics

    @Test
    void createDataListSamplesSystematicallyAndAtRandom() throws Exception {
        // Asking for all 20 systematically returns every vehicle ID; five random years must lie
        // between 1970 and 2022.
        LinkedList<String> ids = ms.createDataList(vehicles, "vehicleID", 20, true);
        assertEquals(vehicles.keySet(), new HashSet<>(ids));
        LinkedList<Integer> years = ms.createDataList(vehicles, "yearOfManufacture", 5, false);
        assertEquals(5, years.size());
        years.forEach(y -> assertTrue(y >= 1970 && y <= 2022));
    }

    @Test
    void createDataListOfNoSamplesThrows() {
        // Zero samples must throw ArithmeticException, so callers need at least one sample.
        assertThrows(ArithmeticException.class, () -> ms.createDataList(vehicles, "model", 0, true));
    }

    @Test
    void summaryStatistics() {
        assertEquals(2.5, ms.mean(list(1.0, 2.0, 3.0, 4.0)), 1e-9);
        // The standard deviation of 2 and 4 is sqrt(((-1)² + 1²) / (2 - 1)) = sqrt 2, the sample
        // form with n - 1.
        assertEquals(Math.sqrt(2), ms.standardDeviation(list(2.0, 4.0)), 1e-9);
        assertEquals(2.0, ms.median(list(3.0, 1.0, 2.0)), 1e-9);
        // With an even count the two middle values are averaged: 1, 2, 3, 4 gives (2 + 3) / 2 =
        // 2.5.
        assertEquals(2.5, ms.median(list(4.0, 1.0, 3.0, 2.0)), 1e-9);
        assertEquals(2.0, ms.mode(list(2.0, 2.0, 3.0)), 1e-9);
        // For 1, 1, 4 the mean is 2, the median 1 and the sample deviation sqrt(6 / 2) = sqrt 3; 3
        // × (2 - 1) / sqrt 3 equals the expected sqrt 3.
        assertEquals(Math.sqrt(3), ms.skew(list(1.0, 1.0, 4.0)), 1e-9);
    }

    @Test
    void modeOfEquallyFrequentValuesIsMinusOne() {
        assertEquals(-1, ms.mode(list(1.0, 2.0, 3.0)));
    }

    @Test
    void correlationAndRegressionEquation() {
        // The points (1,1), (2,3) and (3,5) lie on y = 2x - 1, so the correlation is 1; the
        // equation text prints a negative intercept as "+ -1.0".
        assertEquals(1.0, ms.aspectFaultCorrelation(list(1.0, 2.0, 3.0), list(1.0, 3.0, 5.0)), 1e-9);
        assertEquals("y = 2.0x + -1.0", ms.regressionEquation(list(1.0, 2.0, 3.0), list(1.0, 3.0, 5.0)));
    }

    @Test
    void outliersAreFoundAndRemovedFromTheCallersList() {
        // With nine 1.0 values and one 50.0, only 50.0 counts as an outlier, and it must be
        // removed from this same list object.
        LinkedList<Double> data = list(1.0, 1.0, 1.0, 1.0, 50.0, 1.0, 1.0, 1.0, 1.0, 1.0);
        assertTrue(ms.isOutlier(data, 50.0));
        assertFalse(ms.isOutlier(data, 1.0));
        ms.removeOutliers(data);
        assertEquals(list(1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0), data);
    }

    @Test
    void sortListMergeAndMaxNumber() {
        Double[] values = {3.0, 1.0, 2.0, 1.0};
        // The sorted result keeps both 1.0 values; maxNumber of the same array gives 3.0.
        assertArrayEquals(new Double[] {1.0, 1.0, 2.0, 3.0}, ms.sortListMerge(values));
        assertEquals(3.0, ms.maxNumber(values));
    }
}
