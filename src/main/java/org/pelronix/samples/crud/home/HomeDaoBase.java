/*
 * Implements the Home DAO operations on Hibernate through Spring's HibernateTemplate. Each
 * overload without a transform flag passes TRANSFORM_NONE to its transform variant, and
 * single-entity results go through transformEntity, which returns the entity unchanged for every
 * flag value. Bulk create and update run their per-entity calls inside one HibernateTemplate
 * callback, and removal by id loads the home first. Null arguments are rejected with
 * IllegalArgumentException before the store is touched.
 */
package org.pelronix.samples.crud.home;

import java.util.Iterator;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * @see org.pelronix.samples.crud.home.Home
 */
public abstract class HomeDaoBase
    extends HibernateDaoSupport
    implements HomeDao
{
    public Object load(int transform, java.lang.Long id)
    {
        // check for the id
        if (id == null)
        {
        throw new java.lang.IllegalArgumentException(
            "Home.load - 'id' can not be null");
        }        Object entity = this.getHibernateTemplate().get(HomeImpl.class, id);
        // HibernateTemplate.get returns null when no row has this id, and transformEntity maps
        // null to null, so a missing home comes back as null rather than as an exception.
        return transformEntity(transform, (Home)entity);
    }
    public Home load(java.lang.Long id)
    {
        // The cast holds because TRANSFORM_NONE makes transformEntity return the Home itself.
        return (Home)this.load(TRANSFORM_NONE, id);
    }

    public java.util.Collection loadAll()
    {
        return this.loadAll(TRANSFORM_NONE);
    }

    public java.util.Collection loadAll(final int transform)
    {        java.util.Collection results = this.getHibernateTemplate().loadAll(HomeImpl.class);
        // transformEntities changes nothing for any flag, so the list Hibernate returned is handed
        // back as is.
        this.transformEntities(transform, results);
        return results;
    }
    public Home create(Home home)
    {
        return (Home)this.create(TRANSFORM_NONE, home);
    }

     public Object create(int transform, Home home)
     {        if (home == null)
        {
        throw new java.lang.IllegalArgumentException(
            "Home.create - 'home' can not be null");
        }
        // save makes the caller's own instance persistent, and that same instance is passed on to
        // transformEntity.
        this.getHibernateTemplate().save(home);
        return this.transformEntity(transform, home);
    }
    public java.util.Collection create(final java.util.Collection entities)
    {
        return this.create(TRANSFORM_NONE, entities);
    }
    public java.util.Collection create(final int transform, final java.util.Collection entities)
    {
        if (entities == null)
        {
        throw new java.lang.IllegalArgumentException(
            "Home.create - 'entities' can not be null");
        }
        // All creates share one template execution, and so one Hibernate session. Each element
        // goes through create(transform, Home), so a null element is rejected there and a non-Home
        // element fails the cast. The per-element results are dropped and the input collection is
        // returned.
        this.getHibernateTemplate().execute(new org.springframework.orm.hibernate3.HibernateCallback(){

            public Object doInHibernate(org.hibernate.Session session)
                throws org.hibernate.HibernateException
            {
                for (Iterator entityIterator = entities.iterator(); entityIterator.hasNext();)
                {
                    create(transform, (Home)entityIterator.next());
                }
                return null;
            }
        }, true);
        return entities;
    }
    public Home create(HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed)
    {
        return (Home)this.create(TRANSFORM_NONE, style, name, description, constructed);
    }

    public Object create(int transform, HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed)
    {
        // The entity is built directly, so its gardens and rooms stay the empty HashSets that Home
        // initialises.
        final Home entity = new HomeImpl();
        entity.setStyle(style);
        entity.setName(name);
        entity.setDescription(description);
        entity.setConstructed(constructed);
        return this.create(transform, entity);
    }
    public void update(Home home)
    {
        if (home == null)
        {
        throw new java.lang.IllegalArgumentException(
            "Home.update - 'home' can not be null");
        }
        this.getHibernateTemplate().update(home);
    }

    public void update(final java.util.Collection entities)
    {
        if (entities == null)
        {
        throw new java.lang.IllegalArgumentException(
            "Home.update - 'entities' can not be null");
        }
        this.getHibernateTemplate().execute(new org.springframework.orm.hibernate3.HibernateCallback(){

            public Object doInHibernate(org.hibernate.Session session)
                throws org.hibernate.HibernateException
            {
                for (Iterator entityIterator = entities.iterator(); entityIterator.hasNext();)
                {
                    update((Home)entityIterator.next());
                }
                return null;
            }
        }, true);
    }

    public void remove(Home home)
    {
        if (home == null)
        {
        throw new java.lang.IllegalArgumentException(
            "Home.remove - 'home' can not be null");
        }
        this.getHibernateTemplate().delete(home);
    }

    public void remove(java.lang.Long id)
    {
        if (id == null)
        {
        throw new java.lang.IllegalArgumentException(
            "Home.remove - 'id' can not be null");
        }
        // load returns null for an unknown id, so removing an id with no row does nothing.
        Home entity = this.load(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    public void remove(java.util.Collection entities)
    {
        if (entities == null)
        {
        throw new java.lang.IllegalArgumentException(
            "Home.remove - 'entities' can not be null");
        }
        // The whole collection goes to deleteAll in one call, with no per-element null check.
        this.getHibernateTemplate().deleteAll(entities);
    }
    /**
     * Only a default branch exists, so any transform value, including unknown ones, yields the
     * entity itself. A null entity yields null.
     */
    protected Object transformEntity(final int transform, final Home entity)
    {
        Object target = null;
        if (entity != null)
        {
            switch (transform)
            {
                default:
                    target = entity;
            }
        }
        return target;
    }
    protected void transformEntities(final int transform, final java.util.Collection entities)
    {
        switch (transform)
        {
            case TRANSFORM_NONE: // fall-through
            default:
            // do nothing;
        }
    }

}
