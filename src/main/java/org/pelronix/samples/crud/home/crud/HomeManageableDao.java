package org.pelronix.samples.crud.home.crud;

import org.pelronix.samples.crud.home.Home;
import org.pelronix.samples.crud.home.HomeType;

/**
 * Manages Home entities that are meant to be created/updated/deleted/viewed online through CRUD operations
 *
 * @see org.pelronix.samples.crud.home.crud.HomeValueObject
 */
public interface HomeManageableDao
{

    /**
     * <p>
     * Creates the provided {@link Home}.
     * </p>
     *
     * @param style
     * @param name
     * @param description
     * @param constructed
     * @param id
     * @param gardens
     * @param rooms
     * @return Home the created entity
     */
    public Home create(HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms);

    /**
     * <p>
     * Searches for entities {@link Home} using the provided parameters.
     * </p>
     *
     * @param style
     * @param name
     * @param description
     * @param constructed
     * @param id
     * @param gardens
     * @param rooms
     * @return A collection of found entities
     */
    public java.util.List read(HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms);

    /**
     * <p>
     * Returns all entities {@link Home}.
     * </p>
     *
     * @return A collection of found entities
     */
    public java.util.List readAll();

    /**
     * <p>
     * returns Backing list data for 'create' and 'update' web forms
     * </p>
     *
     * @return Containing all backing lists
     */
    public java.util.Map readBackingLists();

    /**
     * <p>
     * Updates the provided {@link Home}.
     * </p>
     *
     * @param style
     * @param name
     * @param description
     * @param constructed
     * @param id
     * @param gardens
     * @param rooms
     * @return Home the updated entity
     */
    public Home update(HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms);

    /**
     * <p>
     * Deletes entities {@link Home} having the given identifiers.
     * </p>
     *
     * @param ids
     */
    public void delete(java.lang.Long[] ids);

}
