/*
 * Checks required arguments, delegates to the injected ColorManageableDao and turns each returned
 * Color into a ColorValueObject, flattening its flowers into parallel arrays of ids and names.
 * readBackingLists passes the DAO's map through unchanged. setDao must be called before use, since
 * every method reaches the DAO once its checks pass.
 */
package org.pelronix.samples.crud.color.crud;

import org.pelronix.samples.crud.color.Color;

public final class ColorManageableServiceBase
    implements ColorManageableService
{

    private ColorManageableDao dao;

    /** Sets the reference to dao.*/
    public void setDao(ColorManageableDao dao)
    {
        this.dao = dao;
    }

    /** Gets the reference to dao.*/
    protected ColorManageableDao getDao()
    {
        return dao;
    }

    public org.pelronix.samples.crud.color.crud.ColorValueObject create(String name, String description, Long id, Long[] flowers)
        throws Exception
    {
        // Only name is required here; description, id and flowers may be null.
        if (name == null)
        {
            throw new java.lang.IllegalArgumentException("org.pelronix.samples.crud.color.crud.ColorManageableService.create(java.lang.String name, java.lang.String description, java.lang.Long id, java.lang.Long[] flowers) - 'name' can not be null");
        }
        // The DAO returns the saved entity, so the value object reflects the state after saving.
        return toValueObject(dao.create(name, description, id, flowers));
    }

    public java.util.List read(String name, String description, Long id, Long[] flowers)
        throws Exception
    {
        // No argument checks: any null filter is simply not applied by the DAO.
        return toValueObjects(dao.read(name, description, id, flowers));
    }

    public java.util.List readAll()
        throws Exception
    {
        return toValueObjects(dao.readAll());
    }

    public java.util.Map readBackingLists()
        throws Exception
    {
        return getDao().readBackingLists();
    }

    public org.pelronix.samples.crud.color.crud.ColorValueObject update(String name, String description, Long id, Long[] flowers)
        throws Exception
    {
        if (name == null)
        {
            throw new java.lang.IllegalArgumentException("org.pelronix.samples.crud.color.crud.ColorManageableService.update(java.lang.String name, java.lang.String description, java.lang.Long id, java.lang.Long[] flowers) - 'name' can not be null");
        }
        // The id is needed to load the existing color before its fields are overwritten.
        if (id == null)
        {
            throw new java.lang.IllegalArgumentException("org.pelronix.samples.crud.color.crud.ColorManageableService.update(java.lang.String name, java.lang.String description, java.lang.Long id, java.lang.Long[] flowers) - 'id' can not be null");
        }
        return toValueObject(dao.update(name, description, id, flowers));
    }

    public void delete(Long[] ids)
        throws Exception
    {
        // An empty array passes this check and is handed to the DAO, which then deletes nothing.
        if (ids == null)
        {
            throw new java.lang.IllegalArgumentException("org.pelronix.samples.crud.color.crud.ColorManageableService.delete(java.lang.Long[] ids) - 'ids' can not be null");
        }
        dao.delete(ids);
    }

    /**
     * Keeps the DAO's order; the collection must not be null.
     */
    private static java.util.List toValueObjects(java.util.Collection entities)
    {
        java.util.List list = new java.util.ArrayList();
        for (java.util.Iterator iterator = entities.iterator(); iterator.hasNext();)
        {
            list.add(toValueObject((Color)iterator.next()));
        }
        return list;
    }

    /**
     * Copies the scalar fields, then flattens flowers; the entity must not be null.
     */
    private static ColorValueObject toValueObject(Color entity)
    {
        final ColorValueObject valueObject = new ColorValueObject();
        valueObject.setName(entity.getName());
        valueObject.setDescription(entity.getDescription());
        valueObject.setId(entity.getId());
        final java.util.Collection flowers = entity.getFlowers();
        // No flowers gives null arrays rather than empty ones, so readers must check for null.
        if (flowers != null && !flowers.isEmpty())
        {
            // Both arrays share counter as index: flowers {7 Rose, 9 Tulip} give values [7, 9] and
            // labels [Rose, Tulip], in the set's iteration order, which need not be sorted.
            final Long[] values = new Long[flowers.size()];
            final String[] labels = new String[flowers.size()];
            int counter = 0;
            for (java.util.Iterator iterator = flowers.iterator(); iterator.hasNext();)
            {
                final org.pelronix.samples.crud.flower.Flower element = (org.pelronix.samples.crud.flower.Flower)iterator.next();
                values[counter] = element.getId();
                labels[counter] = element.getName();
                counter++;
            }

            valueObject.setFlowers(values);
            valueObject.setFlowersLabels(labels);
        }
        else
        {
            valueObject.setFlowers(null);
            valueObject.setFlowersLabels(null);
        }
        return valueObject;
    }
}
