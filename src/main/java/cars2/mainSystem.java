package cars2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Builds random vehicles, faults, owners and subsystems, links them, and answers the dataAndStats
 * queries over the resulting maps. The maps are only filled in the constructor, so every query
 * assumes it has finished.
 */
public class mainSystem implements dataAndStats {
    // Create new ListCreator - this object is able to add lists to the
    // archive, and return the lists that are stored in the internal archive
    private ListCreator l = new ListCreator();
    private VehicleCollection vc;
    private FaultCollection fc;
    private OwnerCollection oc;
    private SubSystemCollection sc;

    /**
     * The association lists hold keys of these maps, so the association methods find objects only
     * by these keys.
     */
    private HashMap<String, Vehicle> vehicleCollection;
    private HashMap<String, Fault> faultCollection;
    private HashMap<String, Owner> ownerCollection;
    private HashMap<String, SubSystem> subSystemCollection;

    /**
     * Filled by sortVehicleTypes with the same instances held in vehicleCollection, keyed by
     * getVehicleID(). A cast does not copy, so a change made through either map is seen in both.
     */
    private HashMap<String, SUV> SUVCollection;
    private HashMap<String, Truck> truckCollection;
    private HashMap<String, Van> vanCollection;
    /**
     * Filled by sortFaultTypes with the same Fault instances held in faultCollection, keyed by
     * getFaultID().
     */
    private HashMap<String, Mechanical> mechFaultCollection;
    private HashMap<String, Electrical> electFaultCollection;
    private HashMap<String, Software> softFaultCollection;

    // What to run when the system is run initially
    // Create some Lists (of stored objects),
    // serialise them, then read them into collections
    public mainSystem() throws Exception {
        // Create a list of vehicles
        ArrayList<Vehicle> v = createVehList(20);
        // Each base list must be written before the collection objects are built from l below,
        // since those collections take their contents from the archive.
        addObject(v, "VehicleArchive", Vehicle.class);

        // Create list of faults
        ArrayList<Fault> f = createFauList(20);
        addObject(f, "FaultArchive", Fault.class);

        // Create list of owners
        ArrayList<Owner> o = createOwnList(20);
        addObject(o, "OwnerArchive", Owner.class);

        // Create list of subSystem
        ArrayList<SubSystem> s = createSubList(20);
        addObject(s, "SubSystemArchive", SubSystem.class);

        // Go get lists of objects and read them into Collection objects
        this.vc = new VehicleCollection(l);
        this.fc = new FaultCollection(l);
        this.oc = new OwnerCollection(l);
        this.sc = new SubSystemCollection(l);

        // Create collections of each type of object
        this.vehicleCollection = vc.vehicleCollection();
        this.faultCollection = fc.faultCollection();
        this.ownerCollection = oc.ownerCollection();
        this.subSystemCollection = sc.subSystemCollection();

        this.SUVCollection = new HashMap<>();
        this.truckCollection = new HashMap<>();
        this.vanCollection = new HashMap<>();

        this.mechFaultCollection = new HashMap<>();
        this.electFaultCollection = new HashMap<>();
        this.softFaultCollection = new HashMap<>();

        // Create associations between objects
        ArrayList<Association> vehFauList = createAssocList(vehicleCollection, faultCollection);
        // The argument order decides which key becomes firstID and which becomes secondID.
        // vehFauAssoc and vehOwnAssoc look firstID up in vehicleCollection, and fauSubAssoc looks
        // it up in faultCollection. If the maps were swapped here, every lookup would miss and
        // every pair would be skipped without any error.
        ArrayList<Association> vehOwnList = createAssocList(vehicleCollection, ownerCollection);
        ArrayList<Association> fauSubList = createAssocList(faultCollection, subSystemCollection);

        // Serialise the associations, then assign
        addObject(vehFauList, "VehFauAssociation", Association.class);
        // These must be written before the three association methods run, because those read the
        // archives back by these same names.
        addObject(vehOwnList, "VehOwnAssociation", Association.class);
        addObject(fauSubList, "FauSubAssociation", Association.class);

        // Go get lists of associations and read them into the objects'
        // data fields
        vehFauAssoc();
        vehOwnAssoc();
        fauSubAssoc();

        // Sort SUVs into the SUVCollection, trucks into truckCollection,
        // vans into vanCollection
        sortVehicleTypes();

        // Sort mechanical faults into mechFaultCollection, electrical faults into
        // electFaultCollection, software faults into softFaultCollection
        sortFaultTypes();
    }

    // Place the SUVs in the vehicleCollection HashMap into the SUVCollection HashMap,
    // the vans in the vehicleCollection into the vanCollection, and the trucks in the
    // vehicleCollection into the truckCollection
    public void sortVehicleTypes() {
        // Iterate through the vehicleCollection using an EntrySet
        for (Map.Entry<String, Vehicle> entry : vehicleCollection.entrySet()) {
            // Get the current vehicle
            Vehicle currentVehicle = entry.getValue();
            // Get the current vehicle's type
            String vehicleType = currentVehicle.getVehicleType();
            // Get the current vehicle's ID
            String vehicleID = currentVehicle.getVehicleID();
            // Check if the current vehicle is an SUV
            if(vehicleType.equals("SUV")) {
                // Typecast from type Vehicle to SUV
                SUV suv = (SUV) currentVehicle;
                // Push back into SUVCollection using vehicleID as the key
                SUVCollection.put(vehicleID, suv);
            } else if(vehicleType.equals("Truck")) {
                // Typecast from type Vehicle to Truck
                Truck truck = (Truck) currentVehicle;
                // Push back into the truckCollection using vehicleID as the key
                truckCollection.put(vehicleID, truck);
            } else if(vehicleType.equals("Van")) {
                // Typecast from type Vehicle to Van
                Van van = (Van) currentVehicle;
                // Push back into the vanCollection using vehicleID as the key
                vanCollection.put(vehicleID, van);
            }
        }
    }

    // Place the mechanical faults in the faultCollection HashMap into the mechFaultCollection HashMap,
    // the electrical faults in the faultCollection into the electFaultCollection, and the software
    // faults in the faultCollection into the softFaultCollection
    public void sortFaultTypes() {
        // Iterate through the faultCollection using an EntrySet
        for (Map.Entry<String, Fault> entry : faultCollection.entrySet()) {
            // Get the current fault
            Fault currentFault = entry.getValue();
            // Get the current fault's type
            String faultType = currentFault.getFaultType();
            // Get the current fault's ID
            String faultID = currentFault.getFaultID();
            // Check if the current fault is mechanical
            if(faultType.equals("Mechanical")) {
                // Typecast from type Fault to Mechanical
                Mechanical mech = (Mechanical) currentFault;
                // Push back into mechFaultCollection using faultID as the key
                mechFaultCollection.put(faultID, mech);
            } else if(faultType.equals("Electrical")) {
                // Typecast from type Fault to Electrical
                Electrical elect = (Electrical) currentFault;
                // Push back into the electFaultCollection using faultID as the key
                electFaultCollection.put(faultID, elect);
            } else if(faultType.equals("Software")) {
                // Typecast from type Fault to Software
                Software soft = (Software) currentFault;
                // Push back into the softFaultCollection using faultID as the key
                softFaultCollection.put(faultID, soft);
            }
        }
    }

    // Return the maps filled by sortVehicleTypes and sortFaultTypes
    public HashMap<String, SUV> getSUVCollection() {
        return SUVCollection;
    }

    public HashMap<String, Truck> getTruckCollection() {
        return truckCollection;
    }

