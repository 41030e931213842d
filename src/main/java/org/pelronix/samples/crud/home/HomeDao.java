package org.pelronix.samples.crud.home;

/**
 * @see org.pelronix.samples.crud.home.Home
 */
public interface HomeDao
{

    /**
     * Constant used to identify a transformation to NONE.
     */
    public final static int TRANSFORM_NONE = 0;

    /**
     * Loads an instance of Home from the persistent store.
     */
    public Home load(java.lang.Long id);

    /**
     * <p>
     * Does the same thing as {@link #load} with an additional flag called
     * <code>transform</code> that selects a transformation of the result.
     * </p>
     * 
     * Loads an instance of Home from the persistent store. 
     */
    public java.lang.Object load(int transform, java.lang.Long id);

    /**
     * Loads all entities of type {@link Home}.
     *
     * @return java.util.Collection
     *         the loaded entities.
     */
    public java.util.Collection loadAll();

    /**
     * <p>
     * Does the same thing as {@link #loadAll()} with an additional
     * flag called <code>transform</code> that selects a transformation
     * of the results.
     * </p>
     * 
     * Loads all entities of type {@link Home}.
     *
     * @return java.util.Collection
     *         the loaded entities.
     */
    public java.util.Collection loadAll(int transform);

    /**
     * Creates an instance of Home and adds it to the persistent store.
     */
    public Home create(Home home);

    /**
     * <p>
     * Does the same thing as {@link #create(Home)} with an additional
     * flag called <code>transform</code> that selects a transformation
     * of the result.
     * </p>
     * 
     * Creates an instance of Home and adds it to the persistent store.
     */
    public java.lang.Object create(int transform, Home home);

    /**
     * <p>
     * Creates the instances of Home provided and adds them
     * in the persistent store.
     * </p>
     *
     * @param entities the instances to create.
     */
    public java.util.Collection create(java.util.Collection entities);

    /**
     * <p>
     * Does the same thing as {@link #create(java.util.Collection)} with an additional
     * flag called <code>transform</code> that selects a transformation
     * of each created entity.
     * </p>
     *
     * @param entities the instances to create.
     */
    public java.util.Collection create(int transform, java.util.Collection entities);

    /**
     * Creates an instance of Home from the given properties and adds it to the persistent store.
     */
    public Home create(HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed);

    /**
     * <p>
     * Does the same thing as {@link #create(HomeType, java.lang.String, java.lang.String, java.util.Date)} with an additional
     * flag called <code>transform</code> that selects a transformation
     * of the result.
     * </p>
     */
    public java.lang.Object create(int transform, HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed);

    /**
     * Updates the <code>home</code> instance in the persistent store.
     */
    public void update(Home home);

    /**
     * <p>
     * Updates the <code>entities</code> instances in the persistent store.
     * </p>
     *
     * @see #update(Home home)
     * @param entities the instances to update.
     */
    public void update(java.util.Collection entities);

    /**
     * Removes the instance of Home from the persistent store.
     */
    public void remove(Home home);

    /**
     * Removes the instance of Home having the given
     * <code>identifier</code> from the persistent store.
     */
    public void remove(java.lang.Long id);

    /**
     * <p>
     * Removes all entities in the given <code>entities</code>
     * instances from the persistent store.
     * </p>
     *
     * @see #remove(Home)
     * @param entities the collection of instance of Home
     * to remove.
     */
    public void remove(java.util.Collection entities);

}
