package org.pelronix.samples.crud.garden.crud;

import java.util.List;
import java.util.Map;

import org.pelronix.samples.crud.garden.Garden;

/**
 * Id-based CRUD facade for Garden. The home and flowers parameters are identifiers, not entities,
 * and the implementation resolves them. Reads are capped at 250 rows. readBackingLists supplies
 * the id and name choices a form needs to pick a home and flowers.
 */
public interface GardenManageableDao
{
    /**
     * Creates an instance of Garden and adds it to the persistent store.
     *
     * @param squareFeet
     * @param description
     * @param code
     * @param id
     * @param home
     * @param flowers
     * @return garden the resulting Garden instance
     */
    public Garden create(int squareFeet,
        String description,
        String code,
        Long id,
        Long home,
        Long[] flowers
    );

    /**
     * Reads Garden instances matching the given criteria.
     *
     * @param squareFeet
     * @param description
     * @param code
     * @param id
     * @param home
     * @param flowers
     * @return the matching Garden instances
     */
    public List read(
        int squareFeet,
        String description,
        String code,
        Long id,
        Long home,
        Long[] flowers
    );

    /**
     * Reads all instances of Garden, but restricts the result to 250.
     *
     * @return garden all the existing Garden instances
     */
    public List readAll();

    /**
     * Reads all the backing lists for the create and update use cases
     *
     * @return map a map with the list values keyed by their name
     */
    public Map readBackingLists();

    /**
     * @param squareFeet
     * @param description
     * @param code
     * @param id
     * @param home
     * @param flowers
     * @return garden the Garden instance
     */
    public Garden update(int squareFeet,
        String description,
        String code,
        Long id,
        Long home,
        Long[] flowers
    );

    /**
     * Deletes an instance of Garden from the persistent store.
     *
     * @param ids
     */
    public void delete(Long[] ids);

}
