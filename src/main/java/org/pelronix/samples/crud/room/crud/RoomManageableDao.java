/*
 * Declares the room management operations, which take a room's home as a Long id: create, filtered
 * read, read-all, a map of backing lists, update, and delete by an array of ids.
 */
package org.pelronix.samples.crud.room.crud;

import java.util.List;
import java.util.Map;

import org.pelronix.samples.crud.room.Room;

public interface RoomManageableDao
{
    public Room create(String type, int squareFeet, String name, String description, Long id, Long home) ;

    List read(String type, int squareFeet, String name, String description, Long id, Long home);

    List readAll();

    Map readBackingLists();

    public Room update(String type, int squareFeet, String name, String description, Long id, Long home) ;

    public void delete( Long[] ids) ;

}
