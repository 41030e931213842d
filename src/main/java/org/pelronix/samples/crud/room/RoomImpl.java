package org.pelronix.samples.crud.room;

/**
 * @see org.pelronix.samples.crud.room.Room
 */
public class RoomImpl
    extends org.pelronix.samples.crud.room.Room
{
    /**
     * Changing this value makes Room instances serialized under the old value unreadable.
     */
    private static final long serialVersionUID = 2077792847526939206L;

// Add custom entity operations here
}