    public HashMap<String, Van> getVanCollection() {
        return vanCollection;
    }

    public HashMap<String, Mechanical> getMechFaultCollection() {
        return mechFaultCollection;
    }

    public HashMap<String, Electrical> getElectFaultCollection() {
        return electFaultCollection;
    }

    public HashMap<String, Software> getSoftFaultCollection() {
        return softFaultCollection;
    }

    // Go get the association list that has been serialized and stored in the archive
    // Read the ID of the Fault in the association pair and, using this ID, retrieve
    // the Fault from the faultCollection. We do the same in order to get Vehicles in
    // the vehicleCollection that have been the subject of Faults.
    // When the Fault and Vehicle have been retrieved, add the "other" ID to the
    // vehicle's fault history and the fault's vehicle list respectively.
    public void vehFauAssoc() {
        // Initialise variables
        String FName, VName;
        Vehicle v;
        Fault f;

        // Pairs whose vehicle key or fault key is missing from the maps are skipped. Each kept
        // pair appends to two ArrayLists, so a repeated pair would record the same ID twice. Lists
        // from createAssocList use each key at most once.
        ArrayList<Association> vehFau = l.createList("VehFauAssociation", Association.class);
        // Go and retrieve vehicle-fault-association
        for(int j=0; j<vehFau.size(); j++) {
            // Get the Association at list-index j
            Association valAtIndex = vehFau.get(j);
            // Get fault ID and vehicle ID and use - to find corresponding objects
            // in object collection
            v = vehicleCollection.get(valAtIndex.getfirstID());
            f = faultCollection.get(valAtIndex.getsecondID());

            // Assign names the respective value from the Association
            VName = valAtIndex.getfirstID();
            FName = valAtIndex.getsecondID();

            // If Fault and Vehicle both exist, add to their class's
            // association fields
            if(v != null && f != null) {
                // Only IDs found in faultCollection ever reach a fault history. The query methods
                // rely on this when they pass history entries to faultCollection.get and use the
                // result without a null check.
                v.getFaultHistory().add(FName);
                f.getVehicles().add(VName);
            }
        }
    }

    // Go get the association list that has been serialized and stored in the archive
    // Read the ID of the Owner in the association pair and, using this ID, retrieve
    // the Owner from the ownerCollection. We do the same in order to get Vehicles in
    // the vehicleCollection that the ID has been notionally associated with
    // When the Owner and Vehicle have been retrieved, add the vehicle ID to the
    // owner's owned vehicles and set the vehicle's owner ID.
    public void vehOwnAssoc() {
        // Initialise variables
        String VName, OName;
        Vehicle v;
        Owner o;

        // A vehicle that appears in several pairs keeps only the last owner ID set. Each owner
        // gathers every vehicle listed for it.
        ArrayList<Association> vehOwn = l.createList("VehOwnAssociation", Association.class);

        // Go and retrieve vehicle-owner-association
        for(int j=0; j<vehOwn.size(); j++) {
            // Get the Association at list-index j
            Association valAtIndex = vehOwn.get(j);
            // Get vehicle ID and owner ID and use this to find corresponding objects
            // in object collection
            v = vehicleCollection.get(valAtIndex.getfirstID());
            o = ownerCollection.get(valAtIndex.getsecondID());

            // Assign names the respective value from the Association
            VName = valAtIndex.getfirstID();
            OName = valAtIndex.getsecondID();

            // If both exist, then add to their respective class's
            // association fields
            if(v != null && o != null) {
                o.getOwnedVehicles().add(VName);
                v.setOwnerID(OName);
            }
        }
    }

    // Go get the association list that has been serialized and stored in the archive
    // Read the fault name in the association pair and, using this ID, retrieve
    // the Fault from the faultCollection. We do the same in order to get SubSystems
    // in the subSystemCollection that the Fault has been associated with.
    // When both have been retrieved, add the fault ID to the subsystem's faults
    // and set the fault's subsystem name.
    public void fauSubAssoc() {
        // Instantiate variables
        Fault f;
        SubSystem s;
        // Create a list to store the strings from the associations
        // stored in the archive
        ArrayList<Association> fauSub = l.createList("FauSubAssociation",
                                                            Association.class);

        // Go and retrieve fault-subsystem association
        for(int j=0; j<fauSub.size(); j++) {
            // Get the Association at list-index j
            Association valAtIndex = fauSub.get(j);
            // Get names from the Association
            String FName = valAtIndex.getfirstID();
            String SName = valAtIndex.getsecondID();
            // Retrieve the objects from the collections
            f = faultCollection.get(FName);
            s = subSystemCollection.get(SName);

            // If both objects not null, create the association
            // i.e. assign name of Fault to SubSystem, and vice versa
            if(s != null && f != null) {
                s.getFaultsInThisSubSystem().add(FName);
                // Stores the subsystem's name, not its key. createSubList draws names from five
                // options, so the name alone does not identify a single subsystem.
                f.setSubSystemName(s.getSubSystemName());
            }
        }
    }

    // Run the serializeObject(...) function in the ListCreator class
    public <T> void addObject(ArrayList<T> objList,
                              String nameOfArchive,
                              Class<T> clazz) throws IOException {
        // Add list to the archive
        l.serializeObject(nameOfArchive, objList, clazz);
    }

    // Run the createVehicle(...) function
    public ArrayList<Vehicle> createVehList(int lengthOfList) {
        // Create arrayList with the generic type of
        // the class of the input data
        ArrayList<Vehicle> v = new ArrayList<Vehicle>();
        // Create lengthOfList elements and add each to the list
        for(int i=0; i<lengthOfList; i++) {
            v.add(createVehicle());
        }
        return v;
    }

    // Create a vehicle with random attributes
    public Vehicle createVehicle() {
        // Initialise the possible types of vehicles
        String vehicleTypes[] = {"SUV", "Truck", "Van"};
        // Initialise the possible vehicle factories
        String factories[] = {"factory1", "factory2", "factory3"};
        // Initialise potential data entries for the model of vehicle
        String models[] = {"modelS", "modelX", "modelK"};

        // Generate random indices for the above three arrays
        int typeInt = (int)(Math.random() * vehicleTypes.length-0.1);
        // As for typeInt, scaling by 3 and subtracting 0.1 gives values in [-0.1, 2.9). The int
        // cast truncates toward zero, so the index is 0, 1 or 2. Index 0 covers [-0.1, 1), while
        // index 2 covers only [2, 2.9).
        int factoryInt = (int)(Math.random() * factories.length-0.1);
        int modelInt = (int)(Math.random() * models.length-0.1);

        String vehicleType, factory, vehicleID, model;

        // Assigned generated randomInt values as the index to return a random
        // value from one of the three arrays defined above
        vehicleType = vehicleTypes[typeInt];
        factory = factories[factoryInt];
        model =models[modelInt];
        vehicleID = null;

        // Get a random year between 1970 and 2022
        int yearOfManufacture = (int) (1970.0 + Math.random() * 53);
        // Make all vehicles active
        boolean active = true;

        // Length of a vehicle ID
        int VinLength = 14;

        // Get a 14-length string of random chars
        vehicleID = generateString(VinLength);

        // Create new empty fault history
        ArrayList<String> FaultHistory = new ArrayList<>();

        // Create a blank string for Owner ID
        String OwnerID = "";

        // Create a new vehicle v.v.
        Vehicle v = new Vehicle(vehicleType, vehicleID,
                                factory,yearOfManufacture,
                                model, FaultHistory, OwnerID, active);

        // Create the subclass object matching the vehicle type
        if(vehicleType.equals("SUV")) {
            // The returned object is always the subclass named by vehicleType. sortVehicleTypes
            // casts on that string, and a mismatch there would throw ClassCastException.
            SUV suv = createSUV(v);
            return suv;
        } else if(vehicleType.equals("Truck")) {
            Truck truck = createTruck(v);
            return truck;
        } else {
            Van van = createVan(v);
            return van;
        }
    }

