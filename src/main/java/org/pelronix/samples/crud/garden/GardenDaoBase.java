/*
 * Gives Garden entities Hibernate-backed create, load, update and remove operations through
 * Spring's HibernateTemplate. Each convenience overload fills in TRANSFORM_NONE and delegates to
 * its transform-taking twin, which checks for null, calls the template, and passes the result
 * through transformEntity. transformEntity returns the entity unchanged for every transform value,
 * and transformEntities does nothing, so the transform argument currently has no effect. The
 * collection variants of create and update loop over their elements inside a single template
 * callback and reuse the single-entity methods for each element.
 */
package org.pelronix.samples.crud.garden;

import java.util.Collection;
import java.util.Iterator;

import org.pelronix.samples.crud.home.Home;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public abstract class GardenDaoBase
    extends HibernateDaoSupport
    implements GardenDao
{

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#load(int transform, Long id)
     */
    public Object load(int transform, Long id)
    {
        // A null id is rejected here, before any database access happens.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "Garden.load - 'id' can not be null");
        }
        // GardenImpl is the class queried because Garden is abstract. The template's get returns
        // null when no row has this id.
        final Object entity = this
            .getHibernateTemplate()
            .get(
                GardenImpl.class,
                id);
        // transformEntity maps a null entity to null, so an unknown id makes load return null
        // rather than throw.
        return transformEntity(transform, (Garden)entity);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#load(Long id)
     */
    public Garden load(Long id)
    {
        // The cast holds because, with TRANSFORM_NONE, transformEntity hands back the Garden it
        // was given, or null.
        return (Garden)this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#loadAll()
     */
    public Collection loadAll()
    {
        return this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#loadAll(int transform)
     */
    public Collection loadAll(int transform)
    {
        Collection results = this.getHibernateTemplate().loadAll(GardenImpl.class);
        // The list is transformed in place and returned as is; today this call leaves it
        // untouched.
        transformEntities(transform, results);
        return results;
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#create(Garden garden)
     */
    public Garden create(Garden garden)
    {
        return (Garden)this.create(TRANSFORM_NONE, garden);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#create(int transform, Garden garden)
     */
    public Object create(int transform, Garden garden)
    {
        if (garden == null)
        {
            throw new IllegalArgumentException(
                "Garden.create - 'garden' can not be null");
        }
        // save persists the given instance itself, and that same object is then returned through
        // transformEntity.
        this.getHibernateTemplate().save(garden);
        return this.transformEntity(transform, garden);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#create(java.util.Collection)
     */
    public Collection create(Collection entities)
    {
        return this.create(TRANSFORM_NONE, entities);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#create(int transform, java.util.Collection)
     */
    public Collection create(final int transform, final Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Garden.create - 'entities' can not be null");
        }
        // Every element is saved inside one callback; the session parameter is not used, and the
        // callback's null result is ignored.
        this.getHibernateTemplate().execute(
            new HibernateCallback()
            {
                public Object doInHibernate(Session session) throws HibernateException
                {
                    Iterator entityIterator = entities.iterator();
                    while (entityIterator.hasNext())
                    {
                        // A null element makes create throw IllegalArgumentException partway
                        // through, after the earlier elements have already been saved. The
                        // per-element result is discarded.
                        create(transform, (Garden)entityIterator.next());
                    }
                    return null;
                }
            },
            true);
        // The caller gets back its own collection, not the transformed results, so the transform
        // is not reflected here.
        return entities;
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#create(int squareFeet, String description, String code)
     */
    public Garden create(int squareFeet, String description, String code)
    {
        return (Garden)this.create(TRANSFORM_NONE, squareFeet, description, code);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#create(int transform, int squareFeet, String description, String code)
     */
    public Object create(int transform, int squareFeet, String description, String code)
    {
        // This variant has no home parameter, so the new Garden's home is left null and its
        // flowers keep the default empty set.
        Garden entity = new GardenImpl();
        entity.setSquareFeet(squareFeet);
        entity.setDescription(description);
        entity.setCode(code);

        return this.create(transform, entity);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#create(String code, Home home, int squareFeet)
     */
    public Garden create(String code, Home home, int squareFeet)
    {
        return (Garden)this.create(TRANSFORM_NONE, code, home, squareFeet);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#create(int transform, String code, Home home, int squareFeet)
     */
    public Object create(int transform, String code, Home home, int squareFeet)
    {
        // This variant leaves description null.
        Garden entity = new GardenImpl();
        entity.setCode(code);
        entity.setHome(home);
        entity.setSquareFeet(squareFeet);

        return this.create(transform, entity);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#update(Garden garden)
     */
    public void update(Garden garden)
    {
        if (garden == null)
        {
            throw new IllegalArgumentException(
                "Garden.update - 'garden' can not be null");
        }
        // The instance is handed to the template's update, which expects it to carry an existing
        // id.
        this.getHibernateTemplate().update(garden);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#update(java.util.Collection)
     */
    public void update(final Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Garden.update - 'entities' can not be null");
        }
        this.getHibernateTemplate().execute(
            new HibernateCallback()
            {
                public Object doInHibernate(Session session) throws HibernateException
                {
                    Iterator entityIterator = entities.iterator();
                    while (entityIterator.hasNext())
                    {
                        // Each element goes through update(Garden), so a null element throws and
                        // stops the loop.
                        update((Garden)entityIterator.next());
                    }

                    return null;
                }
            },
            true);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#remove(Garden garden)
     */
    public void remove(Garden garden)
    {
        if (garden == null)
        {
            throw new IllegalArgumentException(
                "Garden.remove - 'garden' can not be null");
        }
        this.getHibernateTemplate().delete(garden);
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#remove(Long id)
     */
    public void remove(Long id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "Garden.remove - 'id' can not be null");
        }
        // The entity is loaded first; a missing id gives null, and the removal is then skipped
        // without error.
        Garden entity = this.load(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    /**
     * @see org.pelronix.samples.crud.garden.GardenDao#remove(java.util.Collection)
     */
    public void remove(Collection entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Garden.remove - 'entities' can not be null");
        }
        // Unlike the create and update loops, deletion is passed to deleteAll in one call, with no
        // null check on each element.
        this.getHibernateTemplate().deleteAll(entities);
    }

    /**
     * Performs the core logic for {@link #load(int, Long)}
     */
    protected Object transformEntity(
        int transform,
        Garden entity)
    {
        // A null entity stays null whatever the transform value is.
        Object target = null;
        if (entity != null)
        {
            // Only the default branch exists, so every transform value, including TRANSFORM_NONE,
            // returns the entity itself.
            switch (transform)
            {
                //  NONE, just assign entity (same as TRANSFORM_NONE)
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * Performs transformations of an entity collection depending on the value of
     * 'transform'; with no transformations defined, the collection is left unchanged.
     */
    protected void transformEntities(
        int transform,
        Collection entities)
    {
        // No case is defined, so the collection is never modified.
        switch (transform)
        {
            default:
                break;
        }
    }

}
