package org.pelronix.samples.crud.flower.crud;

import java.util.List;
import java.util.Map;

import org.pelronix.samples.crud.flower.Flower;

/**
 * A manageable Data Access Object facade for 'Flower' This can be used for
 * getting various listings used within a manageable. This facade is only
 * intended for (and should only be used for) a manageable mechanism. In other
 * words a manageable should make calls to this DAO and NOT call the entity DAO
 * directly.
 */
public interface FlowerManageableDao 
{

    /**
     * Creates a new 'Flower'
     * 
     * @return Flower
     */
    public Flower create(
        boolean smellsBad,
        String name,
        String description,
        byte[] picture,
        Long id,
        Long garden,
        Long[] colors);

    /**
     * Returns a list of 'Flower' matching the given searchable attributes.
     * 
     * @return List<Flower>
     */
    public List read(
        boolean smellsBad,
        String name,
        String description,
        byte[] picture,
        Long id,
        Long garden,
        Long[] colors);

    /**
     * Returns all 'Flower' elements
     * 
     * @return List<Flower>
     */
    public List readAll();

    /**
     * Returns the picture of the 'Flower' with the given id
     * 
     */
    public byte[] getPicture(Long id);

    /**
     * Fills non searchable but visible fields, relationships, or any object
     * list

     */
    public Map readBackingLists();

    /**
     * Updates the given 'Flower'
     * 
     * @return Flower
     */
    public Flower update(
        boolean smellsBad,
        String name,
        String description,
        byte[] picture,
        Long id,
        Long garden,
        Long[] colors);

    /**
     * Deletes the 'Flower' entities with the given ids
     * 

     */
    public void delete(Long[] ids);

}