    // Get control to create a SUV if a Vehicle object was created that
    // included vehicleType == SUV
    public SUV createSUV(Vehicle v) {
        int randNumSeatsIndex;
        int averageNumPassengers;
        // Initialise options for attribute
        int numSeatsOptions[] = {5, 7, 8};

        randNumSeatsIndex = (int)(Math.random() * numSeatsOptions.length);
        // random*7 is below 7, so adding 1 and truncating gives 1 to 7.
        averageNumPassengers = (int) (Math.random() * 7 + 1);

        // Create new SUV object based on the base Vehicle object
        SUV suv = new SUV(
                v.getVehicleType(),
                v.getVehicleID(),
                v.getFactory(),
                v.getYearOfManufacture(),
                v.getModel(),
                v.getFaultHistory(),
                v.getOwnerID(),
                v.getActive(),
                numSeatsOptions[randNumSeatsIndex],
                averageNumPassengers);

        return suv;
    }

    // Get control to create a Truck if a Vehicle object was created that
    // included vehicleType == Truck
    public Truck createTruck(Vehicle v) {
        double[] maxMassInBackOptions = {25, 50 , 75};
        int randMaxMassIndex;
        double averageMassPerDay;

        // Assign random array index that is included in the array indices range
        // cf previous comment about random selection from arrays
        randMaxMassIndex = (int)(Math.random() * maxMassInBackOptions.length);
        averageMassPerDay = Math.random() * 15;

        //Create new Truck object based on the base Vehicle object
        Truck truck = new Truck(
                v.getVehicleType(),
                v.getVehicleID(),
                v.getFactory(),
                v.getYearOfManufacture(),
                v.getModel(),
                v.getFaultHistory(),
                v.getOwnerID(),
                v.getActive(),
                maxMassInBackOptions[randMaxMassIndex],
                averageMassPerDay);

        return truck;
    }

    // Get control to create a Van if a Vehicle object was created that
    // included vehicleType == Van
    public Van createVan(Vehicle v) {
        double[] maxCargoMassOptions = {1000, 1500 , 2000};
        int randMaxCargoMassIndex;
        double averageCargoPerDay;
        double storageVolume;

        // Assign random array index that is included in the array indices range
        // cf previous comment about random selection from arrays
        randMaxCargoMassIndex = (int)(Math.random() * maxCargoMassOptions.length);
        averageCargoPerDay = Math.random() * 50;
        storageVolume = Math.random() * 60;

        // Create new Van object based on the base Vehicle object
        Van van = new Van(
                v.getVehicleType(),
                v.getVehicleID(),
                v.getFactory(),
                v.getYearOfManufacture(),
                v.getModel(),
                v.getFaultHistory(),
                v.getOwnerID(),
                v.getActive(),
                maxCargoMassOptions[randMaxCargoMassIndex],
                averageCargoPerDay,
                storageVolume);

        return van;
    }

    // Run the createFault(...) function
    public ArrayList<Fault> createFauList(int listLength) {
        // Create arrayList with the generic type of
        // the class of the input data
        ArrayList<Fault> f = new ArrayList<Fault>();

        // Create listLength elements and add each to the list
        for(int i=0; i<listLength; i++) {
            f.add(createFault());
        }
        return f;
    }

    // Create random Fault object (mechanical, electrical or software)
    public Fault createFault() {
        // Length of a fault ID
        int FinLength = 14;
        // Possible specializations of class Fault
        String faultTypes[] = {"Mechanical", "Electrical", "Software"};
        int faultTypeIndex;
        String faultType, faultID;
        String timeStarted, timeEnded;

        // Make all faults active
        boolean active = true;

        // Assign random array index that is included in the array indices range
        // cf previous comment about random selection from arrays
        faultTypeIndex = (int)(Math.random() * faultTypes.length-0.1);
        // The index mapping is the same as in createVehicle, so the index is 0, 1 or 2.
        faultType = faultTypes[faultTypeIndex];
        faultID = generateString(FinLength);
        timeStarted = createTime();
        timeEnded = createTime();

        // The subsystem name starts empty and the vehicle list starts empty. fauSubAssoc and
        // vehFauAssoc fill them in after the faults have been archived and read back.
        Fault f = new Fault(faultType, faultID, "",
                            timeStarted, timeEnded,
                            new ArrayList<String>(), active);

        // The type string and the returned subclass always agree, which sortFaultTypes relies on
        // when it casts.
        if(faultType.equals("Mechanical")) {
            Mechanical mech = createMechanical(f);
            return mech;
        } else if(faultType.equals("Electrical")) {
            Electrical elect = createElectrical(f);
            return elect;
        } else {
            Software soft = createSoftware(f);
            return soft;
        }
    }

    // Get control to create a Mechanical fault if a Fault object was created
    // that included faultType == Mechanical
    public Mechanical createMechanical(Fault f) {
        // Initialise randomly generated variables
        String systemName, failureType;
        int failureTypeIndex, partNumber;

        // Create random subsystem name of up to 7 characters
        systemName = generateString( (int)(Math.random() * 8) );
        // The name above has 0 to 7 letters, since random*8 truncates to 0..7, so it can be empty.
        // partNumber is 0 to 14.
        partNumber = (int)(Math.random() * 15);
        // Store options for failureType
        String[] failureTypes = {"Abrasion",
                "Corrosion",
                "Shock loading",
                "Creep",
                "Fatigue"};
        // Generate a random index - cf previous comment about random
        // selection from arrays
        failureTypeIndex = (int)(Math.random() * failureTypes.length-0.1);
        // The index is 0 to 4, by the same truncation as in createVehicle.
        failureType = failureTypes[failureTypeIndex];

        Mechanical mech = new Mechanical(
                f.getFaultType(),
                f.getFaultID(),
                f.getSubSystemName(),
                f.getTimeWindow().getTimeStarted(),
                f.getTimeWindow().getTimeCleared(),
                f.getVehicles(),
                f.getActive(),
                systemName, partNumber, failureType
        );

        return mech;
    }

    // Get control to create an Electrical fault if a Fault object was created
    // that included faultType == Electrical
    public Electrical createElectrical(Fault f) {
        // Initialise randomly generated variables
        String DBCForOBT;
        int modulePartNumber, numModulesAffected;

        // Both counts are 0 to 14, and DBCForOBT below is always 10 letters.
        modulePartNumber = (int) (Math.random() * 15);
        numModulesAffected = (int) (Math.random() * 15);
        DBCForOBT = generateString(10);

        Electrical elect = new Electrical(
                f.getFaultType(),
                f.getFaultID(),
                f.getSubSystemName(),
                f.getTimeWindow().getTimeStarted(),
                f.getTimeWindow().getTimeCleared(),
                f.getVehicles(),
                f.getActive(),
                modulePartNumber, numModulesAffected, DBCForOBT);

        return elect;
    }

