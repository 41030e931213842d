/*
 * Implements the room DAO on Spring's HibernateTemplate, and every load queries the RoomImpl
 * mapped class. Single-entity calls check their argument, hand it to the template, and then pass
 * the result through transformEntity. The field-based create overloads build a RoomImpl and fall
 * into create(int, Room). The collection versions of create and update run their per-item calls
 * inside one HibernateCallback, so all items share one session.
 */
package org.pelronix.samples.crud.room;

import java.util.Collection;
import java.util.Iterator;

import org.pelronix.samples.crud.home.Home;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Hibernate-backed RoomDao. Every overload without a transform passes TRANSFORM_NONE on, so all
 * conversion goes through transformEntity and transformEntities.
 */
public abstract class RoomDaoBase
    extends HibernateDaoSupport
    implements RoomDao
{
    /**
     * Uses get, not load, so an unknown id yields null rather than a proxy, and transformEntity
     * returns null for it. Example: load(TRANSFORM_NONE, 99L) with no row 99 returns null.
     */
    public Object load(int transform, Long id)
    {
        if (id == null) throw new IllegalArgumentException(
            "Room.load - 'id' can not be null");

        Object entity = getHibernateTemplate().get(
            RoomImpl.class,
            id);
        return this.transformEntity(transform, (org.pelronix.samples.crud.room.Room)entity);
    }

    public org.pelronix.samples.crud.room.Room load(Long id)
    {
        return (org.pelronix.samples.crud.room.Room) this.load(TRANSFORM_NONE, id);
    }

    public Collection loadAll()
    {
        return this.loadAll(TRANSFORM_NONE);
    }

    /**
     * Returns the template's list itself after handing it to transformEntities, so callers get
     * whatever that method leaves in place.
     */
    public Collection loadAll(final int transform)
    {
        Collection results = getHibernateTemplate().loadAll(RoomImpl.class);
        this.transformEntities(transform, results);
        return results;
    }

    public Room create(Room room)
    {
        return (org.pelronix.samples.crud.room.Room) this.create(TRANSFORM_NONE, room);
    }

    /**
     * The template saves the given instance, which picks up a generated identifier when the
     * mapping uses one; that same instance is then transformed and returned.
     */
    public Object create(final int transform, final org.pelronix.samples.crud.room.Room room)
    {
        if (room == null) throw new IllegalArgumentException(
            "Room.create - 'room' can not be null");
        getHibernateTemplate().save(room);
        return this.transformEntity(transform, room);
    }

    public Collection create(final Collection entities)
    {
        return this.create(TRANSFORM_NONE, entities);
    }

    /**
     * Calls create(transform, Room) for each element inside one HibernateCallback, where the true
     * argument exposes the native session, so the saves share one session. The input collection
     * itself is returned. A null element ends the loop with IllegalArgumentException, after the
     * earlier elements have already been passed to save.
     */
    public Collection create(final int transform, final Collection entities)
    {
        if (entities == null) throw new IllegalArgumentException(
            "Room.create - 'entities' can not be null");
        getHibernateTemplate().execute( new HibernateCallback()
        {

            public Object doInHibernate(Session session)
                throws HibernateException
            {
                for (Iterator entityIterator = entities.iterator(); entityIterator.hasNext();)
                {
                    RoomDaoBase.this.create(transform, (org.pelronix.samples.crud.room.Room)entityIterator.next());
                }
                return null;
            }

        }, true);
        return entities;
    }

    public Room create(String type, int squareFeet, String name, String description)
    {
        return (org.pelronix.samples.crud.room.Room) this.create(TRANSFORM_NONE, type, squareFeet, name, description);
    }

    /**
     * Sets only these four fields, so the home and id keep RoomImpl's defaults.
     */
    public Object create(final int transform, final String type, final int squareFeet, final String name, final String description)
    {
        Room entity = new org.pelronix.samples.crud.room.RoomImpl();
        entity.setType(type);
        entity.setSquareFeet(squareFeet);
        entity.setName(name);
        entity.setDescription(description);
        return this.create(transform, entity);
    }

    public Room create(Home home, String name, int squareFeet, String type)
    {
        return (org.pelronix.samples.crud.room.Room) this.create(TRANSFORM_NONE, home, name, squareFeet, type);
    }

    /**
     * Sets home, name, size and type but no description, then saves through create(transform,
     * Room).
     */
    public Object create(final int transform, final Home home, final String name, final int squareFeet, final String type)
    {
        Room entity = new org.pelronix.samples.crud.room.RoomImpl();
        entity.setHome(home);
        entity.setName(name);
        entity.setSquareFeet(squareFeet);
        entity.setType(type);
        return this.create(transform, entity);
    }

    public void update(final Room room)
    {
        if (room == null) throw new IllegalArgumentException(
            "Room.update - 'room' can not be null");
        getHibernateTemplate().update(room);
    }

    /**
     * Runs update(Room) for each element in one HibernateCallback, so the updates share one
     * session; a null element raises IllegalArgumentException from update(Room).
     */
    public void update(final Collection entities)
    {
        if (entities == null) throw new IllegalArgumentException(
            "Room.update - 'entities' can not be null");
        getHibernateTemplate().execute( new HibernateCallback()
        {

            public Object doInHibernate(Session session)
                throws HibernateException
            {
                for (Iterator entityIterator = entities.iterator(); entityIterator.hasNext();)
                {
                    RoomDaoBase.this.update((Room)entityIterator.next());
                }
                return null;
            }

        }, true);
    }

    public void remove(Room room)
    {
        if (room == null) throw new IllegalArgumentException(
            "Room.remove - 'room' can not be null");
        getHibernateTemplate().delete(room);
    }

    /**
     * Looks the room up first and deletes it only if it exists, so an unknown id is ignored
     * instead of failing.
     */
    public void remove(Long id)
    {
        if (id == null) throw new IllegalArgumentException(
            "Room.remove - 'id' can not be null");
        Room entity = this.load(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    /**
     * An empty collection deletes nothing.
     */
    public void remove(Collection entities)
    {
        if (entities == null) throw new IllegalArgumentException(
            "Room.remove - 'entities' can not be null");
        getHibernateTemplate().deleteAll(entities);
    }

    /**
     * Returns null for a null entity. Otherwise every transform code falls to the default branch,
     * which returns the entity itself.
     */
    protected Object transformEntity(final int transform, final org.pelronix.samples.crud.room.Room entity)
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

    protected void transformEntities(final int transform, final Collection entities)
    {
        switch (transform)
        {
            default:
        }
    }

}
