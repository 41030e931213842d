/*
 * Declares persistence operations for Color entities: load by id or all, create from an entity, a
 * collection or name and description, update and remove. Overloads taking an int transform return
 * Object, so a converted form can come back instead of the entity.
 */
package org.pelronix.samples.crud.color;

public interface ColorDao
{
    /**
     * Transform code under which the entity itself is returned.
     */
    public static final int TRANSFORM_NONE = 0;

    public Color load(Long id);

    public Object load(int transform, Long id);

    public java.util.Collection loadAll();

    public java.util.Collection loadAll(int transform);

    public Color create(Color color);

    public Object create(int transform, Color color);

    public java.util.Collection create(java.util.Collection entities);

    public java.util.Collection create(int transform, java.util.Collection entities);

    public Color create(String name, String description);

    public Object create(int transform, String name, String description);

    public void update(Color color);

    public void update(java.util.Collection entities);

    public void remove(Color color);

    public void remove(Long id);

    public void remove(java.util.Collection entities);
}