    // Get control to create a Software fault if a Fault object was created that
    // included faultType == Software
    public Software createSoftware(Fault f) {
        // Initialise randomly generated variables
        boolean runTime = false, majorOrMinor = false;
        int numLinesInClass;
        // Create 9 character string for severity
        String severity;

        // This generates a random integer, 0 or 1
        // If it's a 1 i.e. runTime error, then also a major error
        // If it's zero i.e. compile time error, then it is a minor error
        if( (int)(Math.random() * 2) == 1) {
            // runTime and majorOrMinor are only ever set together, so they are always equal.
            runTime = true;
            majorOrMinor = true;
        }

        // The result is 0 to 1499.
        numLinesInClass = (int) (Math.random() * 1500);
        severity = generateString(9);

        // Create new Software object
        Software soft = new Software(
                f.getFaultType(),
                f.getFaultID(),
                f.getSubSystemName(),
                f.getTimeWindow().getTimeStarted(),
                f.getTimeWindow().getTimeCleared(),
                f.getVehicles(),
                f.getActive(),
                runTime, numLinesInClass, majorOrMinor, severity);

        return soft;
    }

    // Create a random timestamp in the form yyyy-MM-ddTHH:mm:ss
    public String createTime() {
        // 1970 plus less than 53, truncated, gives 1970 to 2022.
        int year = (int) (1970 + Math.random() * 53);
        int month = (int) (1 + Math.random() * 12);
        int day = 0;
        if(month == 2) {
            if(year % 4 ==0) {
                day = (int) (1 + Math.random() * 28);
            } else {
                day = (int) (1 + Math.random() * 27);
            }
        } else if(month % 2 == 1) {
            day = (int) (1 + Math.random() * 30);
        } else {
            day = (int) (1 + Math.random() * 29);
        }

        int hour = (int) (Math.random() * 24);
        int minutes = (int) (Math.random() * 60);
        int seconds = (int) (Math.random() * 60);

        // %02d pads each field to two digits, so month 3, day 7 and 4:05:09 become
        // "2001-03-07T04:05:09". The year is always four digits because it is at least 1970.
        String format = "%02d";
        String time = Integer.toString(year) + "-" +
                String.format(format, month) + "-" +
                String.format(format, day) + "T" +
                String.format(format, hour) + ":" +
                String.format(format, minutes) + ":" +
                String.format(format, seconds);

        return time;
    }

    // Run the createOwner(...) function
    public ArrayList<Owner> createOwnList(int listLength) {
        // Create arrayList with the generic type of Owner
        ArrayList<Owner> o = new ArrayList<Owner>();

        // Create listLength elements and add each to the list
        for(int i=0; i<listLength; i++) {
            o.add(createOwner());
        }
        return o;
    }

    // Create random Owner object
    public Owner createOwner() {
        // Create 14-character random owner ID
        String ownerID = generateString(14);
        // Create full name out of 5-character first name and 6-character surname
        String name = generateString(5) + " " + generateString(6);
        // Create 10-character home address
        String homeAddress = generateString(10);
        // Create email address out of first initial of full name + surname + @gmail.com
        String emailAddress = name.substring(0,1) + // Get first letter of name
                name.substring(6, name.length()) + // Concatenate remainder of string (i.e. the surname)
                "@gmail.com";
        // Create new Owner object
        Owner o = new Owner(ownerID, name, homeAddress, emailAddress);

        return o;
    }

    // Create a list of SubSystem objects with random IDs and names
    public ArrayList<SubSystem> createSubList(int listLength) {
        // Create list of SubSystems with names picked from the options below
        ArrayList<SubSystem> s = new ArrayList<SubSystem>();
        String subID;
        String names[] = {"Wheel",
                "Engine",
                "Speed camera",
                "Battery",
                "Headlights"};
        int nameIndex;

        // Create listLength elements and add each to the list
        for(int i=0; i<listLength; i++) {
            //Create 14-character string for serial number
            subID = generateString(14);
            // Generate index for names array
            // Actual length is five, but valid indices are 0-4 inclusive
            nameIndex = (int)(Math.random() * names.length-0.1);
            // Add new SubSystem object to list
            s.add(new SubSystem(subID, names[nameIndex]));
        }
        return s;
    }

    // Pair the keys of the giver map with the keys of the target map in random order
    public <E,T> ArrayList<Association> createAssocList(HashMap<String, E> giverMap,
                                                         HashMap<String, T> targetMap) {
        // Pairs the i-th shuffled giver key with the i-th shuffled target key. The list therefore
        // has as many entries as the smaller map, and no key is used twice. With 20 and 20 keys,
        // every key appears exactly once. An empty map on either side gives an empty list.
        ArrayList<Association> a = new ArrayList<>();
        // Get keys of the maps that are in the collection
        String[] keysOfGiverMap = giverMap.keySet().toArray(new String[0]);
        String[] keysOfTargetMap = targetMap.keySet().toArray(new String[0]);
        // When collection created, elements might be saved in sorted order,
        // which we don't want
        List<String> shuffledGiverList = Arrays.asList(keysOfGiverMap);
        // Arrays.asList gives a fixed-size view backed by the key array, so shuffle reorders that
        // array in place. This works because shuffle only swaps elements and never adds or removes
        // them.
        List<String> shuffledTargetList = Arrays.asList(keysOfTargetMap);
        // Randomly reorder the lists
        Collections.shuffle(shuffledGiverList);
        Collections.shuffle(shuffledTargetList);
        // Convert the lists back to arrays
        String[] shuffledGiverArray = shuffledGiverList.toArray(new String[0]);
        String[] shuffledTargetArray = shuffledTargetList.toArray(new String[0]);

        for(int i=0, j=0; i<shuffledGiverArray.length && j<shuffledTargetArray.length; i++, j++) {
            String fid = shuffledGiverArray[i];
            String sid = shuffledTargetArray[j];

            // Check if we have fulfilled all the IDs from the giver map,
            // since association will always be between giver and receiver,
            // and receivers can possibly have giving associations with multiple
            // takers
            if(i >= shuffledGiverArray.length) {
                fid = null;
                // Check if we have fulfilled all the IDs from the receiver map.
                // If we have, then reset the target index so that this ID can give
                // associations to multiple takers
            } else if (j == shuffledTargetArray.length) {
                j = 0;
            }

            // Create a new Association between Objects one and two
            a.add(new Association(fid, sid)
            );
        }

        return a;
    }

    /**
     * Returns length letters, each from 'A' plus nextInt(26), so in A to Z. A length of zero or
     * less gives an empty string. Nothing checks that generated IDs are unique.
     */
    public String generateString(int length) {
        // Create an empty StringBuilder
        StringBuilder sb = new StringBuilder();
        // Create an instance of the Random class
        Random random = new Random();

        // Loop 'length' times to generate characters and append them to the StringBuilder
        for (int i = 0; i < length; i++) {
            // Generate a random uppercase letter (A-Z)
            char randomChar = (char) (random.nextInt(26) + 'A');
            // Append the character to the StringBuilder
            sb.append(randomChar);
        }

        // Convert the StringBuilder to a String
        String toReturn = sb.toString();
        return toReturn;
    }

    // Search vehicle collection and find the one with the
    // most entries in its faults field
    public Vehicle mostFaults() {
        // Starting at Integer.MIN_VALUE makes the first vehicle the initial best, even with no
        // faults. Ties keep the earliest vehicle in HashMap iteration order, which is unspecified.
        // Returns null only when the map is empty.
        int maxNumFaults = Integer.MIN_VALUE;
        Vehicle withMostFaults = null;

        // Iterate through the vehicleCollection using an EntrySet
        for(Map.Entry<String, Vehicle> entry : vehicleCollection.entrySet()) {
            // Get the current vehicle
            Vehicle currentVehicle = entry.getValue();
            // Get the number of faults the vehicle has
            int currentVehicleNumFaults = currentVehicle.getFaultHistory().size();

            // Check if this vehicle has more faults than
            // the vehicle that had the most faults up to this point
            if(currentVehicleNumFaults > maxNumFaults) {
                // If it does, update the maximum
                maxNumFaults = currentVehicleNumFaults;
                // Set the vehicle with the most faults up to this point
                // to the current vehicle
                withMostFaults = currentVehicle;
            }
        }

        return withMostFaults;
    }

