package org.pelronix.samples.crud.room;

/**
 * @see org.pelronix.samples.crud.room.Room
 */
public class RoomDaoImpl
    extends org.pelronix.samples.crud.room.RoomDaoBase
{
// Add custom DAO operations here
}
