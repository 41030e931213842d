package org.pelronix.samples.crud.garden.crud;

/**
 * CRUD on gardens through flat fields; the home and the flowers are passed as ids.
 */
public interface GardenManageableService
{
    /**
     * squareFeet is a primitive int and cannot be left unset. Home and flowers are ids, and a null
     * id lets the service assign one.
     */
    public GardenValueObject create(int squareFeet, String description, String code, Long id, Long home, Long[] flowers)
        throws Exception;

    public java.util.List read(int squareFeet, String description, String code, Long id, Long home, Long[] flowers)
        throws Exception;

    public java.util.List readAll()
        throws Exception;

    /**
     * Keyed by relation name; each value lists {id, label} arrays.
     */
    public java.util.Map readBackingLists()
        throws Exception;

    public GardenValueObject update(int squareFeet, String description, String code, Long id, Long home, Long[] flowers)
        throws Exception;

    public void delete(Long[] ids)
        throws Exception;
}