    // Search vehicle collection and find vehicles that have
    // active faults in their fields
    public ArrayList<Vehicle> vehiclesWithActiveFaults() {
        // A vehicle is added once for each active fault in its history, so it can appear more than
        // once in the result.
        ArrayList<Vehicle> vehiclesWithActiveFaults = new ArrayList<>();

        // Iterate through the vehicleCollection using an EntrySet
        for(Map.Entry<String, Vehicle> entry : vehicleCollection.entrySet()) {
            // Get the current vehicle
            Vehicle currentVehicle = entry.getValue();
            // Get the fault history of the current vehicle
            ArrayList<String> currentVehicleFaultHistory = currentVehicle.getFaultHistory();

            // Loop through the fault history list
            // We need the index to return the attribute of the current fault from faultCollection
            // not the fault itself
            for(int i=0; i<currentVehicleFaultHistory.size(); i++) {
                // Get the attributes of the current fault from faultCollection
                Fault currentFault = faultCollection.get( currentVehicleFaultHistory.get(i) );

                // If it is active, add it to the arraylist of vehicles with active faults
                if(currentFault.getActive() == true) {
                    vehiclesWithActiveFaults.add(currentVehicle);
                }
            }
        }

        return vehiclesWithActiveFaults;
    }

    // Search vehicle collection and find vehicles that have
    // at least one fault in their fields that has type == input type
    public ArrayList<Vehicle> vehiclesWithTypeOfFault(String faultType) {
        // Matching ignores case. A vehicle is added once per matching fault, so it can appear
        // several times. faultType must not be null once any vehicle has a fault.
        ArrayList<Vehicle> vehiclesWithFault = new ArrayList<>();

        // Iterate through the vehicleCollection using an EntrySet
        for(Map.Entry<String, Vehicle> entry : vehicleCollection.entrySet()) {
            // Get the current vehicle
            Vehicle currentVehicle = entry.getValue();
            // Get the fault history of the current vehicle
            ArrayList<String> currentVehicleFaultHistory = currentVehicle.getFaultHistory();

            // Loop through the vehicle's fault history
            // We need the index to return the attribute of the current fault from faultCollection
            // not the fault itself
            for(int i=0; i<currentVehicleFaultHistory.size(); i++) {
                // Get the attributes of the current fault from faultCollection
                Fault currentFault = faultCollection.get( currentVehicleFaultHistory.get(i) );

                // Convert the current fault's type and the type the caller wants to upper case
                // Make sure we aren't catching one because of different casing
                String currentFaultType = currentFault.getFaultType().toUpperCase();

                // If it is of the type the caller wants, add the current vehicle to the
                // list of vehicles with the type of fault the caller wants
                if(currentFaultType.equals( faultType.toUpperCase() ) ) {
                    vehiclesWithFault.add(currentVehicle);
                }
            }
        }

        return vehiclesWithFault;
    }

    // Search the faults in the faultCollection and return the one
    // that occurs in the most vehicles (i.e. that has the most
    // vehicle IDs in its vehicle field)
    public Fault mostCommonFault() {
        // Same rule as mostFaults: the first fault becomes the initial best, ties keep the
        // earliest one found, and null is returned only when the map is empty.
        int mostNumVehicles = Integer.MIN_VALUE;
        Fault mostCommon = null;

        // Iterate through the faultCollection using an EntrySet
        for(Map.Entry<String, Fault> entry : faultCollection.entrySet()) {
            // Get the current fault
            Fault currentFault = entry.getValue();
            // Get total number of vehicles in vehicle field of current fault
            int currentFaultNumVehicles = currentFault.getVehicles().size();

            // Check if this fault occurs in more vehicles than the the fault
            // that occurs in the most vehicles up to this point
            if(currentFaultNumVehicles > mostNumVehicles) {
                // If it does, update the maximum
                mostNumVehicles = currentFaultNumVehicles;
                // Set the most common fault up to this point to the current fault
                mostCommon = currentFault;
            }
        }

        return mostCommon;
    }

    // Search the faults in the faultCollection and return the one
    // that occurs in the fewest vehicles (i.e. that has the fewest
    // vehicle IDs in its vehicle field)
    public Fault rarestFault() {
        // Starting at Integer.MAX_VALUE makes the first fault the initial best. Ties keep the
        // earliest one found, and null is returned only when the map is empty.
        int leastNumVehicles = Integer.MAX_VALUE;
        Fault rarest = null;

        // Iterate through the faultCollection using an EntrySet
        for(Map.Entry<String, Fault> entry : faultCollection.entrySet()) {
            // Get the current fault
            Fault currentFault = entry.getValue();
            // Get total number of vehicles in vehicle field of current fault
            int currentFaultNumVehicles = currentFault.getVehicles().size();

            // Check if this fault occurs in fewer vehicles than the the fault
            // that occurs in the fewest vehicles up to this point
            if(currentFaultNumVehicles < leastNumVehicles) {
                // If it does, update the minimum
                leastNumVehicles = currentFaultNumVehicles;
                // Set the rarest fault up to this point to the current fault
                rarest = currentFault;
            }
        }

        return rarest;
    }

    // Search through faultCollection and find the faults that are
    // active in the time window provided by caller. Divide the count
    // by the total time in the time window to give a fault density
    public int faultDensity(TimeWindow timeWindow) {
        // The result is a whole number because integer division drops the fraction. For example, 7
        // faults over a window length of 3 gives 2, and fewer faults than the window length gives
        // 0. The window length is cast to int first, so a length below 1 becomes 0 and the
        // division throws ArithmeticException.
        ArrayList<Fault> faultsInThisTimeWindow = new ArrayList<>();

        // Iterate through the faultCollection using an EntrySet
        for(Map.Entry<String, Fault> entry : faultCollection.entrySet()) {
            // Get the current fault
            Fault currentFault = entry.getValue();

            // If it's in the target time window add it to the list of faults
            // in target time window
            if(currentFault.inTimeWindow(timeWindow) == true) {
                faultsInThisTimeWindow.add(currentFault);
            }
        }

        // Divide the size of the arrayList of faults in this time window
        // by the total time in the window
        // Cast the result to an int
        int faultDensity = faultsInThisTimeWindow.size() / (int)timeWindow.totalTimeInWindow();

        return faultDensity;
    }

    /**
     * Returns null, not an empty list, when faultID is not in the vehicle's history, so callers
     * must check for null. When after is true this calls afterFault, otherwise beforeFault. Both
     * scan the history from the fault's own position, afterFault to the end and beforeFault back
     * to the start.
     */
    public ArrayList<String> aroundFault(Vehicle vehicle,
                                      String faultID,
                                      TimeWindow timeWindow,
                                      boolean after) {
        // Initialise variables
        ArrayList<String> aroundFault = new ArrayList<>();
        int indexOfFault;

        // Get the index of the fault in this vehicle's fault history
        indexOfFault = indexOfFaultInVehicle(vehicle, faultID);
        // If fault ID not included in vehicle's fault history, return null
        if(indexOfFault == -1) {
            return null;
        }

        // Call the auxiliary method
        if(after) {
            aroundFault = afterFault(vehicle, faultID, indexOfFault, timeWindow);
        } else {
            aroundFault = beforeFault(vehicle, faultID, indexOfFault, timeWindow);
        }

        return aroundFault;
    }

