/*
 * Exposes room management as value objects. Each public method checks its required arguments,
 * forwards to the injected RoomManageableDao, and turns the returned Room entities into
 * RoomValueObject instances through toValueObject. The DAO must be set through setDao before any
 * call. A room's home is flattened into the value object's home id and label, so results carry no
 * Room or Home objects. readBackingLists and delete pass through without conversion.
 */
package org.pelronix.samples.crud.room.crud;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.pelronix.samples.crud.home.Home;
import org.pelronix.samples.crud.room.Room;

/**
 * @see org.pelronix.samples.crud.room.crud.RoomManageableService
 */
public final class RoomManageableServiceBase
    implements RoomManageableService
{

    /**
     * The {@link org.pelronix.samples.crud.room.Room} DAO used by this service
     */
    private RoomManageableDao dao;

    public void setDao(RoomManageableDao dao)
    {
        this.dao = dao;
    }

    protected RoomManageableDao getDao()
    {
        return this.dao;
    }

/**
     * @see org.pelronix.samples.crud.room.crud.RoomManageableService#create(java.lang.String, int, java.lang.String, java.lang.String, java.lang.Long, java.lang.Long)
     */
    public  RoomValueObject create(
            String type,
            int squareFeet,
            String name,
            String description,
            Long id,
            Long home)
       throws Exception
     {
        // Checks run in the order type, name, home, so when several are null the message names the
        // first. id and description may be null, and squareFeet, being an int, needs no check.
        if (type == null) {
            throw new IllegalArgumentException("org.pelronix.samples.crud.room.crud.RoomManageableService.create(java.lang.String type, int squareFeet, java.lang.String name, java.lang.String description, java.lang.Long id, java.lang.Long home) - 'type' can not be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("org.pelronix.samples.crud.room.crud.RoomManageableService.create(java.lang.String type, int squareFeet, java.lang.String name, java.lang.String description, java.lang.Long id, java.lang.Long home) - 'name' can not be null");
        }
        if (home == null) {
            throw new IllegalArgumentException("org.pelronix.samples.crud.room.crud.RoomManageableService.create(java.lang.String type, int squareFeet, java.lang.String name, java.lang.String description, java.lang.Long id, java.lang.Long home) - 'home' can not be null");
        }
        // The DAO saves the new room, and the returned entity is copied into a value object,
        // including its id.
        return toValueObject(dao.create(
                type,
                squareFeet,
                name,
                description,
                id,
                home));
     }

    /**
     * @see org.pelronix.samples.crud.room.crud.RoomManageableService#read(java.lang.String, int, java.lang.String, java.lang.String, java.lang.Long, java.lang.Long)
     */
    public  List read(
            String type,
            int squareFeet,
            String name,
            String description,
            Long id,
            Long home)
       throws Exception
     {
        // No argument checks here: a null text field, id or home just drops that filter in the
        // DAO, while squareFeet always filters. The results are capped by the DAO and converted in
        // order.
        return toValueObjects(dao.read(
                type,
                squareFeet,
                name,
                description,
                id,
                home));
     }

    /**
     * @see org.pelronix.samples.crud.room.crud.RoomManageableService#readAll()
     */
    public  List readAll()
       throws Exception
     {
        // Returns at most the DAO's row cap, converted in the DAO's order.
        return toValueObjects(dao.readAll());
     }

    /**
     * @see org.pelronix.samples.crud.room.crud.RoomManageableService#readBackingLists()
     */
    public  Map readBackingLists()
       throws Exception
     {
        // Returned as the DAO builds it; its home rows are arrays, not entities, so no conversion
        // applies.
        return this.getDao().readBackingLists();
     }

    /**
     * @see org.pelronix.samples.crud.room.crud.RoomManageableService#update(java.lang.String, int, java.lang.String, java.lang.String, java.lang.Long, java.lang.Long)
     */
    public  RoomValueObject update(
            String type,
            int squareFeet,
            String name,
            String description,
            Long id,
            Long home)
       throws Exception
     {
        // Unlike create, update also requires id, because the DAO loads the existing room by it;
        // checks run in the order type, name, id, home.
        if (type == null) {
            throw new IllegalArgumentException("org.pelronix.samples.crud.room.crud.RoomManageableService.update(java.lang.String type, int squareFeet, java.lang.String name, java.lang.String description, java.lang.Long id, java.lang.Long home) - 'type' can not be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("org.pelronix.samples.crud.room.crud.RoomManageableService.update(java.lang.String type, int squareFeet, java.lang.String name, java.lang.String description, java.lang.Long id, java.lang.Long home) - 'name' can not be null");
        }
        if (id == null) {
            throw new IllegalArgumentException("org.pelronix.samples.crud.room.crud.RoomManageableService.update(java.lang.String type, int squareFeet, java.lang.String name, java.lang.String description, java.lang.Long id, java.lang.Long home) - 'id' can not be null");
        }
        if (home == null) {
            throw new IllegalArgumentException("org.pelronix.samples.crud.room.crud.RoomManageableService.update(java.lang.String type, int squareFeet, java.lang.String name, java.lang.String description, java.lang.Long id, java.lang.Long home) - 'home' can not be null");
        }
        return toValueObject(dao.update(
                type,
                squareFeet,
                name,
                description,
                id,
                home));
     }

    /**
     * @see org.pelronix.samples.crud.room.crud.RoomManageableService#delete( java.lang.Long[])
     */
    public  void delete( Long[] ids)
       throws Exception
     {
        // Only null is rejected. An empty array goes to the DAO, which then deletes nothing.
        if (ids == null) {
            throw new IllegalArgumentException("org.pelronix.samples.crud.room.crud.RoomManageableService.delete(java.lang.Long[] ids) - 'ids' can not be null");
        }
        dao.delete( ids);
     }

    /**
     * Converts a collection of entities to a collection of value objects
     *
     * @param entities A collection of entities to convert
     */
    private static List toValueObjects(Collection entities)
    {
        // Builds a new ArrayList in the input's iteration order; an empty input yields an empty
        // list.
        List valueObjects = new ArrayList();

        Iterator entitiesIt =    entities.iterator();
        while(entitiesIt.hasNext())
        {
            valueObjects.add(toValueObject((Room)entitiesIt.next()));
        }

        return valueObjects;
    }

    /**
     * Copies the scalar fields and flattens the home. A room whose home has id 5 and name "Main"
     * gets home 5 and homeLabel "Main"; for a room with no home, neither setter is called.
     */
    private static RoomValueObject toValueObject(Room entity)
    {
        final RoomValueObject target= new RoomValueObject();
        target.setType(entity.getType());
        target.setSquareFeet(entity.getSquareFeet());
        target.setName(entity.getName());
        target.setDescription(entity.getDescription());
        target.setId(entity.getId());
         Home home = entity.getHome();
         if (home != null)        {
            target.setHome(home.getId());
            target.setHomeLabel(home.getName());
         }
        return target;
    }

}
