/*
 * Every operation except createDataList works on lists of Double. createDataList is generic in
 * both the map's value type and the sampled attribute's type, and it declares the exceptions of
 * reflective calls.
 */
package cars2;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedList;

// The queries and statistics that mainSystem answers over its collections
public interface dataAndStats {
    // Create a list of a specified attribute of a number of objects in a collection
    public <E,T> LinkedList<T> createDataList(HashMap<String, E> dataGiver,
                                              String dataName,
                                              int numOfSamples,
                                              boolean systematic)
            throws IllegalAccessException, IllegalArgumentException, InvocationTargetException;

    public double mean(LinkedList<Double> data);

    public double standardDeviation(LinkedList<Double> data);

    public double median(LinkedList<Double> data);

    /**
     * The test expects -1 when no value occurs more often than the others.
     */
    public double mode(LinkedList<Double> data);

    public double aspectFaultCorrelation(LinkedList<Double> dataX, LinkedList<Double> dataY);

    public double skew(LinkedList<Double> data);

    public String regressionEquation(LinkedList<Double> dataX, LinkedList<Double> dataY);

    /**
     * Returns nothing: the test expects the outliers to be removed from the list that was passed
     * in.
     */
    public void removeOutliers(LinkedList<Double> dataIn);

    public boolean isOutlier(LinkedList<Double> data, double dataPoint);
}
