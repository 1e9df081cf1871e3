/*
 * Holds an owner's ID, name and contact details, set at construction, and a list of owned vehicle
 * IDs.
 */
package cars2;

import java.io.Serializable;
import java.util.ArrayList;

// An owner and the IDs of the vehicles they own
public class Owner implements Serializable {
    private String ownerID;
    private String name;
    private String homeAddress;
    private String emailAddress;
    /**
     * Starts empty and, with no setter, can only be filled through the list returned by
     * getOwnedVehicles.
     */
    private ArrayList<String> ownedVehicles = new ArrayList<>();

    public Owner(String ownerID, String name, String homeAddress, String emailAddress) {
        this.ownerID = ownerID;
        this.name = name;
        this.homeAddress = homeAddress;
        this.emailAddress = emailAddress;
    }

    public String getOwnerID() {
        return ownerID;
    }

    public String getName() {
        return name;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public ArrayList<String> getOwnedVehicles() {
        return ownedVehicles;
    }
}