    /**
     * The scan starts at indexOfFault, so the named fault itself is included if it passes the
     * test. Only clear times are compared, inclusively, against timeWindow's clear time.
     */
    public ArrayList<String> afterFault(Vehicle vehicle,
                                                        String faultID,
                                                        int indexOfFault,
                                                        TimeWindow timeWindow) {
        ArrayList<String> afterFault = new ArrayList<>();

        // Get the list of fault IDs from the passed-in vehicle
        ArrayList<String> vehicleFaultHistory = vehicle.getFaultHistory();

        // Loop through the list starting at the position of the
        // target fault
        for(int i=indexOfFault; i<vehicleFaultHistory.size(); i++) {
            // Get the current fault object to check its time
            Fault currentFault = faultCollection.get(vehicleFaultHistory.get(i));
            // Get its time window object
            TimeWindow currentFaultTimeWindow = currentFault.getTimeWindow();

            // If current fault cleared at or before our target time,
            // add it to the list
            if(currentFaultTimeWindow.secondsClearedSince1970() <= timeWindow.secondsClearedSince1970()) {
                afterFault.add(currentFault.getFaultID());
            }
        }
        return afterFault;
    }

    /**
     * Mirrors afterFault, scanning back to the start of the history with the comparison reversed.
     * The named fault is included when its clear time is at or after the target's clear time.
     */
    public ArrayList<String> beforeFault(Vehicle vehicle, String faultID, int indexOfFault, TimeWindow timeWindow) {
        // Initialise the arraylist that is to hold the output i.e. list of faults
        // at a target time
        ArrayList<String> beforeFault = new ArrayList<>();

        // Get the list of fault IDs from the passed-in vehicle
        ArrayList<String> vehicleFaultHistory = vehicle.getFaultHistory();

        // Loop back through the list starting at the position of the
        // target fault
        for(int i=indexOfFault; i>=0; i--) {
            // Get the current fault object to check its time
            Fault currentFault = faultCollection.get(vehicleFaultHistory.get(i));
            // Get its time window object
            TimeWindow currentFaultTimeWindow = currentFault.getTimeWindow();

            // If current fault cleared at or after our target time,
            // add it to the list
            if(currentFaultTimeWindow.secondsClearedSince1970() >= timeWindow.secondsClearedSince1970()) {
                beforeFault.add(currentFault.getFaultID());
            }
        }

        return beforeFault;
    }

    // Search this vehicle's fault history and return the index of the input faultID,
    // return -1 otherwise
    public int indexOfFaultInVehicle(Vehicle vehicle, String faultID) {
        // Get fault history from passed-in vehicle
        ArrayList<String> vehicleFaultHistory = vehicle.getFaultHistory();
        // Only the first match is reported, because found stops the scan. A null faultID never
        // matches and gives -1.
        int placeOfFaultID = -1;
        int i = 0;
        boolean found = false;

        // Search through vehicleFaultHistory until we reach the end or the
        // fault we're looking for
        while(i<vehicleFaultHistory.size() && !found) {
            if(vehicleFaultHistory.get(i).equals(faultID)) {
                placeOfFaultID = i;
                found = true;
            }
            i++;
        }

        return placeOfFaultID;
    }

    // Find the subsystem with the most faults in its association
    // field (i.e. faults that this system is associated with)
    public SubSystem mostBadlyFaultedSubSystem() {
        // The first subsystem becomes the initial best, even with no faults. Ties keep the
        // earliest one found, and null is returned only when the map is empty.
        int maxNumFaults = Integer.MIN_VALUE;
        SubSystem mostBadlyFaulted = null;

        // Iterate through the subSystemCollection using an EntrySet
        for(Map.Entry<String, SubSystem> entry : subSystemCollection.entrySet()) {
            // Get the current subsystem
            SubSystem currentSubSystem = entry.getValue();
            // Get the number of faults this subsystem is associated with
            int currentSubSystemNumFaults = currentSubSystem.getFaultsInThisSubSystem().size();

            // Check if this subsystem has more faults than
            // the subsystem that had the most faults up to this point
            if(currentSubSystemNumFaults > maxNumFaults) {
                // If it does, update the maximum
                maxNumFaults = currentSubSystemNumFaults;
                // Set the badly faulted subsystem up to this point
                // to the current subsystem
                mostBadlyFaulted = currentSubSystem;
            }
        }

        return mostBadlyFaulted;
    }

    // Method createDataList(...) - create a list of a specified attribute
    // of a specified number of objects in a specified Collection
    // SamplingProtocol defined by boolean systematic
    // Pseudocode:
    // 1.       toReturn = []                                               LinkedList<T> toReturn
    // 1.1.     Assign E the class type of input object
    // 1.1.1.   T the datatype of the target attribute
    // --Get the values of a specified number of objects in collection--
    // 2.       While i<num_of_object:                                      numOfSamples
    // 2.1.     If systematic == false:
    // 2.1.1.   select random object Ai from objectCollection           HashMap<String, E> dataGiver
    // 2.2.     else:
    // 2.2.1.   select object Ai from objectCollection (obeys defn of systematic sampling)
    // --Get a series of desired attribute values from a single object--
    // 3.       For k=0 to num of attributes desired                        accessorMethods.size()
    // 3.1.     If methodName contains attributeName desired:               dataName
    // ----
    // NB:      If multiple attribute values with the same name            (assumed no)
    // ----
    // 3.1.1.   Invoke method on Ai to get target attribute
    // 3.1.2.   add attribute value to toReturn
    // x.       endIf / endWhile / endFor
    @Override
    public <E,T> LinkedList<T> createDataList(HashMap<String, E> dataGiver,
                                              String dataName,
                                              int numOfSamples,
                                              boolean systematic)
            throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // Initialize the return list
        LinkedList<T> toReturn = new LinkedList<T>();
        // Convert the Collection into an iterable list
        E[] valsOfMap = (E[]) dataGiver.values().toArray();
        // For systematic sampling
        int samplingInterval = valsOfMap.length/numOfSamples;
        // samplingInterval above uses integer division: 20 objects and 5 samples step by 4. A
        // numOfSamples of 0 throws ArithmeticException on that line, before the loop. The start
        // is below samplingInterval, so the last sample stays inside the array.
        int startingPoint = (int) (Math.random() * samplingInterval);
        int EIndex = startingPoint;

