package org.pelronix.samples.crud.color;

import java.util.Collection;
import java.util.Iterator;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Null arguments are rejected with IllegalArgumentException before Hibernate is called. Overloads
 * without a transform flag delegate to the int variants with TRANSFORM_NONE, so the behaviour
 * lives in one place.
 */
public abstract class ColorDaoBase
    extends HibernateDaoSupport
    implements ColorDao
{
    /**
     * @see org.pelronix.samples.crud.color.ColorDao#load(int, java.lang.Long)
     */
    public Object load(final int transform, final Long id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException("Color.load - 'id' can not be null");
        }
        // get, not load, so an unknown id yields null, which transformEntity passes through
        // instead of throwing.
        final Color entity = (Color)this.getHibernateTemplate().get(ColorImpl.class, id);
        return this.transformEntity(transform, entity);
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#load(java.lang.Long)
     */
    public Color load(final Long id)
    {
        return (Color)this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#loadAll()
     */
    public Collection loadAll()
    {
        return this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#loadAll(int)
     */
    public Collection loadAll(final int transform)
    {
        final Collection results = this.getHibernateTemplate().loadAll(ColorImpl.class);
        // transformEntities returns nothing, so any transformation has to rewrite this list in
        // place.
        this.transformEntities(transform, results);
        return results;
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#create(org.pelronix.samples.crud.color.Color)
     */
    public Color create(final Color color)
    {
        return (Color)this.create(TRANSFORM_NONE, color);
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#create(int, org.pelronix.samples.crud.color.Color)
     */
    public Object create(final int transform, final Color color)
    {
        if (color == null)
        {
            throw new IllegalArgumentException(
                "Color.create - 'color' can not be null");
        }
        // The returned identifier is ignored; the same instance goes on to transformEntity.
        this.getHibernateTemplate().save(color);
        return this.transformEntity(transform, color);
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#create(java.util.Collection)
     */
    public Collection create(final Collection entities)
    {
        return this.create(TRANSFORM_NONE, entities);
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#create(int, java.util.Collection)
     */
    public Collection create(final int transform, final java.util.Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Color.create - 'entities' can not be null");
        }
        // All saves run in one callback and so share one Hibernate session; true exposes the
        // native Session to it.
        this.getHibernateTemplate().execute(
            new HibernateCallback()
            {
                public Object doInHibernate(Session session) throws HibernateException
                {
                    final Iterator entityIterator = entities.iterator();
                    while (entityIterator.hasNext())
                    {
                        // The per-item results are dropped, so the transform has no effect on what
                        // is returned. A null element throws partway, after earlier items were
                        // already passed to save.
                        create(transform, (Color)entityIterator.next());
                    }
                    return null;
                }
            }, true);
        return entities;
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#create(String name, String description)
     */
    public Color create(
        final String name, final String description)
    {
        return (Color)this.create(TRANSFORM_NONE, name, description);
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#create(int transform, String name, String description)
     */
    public Object create(
        final int transform, final String name, final String description)
    {
        // name and description are not checked for null here.
        final Color entity = new ColorImpl();
        entity.setName(name);
        entity.setDescription(description);
        return this.create(transform, entity);
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#update(org.pelronix.samples.crud.color.Color)
     */
    public void update(final Color color)
    {
        if (color == null)
        {
            throw new IllegalArgumentException(
                "Color.update - 'color' can not be null");
        }
        this.getHibernateTemplate().update(color);
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#update(java.util.Collection)
     */
    public void update(final Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Color.update - 'entities' can not be null");
        }
        this.getHibernateTemplate().execute(
            new HibernateCallback()
            {
                public Object doInHibernate(Session session) throws HibernateException
                {
                    for (final Iterator entityIterator = entities.iterator(); entityIterator.hasNext();)
                    {
                        update((Color)entityIterator.next());
                    }
                    return null;
                }
            }, true);
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#remove(org.pelronix.samples.crud.color.Color)
     */
    public void remove(final Color color)
    {
        if (color == null)
        {
            throw new IllegalArgumentException(
                "Color.remove - 'color' can not be null");
        }
        this.getHibernateTemplate().delete(color);
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#remove(java.lang.Long)
     */
    public void remove(final Long id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "Color.remove - 'id' can not be null");
        }
        // An id with no stored row is silently ignored, since load returns null for it.
        final Color entity = this.load(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    /**
     * @see org.pelronix.samples.crud.color.ColorDao#remove(java.util.Collection)
     */
    public void remove(final Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Color.remove - 'entities' can not be null");
        }
        // Unlike create and update, elements are not cast to Color and go straight to deleteAll.
        this.getHibernateTemplate().deleteAll(entities);
    }

    /**
     * Allows transformation of entities into value objects
     * (or something else for that matter), when the <code>transform</code> flag is set to one of the
     * constants defined in <code>ColorDao</code>, please note that the
     * {@link #TRANSFORM_NONE} constant denotes no transformation, so the entity itself
     * will be returned.
     *
     * @param entity the entity that was found
     * @param transform the flag indicating what transformation to use
     * @return the transformed entity (i.e. new value object, etc)
     */
    protected Object transformEntity(final int transform, final Color entity)
    {
        Object target = null;
        if (entity != null)
        {
            // Every flag, known or not, returns the entity unchanged; a new constant needs its own
            // case above default.
            switch (transform)
            {
                case TRANSFORM_NONE: // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * Allows transformation of entity collections
     * (or something else for that matter), when the <code>transform</code> flag is set to one of the
     * constants defined in <code>ColorDao</code>, please note that the
     * {@link #TRANSFORM_NONE} constant denotes no transformation, so the entities
     * are left as they are.
     *
     * @param entities the entities that were found
     * @param transform the flag indicating what transformation to use
     */
    protected void transformEntities(final int transform, final Collection entities)
    {
        // A no-op for every flag, so loadAll always returns the loaded entities as they are.
        switch (transform)
        {
            case TRANSFORM_NONE: // fall-through
            default:
            // do nothing;
        }
    }
}
