/*
 * Declares the persistence operations for Room entities: load, load-all, create, update and
 * remove. Each load and create has a twin that takes an int transform code and returns Object
 * instead of Room, and TRANSFORM_NONE is the code for getting the entity itself.
 */
package org.pelronix.samples.crud.room;

import java.util.Collection;

import org.pelronix.samples.crud.home.Home;

public interface RoomDao {
    /**
     * Code 0; for it, the base implementation returns the entity itself.
     */
    public static final int TRANSFORM_NONE = 0;

    public Room load(Long id);

    public Object load(int transform, Long id);

    Collection loadAll();

    Collection loadAll(int transform);

    Room create(Room room);

    Object create(int transform, Room room);

    Collection create(Collection entities);

    Collection create(int transform, Collection entities);

    public Room create(String type, int squareFeet, String name, String description);

    public Object create(int transform, String type, int squareFeet, String name, String description);

    public Room create(Home home, String name, int squareFeet, String type);

    public Object create(int transform, Home home, String name, int squareFeet, String type);

    void update(Room room);

    void update(Collection entities);

    void remove(Room room);

    void remove(Long id);

    void remove(Collection entities);
}
