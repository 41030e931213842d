/*
 * Service layer for the home CRUD screens. It validates required arguments, delegates to the
 * injected HomeManageableDao, and converts the returned Home entities into HomeValueObject
 * instances. create and update require style, name and constructed, update also requires id, and
 * delete requires a non-null array. The read methods accept nulls as absent filters. The
 * conversion flattens the garden and room associations into parallel id and label arrays.
 */
package org.pelronix.samples.crud.home.crud;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.pelronix.samples.crud.garden.Garden;
import org.pelronix.samples.crud.home.Home;
import org.pelronix.samples.crud.home.HomeType;
import org.pelronix.samples.crud.room.Room;

/**
 * @see org.pelronix.samples.crud.home.crud.HomeManageableService
 */
public final class HomeManageableServiceBase
    implements HomeManageableService
{
    /**
     * Must be injected before any operation; every public method except readBackingLists
     * dereferences the field directly.
     */
    private HomeManageableDao dao;

    /**
     * Sets the reference to <code>dao</code>.
     */
    public void setDao(HomeManageableDao dao)
    {
        this.dao = dao;
    }

    /**
     * Gets the reference to <code>dao</code>.
     */
    protected HomeManageableDao getDao()
    {
        return this.dao;
    }


    /**
     * @see org.pelronix.samples.crud.home.crud.HomeManageableService#create(org.pelronix.samples.crud.home.HomeType, java.lang.String, java.lang.String, java.util.Date, java.lang.Long, java.lang.Long[], java.lang.Long[])
     */
    public HomeValueObject create(HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms)
        throws Exception
    {
        // Verify passed arguments
        if (style == null)
        {
            // All checks run before the DAO call, so a rejected argument leaves the store
            // untouched. description, id, gardens and rooms may be null.
            throw new java.lang.IllegalArgumentException(
                "org.pelronix.samples.crud.home.crud.HomeManageableService.create(org.pelronix.samples.crud.home.HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms) - 'style' can not be null");
        }
        if (name == null)
        {
            throw new java.lang.IllegalArgumentException(
                "org.pelronix.samples.crud.home.crud.HomeManageableService.create(org.pelronix.samples.crud.home.HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms) - 'name' can not be null");
        }
        if (constructed == null)
        {
            throw new java.lang.IllegalArgumentException(
                "org.pelronix.samples.crud.home.crud.HomeManageableService.create(org.pelronix.samples.crud.home.HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms) - 'constructed' can not be null");
        }
        // The value object reflects the gardens and rooms the DAO actually found. These can be
        // fewer than the ids requested if some do not exist.
        return this.toValueObject(this.dao.create(style, name, description, constructed, id, gardens, rooms));
    }

    /**
     * @see org.pelronix.samples.crud.home.crud.HomeManageableService#read(HomeType, java.lang.String, java.lang.String, java.util.Date, java.lang.Long, java.lang.Long[], java.lang.Long[])
     */
    public java.util.List read(HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms)
        throws Exception
    {
        // No verification of arguments required
        return toValueObjects(this.dao.read(style, name, description, constructed, id, gardens, rooms));
    }

    /**
     * @see org.pelronix.samples.crud.home.crud.HomeManageableService#readAll()
     */
    public java.util.List readAll()
        throws Exception
    {
        // No verification of arguments required
        return toValueObjects(this.dao.readAll());
    }

    /**
     * @see org.pelronix.samples.crud.home.crud.HomeManageableService#readBackingLists()
     */
    public java.util.Map readBackingLists()
        throws Exception
    {
        // The map is passed through unchanged: "gardens" and "rooms" each hold lists of Object[]
        // {id, label} rows.
        return getDao().readBackingLists();
    }

    /**
     * @see org.pelronix.samples.crud.home.crud.HomeManageableService#update(org.pelronix.samples.crud.home.HomeType, java.lang.String, java.lang.String, java.util.Date, java.lang.Long, java.lang.Long[], java.lang.Long[])
     */
    public HomeValueObject update(HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms)
        throws Exception
    {
        // Verify passed arguments
        if (style == null)
        {
            throw new java.lang.IllegalArgumentException(
                "org.pelronix.samples.crud.home.crud.HomeManageableService.update(org.pelronix.samples.crud.home.HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms) - 'style' can not be null");
        }
        if (name == null)
        {
            throw new java.lang.IllegalArgumentException(
                "org.pelronix.samples.crud.home.crud.HomeManageableService.update(org.pelronix.samples.crud.home.HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms) - 'name' can not be null");
        }
        if (constructed == null)
        {
            throw new java.lang.IllegalArgumentException(
                "org.pelronix.samples.crud.home.crud.HomeManageableService.update(org.pelronix.samples.crud.home.HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms) - 'constructed' can not be null");
        }
        if (id == null)
        {
            // id is required here because the DAO loads the existing home by it before overwriting
            // its fields.
            throw new java.lang.IllegalArgumentException(
                "org.pelronix.samples.crud.home.crud.HomeManageableService.update(org.pelronix.samples.crud.home.HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms) - 'id' can not be null");
        }
        return this.toValueObject(this.dao.update(style, name, description, constructed, id, gardens, rooms));
    }

    /**
     * @see org.pelronix.samples.crud.home.crud.HomeManageableService#delete(java.lang.Long[])
     */
    public void delete(java.lang.Long[] ids)
        throws Exception
    {
        // Verify passed arguments
        if (ids == null)
        {
            // Only null is rejected. An empty array is accepted and becomes a no-op in the DAO.
            throw new java.lang.IllegalArgumentException(
                "org.pelronix.samples.crud.home.crud.HomeManageableService.delete(java.lang.Long[] ids) - 'ids' can not be null");
        }
        this.dao.delete(ids);
    }


    /**
     * Converts in iteration order, so a list from read or readAll keeps its order. Every element
     * must be a Home.
     */
    private static List toValueObjects(Collection entities)
    {
        List targetList = new ArrayList();
        Iterator iterator = entities.iterator();
        while (iterator.hasNext())
        {
            targetList.add(toValueObject((Home)iterator.next()));
        }
        return targetList;
    }

    /**
     * Converts an entity object {@link Home} to its corresponding value object representation.
     *
     */
    private static HomeValueObject toValueObject(Home source)
    {
        // Copies the scalar properties one to one. Only the two associations need reshaping below.
        final HomeValueObject target = new HomeValueObject();
        target.setStyle(source.getStyle());
        target.setName(source.getName());
        target.setDescription(source.getDescription());
        target.setConstructed(source.getConstructed());
        target.setId(source.getId());

        // gardens
        final Collection gardensCollection = source.getGardens();
        // A null or empty collection sets both arrays to null rather than to empty arrays, so
        // consumers must check for null.
        if (gardensCollection != null && !gardensCollection.isEmpty())
        {
            // Populate backing list values and label values
            final Long[] identifierList  = new Long[gardensCollection.size()];
            final String[] labelList = new String[gardensCollection.size()];
            int i = 0;
            // i advances with the iterator, so identifierList[i] and labelList[i] always describe
            // the same garden. For example, gardens with ids 7 and 9 and codes "A" and "B" give
            // [7, 9] and ["A", "B"] in the set's iteration order.
            for (Iterator iterator = gardensCollection.iterator(); iterator.hasNext(); i++)
            {
                final Garden element = (Garden)iterator.next();
                identifierList[i] = element.getId();
                // The label is the garden's code, the same field readBackingLists pairs with each
                // garden id.
                labelList[i] = element.getCode();
            }
            target.setGardens(identifierList);
            target.setGardensLabels(labelList);
        }
        else
        {
            target.setGardens(null);
            target.setGardensLabels(null);
        }

        // rooms
        final Collection roomsCollection = source.getRooms();
        // Same null-for-empty rule as for gardens.
        if (roomsCollection != null && !roomsCollection.isEmpty())
        {
            // Populate backing list values and label values
            final Long[] identifierList  = new Long[roomsCollection.size()];
            final String[] labelList = new String[roomsCollection.size()];
            int i = 0;
            for (Iterator iterator = roomsCollection.iterator(); iterator.hasNext(); i++)
            {
                final Room element = (Room)iterator.next();
                identifierList[i] = element.getId();
                // The label is the room's name, matching the room rows from readBackingLists.
                labelList[i] = element.getName();
            }
            target.setRooms(identifierList);
            target.setRoomsLabels(labelList);
        }
        else
        {
            target.setRooms(null);
            target.setRoomsLabels(null);
        }
        return target;
    }

}
