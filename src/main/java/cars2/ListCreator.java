/*
 * Keeps lists in memory as serialised bytes under string names, so a list read back is a new copy
 * built from those bytes and not the list that was stored. serializeObject must have stored a name
 * before createList reads it.
 */
package cars2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

// Adds serialised lists to an internal archive, and returns the lists stored there by name
public class ListCreator {
    // The serialised lists, keyed by the name of their archive
    private HashMap<String, byte[]> archive = new HashMap<>();

    // Serialise the list and store it in the archive under nameOfArchive
    public <T> void serializeObject(String nameOfArchive, ArrayList<T> list, Class<T> clazz) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream is closed before toByteArray so that its buffered data has been written into
        // bytes.
        try(ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(list);
        }
        // Storing again under the same name replaces the earlier bytes.
        archive.put(nameOfArchive, bytes.toByteArray());
    }

    // Read the list stored under nameOfArchive back into a new list; each object
    // keeps its own class (an SUV comes back an SUV)
    public <T> ArrayList<T> createList(String nameOfArchive, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        try(ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(archive.get(nameOfArchive)))) {
            for(Object o : (ArrayList<?>) in.readObject()) {
                // An element that is not of clazz makes cast throw ClassCastException, which the
                // catch below does not handle.
                list.add(clazz.cast(o));
            }
        } catch(IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read archive " + nameOfArchive, e);
        }
        return list;
    }
}
