package org.pelronix.samples.crud.garden;

import java.util.Collection;

import org.pelronix.samples.crud.home.Home;

/**
 * @see Garden
 */
public interface GardenDao
{
    /**
     * Transform code meaning "return the entity itself". It is the only transform the base
     * implementation handles.
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Loads an instance of Garden from the persistent store.
     */
    public Garden load(Long id);

    /**
     * <p>
     * Does the same thing as load with the additional feature that you
     * indicate what <code>GardenImpl</code> property values must be filled
     * with the given <code>transformType</code>.
     * </p>
     *
     * @see #load(Long id)
     */
    public Object load(int transform, Long id);

    /**
     * Returns all instances of Garden
     */
    public Collection loadAll();

    /**
     * Same as loadAll() but applies the given transform to the returned collection.
     */
    public Collection loadAll(int transform);

    /**
     * Creates an instance of Garden and adds it to the persistent store.
     */
    public Garden create(Garden garden);

    /**
     * <p>
     * Does the same thing as create with the additional feature that you
     * indicate what <code>GardenImpl</code> property values must be filled
     * with the given <code>transformType</code>.
     * </p>
     *
     * @see #create(Garden garden)
     */
    public Object create(int transform, Garden garden);

    /**
     * Saves every element and returns the same collection passed in.
     */
    public Collection create(Collection entities);

    /**
     * Each element is created with the given transform, but the collection that comes back holds
     * the original elements.
     */
    public Collection create(int transform, Collection entities);

    /**
     * Creates an instance of Garden and adds it to the persistent store.
     */
    public Garden create(int squareFeet, String description, String code);

    /**
     * <p>
     * Does the same thing as create with the additional feature that you
     * indicate what <code>GardenImpl</code> property values must be filled
     * with the given <code>transformType</code>.
     * </p>
     *
     * @see #create(int squareFeet, String description, String code)
     */
    public Object create(int transform, int squareFeet, String description, String code);

    /**
     * Creates an instance of Garden and adds it to the persistent store.
     */
    public Garden create(String code, Home home, int squareFeet);

    /**
     * <p>
     * Does the same thing as create with the additional feature that you
     * indicate what <code>GardenImpl</code> property values must be filled
     * with the given <code>transformType</code>.
     * </p>
     *
     * @see #create(String code, Home home, int squareFeet)
     */
    public Object create(int transform, String code, Home home, int squareFeet);

    /**
     * Updates the <code>garden</code> instance in the persistent store.
     */
    public void update(Garden garden);

    /**
     * Updates every element of the collection. Each element must be a Garden.
     */
    public void update(Collection entities);

    /**
     * Removes the instance of Garden from the persistent store.
     */
    public void remove(Garden garden);

    /**
     * Removes the instance having the given <code>identifier</code>
     * from the persistent store.
     */
    public void remove(Long id);

    /**
     * Deletes every element of the collection. A null collection is rejected.
     */
    public void remove(Collection entities);

}
