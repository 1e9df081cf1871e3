/*
 * Holds two IDs as a pair that never changes after construction, since there are no setters;
 * createAssocList returns lists of them.
 */
package cars2;

import java.io.Serializable;

// A pair of IDs of two associated objects
public class Association implements Serializable {
    private String firstID;
    private String secondID;

    public Association(String firstID, String secondID) {
        this.firstID = firstID;
        this.secondID = secondID;
    }

    public String getfirstID() {
        return firstID;
    }

    public String getsecondID() {
        return secondID;
    }
}