        // outerloop that runs numOfSamples times i.e. is the true top level
        // of the problem structure
        // j is the "index-counter" over the sampled objects
        for(int j=0; j<numOfSamples; j++) {
            // Every getter whose upper-cased name contains dataName adds a value. A short name
            // such as "ID" can match several getters on one object, so the list can hold more
            // entries than numOfSamples. The cast to T is unchecked, so a wrong T only fails
            // later, where the value is used.
            if(!systematic) {
                // Each random draw is independent, so the same object can be sampled more than
                // once.
                EIndex = (int)(Math.random() * valsOfMap.length);
            } else {
                if(j != 0) {
                    EIndex += samplingInterval;
                }
            }

            // Get accessor methods of the E object
            ArrayList<Method> accessorMethods = accessorMethodsFromObject(valsOfMap[EIndex]);

            // Loop through the accessor methods
            for(int i=0; i<accessorMethods.size(); i++) {
                // Go get each method in the ArrayList of accessor-methods (for the class)
                Method currentMethod = accessorMethods.get(i);
                // Access the underlying Method name
                String methodName = currentMethod.getName().toUpperCase();
                // Make sure the input dataName is uppercase to avoid false-negatives
                String dName = dataName.toUpperCase();

                // If we find the attribute we are looking for then pull
                // it out of the object
                if(methodName.contains(dName)) {
                    // invoke(...) executes the method on the object and
                    // returns the "value" of the attribute
                    Object attributeValue =  currentMethod.invoke( valsOfMap[EIndex] );
                    // Cast the returned object to type T
                    T attributeValueGeneric = (T) attributeValue;
                    // Add the attribute value
                    toReturn.add(attributeValueGeneric);
                }
            }
        }
        return toReturn;
    }

    // Get the class's accessor methods, used as keys to slice out
    // the desired attribute data (processing is done elsewhere)
    public <E> ArrayList<Method> accessorMethodsFromObject(E o) {
        // Get the object class
        Class<?> objClass = o.getClass();
        // Get an array of the public methods of the class, inherited ones included
        Method[] allMethods = objClass.getMethods();
        // An arraylist of accessor methods that we will return
        ArrayList<Method> accessorMethods = new ArrayList<>();
        // Loop through each of the methods in the object,
        // add the accessor methods to a new arraylist
        for(int i = 0; i<allMethods.length; i++) {
            // Go get each method in the array
            Method currentMethod = allMethods[i];
            // If it's an accessor method, add it to the array
            if(isAccessor(currentMethod)) {
                // getMethods returns the public methods in no particular order, the getters
                // inherited from a superclass among them.
                accessorMethods.add(currentMethod);
            }
        }
        return accessorMethods;
    }

    // Take in a Method and check if it is an Accessor (i.e. getter)
    public boolean isAccessor(Method method) {
        // Method.getName() - returns the name of the method as represented
        // by a String object
        String methodName = method.getName();

        // if method starts with "get"
        // && is not Object.getClass() (part of the java API)
        // && has no parameters
        return (methodName.startsWith("get")
                && !methodName.equals("getClass")
                && method.getParameterCount() == 0);
    }

    // MergeSort implementation
    public Double[] sortListMerge(Double[] toSort) {
        // Returns the input array itself for length 0 or 1, and a new array otherwise, so callers
        // must use the return value. Elements must not be null, because merge unboxes them.
        int listLength = toSort.length;

        // If it's an empty list or a list with a single element
        // then it's already sorted, so return the list and end the recursion
        if (toSort.length < 2) {
            return toSort;
        }

        // Create left and right halves of the list
        int midPoint = listLength/2;
        // An odd length puts the extra element on the right; for example, 5 splits into 2 and 3.
        Double[] left = new Double[midPoint];
        Double[] right = new Double[listLength-midPoint];

        // Copy the first half of the list into left
        for(int i=0; i<midPoint; i++) {
            left[i] = toSort[i];
        }

        // Copy the second half of the list into right
        for(int i=midPoint; i<listLength; i++) {
            right[i-midPoint] = toSort[i];
        }

        // Recursive calls
        left = sortListMerge(left);
        right = sortListMerge(right);
        Double[] result = merge(left, right);

        return result;
    }

    // Takes two already sorted arrays and merges them into one sorted array
    public Double[] merge(Double[] left, Double[] right) {
        // Position trackers for each array being merged and the output array
        int leftIndex = 0, rightIndex = 0, sortedIndex = 0;

        // Array to return, as long as both inputs together
        Double[] sortedArray = new Double[left.length + right.length];

        // Take values while both arrays still have values left
        while ((leftIndex < left.length) && rightIndex < right.length) {
            // Set the value at the current position of the new
            // array to the lower of the two current values
            if (left[leftIndex] <= right[rightIndex]) {
                // Using <= takes from the left side on ties, so equal values keep their input
                // order.
                sortedArray[sortedIndex] = left[leftIndex];
                //Move list pointer
                leftIndex++;
            } else {
                sortedArray[sortedIndex] = right[rightIndex];
                //Move list pointer
                rightIndex++;
            }
            //Move position of new list pointer
            sortedIndex++;
        }

        // If one array still has values unchecked, take the rest of
        // that array
        while (leftIndex < left.length) {
            // At most one of these two loops copies anything, because the loop above ends once one
            // side is used up.
            sortedArray[sortedIndex] = left[leftIndex];
            leftIndex++;
            sortedIndex++;
        }
        while (rightIndex < right.length) {
            sortedArray[sortedIndex] = right[rightIndex];
            rightIndex++;
            sortedIndex++;
        }

        return sortedArray;
    }

    // Simple method to return the maximum value in an array of doubles
    public double maxNumber(Double[] list) {
        // Start below every possible value
        double max = -Double.MAX_VALUE;

        // An empty array returns -Double.MAX_VALUE. NaN entries never pass the > test and are
        // skipped.
        for(int i=0; i<list.length; i++) {
            if(list[i] > max) {
                max = list[i];
            }
        }
        return max;
    }

    // Return the mean with input data
    @Override
    public double mean(LinkedList<Double> data) {
        double sum = Double.MIN_VALUE;

        for(int i=0; i<data.size(); i++) {
            sum += data.get(i);
        }

        // Calculate the mean
        double result = sum/data.size();
        return result;
    }


    // Calculate the standard deviation with input data set
    @Override
    public double standardDeviation(LinkedList<Double> data) {
        double sum = Double.MIN_VALUE;
        double mean = mean(data);

        for(int i=0; i<data.size(); i++) {
            sum += Math.pow(data.get(i)-mean, 2);
        }

        // Divides by n-1, so at least two values are needed. For example, {2, 4} has mean 3 and
        // squared deviations 1 + 1, so the result is sqrt(2/1), about 1.414.
        return Math.sqrt( sum / (data.size()-1) );
    }


    // Calculate the median with input data set
    @Override
    public double median(LinkedList<Double> data) {
        // Pick from a sorted copy, so the caller's list keeps its order
        data = convertArrayToLinkedList(sortListMerge(data.toArray(new Double[data.size()])));
        // If odd, just need middle val
        if(data.size()%2 != 0) {
            // Picks values by position in the sorted copy. Size 5 returns index 2, and size 4
            // averages indices 1 and 2. An empty list takes the even branch and throws
            // IndexOutOfBoundsException.
            return data.get( (data.size()/2) );
            // If even, average the two middle values
            // i.e. ( arr[(n/2)-1] + arr[(n/2)] ) / 2
        } else {
            return ( data.get( (data.size()/2 )-1) + data.get((data.size()/2)) )/2;
        }
    }

    // Return the mode with input data set, or -1 if all values occur equally often
    @Override
    public double mode(LinkedList<Double> data) {
        HashMap<Double, Integer> frequencyList = numsAndFrequencies(data);
        // Highest frequency found so far
        double maxFrequency = Double.MIN_VALUE;
        // Value with the highest frequency found so far
        double mode = Double.MIN_VALUE;

        // Iterate through the frequency list using an EntrySet
        for(Map.Entry<Double, Integer> entry : frequencyList.entrySet()) {
            // Get this data value as a double
            double value = entry.getKey();
            // Get its frequency as a double for comparisons
            double freq = entry.getValue();
            // If this item's freq is larger than the greatest freq so far,
            if (freq > maxFrequency) {
                // update counter (i.e. the frequency of the possible mode)
                maxFrequency = freq;
                // Set this item as the current mode
                mode = value;
            }
        }

        // Data where every distinct value occurs equally often, such as {1, 2, 3} or {5, 5},
        // returns -1, and so does an empty list. Otherwise, a tie between top frequencies goes to
        // whichever entry the HashMap yields first. For example, {2, 2, 3} returns 2.
        if(allSameVals(frequencyList)) {
            return -1;
        } else {
            return mode;
        }
    }

    // Return a hashMap with the data values from input LinkedList as keys and
    // their number of occurrences as values
    public <E> HashMap<E, Integer> numsAndFrequencies(LinkedList<E> data) {
        // Initialize the frequencies HashMap to hold data and their frequencies
        // <Data-Class, Int> -> <numType, freqOfNum>
        HashMap<E, Integer> frequencyList = new HashMap<>();

        // Loop through all values in the input data
        for(int i=0; i<data.size(); i++) {
            // Temp var to hold input data
            E thisData = data.get(i);
            // Increase frequency of number
            // getOrDefault(..., 0) gives default value of 0 for a non-existent key
            frequencyList.put(thisData, frequencyList.getOrDefault(thisData, 0)+1);
        }
        // Keys are compared with equals and hashCode. For Double this keeps 0.0 and -0.0 as
        // separate keys and counts every NaN under one key.
        return frequencyList;
    }

    // This R-coefficient algorithm produces an answer
    // similar to the standardised regression model (i.e.
    // cov(x,y) / |_x| * |_y| where |_x is the standard
    // deviation for x)
    // This Rcoeff therefore shows how well the linear
    // regression equation models the system, and should
    // be a value -1<=r<=1, no-correlation at 0

    // Return Pearson product-moment correlation
    @Override
    public double aspectFaultCorrelation(LinkedList<Double> dataX, LinkedList<Double> dataY) {
        double sumNum =     Double.MIN_VALUE;
        double sumDenX =    Double.MIN_VALUE;
        double sumDenY =    Double.MIN_VALUE;

        // Instantiate means
        double meanX = mean(dataX);
        // r = Σ(dx·dy) / sqrt(Σdx² · Σdy²). For x = {1, 2, 3} and y = {2, 4, 6}, the deviations
        // are {-1, 0, 1} and {-2, 0, 2}. The numerator is 4 and the denominator is sqrt(2·8) = 4,
        // so r is 1.
        double meanY = mean(dataY);

        // Xi-Xbar and Yi-Ybar
        double xDeviation, yDeviation;
        // Calculate summation of numerator and denominators, one
        // for each value in datasets (assumed lengths are equal)
        for(int i=0; i<dataX.size(); i++) {
            // dataY must be at least as long as dataX, or get(i) throws. Extra values in dataY are
            // ignored.
            xDeviation = dataX.get(i)-meanX;
            yDeviation = dataY.get(i)-meanY;
            sumNum += xDeviation * yDeviation;
            sumDenX += Math.pow(xDeviation, 2);
            sumDenY += Math.pow(yDeviation, 2);
        }

        // Do final stages of calculation using values calculated above
        double result = sumNum / Math.sqrt(sumDenX * sumDenY);
        return result;
    }

    // Calculate the skew of the input data
    @Override
    public double skew(LinkedList<Double> data) {
        double sum = Double.MIN_VALUE;
        double mean = mean(data);
        double n = data.size();

        // Sum the cubed standardised deviations
        for(int i=0; i<n; i++) {
            double numerator = data.get(i) - mean;
            double denominator = standardDeviation(data);
            double quotient = numerator / denominator;
            double toAdd = Math.pow(quotient, 3);
            sum += toAdd;
        }

        // The factor n / ((n-1)(n-2)) needs n of at least 3; for example, n = 5 gives 5 / (4·3),
        // about 0.417.
        double skew = sum * ( n / ( (n-1)*(n-2) ) );
        return skew;
    }


    // Return the Regression equation with input dataset
    @Override
    public String regressionEquation(LinkedList<Double> dataX, LinkedList<Double> dataY) {
        double meanX = mean(dataX);
        double meanY = mean(dataY);
        // Calculate the slope from the correlation coefficient
        double b = aspectFaultCorrelation(dataX, dataY) * ( standardDeviation(dataY) / standardDeviation(dataX) );
        // The slope is b = r · sy / sx and the intercept is a = meanY - b · meanX. For example, r
        // = 1, sy = 2, sx = 1, meanX = 3 and meanY = 5 give b = 2 and a = -1.
        double a = meanY - (b * meanX);

        // Doubles are joined using their default string form, so a negative intercept prints as "y
        // = 2.0x + -1.0".
        String equation = "y = " + b + "x + " + a;
        return equation;
    }

    // Leave dataIn holding the data sorted and without its outlier values
    @Override
    public void removeOutliers(LinkedList<Double> dataIn) {
        // sort the data, so the end are the extremes

        // Create array of the original data
        Double[] dataArray = dataIn.toArray(new Double[dataIn.size()]);
        // Sort this array
        Double[] dataArraySorted = sortListMerge(dataArray);
        // Convert the array back to a linked list
        LinkedList<Double> data = convertArrayToLinkedList(dataArraySorted);

        // The maximum and minimum values in the data set
        double firstPoint, lastPoint;
        boolean noMoreOutliers = false;

        while(!noMoreOutliers) {
            // Iteratively reset-assign extremes
            firstPoint = data.getFirst();
            lastPoint = data.getLast();

            // The data is sorted, so only the two ends can lie furthest from the mean. Each pass
            // tests just those ends and recomputes the bounds on the shortened list.
            if(isOutlier(data, firstPoint) || isOutlier(data, lastPoint)) {
                // Remove first and last values from data set
                // if they are outliers
                if(isOutlier(data, firstPoint)) {
                    data.removeFirst();
                }
                // This test runs against the list after any removeFirst, so its bounds may differ
                // from those used in the test above.
                if(isOutlier(data, lastPoint)) {
                    data.removeLast();
                }
            } else {
                noMoreOutliers = true;
            }
        }

        // Hand the result back in the caller's list
        dataIn.clear();
        dataIn.addAll(data);
    }

    // Reject data if it lies outside 2*standardDeviation
    @Override
    public boolean isOutlier(LinkedList<Double> data, double dataPoint) {
        double lowerBound = mean(data) - 2*standardDeviation(data);
        double upperBound = mean(data) + 2*standardDeviation(data);

        // A point exactly on a bound is kept. lowerBound is never above upperBound, so both sides
        // cannot hold at once, and ^ gives the same result as ||. For example, mean 10 and
        // standard deviation 2 give bounds 6 and 14.
        return (dataPoint > upperBound) ^ (dataPoint < lowerBound);
    }

    // Convert Array to LinkedList
    public <E> LinkedList<E> convertArrayToLinkedList(E[] array) {
        LinkedList<E> data = new LinkedList<>();

        // enhanced for loop used here
        for(E element : array) {
            data.add(element);
        }

        return data;
    }

    // Takes in a map and determines if all its values are the same
    public <K, V> boolean allSameVals(Map<K, V> map) {
        // If it's empty return true
        if(map.isEmpty()) {
            // An empty frequency map lands here, which is why mode returns -1 for an empty list.
            return true;
        }
        // If not empty get the first value
        V firstVal = map.values().iterator().next();
        // Iterate through the rest of the values
        for(V value : map.values()) {
            // If any val != firstVal return false
            if(!value.equals(firstVal)) {
                // Values are compared with equals, so a null value in the map throws
                // NullPointerException.
                return false;
            }
        }
        // If we get here we've checked all the vals and they are all equal
        return true;
    }

}
