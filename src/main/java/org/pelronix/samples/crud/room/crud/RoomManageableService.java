/*
 * Manages rooms through flat arguments, with the home as a single id. Unlike homes and gardens, no
 * call takes an id array for links, and delete takes an array of room ids.
 */
package org.pelronix.samples.crud.room.crud;

/**
 * CRUD on rooms through flat fields; the home is passed as its id.
 */
public interface RoomManageableService
{
    public RoomValueObject create(String type, int squareFeet, String name, String description, Long id, Long home)
        throws Exception;

    public java.util.List read(String type, int squareFeet, String name, String description, Long id, Long home)
        throws Exception;

    public java.util.List readAll()
        throws Exception;

    public java.util.Map readBackingLists()
        throws Exception;

    public RoomValueObject update(String type, int squareFeet, String name, String description, Long id, Long home)
        throws Exception;

    public void delete(Long[] ids)
        throws Exception;
}
