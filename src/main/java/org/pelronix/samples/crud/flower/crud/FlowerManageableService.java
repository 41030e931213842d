/*
 * Follows the same flat-argument pattern as the other manageable services, with the garden as one
 * id and the colors as an id array. It adds getPicture, which fetches only the picture bytes of
 * the flower with the given id.
 */
package org.pelronix.samples.crud.flower.crud;

/**
 * CRUD on flowers through flat fields; the garden and the colors are passed as ids.
 */
public interface FlowerManageableService
{
    /**
     * smellsBad is a primitive boolean, so every create, read and update call passes a value for
     * it.
     */
    public FlowerValueObject create(boolean smellsBad, String name, String description, byte[] picture, Long id, Long garden, Long[] colors)
        throws Exception;

    public java.util.List read(boolean smellsBad, String name, String description, byte[] picture, Long id, Long garden, Long[] colors)
        throws Exception;

    public java.util.List readAll()
        throws Exception;

    public byte[] getPicture(Long id)
        throws Exception;

    public java.util.Map readBackingLists()
        throws Exception;

    public FlowerValueObject update(boolean smellsBad, String name, String description, byte[] picture, Long id, Long garden, Long[] colors)
        throws Exception;

    public void delete(Long[] ids)
        throws Exception;
}
