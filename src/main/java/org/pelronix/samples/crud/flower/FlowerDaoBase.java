/*
 * Implements FlowerDao on Spring's HibernateTemplate, which the HibernateDaoSupport superclass
 * supplies once a SessionFactory or template is set. Each method without a transform code forwards
 * to its twin with TRANSFORM_NONE, and every create variant ends in create(int, Flower), so the
 * null check, the save and the call to transformEntity happen in one place. Loads and creates pass
 * their result through transformEntity or transformEntities, hooks a subclass may override; here
 * both hand the input back unchanged.
 */
package org.pelronix.samples.crud.flower;

import java.util.Collection;
import java.util.Iterator;

import org.pelronix.samples.crud.garden.Garden;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * @see org.pelronix.samples.crud.flower.Flower
 */
public abstract class FlowerDaoBase
    extends HibernateDaoSupport
    implements FlowerDao
{

    /**
     * A null id is rejected before any database access; the lookup is against FlowerImpl and the
     * result goes through transformEntity.
     */
    public Object load(
        final int transform,
        final Long id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "Flower.load - 'id' can not be null");
        }
        // get returns null for an unknown id, and transformEntity passes that null through.
        Object entity = this.getHibernateTemplate().get(
                FlowerImpl.class,
                id);
        return this.transformEntity(transform, (Flower)entity);
    }

    public Flower load(Long id) 
    {
        return (Flower)this.load(FlowerDao.TRANSFORM_NONE, id);
    }

    public Collection loadAll()
    {
        return this.loadAll(FlowerDao.TRANSFORM_NONE);
    }

    /**
     * Returns the very list HibernateTemplate.loadAll produced, after transformEntities may change
     * it in place; no row limit applies, so every Flower row is loaded.
     */
    public Collection loadAll(final int transform)
    {
        final Collection results = this.getHibernateTemplate()
            .loadAll(FlowerImpl.class);
        transformEntities(transform, results);
        return results;
    }

    public Flower create(Flower flower)
    {
        return (Flower)this.create(FlowerDao.TRANSFORM_NONE, flower);
    }

    /**
     * HibernateTemplate.save gives the instance its identifier per the id mapping; with
     * TRANSFORM_NONE the same instance is returned.
     */
    public Object create(int transform, final Flower flower)
    {
        if (flower == null)
        {
            throw new IllegalArgumentException(
                "Flower.create - 'flower' can not be null");
        }
        this.getHibernateTemplate().save(flower);
        return this.transformEntity(transform, flower);
    }

    public Collection create(final Collection entities)
    {
        return this.create(
            FlowerDao.TRANSFORM_NONE,
            entities);
    }

    public Collection create(
        final int transform,
        final Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Flower.create - 'entities' can not be null");
        }
        // The true flag hands the callback the native Session; the loop reuses the single-entity
        // create, so a null element throws IllegalArgumentException after the earlier elements
        // were already passed to save.
        this.getHibernateTemplate().execute(
            new HibernateCallback()
            {
                public Object doInHibernate(Session session)
                    throws HibernateException
                {
                    for (
                        final Iterator entityIterator = entities.iterator();
                        entityIterator.hasNext();)
                    {
                        FlowerDaoBase.this.create(
                            transform,
                            (Flower)entityIterator.next());
                    }
                    return null;
                }
            },
            true);
        // Returns the caller's own collection rather than the transformed results; with
        // TRANSFORM_NONE these are the same saved instances.
        return entities;
    }

    public Flower create(
        final boolean smellsBad,
        final String name,
        final String description,
        final byte[] picture)
    {
        return (Flower)this.create(FlowerDao.TRANSFORM_NONE,smellsBad,name,description,picture);
    }

    /**
     * Builds a FlowerImpl from the four given fields, leaving garden unset; nothing is checked
     * here, and the save happens in create(int, Flower).
     */
    public Object create(
        int transform,
        final boolean smellsBad,
        final String name,
        final String description,
        final byte[] picture)
    {
        Flower entity = new FlowerImpl();
        entity.setSmellsBad(smellsBad);
        entity.setName(name);
        entity.setDescription(description);
        entity.setPicture(picture);
        return this.create(transform, entity);
    }

    public Flower create(
        final Garden garden,
        final String name,
        final boolean smellsBad)
    {
        return (Flower)this.create(FlowerDao.TRANSFORM_NONE, garden, name, smellsBad);
    }

    /**
     * Fills garden, name and smellsBad and leaves description and picture unset; the garden is
     * attached as given, without being loaded.
     */
    public Object create(
        int transform,
        final Garden garden,
        final String name,
        final boolean smellsBad)
    {
        Flower entity = new FlowerImpl();
        entity.setGarden(garden);
        entity.setName(name);
        entity.setSmellsBad(smellsBad);
        return this.create(transform, entity);
    }

    public void update(Flower flower)
    {
        if (flower == null)
        {
            throw new IllegalArgumentException(
                "Flower.update - 'flower' can not be null");
        }
        // HibernateTemplate.update attaches the given instance to the session and schedules an SQL
        // update; the caller keeps its own reference.
        this.getHibernateTemplate().update(flower);
    }

    public void update(final Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Flower.update - 'entities' can not be null");
        }
        this.getHibernateTemplate().execute(
            new HibernateCallback()
            {
                public Object doInHibernate(Session session)
                    throws HibernateException
                {
                    for (
                        final Iterator entityIterator = entities.iterator();
                        entityIterator.hasNext();)
                    {
                        // Each element goes through update(Flower), so a null element stops the
                        // loop with IllegalArgumentException.
                        FlowerDaoBase.this.update((Flower)entityIterator.next());
                    }
                    return null;
                }
            },
            true);
    }

    public void remove(Flower flower)
    {
        if (flower == null)
        {
            throw new IllegalArgumentException(
                "Flower.remove - 'flower' can not be null");
        }
        this.getHibernateTemplate().delete(flower);
    }

    public void remove(Long id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "Flower.remove - 'id' can not be null");
        }
        // Loading first makes an unknown id a silent no-op; a found entity is deleted through
        // remove(Flower).
        Flower entity = this.load(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    public void remove(Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Flower.remove - 'entities' can not be null");
        }
        // deleteAll deletes each element through the session; elements do not pass through
        // remove(Flower) and its null check.
        this.getHibernateTemplate().deleteAll(entities);
    }

    /**
     * <p/>
     * Transforms a collection of entities in place; by default no
     * transformation is applied. This method does not
     * instantiate a new collection.
     * </p>
     * <p/>
     * This method is to be used internally only.
     * </p>
     * 
     * @param transform
     * @param entities
     */
    protected void transformEntities(final int transform, final Collection entities)
    {
        // Every value, known or not, lands in the empty default and leaves the collection
        // untouched; cases added here must change elements in place, because loadAll returns this
        // same collection.
        switch (transform)
        {
            case FlowerDao.TRANSFORM_NONE : // fall-through
            default :
                // do-nothing
        }
    }

    /**
     * <p/>
     * Override this method to provide transformations for the {@link #load(int,
     * Long)} and create methods. This method should not be
     * called separately.
     * </p>
     * 
     * @param transform
     * @param entity
     * @return Object
     */
    protected Object transformEntity(final int transform, final Flower entity)
    {
        // A null entity yields null for any code; otherwise every code reaches the default, so
        // transformEntity(0, f) and transformEntity(7, f) both return f.
        Object target = null;
        if (entity != null)
        {
            switch (transform)
            {
                case FlowerDao.TRANSFORM_NONE : // fall-through
                default :
                    target = entity;
            }
        }
        return target;
    }

}
