/*
 * Declares persistence operations for Flower entities: load by id or all, create from an instance,
 * a collection or field values, update, and remove by instance, id or collection. Each load and
 * create comes in a pair, one returning a Flower or a Collection and one taking a transform code
 * that selects the returned form; TRANSFORM_NONE is the only code declared.
 */
package org.pelronix.samples.crud.flower;

import java.util.Collection;

import org.pelronix.samples.crud.garden.Garden;

/**
 * @see org.pelronix.samples.crud.flower.Flower
 */
public interface FlowerDao
{

    /**
     * <p/>
     * Do not directly transform an entity or references of
     * entities... only transform values that are in the composite
     * identifier.
     * </p>
     */
    public final static int TRANSFORM_NONE = 0;

    public Flower load(Long id);

    /**
     * The transform code picks the form of the returned object; passing TRANSFORM_NONE gives back
     * the Flower itself.
     */
    public Object load(int transform, Long id);

    public Collection loadAll();

    public Collection loadAll(int transform);

    public Flower create(Flower flower);

    public Object create(int transform, Flower flower);

    public Collection create(Collection entities);

    public Collection create(int transform, Collection entities);

    public Flower create(
        boolean smellsBad,
        String name,
        String description,
        byte[] picture);

    public Object create(
        int transform,
        boolean smellsBad,
        String name,
        String description,
        byte[] picture);

    public Flower create(Garden garden, String name, boolean smellsBad);

    public Object create(
        int transform,
        Garden garden,
        String name,
        boolean smellsBad);

    public void update(Flower flower);

    public void update(Collection entities);

    public void remove(Flower flower);

    public void remove(Long id);

    public void remove(Collection entities);

}
