/*
 * Manages homes through flat arguments: style is the HomeType enum, constructed is a
 * java.util.Date, and both gardens and rooms are id arrays. Create and update return one
 * HomeValueObject, and read and readAll return raw Lists.
 */
package org.pelronix.samples.crud.home.crud;

import org.pelronix.samples.crud.home.HomeType;

/**
 * CRUD on homes through flat fields; the gardens and the rooms are passed as ids.
 */
public interface HomeManageableService
{
    /**
     * The example passes null for id, gardens and rooms to create a home with no links.
     */
    public HomeValueObject create(HomeType style, String name, String description, java.util.Date constructed, Long id, Long[] gardens, Long[] rooms)
        throws Exception;

    public java.util.List read(HomeType style, String name, String description, java.util.Date constructed, Long id, Long[] gardens, Long[] rooms)
        throws Exception;

    public java.util.List readAll()
        throws Exception;

    public java.util.Map readBackingLists()
        throws Exception;

    public HomeValueObject update(HomeType style, String name, String description, java.util.Date constructed, Long id, Long[] gardens, Long[] rooms)
        throws Exception;

    public void delete(Long[] ids)
        throws Exception;
}
