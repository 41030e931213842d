/*
 * Puts a value-object facade over GardenManageableDao. Create, update and delete check their
 * required arguments and then delegate to the dao. Read calls pass straight through, and each
 * returned Garden is converted by toValueObject, which flattens the home into an id and a label,
 * and the flowers into parallel arrays of ids and names. setDao must be called before any other
 * method, because each of them dereferences the dao.
 */
package org.pelronix.samples.crud.garden.crud;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.pelronix.samples.crud.flower.Flower;
import org.pelronix.samples.crud.garden.Garden;
import org.pelronix.samples.crud.home.Home;

/**
 * SPRING Base class for <code>org.pelronix.samples.crud.garden.crud.GardenManageableService</code>,
 * delegating to the manageable dao and converting entities to value objects.
 */
public final class GardenManageableServiceBase
        implements GardenManageableService
{
    /**
     * This stays null until setDao is called, and every service method dereferences it.
     */
    private GardenManageableDao dao;

    /**
     * Sets the reference to the manageable dao.
     */
    public void setDao(GardenManageableDao dao)
    {
        this.dao = dao;
    }

    /**
     * Returns the manageable dao.
     * @return dao
     */
    protected GardenManageableDao getDao()
    {
        return this.dao;
    }

    /**
     * @see org.pelronix.samples.crud.garden.crud.GardenManageableService#create(int squareFeet, String description, String code, Long id, Long home, Long[] flowers)
     */
    public GardenValueObject create(
        int squareFeet,
        String description, final String code,
        Long id,
        Long home, Long[] flowers)
            throws java.lang.Exception
    {
		// Routine checking
		if (code == null)
		{
		    // On create, only code and home are required; description, id and flowers may be null,
		    // and squareFeet, being an int, always has a value.
		    throw new IllegalArgumentException(
		        "org.pelronix.samples.crud.garden.crud.GardenManageableService.create(int squareFeet, java.lang.String description, java.lang.String code, java.lang.Long id, java.lang.Long home, java.lang.Long[] flowers)" +
		        " - 'code' can not be null");
		}
		if (home == null)
		{
		    throw new IllegalArgumentException(
		        "org.pelronix.samples.crud.garden.crud.GardenManageableService.create(int squareFeet, java.lang.String description, java.lang.String code, java.lang.Long id, java.lang.Long home, java.lang.Long[] flowers)" +
		        " - 'home' can not be null");
		}

		// The dao returns the persisted entity, which is converted straight away so that no entity
		// leaves this layer.
		return toValueObject(getDao().create(squareFeet, description, code, id, home, flowers));
    }

    /**
     * @see org.pelronix.samples.crud.garden.crud.GardenManageableService#read(int squareFeet, String description, String code, Long id, Long home, Long[] flowers)
     */
    public List read(
        int squareFeet,
        String description, final String code,
        Long id,
        Long home, Long[] flowers)
            throws java.lang.Exception
    {
        // No argument checks are made here; the dao applies squareFeet as an exact match every
        // time and skips each null filter.
        return toValueObjects(getDao().read(squareFeet, description, code, id, home, flowers));
    }

    /**
     * @see org.pelronix.samples.crud.garden.crud.GardenManageableService#readAll()
     */
    public List readAll()
            throws java.lang.Exception
    {
        return toValueObjects(getDao().readAll());
    }

    /**
     * @see org.pelronix.samples.crud.garden.crud.GardenManageableService#readBackingLists()
     */
    public Map readBackingLists()
            throws java.lang.Exception
    {
        // The map is returned exactly as the dao built it, with its rows unconverted.
        return this.getDao().readBackingLists();
    }

    /**
     * @see org.pelronix.samples.crud.garden.crud.GardenManageableService#update(int squareFeet, String description, String code, Long id, Long home, Long[] flowers)
     */
    public GardenValueObject update(
        int squareFeet,
        String description, final String code,
        Long id,
        Long home, Long[] flowers)
            throws java.lang.Exception
    {
		// Routine checking
		if (code == null)
		{
		    throw new IllegalArgumentException(
		        "org.pelronix.samples.crud.garden.crud.GardenManageableService.update(int squareFeet, java.lang.String description, java.lang.String code, java.lang.Long id, java.lang.Long home, java.lang.Long[] flowers)" +
		        " - 'code' can not be null");
		}
		// The id is required because the dao's update first loads the existing Garden by this id.
		if (id == null)
		{
			throw new IllegalArgumentException(
			    "org.pelronix.samples.crud.garden.crud.GardenManageableService.update(int squareFeet, java.lang.String description, java.lang.String code, java.lang.Long id, java.lang.Long home, java.lang.Long[] flowers)" +
			    " - 'id' can not be null");
		}
		if (home == null)
		{
		    throw new IllegalArgumentException(
		        "org.pelronix.samples.crud.garden.crud.GardenManageableService.update(int squareFeet, java.lang.String description, java.lang.String code, java.lang.Long id, java.lang.Long home, java.lang.Long[] flowers)" +
		        " - 'home' can not be null");
		}

		// The dao returns the updated entity, which is converted in the same way as on create.
		return toValueObject(getDao().update(squareFeet, description, code, id, home, flowers));
    }

    /**
     * @see org.pelronix.samples.crud.garden.crud.GardenManageableService#delete(Long[] ids)
     */
    public void delete(Long[] ids)
            throws java.lang.Exception
    {
		// Routine checking
		if (ids == null)
		{
		    // Only null is rejected here; an empty array is passed on, and the dao returns early
		    // without running a query.
		    throw new IllegalArgumentException(
		        "org.pelronix.samples.crud.garden.crud.GardenManageableService.delete(java.lang.Long[] ids)" +
		        " - 'ids' can not be null");
		}
		getDao().delete(ids);
    }

    /**
     * Converts a collection to a List of GardenValueObjects
     *
     * @param entities
     * @return List
     */
    private static List toValueObjects(Collection entities)
    {
        // The list has one value object per entity, in the collection's iteration order.
        List list = new ArrayList();

        for (Iterator itr = entities.iterator(); itr.hasNext();)
        {
            list.add(toValueObject((Garden)itr.next()));
        }

        return list;
    }

    /**
     * Converts from a Garden to a GardenValueObject
     *
     * @param entity
     * @return GardenValueObject
     */
    private static GardenValueObject toValueObject(Garden entity)
    {
        GardenValueObject valueObject = new GardenValueObject();
        valueObject.setSquareFeet(entity.getSquareFeet());
        valueObject.setDescription(entity.getDescription());
        valueObject.setCode(entity.getCode());
        valueObject.setId(entity.getId());
        Home home = entity.getHome();
        // When the garden has no home, the value object's home id and label are not set at all.
        if (home != null)
        {
            valueObject.setHome(home.getId());
            valueObject.setHomeLabel(home.getName());
        }
        Collection flowers = entity.getFlowers();
        if (flowers != null && !flowers.isEmpty())
        {
            // The ids and names are written at the same index, so values[i] and labels[i] always
            // describe the same flower. For example, iterating a flower with id 3 named Rose and
            // then one with id 7 named Tulip gives [3, 7] and ["Rose", "Tulip"].
            Long[] values = new Long[flowers.size()];
            String[] labels = new String[flowers.size()];
            int counter = 0;
            for (Iterator itr = flowers.iterator(); itr.hasNext();)
            {
                Flower element = (Flower)itr.next();
                values[counter] = element.getId();
                labels[counter] = element.getName();
                counter++;
            }
            valueObject.setFlowers(values);
            valueObject.setFlowersLabels(labels);
        }
        else
        {
            // An empty or null flower collection becomes null arrays rather than empty ones, so
            // readers of the value object must handle null.
            valueObject.setFlowers(null);
            valueObject.setFlowersLabels(null);
        }
        return valueObject;
    }
}
