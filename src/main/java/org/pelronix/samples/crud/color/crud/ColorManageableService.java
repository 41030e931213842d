/*
 * Every call takes or returns flat values: create and update return one ColorValueObject, read and
 * readAll return raw Lists, readBackingLists returns a raw Map, delete takes an array of ids, and
 * all six declare throws Exception.
 */
package org.pelronix.samples.crud.color.crud;

/**
 * CRUD on colors through flat fields; related flowers are passed as flower ids.
 */
public interface ColorManageableService
{
    public ColorValueObject create(String name, String description, Long id, Long[] flowers)
        throws Exception;

    public java.util.List read(String name, String description, Long id, Long[] flowers)
        throws Exception;

    public java.util.List readAll()
        throws Exception;

    public java.util.Map readBackingLists()
        throws Exception;

    public ColorValueObject update(String name, String description, Long id, Long[] flowers)
        throws Exception;

    public void delete(Long[] ids)
        throws Exception;
}
